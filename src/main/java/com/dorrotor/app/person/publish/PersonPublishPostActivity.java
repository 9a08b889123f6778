/*
 * Shows a paged list of the user's published posts in a two-lane staggered grid with
 * pull-to-refresh and load-more. The presenter owns the list adapter and the loading, and this
 * activity mounts that adapter in a vlayout DelegateAdapter. It passes refresh, load-more, retry
 * and event-bus post changes through to the presenter. The activity is registered on the event bus
 * in onCreate and unregistered in onDestroy, so edit and like events reach the presenter only
 * while the page exists.
 */
package com.dorrotor.app.person.publish;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.event.status.PostStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonPublishPostActivity extends BaseStatusActivity
        implements OnRefreshListener, OnLoadMoreListener, PersonPublishPostContract.View {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRvList;

    private PersonPublishPostPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_person_public_post);

        EventBusX.register(this);

        // The views must be found before the listeners and data setup use them. initData creates
        // the presenter, which initEvent needs when it calls init.
        initView();
        initPageManager();
        initListener();
        initData();
        initEvent();
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        mRvList = findViewById(R.id.rv_list);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    private void initData() {
        TitleBar mTitleBar = findViewById(R.id.titleBar);
        mTitleBar.setCenterStr("我发布的");
        mTitleBar.setLeftOneImg(R.drawable.base_back_black);
        mTitleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                closePublishPostPage();
            }
        });

        mPresenter = new PersonPublishPostPresenter(this, new PersonPublishPostModel());

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);

        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(adapter);

        // The presenter's adapter is the only child of the delegate adapter, so it supplies every
        // item in the list.
        adapter.addAdapter(mPresenter.getAdapter());
    }

    public void closePublishPostPage() {
        finish();
    }

    private void initEvent() {
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // A retry shows the loading state and then reruns the same init used for the first load.
        return () -> {
            showLoading();
            mPresenter.init();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // The list itself is the view handed to the base class's multi-status handling.
        return mRvList;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns init, the same entry point as the first load.
        mPresenter.init();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMoreData();
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        staggeredGridLayoutHelper.setLane(2);
        // 5dp is used for the top, left and right padding, and 12dp is used for the bottom.
        int top = ScreenUtils.dp2px(getViewContext(), 5);
        int bottom = ScreenUtils.dp2px(getViewContext(), 12);
        staggeredGridLayoutHelper.setPaddingTop(top);
        staggeredGridLayoutHelper.setPaddingLeft(top);
        staggeredGridLayoutHelper.setPaddingRight(top);
        staggeredGridLayoutHelper.setPaddingBottom(bottom);
        return staggeredGridLayoutHelper;
    }

    @Override
    public void finishLoadMore() {
        // A delay of 0 ends the load-more animation at once.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void openPostPage(long id) {
        ARouterEx.Home.skipToArticlePage(id).navigation();
    }

    /**
     * Both handlers run on the main thread and forward the event's fields to the presenter, which
     * applies them to the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostChangeEvent(PostStatusEvent event) {
        mPresenter.notifyPostChange(event.getPostId(), event.getPostTitle(),
                event.getPostContent(), event.getPostCover(), event.getPostStatusEnum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent event) {
        mPresenter.notifyLikeStatus(event.getPostId(), event.isLike());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }
}
