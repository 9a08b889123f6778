/*
 * Hosts a formal-course screen: a tab indicator bound to a ViewPager. In order, its pages are an
 * activity page when gamCourseList is non-empty, an evaluation page when lastData is non-empty,
 * and one LearnPhaseCourseFragment per phase month. LearnCoursePresenter is created in
 * onViewCreated and started in onActivityCreated. It calls back initCourseList to build the pages
 * and tabs, or showInvalidCoursePage for an empty state with an optional preview link.
 * Pull-to-refresh goes to the current page's onRefresh. The baby ids and fromType survive
 * recreation through the arguments Bundle.
 */
package com.dorrotor.niangaomama.learn.index.course;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.index.IInteractionScrollListener;
import com.dorrotor.niangaomama.learn.index.course.evaluation.LearnEvaluationFragment;
import com.dorrotor.niangaomama.learn.index.course.gam.SocialActivityFragment;
import com.dorrotor.niangaomama.learn.index.course.helper.ECECoursePageFrameLayout;
import com.dorrotor.niangaomama.learn.index.course.helper.ECEPhaseCourseAdapter;
import com.dorrotor.niangaomama.learn.index.course.helper.TriangularPagerIndicator;
import com.dorrotor.niangaomama.learn.index.course.phase.LearnPhaseCourseFragment;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FormalCourseFragment extends BaseStatusFragment implements OnRefreshListener,
        LearnCourseContract.View, ILearnCourseInteractionListener {

    private MagicIndicator indicator;
    public ViewPager vp;
    private FrameLayout flContent;

    //空页面
    private TextView tvEmptyDesc;
    private LinearLayout llPreviewRoot;
    private TextView tvPreviewTime;
    private TextView tvPreviewName;

    private View fragmentView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Holds the pages in ViewPager order. It stays null until initCourseList builds it, so
     * onRefresh and skipToCourse check it before use.
     */
    private ArrayList<ILearnCourseFragment> fragmentList;


    private LearnCoursePresenter mPresenter;
    /**
     * These are read back from the arguments in onAttach, so they are set before initEvent passes
     * the ids to the presenter.
     */
    private long evaluationBabyId;
    private long learnBabyId;
    private String fromType;

    private IInteractionScrollListener scrollListener;
    /**
     * Holds the preview from the last showInvalidCoursePage call. The empty-state click opens it
     * only while it is non-null.
     */
    private CoursesResponse.Preview preview;
    /**
     * Read only by the tab-click tracking in initIndicator and written by updateBuyState.
     */
    public boolean isBuy = false;

    /**
     * These values are set on fields and also kept in the arguments Bundle, so an instance the
     * system recreates reads them back in onAttach.
     */
    public static FormalCourseFragment newInstance(long evaluationBabyId, long learnBabyId, String fromType) {
        FormalCourseFragment fragment = new FormalCourseFragment();
        fragment.evaluationBabyId = evaluationBabyId;
        fragment.learnBabyId = learnBabyId;
        fragment.fromType = fromType;
        Bundle args = new Bundle();
        args.putLong("evaluationBabyId", evaluationBabyId);
        args.putLong("learnBabyId", learnBabyId);
        args.putString("fromType", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the fields from the arguments, so an instance the system rebuilds through the
     * no-arg constructor still has them. The scroll listener is taken only if the host implements
     * the interface; otherwise it stays null, and null is what the phase pages receive.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            evaluationBabyId = args.getLong("evaluationBabyId");
            learnBabyId = args.getLong("learnBabyId");
            fromType = args.getString("fromType");
        }
        if (context instanceof IInteractionScrollListener) {
            scrollListener = (IInteractionScrollListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_formal_course, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept because initView and initMultiStatePageView both look up views from it later.
        this.fragmentView = view;

        initView();
        initListener();
        initData();
    }

    private void initView() {
        indicator = fragmentView.findViewById(R.id.indicator_learn_ece_course);
        vp = fragmentView.findViewById(R.id.vp_indicator_learn_ece_course);
        flContent = fragmentView.findViewById(R.id.fl_formal_course_content_learn_ece_course);
        refreshLayout = fragmentView.findViewById(R.id.refresh_layout_learn_ece_course);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        // The presenter is created here but not started; onActivityCreated starts it once the
        // empty-state views are looked up.
        this.mPresenter = new LearnCoursePresenter(this, LearnModel.newInstance());
    }

    private void initEvent() {
        this.mPresenter.initByBabyId(evaluationBabyId, learnBabyId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before initEvent, so the empty-state views exist before the presenter can report an
        // invalid course page.
        initMultiStatePageView();
        initEvent();
    }

    private void initMultiStatePageView() {
        tvEmptyDesc = fragmentView.findViewById(R.id.tv_empty_desc);
        llPreviewRoot = fragmentView.findViewById(R.id.ll_preview_learn_common_course_tab_empty);
        tvPreviewTime = fragmentView.findViewById(R.id.tv_time_common_course_tab_empty);
        tvPreviewName = fragmentView.findViewById(R.id.tv_name_common_course_tab_empty);

        // A tap opens the preview page only when a preview was stored; with preview null, the tap
        // does nothing.
        RxHelper.clickViews(() -> {if(null != preview) openCoursePredictionPage(preview.getSubjectId());}, llPreviewRoot);
    }

    private void initFragment(CoursesResponse response, List<Integer> phaseIdList, ArrayList<GetEvaluationSubject> lastData,
                              ArrayList<AskListBean> gamCourseList) {
        if (phaseIdList == null || phaseIdList.size() == 0) {
            return;
        }
        // A new list is built on every call, so a later initCourseList replaces all pages instead
        // of appending to them.
        fragmentList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(gamCourseList)) {
            fragmentList.add(SocialActivityFragment.newInstance(AppUrlAddress.getLearnGameUrl(), this));
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The activity page was added first, so position 0 is that page here;
                    // selecting it logs a page view.
                    if (position < 1) {
                        Tracker.Learn.gamAppPageView("\u65e9\u6559\u4e3b\u9875", "\u8bfe\u7a0b-\u5723\u8bde\u8282");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        if (!CollectionUtils.isEmpty(lastData)) {
            fragmentList.add(LearnEvaluationFragment.newInstance(lastData, this));
        }

        // Only the first phase page receives the response. Later pages get null in its place, and
        // every page gets the same isBuy value from the response.
        for (int i = 0; i < phaseIdList.size(); i++) {
            ILearnCourseFragment fragment;
            if (i == 0) {
                fragment = LearnPhaseCourseFragment.newInstance(response, phaseIdList.get(0), this, scrollListener, fromType,
                        response.getIsBuy());
            } else {
                fragment = LearnPhaseCourseFragment.newInstance(null, phaseIdList.get(i), this, scrollListener, fromType,
                        response.getIsBuy());
            }
            fragmentList.add(fragment);
        }

        // The adapter keeps this order, and the tab indexing in initIndicator must match it.
        ECEPhaseCourseAdapter mECEPhaseCourseAdapter = new ECEPhaseCourseAdapter(getChildFragmentManager(), fragmentList);
        vp.setAdapter(mECEPhaseCourseAdapter);
    }

    private void initIndicator(List<Integer> phaseIdList, boolean hasLastData,
                               ArrayList<AskListBean> gamCourseList) {
        if (!hasLastData && (phaseIdList == null || phaseIdList.size() == 0)) {
            return;
        }
        // The tab count mirrors the page count. For example, 3 phase months plus evaluation data
        // plus an activity list gives 3 + 1 + 1 = 5 tabs, matching the five pages built in
        // initFragment.
        int tabSize = 0;
        if (phaseIdList != null) {
            tabSize = phaseIdList.size();
        }
        if (hasLastData) {
            tabSize++;
        }
        if (!CollectionUtils.isEmpty(gamCourseList)) {
            tabSize++;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        final int finalTabSize = tabSize;
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalTabSize;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ECECoursePageFrameLayout clipPagerTitleView = new ECECoursePageFrameLayout(context);
                // Index mapping with g as the activity-tab count: with g = 1 and hasLastData true,
                // index 0 is the activity tab and index 1 is the evaluation tab. Index 2 reads
                // phaseIdList.get(2 - 1 - 1), which is the first phase month.
                int gamCourceSize = CollectionUtils.isEmpty(gamCourseList) ? 0 : 1;
                if (gamCourceSize > 0 && index < gamCourceSize) {
                    AskListBean item = gamCourseList.get(0);
                    // A group-buy status of 1 shows the activity's tab picture instead of its
                    // title text.
                    if (item.getGroupBuyStatus() == 1) {
                        clipPagerTitleView.setImage(gamCourseList.get(0).getActivityTabPicture());
                    } else {
                        clipPagerTitleView.setText(item.getTitle());
                    }
                } else if (hasLastData && index == gamCourceSize) {
                    clipPagerTitleView.setText("\u4f53\u9a8c\u8bfe");
                } else if (phaseIdList != null) {
                    if (hasLastData) {
                        clipPagerTitleView.setText(phaseIdList.get(index - 1 - gamCourceSize) + "\u6708\u9f84");
                    } else {
                        clipPagerTitleView.setText(phaseIdList.get(index - gamCourceSize) + "\u6708\u9f84");
                    }
                }

                clipPagerTitleView.setNormalColor(Color.parseColor("#999999"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#222222"));
                // A tab tap moves the pager to the same index. When an activity list exists, a tap
                // on index 1 also sends an element-click event whose element name is replaced
                // according to isBuy.
                clipPagerTitleView.setOnClickListener(view -> {
                    vp.setCurrentItem(index);
                    if(gamCourseList != null && gamCourseList.size() > 0 && index == 1){
                        CommonAppElementClickBean.Builder bean = new CommonAppElementClickBean.Builder()
                                .pageName("\u65e9\u6559\u4e3b\u9875")
                                .elementName("\u6625\u6e38");
                        if (isBuy){
                            bean.elementName("\u65e9\u6559\u4e3b\u9875-\u5df2\u8d2d");
                        }else {
                            bean.elementName("\u65e9\u6559\u4e3b\u9875-\u672a\u8d2d");
                        }
                        Tracker.App.appElementClick(bean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator netEasePagerIndicator = new TriangularPagerIndicator(context);
                netEasePagerIndicator.setLineColor(Color.parseColor("#E8E8E8"));
                return netEasePagerIndicator;
            }
        });
        // Binding makes pager swipes move the indicator; the tab click listeners handle the other
        // direction.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, vp);
    }

    @Override
    public void initCourseList(ArrayList<GetEvaluationSubject> lastData, CoursesResponse response,
                               ArrayList<AskListBean> gamCourseList) {
        // With both sources missing there is nothing to show.
        if (lastData == null && response == null) {
            showEmpty();
            return;
        }

        List<Integer> phaseIdList = response == null ? null : response.getPhaseMonths();
        boolean hasLastData = CollectionUtils.isEmpty(lastData) ? false : true;

        // When there are no phase months, even present evaluation data leads to the empty state;
        // an evaluation page is never shown on its own.
        if (phaseIdList == null || phaseIdList.size() == 0) {
            showEmpty();
            return;
        }
        showContent();
        initFragment(response, phaseIdList, lastData, gamCourseList);
        initIndicator(phaseIdList, hasLastData, gamCourseList);
        //选中初始页面
        boolean isPhaseList = CollectionUtils.isEmpty(phaseIdList) ? false : true;
        boolean isGamList = CollectionUtils.isEmpty(gamCourseList) ? false : true;
        // The initial page follows the page order. One fromType value with an activity list
        // selects the activity page at 0. Another, with evaluation data, selects the evaluation
        // page: 1 if an activity page comes before it, else 0. Otherwise the first phase page is
        // selected; activity plus evaluation gives (1) + 1 = 2. indicator.onPageSelected is called
        // directly because setCurrentItem on the already-current page fires no page-change event.
        if (isPhaseList){
            if ("\u4ece\u65e9\u6559\u7ebf\u4e0b\u793e\u4ea4\u8bfe\u8fdb\u5165".equals(fromType) && isGamList){
                vp.setCurrentItem(0);
                indicator.onPageSelected(0);
            }
            else if ("APP\u7aef\u6210\u957f\u6d4b\u8bc4\u63a8\u8350\u89c6\u9891".equals(fromType) && !CollectionUtils.isEmpty(lastData)){
                vp.setCurrentItem(isGamList ? 1 : 0);
                indicator.onPageSelected(isGamList ? 1 : 0);
            }else {
                vp.setCurrentItem(CollectionUtils.isEmpty(lastData) ? (isGamList ? 1 : 0) : (isGamList ? 1 : 0)
                        + 1);
                indicator.onPageSelected(CollectionUtils.isEmpty(lastData) ? (isGamList ? 1 : 0) : (isGamList ? 1 : 0)
                        + 1);
            }
        }
    }

    @Override
    public void initPhaseCourseList(int phase, CoursesResponse response) {

    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.learn_phase_course_tab_empty;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.learn_phase_course_tab_error;
    }

    @Override
    public int generateLoadingLayoutId() {
        return R.layout.learn_phase_course_tab_loading;
    }

    /**
     * showEmpty runs before the preview block. The preview box is hidden when no preview is given,
     * so one from an earlier call does not stay visible.
     */
    @Override
    public void showInvalidCoursePage(CoursesResponse.Preview preview, String emptyDesc) {
        this.preview = preview;
        tvEmptyDesc.setText(emptyDesc);
        showEmpty();
        if (null == preview) {
            llPreviewRoot.setVisibility(View.GONE);
        } else {
            llPreviewRoot.setVisibility(View.VISIBLE);
            tvPreviewTime.setText(String.format("\u4e0b\u8282\u5f00\u8bfe\u65f6\u95f4\uff1a%s", preview.getSubjectTime()));
            tvPreviewName.setText(String.format("\u4e3b\u9898\uff1a%s", preview.getSubjectName()));
        }
    }

    @Override
    public Runnable getRetryAction() {
        // Retry reruns the presenter load with the same two baby ids.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        // Returned as the container in which the loading, empty and retry layouts above are shown.
        return flContent;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Before initCourseList has built any pages there is nothing to refresh.
        if (CollectionUtils.isEmpty(fragmentList)) {
            return;
        }

        int currentItem = vp.getCurrentItem();
        // Refresh goes only to the visible page; the bounds check keeps a pager position past the
        // list from throwing.
        if (currentItem < fragmentList.size()) {
            fragmentList.get(currentItem).onRefresh();
        }
    }

    /**
     * Logs the click, then routes to the preview activity for the given subject id.
     */
    public void openCoursePredictionPage(long subjectId) {
        Tracker.Learn.previewCourseClickOnLearnMain();
        ARouterEx.Learn.skipToLearnCoursePreviewActivity(subjectId)
                .navigation(getContext());
    }

    /**
     * Moves past a leading activity page to index 1. That index is the evaluation page when
     * present, otherwise the first phase page. Nothing happens if the first page is not the
     * activity page or if it is the only page.
     */
    public void skipToCourse() {
        if (null == fragmentList) return;
        if (fragmentList.size() > 0
                && fragmentList.get(0) instanceof SocialActivityFragment) {
            if (fragmentList.size() > 1) {
                vp.setCurrentItem(1);
            }
        }
    }

    /**
     * Only stores the flag for tab tracking; existing pages keep the isBuy value they were created
     * with.
     */
    public void updateBuyState(boolean isBuy) {
        this.isBuy = isBuy;
    }

}
