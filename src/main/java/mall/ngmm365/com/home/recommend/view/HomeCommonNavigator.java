package mall.ngmm365.com.home.recommend.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The tab bar of the community's home pages.
 */
public class HomeCommonNavigator extends CommonNavigator {

    public HomeCommonNavigator(Context context) {
        super(context);
    }
}
