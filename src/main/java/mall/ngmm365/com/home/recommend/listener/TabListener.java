package mall.ngmm365.com.home.recommend.listener;

/**
 * Gets the tap on a tab of the community's tab bar.
 */
public interface TabListener {

    void clickTab(int index);
}
