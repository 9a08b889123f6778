/*
 * Hosts the collected-knowledge list screen, which puts a pull-to-refresh layout around a
 * RecyclerView. It builds a vlayout DelegateAdapter whose sections are the presenter's adapter
 * followed by a footer adapter, then asks the presenter for the first page. Pull-down refresh and
 * retry both call init, and pull-up calls loadMoreData. The presenter reports back through the
 * contract methods: it ends the refresh or load-more animations, shows toast messages and passes
 * the loaded item count to the base fragment.
 */
package com.dorrotor.app.person.collect.knowfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.app.person.collect.CollectBaseFragment;
import com.dorrotor.base_lib.net.res.solidfood.CollectKnow;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.FooterDelegateAdapter;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CollectKnowFragment extends CollectBaseFragment implements CollectKnowContract.View, OnLoadMoreListener, OnRefreshListener {
    private View view;
    private CollectKnowPresenter mPresenter;
    private RecyclerView recyclerView;
    private DelegateAdapter vAdapter;
    private SmartRefreshLayout srlRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter is created before the view setup because its constructor reads getContext,
        // which here returns the host activity.
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.psrson_collect_know_fragment, container, false);
        mPresenter = new CollectKnowPresenter(this);
        // Order matters: initData creates vAdapter, which initEvent then fills with sections, and
        // initListener needs the srlRefresh that initView looks up.
        initView();
        initData();
        initListener();
        initEvent();
        return view;
    }

    private void initView() {
        srlRefresh = view.findViewById(R.id.srl_content_all_list_refresh);
        recyclerView = view.findViewById(R.id.rv_content_all_list_recyclerview);
    }

    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);
    }

    private void initData() {
        // The DelegateAdapter is built on the same VirtualLayoutManager the RecyclerView uses, so
        // it can place each section's rows with that section's layout helper.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext());
        vAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vAdapter);
    }

    private void initEvent() {
        FooterDelegateAdapter footerDelegateAdapter = new FooterDelegateAdapter(getContext());
        footerDelegateAdapter.setHasFooter(true);
        // The presenter's adapter is added first so the list rows come before the footer.
        // getAdapter creates a new adapter on each call and the presenter keeps only the latest
        // one, so it is called once here, before init loads data into it.
        vAdapter.addAdapter(mPresenter.getAdapter());
        vAdapter.addAdapter(footerDelegateAdapter);
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry shows the loading state and reloads from page one.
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
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.init();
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
        // A delay of 0 ends the load-more animation at once.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    public void onInitData(List<CollectKnow> list) {
        // Only the item count reaches the base fragment's notifyDataLoad; the presenter sends a
        // null list here when the response itself is null.
        notifyDataLoad(CollectionUtils.size(list));
    }
}
