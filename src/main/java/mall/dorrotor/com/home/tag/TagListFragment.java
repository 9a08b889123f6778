/*
 * Shows one tag's posts for a single order type in a two-column staggered list with
 * pull-to-refresh and load-more. The arguments carry the tag id and the order. A presenter built
 * in onCreate owns the list adapter and the loading, while this fragment supplies the layout
 * helper, the container view and the callbacks the presenter drives. Refresh, retry and login all
 * re-run presenter init with the same order and tag, load-more calls loadMoreData, and like-status
 * events from the event bus are forwarded to the presenter.
 */
package mall.dorrotor.com.home.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostLikeStatusEvent;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标签列表页的 fragment
 */
@SensorsDataIgnoreTrackAppViewScreen
public class TagListFragment extends BaseStatusFragment implements TagListContract.View, OnLoadMoreListener, OnRefreshListener {


    public static final String ARG_TAG_ID = "tagId";
    public static final String ARG_ORDER_TYPE = "order_type";
    public static final int ORDER_TYPE_LATEST = 1;
    public static final int ORDER_TYPE_HOT = 2;

    private long tagId;
    private int orderType = ORDER_TYPE_HOT;

    public static TagListFragment newInstance(long tagId) {
        TagListFragment fragment = new TagListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_TAG_ID, tagId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The id and order travel in the arguments Bundle, which the framework keeps when it
     * re-creates the fragment; plain fields would be lost.
     */
    public static TagListFragment newInstance(long tagId, int orderType) {
        TagListFragment fragment = new TagListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_TAG_ID, tagId);
        args.putInt(ARG_ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    private TagListPresenter mPresenter;
    private View fragmentView;
    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    private DelegateAdapter vAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so like events reach the fragment for its
        // whole life, including while its view is destroyed.
        EventBusX.register(this);

        if (getArguments() != null) {
            tagId = getArguments().getLong(ARG_TAG_ID);
            orderType = getArguments().getInt(ARG_ORDER_TYPE);
        }

        // The null check keeps one presenter per fragment instance. The presenter must exist
        // before onCreateView, because initLayout and initEvent use it.
        if (mPresenter == null) {
            mPresenter = new TagListPresenter(new TagListModel(getActivity()), this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.home_tag_fragment_tag_list, container, false);
        // Order matters here. Views are looked up first, and the listeners need refreshLayout. The
        // DelegateAdapter must exist before the presenter's adapter is added to it, and loading
        // starts only once the list can show results.
        initView();
        initListener();
        initData();
        initLayout();
        initEvent();
        return fragmentView;
    }

    private void initListener() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

    }

    private void initView() {
        rvList = fragmentView.findViewById(R.id.rv_list);
        refreshLayout = fragmentView.findViewById(R.id.refresh_layout);
    }

    private void initData() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(requireActivity());
        vAdapter = new DelegateAdapter(virtualLayoutManager);
        rvList.setLayoutManager(virtualLayoutManager);
        rvList.setAdapter(vAdapter);
    }

    private void initLayout() {
        // The presenter's adapter becomes the one sub-adapter shown through the virtual layout
        // manager.
        vAdapter.addAdapter(mPresenter.getListAdapter());
    }

    private void initEvent() {
        mPresenter.init(orderType, tagId);
    }

    @Override
    public Runnable getRetryAction() {
        // Shows the loading state first, then repeats the same presenter init call as the first
        // load.
        return () -> {
            showLoading();
            initEvent();
        };
    }

    @Override
    public View getContainerView() {
        // Hands the list to the base status fragment as its container view.
        return rvList;
    }

    @Override
    public StaggeredGridLayoutHelper getStaggeredLayoutHelper() {
        StaggeredGridLayoutHelper layoutHelper = new StaggeredGridLayoutHelper();
        // The list has two columns. The 5dp cell space is used as top, left and right padding and
        // 12dp as bottom padding, both converted to pixels for the screen density.
        layoutHelper.setLane(2);
        final int DEFAULT_PADDING = 5;
        final int CELL_SPACE = ScreenUtils.dp2px(getViewContext(), DEFAULT_PADDING);
        final int BOTTOM_SPACE = ScreenUtils.dp2px(getViewContext(), 12);
        layoutHelper.setPaddingTop(CELL_SPACE);
        layoutHelper.setPaddingLeft(CELL_SPACE);
        layoutHelper.setPaddingRight(CELL_SPACE);
        layoutHelper.setPaddingBottom(BOTTOM_SPACE);
        return layoutHelper;
    }

    @Override
    public void finishLoadMore() {
        // A zero delay ends the load-more animation right away.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void openPostPage(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation(getViewContext());
    }

    @Override
    public void onLoginStateUpdate(long userId) {
        // -1 is treated as no logged-in user. Any other id triggers autoRefresh, which runs
        // onRefresh and so re-inits the list for the new login.
        if (userId != -1L) {
            loginSuccess();
        }

    }

    private void loginSuccess() {
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeStatusEvent(PostLikeStatusEvent statusEvent) {
        // Delivered on the main thread, so the post id and like flag reach the presenter on the UI
        // thread.
        mPresenter.notifyLikeStatus(statusEvent.getPostId(), statusEvent.isLike());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMoreData(orderType, tagId);
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the initial load; the presenter later stops the spinner through
        // refreshFinish.
        initEvent();
    }


}
