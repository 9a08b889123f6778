/*
 * Screen listing the users who liked a post. It puts a pull-to-refresh layout around a
 * RecyclerView whose DelegateAdapter hosts the presenter's adapter. onCreate wires routing
 * parameters, presenter, views, listeners and data in order, then starts the first load through
 * LikeListPresenter.init. Refresh, retry and a login change each call init again, while load-more
 * calls getMoreData. The presenter reports back through this class's LikeListContract.View
 * methods, such as finishLoadMore and refreshFinish. Follow status events reach the presenter
 * between event bus registration in onCreate and unregistration in onDestroy.
 */
package mall.ngmm365.com.home.post.like;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.FollowStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import mall.ngmm365.com.home.post.like.contract.LikeListContract;
import mall.ngmm365.com.home.post.like.decoration.LikeListRecyclerDecoration;
import mall.ngmm365.com.home.post.like.model.LikeListModel;
import mall.ngmm365.com.home.post.like.presenter.LikeListPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LikeListActivity extends BaseStatusActivity implements LikeListContract.View,
        OnLoadMoreListener, OnRefreshListener {

    public static String tag = "LikeListActivity";

    //视图
    private RecyclerView mRvList;
    private TitleBar titleBar;

    //资源
    private LikeListPresenter mPresenter;

    private SmartRefreshLayout refreshLayout;

    private DelegateAdapter mDelegateAdapter;

    /**
     * Filled by ARouter injection from the launch intent. Both fields stay at their default of
     * zero until getIntentParams runs.
     */
    @Autowired
    long postId;

    @Autowired
    int postType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_like_list);
        EventBusX.register(this);
        initPageManager();
        // Injection has to come before the model is built, because LikeListModel receives postId
        // and postType as primitive values at that point.
        getIntentParams();


        mPresenter = new LikeListPresenter(this, new LikeListModel(this,postId,postType));
        initView();
        initListener();
        // initData must run before initEvent, which adds the presenter's adapter to the
        // DelegateAdapter created in initData.
        initData();
        initEvent();
    }

    private void getIntentParams() {
        ARouter.getInstance().inject(this);
    }

    private void initView() {
        mRvList = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        titleBar = findViewById(R.id.titleBar);

    }

    private void initListener() {
        titleBar.setLeftOneImg(R.drawable.home_article_back);
        titleBar.setItemClickListener(new TitleBar.SimpleItemClickListener(){
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                finish();
            }
        });
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initData() {

        //初始化RecyclerView
        VirtualLayoutManager mlayoutManager = new VirtualLayoutManager(this,
                VirtualLayoutManager.VERTICAL);
        // The DelegateAdapter below is built from this same layout manager.
        mRvList.setLayoutManager(mlayoutManager);
        mRvList.addItemDecoration(
                new LikeListRecyclerDecoration(this, ContextCompat.getDrawable(this, R.drawable.home_like_list_decoration)));

        mDelegateAdapter = new DelegateAdapter(mlayoutManager);
        mRvList.setAdapter(mDelegateAdapter);
        titleBar.setCenterStr("点赞列表");
    }

    private void initEvent() {
        mDelegateAdapter.addAdapter(mPresenter.getAdapter());

        mPresenter.init();
    }



    @Override
    public Runnable getRetryAction() {
        // Retrying reloads the list from the start with init rather than repeating a load-more
        // request.
        return () -> mPresenter.init();
    }

    @Override
    public void openPersonPage(long userId) {
        ARouterEx.Person.skipToPersonPage(userId).navigation();
    }

    @Override
    public void finishLoadMore(){
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        NLog.log(tag, "开始加载更多");
        mPresenter.getMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down refresh restarts the list with init, the same call used for the first load.
        mPresenter.init();
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg,ToastUtils.NO_BOTTOM_TAB);
    }


    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    /**
     * Delivered on the main thread, so the presenter receives follow changes on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStatusEvent(FollowStatusEvent event) {
        mPresenter.notifyFollowStatus(event.getFollowId(), event.getFollowStatus());
    }


    @Override
    public void onLoginStateUpdate(long userId) {
        // A user id of -1 is skipped. Any other id reloads the list.
        if (userId != -1L) {
            mPresenter.init();
        }
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so follow events stop reaching this activity once
        // it is destroyed.
        EventBusX.unregister(this);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
