/*
 * Lists the users that a given user follows, with pull-to-refresh, paged loading and a follow
 * toggle on each row. onCreate injects the routing extras, shows the loading state, builds the
 * title and requests page one. A successful first load fills followerBeenList and creates the
 * adapter in initEvent, and the refresh and load-more handlers then work on that adapter. pageNum
 * and followerBeenList are shared by these paths, and refreshData and the retry action reset
 * pageNum to 1. showEmptyView switches between the list container and the placeholder.
 */
package com.dorrotor.app.person.other.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.app.person.other.adapter.PersonAttentionAdapter;
import com.dorrotor.app.person.other.model.AttentionAndFansModel;
import com.dorrotor.app.person.other.viewholder.PersonAttentionViewHolder;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.event.status.FollowStatusHelper;
import com.dorrotor.base_lib.net.myBean.FollowerBean;
import com.dorrotor.base_lib.net.myBean.ListFollowers;
import com.dorrotor.base_lib.net.req.FollowReqParams;
import com.dorrotor.base_lib.net.req.FollowersReqParams;
import com.dorrotor.base_lib.net.req.UnfollowReqParams;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 关注页面
 *
 */
public class PersonAttentionActivity extends BaseStatusActivity {
    public SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;

    /**
     * This and the next two extras are filled by ARouter.inject in onCreate, which must run before
     * initView reads the title flags and initData reads userId.
     */
    @Autowired(name = "titleFixed")
    boolean titleFixed;

    @Autowired(name = "userName")
    String userName;

    @Autowired(name = "userId")
    long userId;

    private AttentionAndFansModel attentionModel;
    public PersonAttentionAdapter attentionAdapter;

    public final ArrayList<FollowerBean> followerBeenList = new ArrayList<>();
    private LinearLayout llAttention;

    /**
     * Current page, starting at 1. The load-more handler increments it and rolls it back when no
     * further page is expected.
     */
    private int pageNum = 1;
    private final int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_attention);

        // Called after setContentView but before initView and initData, since both read the
        // injected fields.
        ARouter.getInstance().inject(this);
        initPageManager();
        showLoading();
        initView();
        initData();
        initListener();
    }

    private void initView() {
        TitleBar titleBar = findViewById(R.id.tb_person_attention_title);
        srlRefresh = findViewById(R.id.refreshLayout_person_attention);
        recyclerView = findViewById(R.id.rv_person_attention);
        llAttention = findViewById(R.id.ll_person_attention_no_attention);
        TextView tvEmptyDesc = llAttention.findViewById(R.id.tv_empty_desc);
        tvEmptyDesc.setText("这里什么都没有~");
        // A fixed title wins. Otherwise a null userName gives a plain title, and a name gives
        // "name的关注" with the middle text capped at 200dp, converted to pixels.
        if(titleFixed) {
            titleBar.setCenterStr("关注列表");
        } else {
            if(userName == null) {
                titleBar.setCenterStr("关注");
            } else {
                titleBar.setMiddleTextMaxWidth(ScreenUtils.dp2px(this, 200));
                titleBar.setCenterStr(userName + "的关注");
            }
        }
        titleBar.setLeftOneImg(R.drawable.base_arrow_l);
        titleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {

            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });

        // A true argument shows the refresh layout and hides the placeholder, so the list area is
        // visible while loading.
        showEmptyView(true);
    }

    private void initData() {
        // A userId of -1 means there is no user to query, so no request is sent.
        if(userId == -1) return;
        attentionModel = new AttentionAndFansModel();
        FollowersReqParams followersReqParams = new FollowersReqParams(userId, pageNum, pageSize);
        attentionModel.getAttentionList(followersReqParams, new AttentionAndFansModel.FollowersListener() {
            @Override
            public void doInSuccess(ListFollowers listFollowers) {
                if(listFollowers == null) {
                    showError();
                    showEmptyView(true);
                    return;
                }
                if (listFollowers.getData() != null) {
                    // This path loads page one, so the list is replaced here.
                    followerBeenList.clear();
                    followerBeenList.addAll(listFollowers.getData());
                    // An empty page switches to the placeholder, while a non-empty one keeps the
                    // list visible.
                    if (followerBeenList.size() == 0) {
                        srlRefresh.finishRefresh();
                        showContent();
                        showEmptyView(false);
                    } else {
                        showContent();
                        showEmptyView(true);
                    }
                    // The adapter is created only here, after a non-null data list arrives;
                    // refresh, load-more and the follow toggle all use it afterwards.
                    initEvent();
                } else {
                    showContent();
                    showEmptyView(false);
                }

            }

            @Override
            public void doInFail(String error) {
                showError();
                showEmptyView(true);
            }
        });
    }

    public void initEvent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        attentionAdapter = new PersonAttentionAdapter(this, followerBeenList);
        recyclerView.setAdapter(attentionAdapter);
        //关注，取消关注
        attentionAdapter.isAttentionSetOnclick((view, position, viewHolder) -> {
            // The follow toggle runs as the callback given to GuestEngine.pretreatmentMethod, not
            // directly.
            GuestEngine.INSTANCE.pretreatmentMethod(3, () -> addOrCancelFollower(position, viewHolder), true, null);
        });
        //跳转到个人主页
        attentionAdapter.photoSetOnclick((view, position, otherUserId) -> {
            goPersonMirror(otherUserId);
        });
        // A row click is registered but does nothing.
        attentionAdapter.setOnItemClickListener((view, item) -> {

        });

    }

    private void goPersonMirror(long otherUserId) {
        ARouterEx.Person.skipToPersonPage(otherUserId).navigation(this);
    }

    private void addOrCancelFollower(int position, PersonAttentionViewHolder viewHolder) {
        //添加关注
        if (!viewHolder.viewFollow.isFollow()) {
            // position indexes followerBeenList, the same list the adapter was built with.
            long followId = followerBeenList.get(position).getUserId();
            FollowReqParams becomeFollowReqParams = new FollowReqParams(followId);
            AttentionAndFansModel.BecomeFollowListener becomeFollowerListener = new AttentionAndFansModel.BecomeFollowListener() {
                @Override
                public void doInSuccess(Integer status) {
                    // A null status is ignored: no toast, no view update and no broadcast.
                    if(status == null) {
                        return;
                    }

                    ToastUtils.toast("添加关注成功", ToastUtils.NO_BOTTOM_TAB);
                    viewHolder.viewFollow.setFollowStatus(status);
                    // Broadcasts the new status for this user id through FollowStatusHelper.
                    FollowStatusHelper.notify(followId, status);
                }

                @Override
                public void doInFail(String error) {
                    ToastUtils.toast(error, ToastUtils.NO_BOTTOM_TAB);
                }
            };

            attentionModel.becomeFollower(becomeFollowReqParams, becomeFollowerListener);
        } else {
            long followId = followerBeenList.get(position).getUserId();
            UnfollowReqParams cancelFollowReqParams = new UnfollowReqParams(followId);
            AttentionAndFansModel.CancelFollowListener cancelFollowerListener = new AttentionAndFansModel.CancelFollowListener() {
                @Override
                public void doInSuccess() {
                    ToastUtils.toast("取消关注成功", ToastUtils.NO_BOTTOM_TAB);

                    viewHolder.viewFollow.setFollowStatus(0);
                    // An unfollow always sets and broadcasts status 0.
                    FollowStatusHelper.notify(followId, 0);
                }

                @Override
                public void doInFail(String error) {
                    ToastUtils.toast(error, ToastUtils.NO_BOTTOM_TAB);

                }
            };
            attentionModel.cancelFollower(cancelFollowReqParams, cancelFollowerListener);
        }
    }

    private void initListener() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新
            refreshData();
        });

        srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            pageNum++;
            // pageNum has already been incremented. For example, after a full first page of 10
            // items, page 2 gives (2-1)*10 = 10 <= 10, so the next page is requested. After a
            // first page of 7, 10 <= 7 fails, so the toast shows and pageNum goes back to 1.
            if((pageNum-1)*pageSize <= followerBeenList.size()) {
                attentionAdapter.loadMore(userId, pageNum, pageSize);
                srlRefresh.finishLoadMore();
            } else {
                srlRefresh.finishLoadMore();
                ToastUtils.toast("没有更多数据了", ToastUtils.NO_BOTTOM_TAB);
                pageNum--;
            }
        });
    }

    private void refreshData() {
        if(userId == -1) return;
        // A fresh model is created and paging restarts at 1, so the next load-more asks for page
        // 2.
        attentionModel = new AttentionAndFansModel();
        pageNum = 1;
        FollowersReqParams followersReqParams = new FollowersReqParams(userId, pageNum, pageSize);
        attentionModel.getAttentionList(followersReqParams, new AttentionAndFansModel.FollowersListener() {
            @Override
            public void doInSuccess(ListFollowers listFollowers) {
                if(listFollowers == null) {
                    srlRefresh.finishRefresh();
                    showError();
                    return;
                }
                if (listFollowers.getData() != null) {
                    //数据填充
                    followerBeenList.clear();
                    followerBeenList.addAll(listFollowers.getData());

                    // Refills the same list the adapter holds, so notifyDataSetChanged is enough
                    // to redraw the rows.
                    attentionAdapter.notifyDataSetChanged();
                    //状态处理
                    srlRefresh.finishRefresh();
                    showContent();
                } else {
                    srlRefresh.finishRefresh();
                    // With no data list the placeholder replaces the list, but the existing rows
                    // are kept.
                    showEmptyView(false);
                }

            }
            @Override
            public void doInFail(String error) {
                srlRefresh.finishRefresh();
                showError();
            }
        });

    }

    public void goBack() {
        finish();
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    public Runnable getRetryAction() {
        // Retry returns to the loading state and repeats the first-page load, which rebuilds the
        // adapter on success.
        return () -> {
            showLoading();
            pageNum = 1;
            initData();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        // Hands the recycler view to the base class as the view for its status pages.
        return recyclerView;
    }

    /**
     * True shows the refresh layout and hides the placeholder; false does the opposite.
     */
    public void showEmptyView(Boolean empty) {
        if (empty) {
            llAttention.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.VISIBLE);
        } else {
            llAttention.setVisibility(View.VISIBLE);
            srlRefresh.setVisibility(View.GONE);
        }
    }
}
