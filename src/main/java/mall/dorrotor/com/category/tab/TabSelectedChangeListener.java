package mall.dorrotor.com.category.tab;

/**
 * What the category tabs and pages ask of their page: switch to a tab, or to the one before or after.
 */
public interface TabSelectedChangeListener {
    void changeTab(int position);

    void changeToPreTab();

    void changeToNextTab();
}
