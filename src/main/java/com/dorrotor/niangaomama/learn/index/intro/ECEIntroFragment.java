/*
 * Shows a page from a target URL in a web view that is the single item of a RecyclerView, wrapped
 * in a pull-to-refresh layout and a loading, content and error status frame. onViewCreated builds
 * the refresh layout, the web view holder and the adapter, then loads the URL. Web view callbacks
 * then end the refresh and switch to content or error. When a trial host is given, pulling down or
 * up no longer reloads the page but asks the host to move to another position. Scroll start and
 * end of the list are reported to the host activity if it listens for them.
 */
package com.dorrotor.niangaomama.learn.index.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.base.rx.RxManager;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.niangaomama.learn.index.IInteractionScrollListener;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.ILearnTrialFragment;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.LearnTrialPullFooter;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.LearnTrialPushHeader;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ECEIntroFragment extends BaseStatusFragment implements OnRefreshListener, OnLoadMoreListener {
    public static String tag = "ECEIntroFragment";

    public IInteractionScrollListener scrollListener;
    public boolean isStartScroll;
    public BaseWebViewHolder webViewHolder;
    private ECEIntroWebviewAdapter eceIntroWebviewAdapter;
    public SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private String mTargetUrl;
    private ILearnTrialFragment mILearnTrialFragment;

    /**
     * The URL goes into the arguments bundle, while the trial host is set directly on the
     * instance; a null host selects plain refresh-to-reload.
     */
    public static ECEIntroFragment newInstance(String targetUrl, ILearnTrialFragment ILearnTrialListener) {
        ECEIntroFragment f = new ECEIntroFragment();
        Bundle args = new Bundle();
        f.mILearnTrialFragment = ILearnTrialListener;
        args.putString("targetUrl", targetUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scroll events are reported only when the host activity implements the listener;
        // otherwise the scroll callbacks return early.
        if (context instanceof IInteractionScrollListener)
            this.scrollListener = (IInteractionScrollListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (null != arguments) {
            mTargetUrl = arguments.getString("targetUrl");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_ece_intro, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout_learn_ece_intro);
        rvList = view.findViewById(R.id.rv_learn_ece_intro_recyclerview);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Returning to idle after a reported start ends the scroll; dragging or settling
                // marks the scroll as started and reports it on each state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isStartScroll) {
                    if (null == scrollListener) return;
                    isStartScroll = false;
                    scrollListener.endScroll();
                } else {
                    if (null == scrollListener) return;
                    isStartScroll = true;
                    scrollListener.startScroll();
                }
            }
        });
    }

    private void initData() {
        // Without a trial host only pull-down is enabled, and it reloads the page. With a host,
        // both directions are enabled with a custom header and footer and are routed to onRefresh
        // and onLoadMore.
        if (mILearnTrialFragment == null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshListener(this);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setHeaderHeight(120);
            refreshLayout.setFooterHeight(120);
            LearnTrialPushHeader pushHeader = new LearnTrialPushHeader(getActivity());
            pushHeader.updateText("下拉查看试听课", "释放查看试听课");
            refreshLayout.setRefreshHeader(pushHeader);
            LearnTrialPullFooter pullFooter = new LearnTrialPullFooter(getActivity());
            pullFooter.updateText("上拉查看记录", "释放查看记录");
            refreshLayout.setRefreshFooter(pullFooter);
            refreshLayout.setOnLoadMoreListener(this);
            refreshLayout.setOnRefreshListener(this);
        }

        webViewHolder = new BaseWebViewHolder(getActivity()) {
            @Override
            public void onWebViewReceivedError() {
                // The pending delayed reveal is cancelled so it cannot switch back to content
                // after the error view is shown.
                RxManager.newInstance().cancel("delayRefresh");
                finishRefresh();
                showError();
            }

            @Override
            public void onWebViewPageFinished() {
                finishRefresh();
                showContent();
                // When the web page sits at the top, the refresh layout is also scrolled back to
                // its origin.
                if (webViewHolder.viewOfWebView().getScrollY() == 0) {
                    refreshLayout.scrollTo(0, 0);
                }
            }

            @Override
            public void onWebViewPageStarted(String url) {
                // Content is revealed 1.5 s after loading starts, even if the page has not
                // finished, so a slow page does not keep the loading view up. The observer is
                // tagged delayRefresh so the error callback can cancel it.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxObserver<Long>("delayRefresh") {
                            @Override
                            public void start(Disposable d) {

                            }

                            @Override
                            public void success(Long data) {
                                RxManager.newInstance().cancel("delayRefresh");
                                showContent();
                            }

                            @Override
                            public void fail(Throwable e) {
                                RxManager.newInstance().cancel("delayRefresh");
                            }
                        });
            }

            @Override
            public void onScrollChanged(int diffY) {
                // With the X5 agent, pull-to-refresh is allowed only while the web page is
                // scrolled to the top, so a downward drag inside the page scrolls the page instead
                // of refreshing.
                if (webView.agentIsX5()) {
                    int scrollY = webViewHolder.viewOfWebView().getScrollY();
                    refreshLayout.setEnableRefresh(scrollY == 0);
                }
            }
        };
        // Creates the web view that the adapter later attaches to its single item's container.
        IWebView introWebView = webViewHolder.initWebViewInRecyclerView();


        // video playback options for the X5 kernel
        Bundle bundle = new Bundle();
        // These video options are passed on only when the web view runs on the X5 agent, through
        // its misc-method call.
        bundle.putBoolean("standardFullScreen", false);
        bundle.putBoolean("supportLiteWnd", true);
        bundle.putInt("DefaultVideoScreen", 1);
        if (introWebView.agentIsX5()) {
            introWebView.agentX5InvokeMiscMethod("setVideoParams", bundle);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(linearLayoutManager);
        eceIntroWebviewAdapter = new ECEIntroWebviewAdapter(getActivity(), introWebView);
        rvList.setAdapter(eceIntroWebviewAdapter);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    private void initEvent() {
        // Loads the current target URL; this is used for the first load, for retries, for
        // pull-to-refresh without a trial host, and by updateUrl.
        webViewHolder.loadUrl(mTargetUrl);
    }

    @Override
    public Runnable getRetryAction() {
        // Retry from the error layout reloads the same URL.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        // The list is given to the base status fragment as the content view, alongside the
        // loading, empty and error layouts below.
        return rvList;
    }

    @Override
    public int generateLoadingLayoutId() {
        return R.layout.base_tab_common_loading;
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_tab_common_empty;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.base_tab_common_error;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mILearnTrialFragment == null) {
            initEvent();
        } else {
            // With a trial host, pulling down hands position 0 to the host instead of reloading,
            // and ends the header after 50 ms.
            mILearnTrialFragment.pushToPushPosition(0);
            this.refreshLayout.finishRefresh(50);
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mILearnTrialFragment != null) {
            // Pulling up hands position 2 to the host and ends the footer after 50 ms; without a
            // host, load more is never enabled in initData.
            mILearnTrialFragment.pushToPushPosition(2);
            this.refreshLayout.finishLoadMore(50);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter releases the web view, but only if the web view was ever bound to a
        // container.
        if (eceIntroWebviewAdapter != null) {
            eceIntroWebviewAdapter.removeView();
        }
    }

    public void updateUrl(String targetUrl) {
        // Replaces the URL and reloads at once; this needs the view to be created, since the web
        // view holder is made in initData.
        this.mTargetUrl = targetUrl;
        initEvent();
    }
}
