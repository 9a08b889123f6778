/*
 * Shows the ask home page: a vertical vlayout list with pull-to-refresh, fed by ECEAskPresenter.
 * onViewCreated finds the views, wires the listeners and creates the DelegateAdapter and
 * presenter; onActivityCreated then starts the first load, and refresh and retry rerun that same
 * load. The presenter answers through the ECEAskContract.View callbacks, where initAskList
 * rebuilds every section from the returned list. Scroll state goes to the host when it implements
 * IInteractionScrollListener, and a customer-service entry is shown on resume according to
 * inherited flags.
 */
package com.dorrotor.niangaomama.learn.index.ask.askhome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.index.IInteractionScrollListener;
import com.dorrotor.niangaomama.learn.index.ask.askhome.component.tag.AskTagAdapter;
import com.dorrotor.niangaomama.learn.index.ask.askhome.component.title.AskAdapter;
import com.dorrotor.niangaomama.learn.index.ask.askhome.component.top.AskVideoAdapter;
import com.dorrotor.niangaomama.learn.index.common.BaseEarlyLearnFragment;
import com.dorrotor.niangaomama.learn.index.component.empty.CHomeFooterAdapter;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 老早提问
 */
public class ECEAskFragment extends BaseEarlyLearnFragment implements OnRefreshListener, ECEAskContract.View {
    public static String tag = "ECEAskFragment";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    /**
     * Customer-service entry, shown only while both mIsBuy and mIsOpen are true.
     */
    private View viewKefu;

    private View fragmentView;

    private DelegateAdapter vAdapter;
    private ECEAskPresenter mPresenter;

    public static ECEAskFragment newInstance() {
        return new ECEAskFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_ece_ask, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragmentView = view;

        initView();
        initListener();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the entry follows the inherited flags after the user returns
        // to the page.
        if (mIsBuy && mIsOpen) {
            viewKefu.setVisibility(View.VISIBLE);
        } else {
            viewKefu.setVisibility(View.GONE);
        }
    }

    private void initView() {
        refreshLayout = fragmentView.findViewById(R.id.refresh_layout_learn_ece_record);
        rvList = fragmentView.findViewById(R.id.rv_list_learn_ece_ask);
        viewKefu = fragmentView.findViewById(R.id.view_ask_fragment_kefu);

        ((ImageView) fragmentView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.base_custom_service_icon_white);
        ((TextView) fragmentView.findViewById(R.id.tv_desc)).setText(R.string.base_custom_service_ask);
        // Passes a fixed label to the host's customer handler when one is set, then reports the
        // click to the analytics helper.
        viewKefu.setOnClickListener(v -> {
            if (mCommonFunListener != null) {
                mCommonFunListener.customerClick("老早教答疑馆");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An idle state after a started scroll sends endScroll once and clears the flag;
                // dragging or settling sends startScroll. With no listener the flag is left
                // unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isStartScroll) {
                    if (null != scrollListener) {
                        isStartScroll = false;
                        scrollListener.endScroll();
                    }
                } else {
                    if (null != scrollListener) {
                        isStartScroll = true;
                        scrollListener.startScroll();
                    }
                }
            }
        });
    }

    private void initData() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);

        // Must run before initEvent, because the presenter that initEvent calls is created here;
        // onViewCreated comes before onActivityCreated, which keeps that order.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(requireContext(), RecyclerView.VERTICAL);
        rvList.setLayoutManager(virtualLayoutManager);
        vAdapter = new DelegateAdapter(virtualLayoutManager);

        mPresenter = new ECEAskPresenter(this);
    }

    private void initEvent() {
        mPresenter.init();
    }

    @Override
    public Runnable getRetryAction() {
        // Retry reloads the list through the same presenter call as the first load and
        // pull-to-refresh.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initEvent();
    }

    @Override
    public void initAskList(List<AskListBean> askList) {
        // Empty input shows the empty layout and leaves the existing sections in place.
        if (askList == null || askList.size() == 0) {
            showEmpty();
            return;
        }
        // Clearing first makes each refresh replace the sections instead of adding to them. Each
        // item adds a title section, then a video section for the first item and a tag section for
        // the rest. Three items give title, video, title, tag, title, tag, then the footer: seven
        // adapters.
        vAdapter.clear();
        for (int i = 0; i < askList.size(); ++i) {
            AskListBean bean = askList.get(i);
            vAdapter.addAdapter(new AskAdapter(getContext(), bean.getTitle()));
            if (i == 0) {
                vAdapter.addAdapter(new AskVideoAdapter(getContext(), bean.getSubjectLoreResponses()));
            } else {
                vAdapter.addAdapter(new AskTagAdapter(getContext(), bean.getSubjectLoreResponses()));
            }
        }
        vAdapter.addAdapter(new CHomeFooterAdapter(getContext()));
        // Reattached after each rebuild so the list lays out the new sections.
        rvList.setAdapter(vAdapter);
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * Tracks whether startScroll was sent, so that endScroll is sent only after it.
     */
    public boolean isStartScroll;
    public IInteractionScrollListener scrollListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interface gets scroll events; otherwise scrollListener
        // stays null.
        if (context instanceof IInteractionScrollListener) {
            scrollListener = (IInteractionScrollListener) context;
        }
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.learn_record_tab_empty;
    }

    @Override
    public int generateLoadingLayoutId() {
        return R.layout.learn_phase_course_tab_loading;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.learn_phase_course_tab_error;
    }
}
