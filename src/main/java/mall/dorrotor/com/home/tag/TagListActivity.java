/*
 * Shows the posts for one tag in two swipeable pages, ordered latest and hot, under a title bar
 * and a tab indicator. onCreate injects the routing extras into tagId and tagName, builds the
 * views and wires the back button, then creates the pager and the indicator and binds them
 * together. The indicator labels and the fragment list must stay in the same order, because a tab
 * position is used directly as the page index.
 */
package mall.dorrotor.com.home.tag;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.indicator.IndicatorAdapter;
import com.dorrotor.base_lib.widget.indicator.IndicatorListener;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TagListActivity extends BaseActivity implements IndicatorListener {

    /**
     * Filled by ARouter injection in onCreate. It stays 0 when no tag id is routed in, and it is
     * passed unchanged to both page fragments.
     */
    long tagId;
    String tagName;

    private TitleBar titleBar;
    private MagicIndicator indicator;
    private ViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.home_tag_activity_tag_list);
        initIntent();
        initView();
        initListener();
        initData();
    }

    private void initIntent() {
        ARouter.getInstance().inject(this);

    }

    private void initView() {
        titleBar = findViewById(R.id.titleBar);
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewPager);
        // A null or empty routed name falls back to the generic tag-list title.
        if (TextUtils.isEmpty(tagName)) {
            titleBar.setCenterStr("标签列表");
        } else {
            titleBar.setCenterStr(tagName);
        }
    }

    private void initListener() {
        titleBar.setLeftOneImg(R.drawable.base_back);
        titleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                closeTagListActivity();
            }
        });

    }

    public void closeTagListActivity() {
        finish();
    }


    private void initData() {
        titleBar.showTitleDivider(false);
        initViewPager();
        initIndicator();
        bindIndicatorAndViewPager();
    }


    private void initViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Page 0 loads in latest order and page 1 in hot order, which matches the "最新" then "热门"
        // labels built in initIndicator.
        TagListFragment tagListHotFragment = TagListFragment.newInstance(tagId, TagListFragment.ORDER_TYPE_LATEST);
        TagListFragment tagListLatestFragment = TagListFragment.newInstance(tagId, TagListFragment.ORDER_TYPE_HOT);
        fragmentList.add(tagListHotFragment);
        fragmentList.add(tagListLatestFragment);
        TabListAdapter tabListAdapter = new TabListAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabListAdapter);
    }


    private void initIndicator() {
        ArrayList<String> indicatorList = new ArrayList<>();
        indicatorList.add("最新");
        indicatorList.add("热门");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        IndicatorAdapter mAdapter = new IndicatorAdapter(indicatorList, this);
        commonNavigator.setAdapter(mAdapter);
        indicator.setNavigator(commonNavigator);
        // The title container holds the tab views. A middle divider whose drawable reports a 65dp
        // intrinsic width leaves a blank 65dp gap between the two tabs, since the ColorDrawable
        // has no color set.
        final LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dp2px(getApplicationContext(), 65);
            }
        });
    }

    private void bindIndicatorAndViewPager() {
        // Makes the indicator's selection follow swipes of the pager; taps go the other way,
        // through clickTab.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void clickTab(int position) {
        // Receives the tapped tab's index, which equals the page index because both lists are
        // built in the same order.
        viewPager.setCurrentItem(position);

    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }
}
