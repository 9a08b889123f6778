/*
 * Hosts the discovery screen by building one RecyclerView whose DelegateAdapter stacks the
 * presenter's five section adapters, then asking the presenter to load data. Pull-to-refresh and
 * the retry action rerun presenter.init(), and the presenter calls back through the View methods
 * to end the refresh animation, show toasts or open a user's page. Event-bus subscriptions forward
 * follow-status changes to the presenter and record login changes, which trigger a full reload the
 * next time the fragment is shown.
 */
package mall.ngmm365.com.home.find.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.FollowStatusEvent;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindIndexFragment extends BaseStatusFragment implements OnLoadMoreListener, OnRefreshListener, FindIndexContract.View {
    private DelegateAdapter mDelegateAdapter;
    private FindIndexPresenter presenter;

    private View view;
    private TitleBar titleBar;
    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;

    /**
     * Set when the login state flips; onHiddenChanged consumes it to reload once the fragment
     * becomes visible again.
     */
    private boolean isNeedRefresh;
    /**
     * Login state last seen, read first in onCreate and then kept in step with LoginStatusEvent.
     */
    private boolean isLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscribers receive events for the
        // whole fragment lifetime, including while it is hidden.
        EventBusX.register(this);
        isLogin = LoginUtils.isLogin(getActivity());
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_find_fragment_find_index, container, false);
        // The presenter must exist before initLayout and initEvent, which fetch its adapters and
        // start loading.
        presenter = new FindIndexPresenter(this, new FindIndexModel());

        // Order matters: initView fills the fields the next calls use, and initLayout must run
        // before initEvent because the presenter's load callbacks write into the adapters its
        // getters create.
        initView();
        initListener();
        initData();
        initLayout();
        initEvent();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment turns visible with a login change pending; for example, a
        // login while hidden sets isNeedRefresh, and the next show clears it, shows loading and
        // calls init.
        if (hidden || !isNeedRefresh) {
            return;
        }
        isNeedRefresh = false;
        showLoading();
        presenter.init();
    }

    private void initEvent() {
        presenter.init();
    }

    private void initView() {
        titleBar = view.findViewById(R.id.titleBar);
        rvList = view.findViewById(R.id.rv_list);
        refreshLayout = view.findViewById(R.id.refresh_layout);
    }

    private void initListener() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Load-more stays off, so pull-to-refresh is the only gesture from this layout that
        // reaches the presenter.
        refreshLayout.setEnableLoadMore(false);
    }

    private void initData() {
        VirtualLayoutManager mViewLayoutManager = new VirtualLayoutManager(requireActivity());
        rvList.setLayoutManager(mViewLayoutManager);

        mDelegateAdapter = new DelegateAdapter(mViewLayoutManager);
        rvList.setAdapter(mDelegateAdapter);

        titleBar.setCenterStr("发现");
        titleBar.setVisibility(TitleBar.GONE);
    }

    private void initLayout() {
        // The order of addAdapter calls is the order of sections on screen: carousel, edited-topic
        // title and detail, then suggested-user title and detail.
        mDelegateAdapter.addAdapter(presenter.getCarouselViewPagerAdapter());
        mDelegateAdapter.addAdapter(presenter.getEditFeaturedTitleAdapter());
        mDelegateAdapter.addAdapter(presenter.getEditFeaturedDetailAdapter());
        mDelegateAdapter.addAdapter(presenter.getFollowTitleAdapter());
        mDelegateAdapter.addAdapter(presenter.getFollowDetailAdapter());
    }

    @Override
    public Runnable getRetryAction() {
        // Reloads every section after the error state, the same way a pull-to-refresh does.
        return () -> {
            presenter.init();
            showLoading();
        };
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.init();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.HAS_BOTTOM_TAB);
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreFinish() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void openPersonPage(long visitedUserId) {
        ARouterEx.Person.skipToPersonPage(visitedUserId).navigation(requireActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStatusEvent(FollowStatusEvent event) {
        // Passes the changed user and status on so the matching suggested-user row is redrawn.
        presenter.notifyFollowStatus(event.getFollowId(), event.getFollowStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent loginEvent) {
        boolean nowLogin = loginEvent.isLogin();
        // Repeated events with an unchanged login state are ignored; a real change only marks the
        // screen, and the reload waits until onHiddenChanged reports it visible.
        if (isLogin == nowLogin) {
            return;
        }
        isLogin = nowLogin;
        isNeedRefresh = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }
}
