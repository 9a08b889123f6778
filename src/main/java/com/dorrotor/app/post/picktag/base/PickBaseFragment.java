package com.dorrotor.app.post.picktag.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.utils.KeyBordStateUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.SearchTitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

/**
 * Base for each pick page: one list with the presenter's initial adapter followed by its result
 * adapter. A subclass layout must still contain refresh_layout and rv_list.
 */
public abstract class PickBaseFragment<Presenter extends PickBaseContract.Presenter> extends BaseStatusFragment implements PickBaseContract.View, SearchTitleBar.ISearchListener, OnLoadMoreListener, OnRefreshListener {

    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;

    protected View view;
    protected Presenter presenter;
    protected IPickListener pickListener;
    protected String initialSearchKey = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        view = inflater.inflate(getLayoutId(), container, false);
        // The presenter must exist before initData, which takes its adapters and calls init.
        presenter = initPresenter();

        initView();
        initData();
        initListener();

        return view;
    }

    private void initView() {
        srlRefresh = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.rv_list);
    }

    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);
        // Touching the list hides the soft keyboard. Returning false lets scrolling and item
        // clicks go on as usual.
        recyclerView.setOnTouchListener((v, event) -> {
            try {
                KeyBordStateUtil.hideSoftInputFromWindow(requireActivity(), v);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        });
    }

    private void initData() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Pull-to-refresh is turned off here, so onRefresh is not reached by a pull.
        srlRefresh.setEnableRefresh(false);

        // Added first, so the initial content always sits above the results.
        delegateAdapter.addAdapter(presenter.getInitialAdapter());
        delegateAdapter.addAdapter(presenter.getResultAdapter());
        // setInitialSearchKey must be called before the view is created; buildPickFragment does
        // this.
        presenter.init(initialSearchKey);
    }

    @Override
    public boolean isShowLoadingView() {
        return false;
    }

    @Override
    public Runnable getRetryAction() {
        // A retry repeats the first load with the initial key, not the latest typed text.
        return () -> presenter.init(initialSearchKey);
    }

    @Override
    public View getContainerView() {
        return recyclerView;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        srlRefresh.finishLoadMore(0);
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onSearchTextChanged(String keyword) {
        // A non-empty, whitespace-only keyword shows a toast but is still passed to search. An
        // empty keyword gets no toast.
        if (!TextUtils.isEmpty(keyword) && keyword.trim().isEmpty()){
            ToastUtils.toast(getString(R.string.post_article_post_pick_tag_search_no_content));
        }
        if (presenter != null) presenter.search(keyword);
    }

    @Override
    public void onImeActionSearch(String keyword) {
        // An IME search action is handled the same way as a text change.
        onSearchTextChanged(keyword);
    }

    @Override
    public void onHistoryItemClick(String history) {
        if (pickListener != null) pickListener.onHistoryItemClick(history);
    }

    public abstract Presenter initPresenter();

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.init(initialSearchKey);
    }

    public void setPickListener(IPickListener listener) {
        this.pickListener = listener;
    }

    public void setInitialSearchKey(String initialSearchKey){
        this.initialSearchKey = initialSearchKey;
    }

    public int getLayoutId() {
        return R.layout.base_common_fragment;
    }

    @Override
    public void onResultItemClick(Serializable item) {
        if (pickListener != null) pickListener.onResultItemClick(item);
    }

    public interface IPickListener {
        void onHistoryItemClick(String history);

        void onResultItemClick(Serializable item);
    }
}
