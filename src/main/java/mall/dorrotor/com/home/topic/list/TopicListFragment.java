/*
 * Shows one page of the topic list, hot or latest, with pull-to-refresh and load-more.
 * onCreateView reads the order type and builds a TopicListPresenter with a new TopicListModel and
 * this view. It then puts the presenter's adapter into a DelegateAdapter on the RecyclerView
 * before starting the first load. Refresh and retry both call init on the presenter, and load-more
 * calls loadMoreData. The presenter can end the refresh and load-more animations and show toasts
 * through the view methods.
 */
package mall.dorrotor.com.home.topic.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class TopicListFragment extends BaseStatusFragment implements TopicListContract.View, OnLoadMoreListener, OnRefreshListener {

    public static final int ORDER_TYPE_LATEST = 1;//最新
    public static final int ORDER_TYPE_HOT = 2;//热门

    /**
     * Bundle key that carries the order type across fragment recreation.
     */
    private static final String ARG_ORDER_TYPE = "order_type";

    private TopicListPresenter mPresenter;
    private View view;
    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;

    /**
     * Defaults to the latest order when no arguments were given.
     */
    private int orderType = ORDER_TYPE_LATEST;

    private DelegateAdapter vAdapter;

    public static TopicListFragment newInstance(int orderType) {
        TopicListFragment topicListFragment = new TopicListFragment();
        topicListFragment.orderType = orderType;
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_TYPE, orderType);
        topicListFragment.setArguments(args);
        return topicListFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        view = inflater.inflate(R.layout.home_fragment_list, container, false);
        // The argument wins over the field; if the key is missing, the current field value stays.
        if (getArguments() != null) {
            orderType = getArguments().getInt(ARG_ORDER_TYPE, orderType);
        }
        // Built before the init steps, since initLayout takes its adapter and initEvent starts the
        // load.
        mPresenter = new TopicListPresenter(new TopicListModel(), this, orderType);

        initView();
        initListener();
        // initData must run before initLayout, which adds to the vAdapter created there.
        initData();
        initLayout();
        initEvent();
        return view;
    }

    private void initView() {
        srlRefresh = (SmartRefreshLayout) view.findViewById(R.id.srl_topic_new_list_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_topic_new_list_recyclerview);
    }

    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    private void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        vAdapter = new DelegateAdapter(layoutManager);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vAdapter);
    }

    private void initLayout() {
        vAdapter.addAdapter(mPresenter.getAdapter());
    }

    private void initEvent() {
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Unlike a pull-to-refresh, a retry also shows the loading state before reloading.
        return () -> {
            showLoading();
            mPresenter.init();
        };
    }

    @Override
    public View getContainerView() {
        return recyclerView;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg, ToastUtils.NO_BOTTOM_TAB);
    }

    @Override
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        // A delay of 0 ms ends the load-more animation at once.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.init();
    }
}
