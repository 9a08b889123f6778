/*
 * Builds the tab bar of a common navigator from a list of titles. Each title gets a scaling title
 * view tinted with the app's blue-green colour. A fixed-size line marks the selected tab. A tap on
 * a title passes its index to the listener when there is one, then to the click tracker. The tab
 * count is zero when no title list was given.
 */
package mall.ngmm365.com.home.recommend.adapter;

import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorTabTitleView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import mall.ngmm365.com.home.recommend.listener.TabListener;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The tab titles of the community's recommend page; a tap goes to the {@link TabListener}.
 */
public class TabNavigateAdapter extends CommonNavigatorAdapter {

    private final List<String> titles;
    private final TabListener listener;

    public TabNavigateAdapter(List<String> titles, TabListener listener) {
        this.titles = titles;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleNavigatorTabTitleView titleView = new ScaleNavigatorTabTitleView(context, R.color.base_blueGreen);
        // A null title list reports zero tabs, so no title view is requested and this read is not
        // reached.
        titleView.setText(titles.get(index));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Each click listener captures its own index, so tapping the third title
                    // reports 2.
                    listener.clickTab(index);
                }
                // Tracking runs after the listener and also when no listener was given.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the set width rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Both sizes are given in dp and converted to pixels for the screen's density, so the line
        // stays 2 by 24 dp on every screen.
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        return indicator;
    }
}
