/*
 * Shows one recommend tab's posts as a two-column staggered list with pull-to-refresh and
 * load-more, driven by a RecommendPostsPresenter. The host must set tag id, search type and topic
 * insertion before the view is created, because initData copies them into the presenter once. The
 * first load runs in onActivityCreated. Event-bus listeners forward like and post-edit changes to
 * the presenter to patch items. A login change only sets a flag, so the list reloads the next time
 * the page is resumed or shown.
 */
package mall.ngmm365.com.home.recommend.posts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.BaseGreyStatusFragment;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.event.status.PostStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import mall.ngmm365.com.home.base.IAutoRefresh;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendPostsFragment extends BaseGreyStatusFragment implements RecommendPostsContract.View, MultiStaggerContract.View, IAutoRefresh, OnLoadMoreListener, OnRefreshListener {

    private View mFragmentView;

    private RecyclerView mRvList;

    private SmartRefreshLayout refreshLayout;

    private RecommendPostsPresenter presenter;

    /**
     * tagId, searchType and isNeedInsertTopic are read only in initData; changing them after
     * onCreateView does not affect loading.
     */
    private long tagId = 0;
    private int searchType;
    private boolean isNeedInsertTopic = false;
    /**
     * Set by a login change and cleared by whichever of onResume or onHiddenChanged runs first.
     */
    private boolean isNeedRefresh;
    private boolean isLogin;

    public static RecommendPostsFragment newInstance() {
        return new RecommendPostsFragment();
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setNeedInsertTopic(boolean needInsertTopic) {
        isNeedInsertTopic = needInsertTopic;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pages switched by hide/show get no onResume, so becoming visible is the second place a
        // pending reload runs.
        if (!hidden && isNeedRefresh) {
            isNeedRefresh = false;
            showLoading();
            presenter.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            isNeedRefresh = false;
            showLoading();
            presenter.init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events still arrive while the page is
        // hidden.
        EventBusX.register(this);
        // Snapshot of the login state, compared against later LoginStatusEvents.
        isLogin = LoginUtils.isLogin(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.home_fragment_common, container, false);
        initView();
        initListener();
        initData();
        return mFragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initial load; the presenter already exists because onCreateView runs before this.
        presenter.init();
    }

    private void initView() {
        mRvList = mFragmentView.findViewById(R.id.rv_list);
        refreshLayout = mFragmentView.findViewById(R.id.refresh_layout);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        presenter = new RecommendPostsPresenter(this, new RecommendPostsModel(getContext()));
        presenter.setTagId(tagId);
        presenter.setSearchType(searchType);
        presenter.setNeedInsertTopic(isNeedInsertTopic);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(delegateAdapter);

        // getAdapter creates the staggered presenter on its first call; it must exist before
        // init's success callback uses it.
        MultiStaggerAdapter multiStaggerAdapter = presenter.getAdapter();
        delegateAdapter.addAdapter(multiStaggerAdapter);
    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper();
        helper.setLane(2);//设置列数

        int spacing = ScreenUtils.dp2px(getViewContext(), 5);
        // The 12dp value is applied as bottom padding; top, left and right use 5dp.
        int topSpacing = ScreenUtils.dp2px(getViewContext(), 12);
        helper.setPaddingTop(spacing);
        helper.setPaddingLeft(spacing);
        helper.setPaddingRight(spacing);
        helper.setPaddingBottom(topSpacing);
        return helper;
    }


    @Override
    public void finishLoadMore() {
        // A delay of 0 closes the load-more footer at once.
        refreshLayout.finishLoadMore(0);
    }


    @Override
    public Context getViewContext() {
        // May be null once detached; the presenter uses it for the topic request, and the layout
        // helper uses it for dp conversion.
        return getActivity();
    }


    @Override
    public Runnable getRetryAction() {
        return () -> presenter.init();
    }

    @Override
    public View getContainerView() {
        return mRvList;
    }

    @Override
    public void autoRefresh() {
        // Scrolls to the top only when the list is visible; the refresh is triggered either way.
        if (mRvList.getVisibility() == View.VISIBLE) {
            mRvList.smoothScrollToPosition(0);
        }
        refreshLayout.autoRefresh();
    }


    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void openPostPage(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation();
    }


    @Override
    public void onLoginStateUpdate(long userId) {
        // -1 is treated as no user; any other id triggers a refresh.
        if (userId == -1) return;

        loginSuccess();
    }

    private void loginSuccess() {
        // Animates the refresh header and fires onRefresh, which reloads from page 1.
        refreshLayout.autoRefresh();
    }


    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page number saved by the last successful response.
        presenter.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent message){
        // Delivered on the main thread, so the adapter can be updated directly.
        presenter.notifyLikeStatus(message.getPostId(), message.isLike());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostChangeEvent(PostStatusEvent event) {
        presenter.notifyPostChange(event.getPostId(), event.getPostTitle(), event.getPostContent(), event.getPostCover(), event.getPostStatusEnum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        boolean newStatus = event.isLogin();
        // Only a real change of login state marks a reload; repeated identical events do nothing.
        if (isLogin != newStatus) {
            isLogin = newStatus;
            isNeedRefresh = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBusX.unregister(this);
    }
}
