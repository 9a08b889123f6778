/*
 * Shows a course introduction as a vertical RecyclerView whose DelegateAdapter stacks a banner
 * adapter above a web-view adapter that renders a URL through a BaseWebViewHolder. A newInstance
 * factory stores url, courseId and location as arguments, which onCreate reads back into fields.
 * onViewCreated then finds the list, builds the web-view holder and wires the adapters, and
 * onActivityCreated loads the URL and starts the banner request. Scroll changes, native-player
 * pauses and full-screen custom views go to an optional CourseDescListener. onDestroy drops the
 * listener and destroys the holder.
 */
package com.dorrotor.lib.base.component.coursedesc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.common.banner.CourseBannerAdapter;
import com.dorrotor.base_lib.common.webView.CWebViewAdapter;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.knowledge.banner.KnowledgeBannerManager;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.ralvavan.nicobox.R;

import io.reactivex.disposables.Disposable;

/**
 * 课程详情-课程介绍页面
 */
public class CourseDescFragment extends BaseStatusFragment {

    private RecyclerView rvList;

    private CWebViewAdapter cWebViewAdapter;
    public CourseBannerAdapter bannerAdapter;
    private BaseWebViewHolder webViewHolder;
    private String url;
    public long courseId;
    /**
     * May be null; every call site checks it first, and onDestroy clears it.
     */
    public CourseDescListener courseDescListener;
    /**
     * Tracks whether a scroll is in progress, so the enter animation plays once when the list
     * comes to rest instead of on every idle report.
     */
    public boolean isStartScroll;
    /**
     * Stays -1 unless a factory stored a location; passed to CourseBannerAdapter.
     */
    private int location = -1;

    public void setCourseDescListener(CourseDescListener courseDescListener) {
        this.courseDescListener = courseDescListener;
    }

    /**
     * Every factory writes under the keys url, courseId and location, which onCreate reads. A key
     * that is left out keeps the field default: courseId 0, location -1.
     */
    public static CourseDescFragment newInstance(String url) {
        CourseDescFragment fragment = new CourseDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CourseDescFragment newInstance(String url, long courseId){
        CourseDescFragment fragment = new CourseDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putLong("courseId",courseId);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static CourseDescFragment newInstance(String url, long courseId, int location){
        CourseDescFragment fragment = new CourseDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putLong("courseId",courseId);
        bundle.putInt("location",location);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike the shorter factories, this always stores location, whatever the bean returns;
     * instanceBean itself must not be null.
     */
    public static CourseDescFragment newInstance(CourseDescInstanceBean instanceBean){
        CourseDescFragment fragment = new CourseDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",instanceBean.getUrl());
        bundle.putLong("courseId",instanceBean.getCourseId());
        bundle.putInt("location",instanceBean.getLocation());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("url")) {
                try {
                    url = arguments.getString("url");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // containsKey guards keep the defaults when a factory skipped a key.
            if (arguments.containsKey("courseId")){
                courseId = arguments.getLong("courseId");
            }

            if (arguments.containsKey("location")){
                location = arguments.getInt("location");
            }
        }
    }

    private View fragmentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must hold a RecyclerView with id rv, which initView looks up.
        return inflater.inflate(R.layout.ngmm_player_component_course_recycle_web_fragment, container, false);
    }

    @Override
    public int generateLoadingLayoutId() {
        return R.layout.base_pager_status_scroll_loading;
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragmentView = view;
        // Order matters: initWebViewHolder must run before initData, because initData hands
        // webViewHolder to CWebViewAdapter and would otherwise pass null.
        initView();
        initWebViewHolder();
        initData();
    }

    private void initView() {
        rvList = fragmentView.findViewById(R.id.rv);
    }

    private void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext(), RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A non-idle state (dragging or settling) marks scrolling as started and plays the
                // exit animation. The next idle state then clears the flag and plays the enter
                // animation once. An idle report while the flag is false also takes the else
                // branch, setting the flag and playing the exit animation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isStartScroll) {
                    isStartScroll = false;
                    if (courseDescListener != null)
                        courseDescListener.placeHolderEnterAnim();
                } else {
                    isStartScroll = true;
                    if (courseDescListener != null)
                        courseDescListener.placeHolderExitAnim();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (courseDescListener != null) {
                    // dy is the vertical change since the previous callback, positive when the
                    // content moves toward its end.
                    courseDescListener.onDescScrolled(dy);
                }
            }
        });


        bannerAdapter = new CourseBannerAdapter(getContext(), location);
        cWebViewAdapter = new CWebViewAdapter(getContext(), webViewHolder);
        // Adding the banner first places it above the web content.
        delegateAdapter.addAdapter(bannerAdapter);
        delegateAdapter.addAdapter(cWebViewAdapter);
        rvList.setAdapter(delegateAdapter);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so cWebViewAdapter already exists when loadWebViewUrl uses it.
        loadWebViewUrl();
    }

    private void initWebViewHolder() {
        // A surviving fragment whose view is recreated still holds the old holder, so that holder
        // is destroyed before being replaced.
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
        }
        // Each override keeps the base behaviour through super, then forwards the event to the
        // listener when one is set.
        webViewHolder = new BaseWebViewHolder(requireActivity(), true) {
            @Override
            public void pauseNativePlayer() {
                super.pauseNativePlayer();
                if (courseDescListener != null)
                    courseDescListener.pauseNativePlayer();
            }

            @Override
            public void onShowCustomView(View view) {
                super.onShowCustomView(view);
                if (courseDescListener != null)
                    courseDescListener.onShowCustomView(view);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (courseDescListener != null)
                    courseDescListener.onHideCustomView();
            }
        };
    }

    @Override
    public Runnable getRetryAction() {
        // A retry reloads the URL, which also requests the banner again.
        return this::loadWebViewUrl;
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    /**
     * 加载webView Url
     */
    private void loadWebViewUrl() {
        // TextUtils.isEmpty treats null like "", so a missing URL shows the empty state and skips
        // the banner request. Otherwise the content state shows, the adapter gets the URL and
        // rebinds, and banner data is fetched.
        if (TextUtils.isEmpty(url)){
            showEmpty();
        }else{
            showContent();
            cWebViewAdapter.setUrl(url);
            cWebViewAdapter.notifyDataSetChanged();
            getBannerInfoData();//请求banner数据
        }
    }

    /**
     * When url is non-empty this reaches cWebViewAdapter, so it must be called after onViewCreated
     * has built the adapter.
     */
    public void refreshDesc(String url) {
        this.url = url;
        loadWebViewUrl();
    }

    private void getBannerInfoData() {
        KnowledgeBannerManager.getInstance().getColumnBannerRes()
                .subscribe(new HttpRxObserver<BannerBean>("CourseDescFragment getBannerInfoData") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failed request still calls setData with the course id and null data,
                        // then refreshes the banner section.
                        bannerAdapter.setData(courseId, null);
                        bannerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void success(BannerBean result) {
                        // The page name is set before setData, so the adapter already has it when
                        // it rebinds with the new result.
                        handleCurrentPageName();//获取当前界面名称
                        bannerAdapter.setData(courseId, result);
                        bannerAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取当前页面名称
     */
    public void handleCurrentPageName() {
        // requireActivity throws when the fragment is not attached; the catch swallows that and
        // leaves the page name unchanged.
        try {
            // The host activity's simple class name picks a code. Unlisted activities leave -1, so
            // no page name is set. For example, a MathCourseDetailActivity host maps to 2, which
            // selects the second page-name case below.
            String fragmentCurrentName = requireActivity().getClass().getSimpleName();//获取当前页面名称
            int getName = -1;
            switch (fragmentCurrentName) {
                case "KnowledgeVideoDetailActivity":
                    getName = 1;
                    break;
                case "ChildEducationMomCourseDetailActivity":
                    getName = 3;
                    break;
                case "MathCourseDetailActivity":
                    getName = 2;
                    break;
                case "KnowledgeColumnDetailActivity":
                    getName = 0;
                    break;
                default:
                    break;
            }
            switch (getName) {
                case 1:
                    bannerAdapter.setPageName("付费知识视频播放页");
                    break;
                case 2:
                    bannerAdapter.setPageName("数学盒子");
                    break;
                case 3:
                    bannerAdapter.setPageName("新早教妈妈课详情页");
                    break;
                case 0:
                    bannerAdapter.setPageName("知识详情专栏页");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the listener keeps callbacks that arrive after destruction from reaching the
        // host.
        courseDescListener = null;
        if (webViewHolder != null) {
            // The holder is nulled after destroy, so pauseH5Player and a later initWebViewHolder
            // skip it.
            webViewHolder.onDestroy();
            webViewHolder = null;
        }
    }

    public void pauseH5Player() {
        // Does nothing once onDestroy has cleared the holder.
        if (webViewHolder != null)
            webViewHolder.pauseH5Player();
    }
}
