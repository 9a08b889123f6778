/*
 * Shows a course screen as one RecyclerView whose vlayout DelegateAdapter stacks three
 * presenter-built adapters: top images, the course list and bottom images. newInstance stores the
 * course bean and two listeners before any view exists. onViewCreated finds the views, wires the
 * click and scroll handlers, creates the presenter and builds the adapters. onActivityCreated then
 * runs presenter init and shows the content. A throttled button opens a web page for the course's
 * group-buy ids, and its frame is shown only when the define id is positive.
 */
package com.dorrotor.niangaomama.learn.index.course.gam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.R;
import com.dorrotor.niangaomama.learn.index.IInteractionScrollListener;
import com.dorrotor.niangaomama.learn.index.course.ILearnCourseFragment;
import com.dorrotor.niangaomama.learn.index.course.ILearnCourseInteractionListener;
import com.dorrotor.niangaomama.learn.index.course.gam.bottom.GamCourseBottomImgAdapter;
import com.dorrotor.niangaomama.learn.index.course.gam.list.GamCourseListAdapter;
import com.dorrotor.niangaomama.learn.index.course.gam.top.GamCourseTopImgAdapter;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GamCourseFrgment extends BaseStatusFragment implements ILearnCourseFragment, GamCourseContract.View {

    private View fragmentView;
    private RecyclerView rvList;

    private TextView tvGoActivity;
    private FrameLayout llGoActivity;

    private AskListBean gamCourseBean;
    private ILearnCourseInteractionListener interactionListener;
    private IInteractionScrollListener scrollListener;
    /**
     * True from the first non-idle scroll state until the next idle state, so endScroll fires only
     * after a startScroll and at most once per idle transition.
     */
    private boolean isStartScroll;
    private GamCoursePresenter mPresenter;

    private DelegateAdapter vAdapter;

    /**
     * Both listeners may be null, because each use checks for null first.
     */
    public static GamCourseFrgment newInstance(AskListBean gamCourseBean, ILearnCourseInteractionListener interactionListener, IInteractionScrollListener scrollListener) {
        GamCourseFrgment gamCourseFrgment = new GamCourseFrgment();
        gamCourseFrgment.setGamCourse(gamCourseBean);
        gamCourseFrgment.setScrollListener(scrollListener);
        gamCourseFrgment.setCourseInteractionListener(interactionListener);
        return gamCourseFrgment;
    }

    private void setScrollListener(IInteractionScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    private void setCourseInteractionListener(ILearnCourseInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }
    private void setGamCourse(AskListBean gamCourseBean) {
        this.gamCourseBean = gamCourseBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_gam_course,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragmentView = view;
        // initView must come first because the listeners attach to the views it finds. initData
        // must precede initAdapter because it creates the presenter that supplies the adapters.
        initView();
        initListener();
        initData();
        initAdapter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so mPresenter already exists when init is called.
        initEvent();
    }

    private void initView() {
        rvList = fragmentView.findViewById(R.id.rv_gam_course_recyclerview);

        tvGoActivity = fragmentView.findViewById(R.id.tv_gam_course_go_activity);
        llGoActivity = fragmentView.findViewById(R.id.ll_gam_course_go_activity);
    }

    private void initListener() {
        // throttleFirst forwards the first click and drops any further clicks within the next 1000
        // ms, so a quick double tap opens the page once.
        RxView.clicks(tvGoActivity)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // Records a click event with three fixed labels before navigating.
                        Tracker.Learn.gamAppElementClick("\u67e5\u770b\u6d3b\u52a8\u8be6\u60c5", "\u8bfe\u7a0b-\u5723\u8bde\u8282", "\u65e9\u6559\u4e3b\u9875");

                        // The URL is built at click time from the bean's group-buy id and
                        // group-buy define id.
                        ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.gamCourseDetail(gamCourseBean.getGroupBuyId(),gamCourseBean.getGroupBuyDefineId()))
                                .navigation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both count as scrolling, and startScroll runs on every
                // such change. For example, the sequence DRAGGING, SETTLING, IDLE calls
                // startScroll twice and then endScroll once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrollListener != null && isStartScroll) {
                        isStartScroll = false;
                        scrollListener.endScroll();
                    }
                } else {
                    if (scrollListener != null) {
                        isStartScroll = true;
                        scrollListener.startScroll();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void initData() {
        if(gamCourseBean != null) {
            // For example, a define id of 0 hides the whole go-activity frame and 5 shows it. A
            // null bean leaves the layout's default visibility.
            llGoActivity.setVisibility(gamCourseBean.getGroupBuyDefineId() > 0 ? View.VISIBLE : View.GONE);
        }

        mPresenter = new GamCoursePresenter(getViewContext());
    }

    private void initAdapter() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        vAdapter = new DelegateAdapter(layoutManager);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(vAdapter);

        // A new adapter is built on each call, so the adapters belong to this fragment's
        // DelegateAdapter only.
        GamCourseTopImgAdapter topImgAdapter = mPresenter.getGamCourseTopImgAdapter();
        GamCourseListAdapter gamCourseAdapter = mPresenter.getCourseListAdapter(gamCourseBean);
        GamCourseBottomImgAdapter bottomImgAdapter = mPresenter.getGamCourseBottomImgAdapter();

        // The order of addAdapter sets the vertical order: top images, then the course list, then
        // bottom images.
        vAdapter.addAdapter(topImgAdapter);
        vAdapter.addAdapter(gamCourseAdapter);
        vAdapter.addAdapter(bottomImgAdapter);
    }

    private void initEvent() {
        mPresenter.init();
        showContent();
    }

    @Override
    public Runnable getRetryAction() {
        // Retrying reruns initEvent, which repeats presenter init and showContent.
        return new Runnable() {
            @Override
            public void run() {
                initEvent();
            }
        };
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.learn_record_tab_empty;
    }

    @Override
    public int generateLoadingLayoutId() {
        return R.layout.learn_phase_course_tab_loading;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.learn_phase_course_tab_error;
    }

    @Override
    public void onRefresh() {
        if(interactionListener != null) {
            interactionListener.finishRefresh();
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }
}
