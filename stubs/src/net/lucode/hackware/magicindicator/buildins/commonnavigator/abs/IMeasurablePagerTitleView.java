/* Stand-in for the MagicIndicator library (not served by the registries): a tab title that tells where its content (e.g. its text) lies, so an indicator can fit the content. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
