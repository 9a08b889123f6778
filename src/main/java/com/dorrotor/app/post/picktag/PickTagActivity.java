package com.dorrotor.app.post.picktag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.app.post.picktag.base.PickBaseFragment;
import com.dorrotor.app.post.picktag.customtag.PickCustomTagFragment;
import com.dorrotor.app.post.picktag.goods.PickGoodsFragment;
import com.dorrotor.app.post.picktag.topic.PickTopicFragment;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.widget.SearchTitleBar;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorAdapter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@SensorsDataIgnoreTrackAppViewScreen
public class PickTagActivity extends BaseActivity implements SearchTitleBar.ISearchListener, PickBaseFragment.IPickListener {

    private SearchTitleBar titleBar;
    private MagicIndicator indicator;
    private ViewPager viewPager;

    // 保存原图像标签
    private YouhaohuoImageTag originalImageTag = null;

    private int pickCategory;
    private String initialSearchKey = "";
    // 本次操作是否 “修改模式”
    private boolean isEditMode = false;

    public final List<PickBaseFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_activity_pick_tag);

        try {
            // pickCategory 1 means tags plus bought goods (two pages), 2 tags only, 3 goods, 4
            // topics; the default is 1. Any other value builds no pages and gets an empty hint.
            pickCategory = getIntent().getIntExtra("pickCategory", 1);

            isEditMode = getIntent().getBooleanExtra("extra_is_edit_mode", false);
            // The original tag is read only in edit mode. If reading an extra throws, the trace is
            // printed and the defaults stay.
            if (isEditMode) originalImageTag = (YouhaohuoImageTag) getIntent().getSerializableExtra("extra_originalImageTag");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run after the extras are read, because the hint, the initial key and the page set
        // all depend on them.
        initViewAndData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        titleBar.setImmUp();
    }

    private void initViewAndData() {
        titleBar = findViewById(R.id.v_search_title);
        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewpager);

        initSearchTitleBar();
        // The title bar goes first so initialSearchKey is already set when buildPickFragment
        // copies it into each page.
        initFragmentPages();
        initIndicator();

        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(0);
    }

    private void initSearchTitleBar() {
        titleBar.setSearchListener(this);
        titleBar.setSearchDebounceTime(300L);
        titleBar.setHintText(getSearchHintText());

        // In edit mode the search box starts with the original tag's name, and every page is
        // created with that name as its initial key.
        if (isEditMode && originalImageTag != null) {
            initialSearchKey = originalImageTag.getName();
            titleBar.setText(initialSearchKey);
        }
    }

    private String getSearchHintText() {
        switch (pickCategory) {
            case 1:
                return "输入标签或已购商品";
            case 2:
                return "输入标签";
            case 3:
                return "选择或输入想要搜索的商品";
            case 4:
                return "选择或输入想要搜索的话题";
            default:
                return "";
        }
    }

    public void initIndicator() {
        ArrayList<String> data = new ArrayList<>();
        // Only category 1 has two pages, so only it shows tabs. The labels must match the fragment
        // order in initFragmentPages.
        if (pickCategory == 1) {
            data.add("标签");
            data.add("已购商品");

            //构造指示器的adapter
            CommonNavigator navigator = new CommonNavigator(this);
            ScaleNavigatorAdapter indicatorAdapter = new ScaleNavigatorAdapter(this, data);
            indicatorAdapter.setItemClickListener(this::clickTab);
            navigator.setAdapter(indicatorAdapter);
            indicator.setNavigator(navigator);
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    public void initFragmentPages() {

        switch (pickCategory) {
            case 1:
                fragments.add(buildPickFragment(PickCustomTagFragment.class));
                fragments.add(buildPickFragment(PickGoodsFragment.class));
                break;
            case 2:
                fragments.add(buildPickFragment(PickCustomTagFragment.class));
                break;
            case 3:
                fragments.add(buildPickFragment(PickGoodsFragment.class));
                break;
            case 4:
                fragments.add(buildPickFragment(PickTopicFragment.class));
                break;
        }

        //构造适配器
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PickBaseFragment page = (PickBaseFragment) super.instantiateItem(container, position);
                page.setPickListener(PickTagActivity.this);
                fragments.set(position, page);
                return page;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(mAdapter);
    }

    /**
     * Needs a public no-arg constructor. On any exception it prints the trace and returns null.
     */
    private <T extends PickBaseFragment> T buildPickFragment(Class<T> fragment) {
        try {
            T fragmentInstance = fragment.newInstance();
            fragmentInstance.setPickListener(this);
            fragmentInstance.setInitialSearchKey(initialSearchKey);
            return fragmentInstance;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void clickTab(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        // Every page gets the keyword, including the one off screen, so switching tabs shows
        // results for the current text.
        for (PickBaseFragment fragment : fragments) fragment.onSearchTextChanged(keyword);
    }

    @Override
    public void onImeActionSearch(String keyword) {
        for (PickBaseFragment fragment : fragments) fragment.onImeActionSearch(keyword);
    }

    @Override
    public void onHistoryItemClick(String history) {
        // A history pick goes back through the title bar instead of straight to the pages.
        titleBar.setText(history);
    }

    @Override
    public void onResultItemClick(Serializable item) {
        final Intent intent = new Intent();
        intent.putExtra("extra_pick_result", item);
        setResult(RESULT_OK, intent);
        finish();
    }
}
