/*
 * Shows the full topic list as two swipeable tabs under a title bar with a back button. onCreate
 * sets the layout, then finds the views and wires the back click. initData then builds the tab
 * titles, the indicator and one TopicListFragment per tab, hands them to a pager adapter and jumps
 * to the tab named by the "page" intent extra. The indicator and ViewPager are bound both ways, so
 * tapping a title or swiping keeps them in step.
 */
package mall.dorrotor.com.home.topic.list;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.base.BaseConstraintActivity;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorAdapter;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TopicListActivity extends BaseConstraintActivity {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private LinearLayout llContainer;
    private TitleBar tbTitle;
    /**
     * tabs and fragments are parallel lists: index i titles fragment i, and getCount uses
     * tabs.size(), so both must hold the same number of entries.
     */
    public  ArrayList<String> tabs;
    public List<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_activity_topic_list);

        initView();
        initListener();
        initData();
        initEvent();
    }

    @Override
    public void initIntentParams() {
        showContent();
    }

    @Override
    public void initView() {
        llContainer = findViewById(R.id.ll_container);
        tbTitle = findViewById(R.id.titleBar);
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initListener() {
        tbTitle.setLeftOneImg(R.drawable.base_back);
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener(){
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });
    }

    @Override
    public void initData() {
        tbTitle.showTitleDivider(false);
        tbTitle.setCenterStr("全部话题");


        tabs = new ArrayList<>();
        tabs.add("热门");
        tabs.add("最新");

        initIndicator(tabs);
        fragments = new ArrayList<>();
        // Added in the same order as tabs, hot first and then latest, so each title matches its
        // list.
        fragments.add(TopicListFragment.newInstance(TopicListFragment.ORDER_TYPE_HOT));
        fragments.add(TopicListFragment.newInstance(TopicListFragment.ORDER_TYPE_LATEST));


        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Initial tab comes from the "page" extra and is 0 (hot) when absent; for example, page=1
        // opens the latest list without a scroll animation.
        int position = getIntent().getIntExtra("page", 0);
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public Runnable getRetryAction() {
        // Retry rebuilds the tabs, fragments and pager adapter from scratch.
        return this::initData;
    }

    @Override
    public View generateMultiStatusPage() {
        return llContainer;
    }


    @Override
    public void initEvent() {

    }

    /**
     * The title bar's back button ends the activity through this method.
     */
    public void goBack() {
        finish();
    }

    public class TabPageIndicatorAdapter extends FragmentPagerAdapter {
        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * 得到每个页面
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * 每个页面的title
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }

        /**
         * 页面的总个数
         */
        @Override
        public int getCount() {
            return tabs.size();
        }
    }


    private void initIndicator(ArrayList<String> tabs) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        ScaleNavigatorAdapter commonNavigatorAdapter = new ScaleNavigatorAdapter(this, tabs);
        // A tapped title switches pages without animation. Adjust mode spreads the titles evenly
        // over the indicator's width, and ViewPagerHelper.bind moves the indicator when the user
        // swipes.
        commonNavigatorAdapter.setItemClickListener(index -> viewPager.setCurrentItem(index, false));
        commonNavigator.setAdapter(commonNavigatorAdapter);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }
}
