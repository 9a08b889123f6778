/*
 * Shows a paged, pull-to-refresh list of posts for one topic and sends taps in the list to
 * profile, article and image preview pages. It serves as the view for MathInteractionPresenter.
 * The first load, pull-to-refresh and retry all call the presenter's init with the stored topicId,
 * and load-more calls loadMoreData. The presenter then calls back to fill the adapter and stop the
 * refresh indicators. The topicId comes in through the arguments Bundle set by newInstance.
 */
package com.dorrotor.niangaomama.math.course.fragment.interaction;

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
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.math.course.fragment.interaction.postlist.MathClickListener;
import com.dorrotor.niangaomama.math.course.fragment.interaction.postlist.MathPostListAdapter;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MathInteractionFragment extends BaseStatusFragment implements MathInteractionContract.View , OnLoadMoreListener, OnRefreshListener, MathClickListener {

    private View fragmentView;
    private MathInteractionPresenter mPresenter;
    private RecyclerView rvList;
    private SmartRefreshLayout refreshLayout;
    private MathPostListAdapter mathPostListAdapter;
    private long topicId;

    /**
     * Stores the id under the key that onCreate reads; fragment arguments are kept when the system
     * recreates the fragment.
     */
    public static MathInteractionFragment newInstance(long topicId) {
        MathInteractionFragment fragment = new MathInteractionFragment();
        Bundle args = new Bundle();
        args.putLong("topicId", topicId);
        fragment.setArguments(args);
        return fragment;
    }

    public MathInteractionFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, topicId stays 0, and 0 is then sent as the topic to load.
        if (bundle != null && bundle.containsKey("topicId")) {
            try {
                topicId = bundle.getLong("topicId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.math_interaction_fragment, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragmentView = view;
        // Order matters: initView fills rvList and refreshLayout for the next two steps, and
        // initData creates the presenter that initEvent needs.
        initView();
        initListener();
        initData();
        initEvent();
    }



    private void initView() {
        rvList = fragmentView.findViewById(R.id.rv_math_interaction_item_recyclerview);
        refreshLayout = fragmentView.findViewById(R.id.srl_math_interaction_item_refreshLayout);
    }


    private void initListener() {
        // Load-more starts enabled; the presenter turns it off or on again after each first-page
        // result.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }


    private void initData() {
        mPresenter = new MathInteractionPresenter(this);
        // VirtualLayoutManager with a DelegateAdapter lets several sub-adapters share one list;
        // here the post adapter is the only one added.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireContext(), VirtualLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        mathPostListAdapter = new MathPostListAdapter(getContext(),this);
        delegateAdapter.addAdapter(mathPostListAdapter);
        rvList.setAdapter(delegateAdapter);
    }

    private void initEvent() {
        // Guards against calls made before initData has created the presenter.
        if (mPresenter!=null){
            mPresenter.init(topicId);
        }
    }

    @Override
    public Runnable getRetryAction() {
        // A retry restarts from page 1, the same as a pull-to-refresh.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the topicId saved by the presenter's last init.
        mPresenter.loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initEvent();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void refreshFinish() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void setEnableLoadMore(boolean b) {
        refreshLayout.setEnableLoadMore(b);
    }

    @Override
    public void finishLoadMore() {
        // 0 is the delay in milliseconds, so the footer closes at once.
        refreshLayout.finishLoadMore(0);
    }

    @Override
    public void setPostList(ArrayList<PostItemBean> datas, boolean isLoadMore) {
        // A null or empty batch is ignored and the current rows stay; otherwise
        // notifyDataSetChanged redraws the whole list.
        if (mathPostListAdapter!=null&&!CollectionUtils.isEmpty(datas)){
            mathPostListAdapter.setPostList(datas, isLoadMore);
            mathPostListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openPersonalPage(long mTeacherId) {
        ARouterEx.Person.skipToPersonPage(mTeacherId).navigation(requireActivity());
    }

    @Override
    public void openPostPage(long postId) {
        ARouterEx.Home.skipToArticlePage(postId).navigation(requireActivity());
    }

    @Override
    public void setLikePost(long postId, long topicId, int playStatus, boolean b) {
        mPresenter.likePost(postId, topicId, playStatus, b);
    }

    @Override
    public void openPreviewPicturePage(int position, List<String> pictrue) {
        // The cast requires the list to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        ARouterEx.Base.skipToPreviewImageActivity(position, (ArrayList<String>) pictrue).navigation(requireActivity());
    }
}
