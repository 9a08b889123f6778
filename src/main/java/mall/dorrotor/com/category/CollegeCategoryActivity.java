/*
 * Shows the course category screen: a row of tabs over a container that holds one fragment per
 * tab. onCreate wires the views, the fragment helper and the presenter, then asks the presenter to
 * fetch the category list. The presenter calls back initTabView, which turns the list into tab
 * beans, stores them in the presenter and selects the start tab in both the tab row and the
 * fragment helper. Every later tab change, whether from a tab click or from a fragment pulled past
 * its top or bottom edge, goes through changeTab, which keeps position, the tab row, tracking and
 * the shown fragment in step.
 */
package mall.dorrotor.com.category;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.net.res.CollegeCategoryListRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.dorrotor.com.category.fragment.CollegeCategoryFragmentHelper;
import mall.dorrotor.com.category.tab.CollegeCategoryTabBean;
import mall.dorrotor.com.category.tab.CollegeCategroyTabsView;
import mall.dorrotor.com.category.tab.TabSelectedChangeListener;

public class CollegeCategoryActivity extends BaseStatusActivity implements CollegeCategoryContract.View, TabSelectedChangeListener {
    private CollegeCategoryPresenter mPresenter;

    private ImmersionBar immersionBar;

    private TitleBar tbTitle;
    private LinearLayout llContainer;
    private CollegeCategoryFragmentHelper fragmentHelper;
    private CollegeCategroyTabsView cctvTabs;

    /**
     * Category to open first; initTabView selects the tab whose categoryId equals it. It is read
     * only there, and this class never assigns it.
     */
    long categoryId;
    /**
     * Index of the selected tab in the presenter's tab list; changeToPreTab and changeToNextTab
     * step from it.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        mPresenter = new CollegeCategoryPresenter(this);

        setContentView(R.layout.content_activity_college_category);

        initView();

        //初始化状态页
        boolean isRestore = savedInstanceState != null;
        initPageManager(false);
        initListener();

        // On a restore, initData removes the fragments the system recreated, so the helper's fresh
        // ones are the only pages in the container.
        initData(isRestore);
        // Starts the fetch only after fragmentHelper exists, because the presenter's success
        // callback reaches initTabView, which uses it.
        initEvent();
    }

    private void initView() {
        tbTitle = findViewById(R.id.titleBar);
        llContainer = findViewById(R.id.ll_college_category_container);
        cctvTabs = findViewById(R.id.cctv_college_category_tabs);
    }

    private void initListener() {
        tbTitle.setLeftOneImg(R.drawable.base_black_close);
        tbTitle.setCenterStr("全部课程");

        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });

        cctvTabs.setTabClickListener(this);
    }

    public void goBack() {
        if(!isFinishing()) {
            finish();
        }
    }

    private void initData(boolean isRestore) {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }

        immersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.base_whiteFFF)
                .statusBarDarkFont(true)
                .init();

        fragmentHelper = new CollegeCategoryFragmentHelper(this, this);
        if(isRestore) {
            fragmentHelper.clearSavedInstanceFragments();
        }
    }

    private void initEvent() {
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry from the error page repeats the same fetch as the first load.
        return this::initEvent;
    }

    @Override
    public View generateMultiStatusPage() {
        // Gives the base class the container in which it shows the loading, empty and error
        // states, leaving the title bar outside them.
        return llContainer;
    }

    @Override
    public void initTabView(ArrayList<CollegeCategoryListRes> data) {
        ArrayList<CollegeCategoryTabBean> tabList = new ArrayList<>();

        //精选
        CollegeCategoryTabBean recommendCategory = new CollegeCategoryTabBean();
        ArrayList<Long> recommendId = new ArrayList<>();
        ArrayList<String> recommendName = new ArrayList<>();

        // All type 2 items fold into a single 精选 tab with categoryId -1, which holds their ids and
        // names in order. Each pass overwrites the icons, so the tab shows the last type 2 item's
        // icons. Example: items (2, A, id 5), (1, B, id 7), (2, C, id 9) give the tabs [精选 with
        // ids [5, 9], B].
        for(CollegeCategoryListRes item : data) {
            if(item.getType() == 2) {
                recommendCategory.setRecommendClickIcon(R.drawable.content_college_category_tab_recommend_click);
                recommendCategory.setRecommendNoClickIcon(R.drawable.content_college_category_tab_recommend_noclick);

                recommendCategory.setClickIcon(item.getClickIcon());
                recommendCategory.setNoClickIcon(item.getNoClickIcon());
                recommendCategory.setName("精选");
                recommendCategory.setCategoryId(-1);

                recommendId.add(item.getId());
                recommendName.add(item.getName());
            }
        }
        // The recommend tab comes first, and is added only when at least one type 2 item exists.
        if(recommendId.size()> 0) {
            recommendCategory.setRecommendIds(recommendId);
            recommendCategory.setRecommendNames(recommendName);
            tabList.add(recommendCategory);
        }

        //其他tab
        for(CollegeCategoryListRes item : data) {
            if(item.getType() == 1) {
                CollegeCategoryTabBean tabBean = new CollegeCategoryTabBean();
                tabBean.setClickIcon(item.getClickIcon());
                tabBean.setNoClickIcon(item.getNoClickIcon());
                tabBean.setName(item.getName());
                tabBean.setCategoryId(item.getId());

                tabList.add(tabBean);
            }
        }

        if(!CollectionUtils.isEmpty(tabList)) {
            // If several tabs match, the last one wins. If none matches, position keeps its
            // earlier value, which is 0 on the first load. With categoryId 7 in the example above,
            // position becomes 1.
            for(int i=0; i < tabList.size(); i++) {
                CollegeCategoryTabBean tabBean = tabList.get(i);
                if(categoryId == tabBean.getCategoryId()) {
                    position = i;
                }
            }
            // The list must reach the presenter before any tab change, because changeTab and
            // changeToNextTab read it from there.
            mPresenter.setTabList(tabList);
            cctvTabs.setTabList(tabList, position);
            fragmentHelper.showTabFragment(tabList, position);

            if(CollectionUtils.isEmpty(tabList) || position >= tabList.size()) {
                return;
            }
            CollegeCategoryTabBean tabBean = tabList.get(position);
            // The recommend tab is reported as 推荐 instead of its shown name 精选.
            String categoryName = tabBean.getCategoryId()==-1?"推荐":tabBean.getName();

            Tracker.Content.knowledgeAppPageView(
                    categoryName,
                    "课程分类页");
        }
    }

    @Override
    public void changeTab(int position) {
        this.position = position;
        cctvTabs.setSelectedPosition(position);

        CollegeCategoryTabBean tabBean = mPresenter.getTabList().get(position);
        // Tracked before showSelectedTabFragment, because that call moves the helper's
        // before-position to the new tab; at this point getBeforeTabName still returns the tab
        // being left.
        trackerElementClick(tabBean);

        fragmentHelper.showSelectedTabFragment(position);

    }

    private void trackerElementClick(CollegeCategoryTabBean tabBean) {
        String categoryName = tabBean.getCategoryId()==-1?"推荐":tabBean.getName();
        Tracker.Content.knowledgeAppElementClick(
                categoryName,
                fragmentHelper.getBeforeTabName(),
                "课程分类页");

        Tracker.Content.knowledgeAppPageView(
                categoryName,
                "课程分类页");
    }

    @Override
    public void changeToPreTab() {
        // Does nothing on the first tab.
        if(position >= 1) {
            changeTab(position - 1);
        }
    }

    @Override
    public void changeToNextTab() {
        // Does nothing on the last tab.
        if(position + 1 < mPresenter.getTabList().size()) {
            changeTab(position + 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        immersionBar = null;
    }
}
