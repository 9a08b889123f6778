/*
 * Hosts an H5 page inside a fragment. The layout is inflated in onCreateView; then in
 * onActivityCreated the web view is built, bound to a linear container, and the processed URL is
 * loaded. A nested holder keeps the fragment only through a weak reference and forwards page
 * callbacks to the refresh layout and to the search bar state. The fragment listens on the event
 * bus between attach and detach and refreshes the page on member config or login changes. Hide and
 * show changes are passed to the page as JavaScript calls, and the holder is destroyed with the
 * fragment.
 */
package com.dorrotor.base_lib.jsbridge;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.constant.SearchResultTabType;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.member.MemberConfigRefreshEvent;
import com.dorrotor.base_lib.jsbridge.url.UrlProcessing;
import com.dorrotor.base_lib.jsbridge.webview.IWebView;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalWebViewFragment extends BaseStatusFragment {
    public static String tag = "NormalWebViewFragment";

    /**
     * The URL set here is only stored; it is processed and loaded once the activity is created.
     */
    public static NormalWebViewFragment newInstance(String h5Url){
        NormalWebViewFragment fragment = new NormalWebViewFragment();
        fragment.setH5Url(h5Url);
        return fragment;
    }
    public void setH5Url(String h5Url){
        this.h5Url = h5Url;
    }

    protected LinearLayout llWebViewContainer;
    protected SmartRefreshLayout refreshLayout;
    private boolean isFirstVisited = false;
    protected String h5Url;

    /*****
     * webview 搜索框
     */
    protected FrameLayout searchContainer;
    protected TextView searchHint;
    /**
     * Position and title reported by the page through showNativeSearchBar; the search click reads
     * both.
     */
    public String mSearchPosition = "";
    public String mH5Title = "";

    protected int getLayoutId() {
        return R.layout.base_fragment_normal_web_view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so member config events reach this
        // fragment only while it is attached.
        EventBusX.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llWebViewContainer = view.findViewById(R.id.ll_webview_container);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        searchContainer = view.findViewById(R.id.search_container);
        searchHint = view.findViewById(R.id.tvSearchHint);
        // A click records a tracking event, then opens search with the position mapped by
        // SearchResultTabType and the page title.
        RxHelper.clickViews(() -> {
            Tracker.App.appElementClick("\u641c\u7d22\u6846", mH5Title, mH5Title);
            ARouterEx.Search.skipToSearchPage(SearchResultTabType.convert2FromType(mSearchPosition), mH5Title)
                    .navigation();
        }, searchContainer);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the refresh layout is configured and the holder created before initEvent,
        // which loads the URL only when a holder exists.
        initRefreshOption();
        initWebView();
        initEvent();
    }

    private void initEvent() {
        // The holder stays null when the activity was already destroyed, and then nothing loads.
        if (webViewHolder != null){
            // An empty or null URL skips processing and is passed to loadUrl as it is.
            if (!TextUtils.isEmpty(h5Url)){
                h5Url = UrlProcessing.process(h5Url);
            }
            webViewHolder.loadUrl(h5Url);
        }
    }

    protected void initRefreshOption() {
        // Pull to refresh starts disabled; the page can switch it on through the holder's
        // enableRefresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(true);
    }

    protected BaseWebViewHolder webViewHolder;

    private void initWebView() {
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isDestroy(activity)) return;
        webViewHolder = createWebViewHolder(activity);
        IWebView iWebView = webViewHolder.initWebView();
        if (null != iWebView) {
            iWebView.bindParent(llWebViewContainer);
        }
    }

    /**
     * Subclasses can return another holder; the default one is tied to this fragment.
     */
    protected BaseWebViewHolder createWebViewHolder(FragmentActivity activity){
        return new WebViewHolder(activity, this);
    }

    /**
     * Static, so it holds no hidden reference to the fragment; through the weak reference the
     * fragment can be collected while the holder lives, so every callback checks for null first.
     */
    protected static class WebViewHolder extends BaseWebViewHolder{
        private final WeakReference<NormalWebViewFragment> reference;

        public WebViewHolder(FragmentActivity activity, NormalWebViewFragment fragment) {
            super(activity);
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void onWebViewPageFinished() {
            super.onWebViewPageFinished();
            NormalWebViewFragment fragment = reference.get();
            if (fragment != null && fragment.refreshLayout != null){
                // Ends any running refresh once the page finishes loading.
                fragment.refreshLayout.finishRefresh();
            }
        }

        @Override
        public void enableRefresh(boolean isEnable) {
            NormalWebViewFragment fragment = reference.get();
            if (fragment != null && fragment.refreshLayout != null){
                fragment.refreshLayout.setEnableRefresh(isEnable);
            }
        }

        @Override
        public void showNativeSearchBar(String searchPosition, String title) {
            super.showNativeSearchBar(searchPosition, title);
            NormalWebViewFragment fragment = reference.get();
            if (fragment != null){
                // Fields are set before showSearchBar, so a later search click uses this position
                // and title.
                fragment.mSearchPosition = searchPosition;
                fragment.mH5Title = title;
                fragment.showSearchBar(searchPosition);
            }
        }
    }

    @Override
    public View getContainerView() {
        return llWebViewContainer;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusX.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after destroy so that event or login callbacks arriving later skip the refresh.
        if (webViewHolder != null) {
            webViewHolder.onDestroy();
            webViewHolder = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberConfigRefreshEvent(MemberConfigRefreshEvent event){
        if (webViewHolder != null){
            webViewHolder.refreshWebView();
        }
    }

    @Override
    public void onLoginStateUpdate(long uid) {
        super.onLoginStateUpdate(uid);
        if (webViewHolder != null) {
            webViewHolder.refreshWebView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // The first time the fragment is shown only sets the flag and sends no call; each
            // later show tells the page it is in front again, and each hide tells it it went to
            // the background.
            if (!isFirstVisited){
                isFirstVisited = true;
            } else {
                if (webViewHolder != null){
                    webViewHolder.loadUrl("javascript:NGJsBridge.NT_onPageReenterFront()");
                }
            }
        } else {
            if (webViewHolder != null){
                webViewHolder.loadUrl("javascript:NGJsBridge.NT_onPageToBackground()");
            }
        }
    }

    /**
     * Does nothing here; the holder calls it after storing the position and title.
     */
    protected void showSearchBar(String searchPosition){

    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public boolean isShowLoadingView() {
        return false;
    }
}
