/*
 * Shows a web page inside a RecyclerView. newInstance stores the url in the arguments and onCreate
 * reads it back. onViewCreated builds the web view holder first, then the vlayout adapter that
 * wraps it, and onActivityCreated loads the page. Loading shows the empty state for an empty url;
 * otherwise it shows content and hands the url to CWebViewAdapter. Scroll offsets and the holder's
 * player and fullscreen events go to an optional CourseDescListener. onRefresh and refreshDesc
 * both reload, and onRefresh also tells the interaction listener to finish refreshing.
 */
package com.dorrotor.niangaomama.learn.index.course.gam;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.common.webView.CWebViewAdapter;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener;
import com.dorrotor.niangaomama.learn.index.course.ILearnCourseFragment;
import com.dorrotor.niangaomama.learn.index.course.ILearnCourseInteractionListener;
import com.ralvavan.nicobox.R;

public class SocialActivityFragment extends BaseStatusFragment implements ILearnCourseFragment {

    public static SocialActivityFragment newInstance(String url, ILearnCourseInteractionListener interactionListener) {
        SocialActivityFragment fragment = new SocialActivityFragment();
        // The interaction listener is kept only on this instance, not in the arguments bundle.
        fragment.interactionListener = interactionListener;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Optional. Each forwarding point checks it for null, and it is cleared in onDestroy.
     */
    CourseDescListener courseDescListener;

    public void setCourseDescListener(CourseDescListener courseDescListener) {
        this.courseDescListener = courseDescListener;
    }


    private ILearnCourseInteractionListener interactionListener;

    /**
     * 全局视图
     */
    private View fragmentView;
    private RecyclerView rvList;

    private BaseWebViewHolder webViewHolder;
    private CWebViewAdapter cWebViewAdapter;
    private DelegateAdapter vAdapter;
    /**
     * Stays empty when no url argument is given, so the first load shows the empty state.
     */
    String url = "";




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A stored null url is fine here, because loadWebViewUrl tests it with TextUtils.isEmpty.
        if (args != null && args.containsKey("url")) {
            try {
                url = args.getString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ngmm_player_component_course_recycle_web_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentView = view;
        initView();
        // Must run before initData, because CWebViewAdapter is built from webViewHolder.
        initWebViewHolder();// 初始化内容
        initData();
    }

    private void initView() {
        rvList = (RecyclerView) fragmentView.findViewById(R.id.rv);
    }

    private void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        vAdapter = new DelegateAdapter(layoutManager);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the vertical scroll change since the last callback, positive when the
                // content moves up.
                if(courseDescListener!=null){
                    courseDescListener.onDescScrolled(dy);
                }
            }
        });

        cWebViewAdapter = new CWebViewAdapter(getViewContext(), webViewHolder);
        vAdapter.addAdapter(cWebViewAdapter);
        rvList.setAdapter(vAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated in the fragment lifecycle, so cWebViewAdapter already exists
        // when the url is loaded.
        loadWebViewUrl();
    }


    private void initWebViewHolder() {
        // Each override keeps the base behaviour and then forwards the event to the course
        // description listener, if one is set.
        webViewHolder = new BaseWebViewHolder(getActivity()) {

            @Override
            public void pauseNativePlayer() {
                super.pauseNativePlayer();
                if(courseDescListener != null){
                    courseDescListener.pauseNativePlayer();
                }
            }

            @Override
            public void onShowCustomView(View view) {
                super.onShowCustomView(view);
                if(courseDescListener != null){
                    courseDescListener.onShowCustomView(view);
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if(courseDescListener != null){
                    courseDescListener.onHideCustomView();
                }
            }
        };
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public int generateLoadingLayoutId() {
        return R.layout.base_pager_status_scroll_loading;
    }

    @Override
    public Runnable getRetryAction() {
        // Retry simply reloads the current url.
        return new Runnable() {
            @Override
            public void run() {
                loadWebViewUrl();
            }
        };
    }

    @Override
    public View getContainerView() {
        return rvList;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, scroll and player events are no longer forwarded. Nulling the holder also
        // turns pauseH5Player into a no-op.
        courseDescListener = null;
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
            webViewHolder = null;
        }
    }

    /**
     * 暂停内嵌的H5视频
     */
    public void pauseH5Player() {
        if (webViewHolder != null) {
            webViewHolder.pauseH5Player();
        }
    }

    /*****
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Refresh is finished right after the reload is requested and does not wait for the page
        // to load. The interaction listener given to newInstance is notified when it is present.
        loadWebViewUrl();
        if (interactionListener != null) {
            interactionListener.finishRefresh();
        }
    }


    /**
     * 刷新
     */
    public void loadWebViewUrl(){
        // A null or empty url shows the empty state instead of loading.
        if(TextUtils.isEmpty(url)){
            showEmpty();
        } else {
            showContent();
            // Needs the adapter built in initData, so calling this before the view exists throws
            // NullPointerException.
            cWebViewAdapter.setUrl(url);
            cWebViewAdapter.notifyDataSetChanged();
        }
    }

    public void refreshDesc(String descUrl) {
        // The new url replaces the old one, and an empty value switches the page to the empty
        // state.
        url = descUrl;
        loadWebViewUrl();
    }

}
