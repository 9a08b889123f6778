/*
 * Shows a paged list of a user's followers, with pull-to-refresh, load-more, and follow/unfollow
 * buttons on each row. ARouter injects userId and userName. The title uses userName, and a userId
 * of -1 stops every request. initData loads page one and, on success, builds the adapter in
 * initEvent over followerBeenList. refreshData reloads page one into that same list, and load-more
 * hands the next page number to the adapter. Follow changes update the row's button and are
 * broadcast through FollowStatusHelper by user id.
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
import com.dorrotor.app.person.other.adapter.PersonFansAdapter;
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
 * 粉丝列表
 */
public class PersonFansActivity extends BaseStatusActivity {
    /**
     * 粉丝刷新
     */
    public SmartRefreshLayout srlRefresh;
    /**
     * Besides holding the list, this view is returned by generateMultiStatusPage as the target for
     * status pages.
     */
    private RecyclerView recyclerView;
    /**
     * 没有关注
     */
    private LinearLayout llAttention;
    /**
     * 粉丝列表Adapter
     */
    public PersonFansAdapter fansAdapter;
    /**
     * 关注与粉丝的Model
     */
    private AttentionAndFansModel attentionModel;
    /**
     * 粉丝列表
     */
    public final ArrayList<FollowerBean> followerBeenList = new ArrayList<>();
    //页码
    private int pageNum = 1;
    //每页加载个数
    private final int pageSize = 10;
    /**
     * When userName is null, the title is just "粉丝"; otherwise the name is prefixed to it.
     */
    @Autowired(name = "userName")
    String userName;
    //用户ID，为-1时不请求数据
    @Autowired(name = "userId")
    long userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_fans);

        // Injection must happen before initView and initData, which read userName and userId.
        ARouter.getInstance().inject(this);
        initPageManager();

        showLoading();
        initView();
        initData();
        initListener();
    }

    /**
     * 初始化View
     */
    private void initView() {
        TitleBar tbTitle = (TitleBar) findViewById(R.id.tb_person_attention_title);
        //粉丝刷新
        srlRefresh = (SmartRefreshLayout) findViewById(R.id.refreshLayout_person_attention);
        //粉丝recycler
        recyclerView = (RecyclerView) findViewById(R.id.rv_person_attention);
        // 没有关注
        llAttention = (LinearLayout) findViewById(R.id.ll_person_attention_no_attention);
        TextView tvNoAttention =  llAttention.findViewById(R.id.tv_empty_desc);
        tvNoAttention.setText("这里什么都没有~");
        if (userName == null) {
            tbTitle.setCenterStr("粉丝");
        } else {
            // The middle text is capped at 200dp wide so that a long user name does not push the
            // title bar out of shape.
            tbTitle.setMiddleTextMaxWidth(ScreenUtils.dp2px(this, 200));
            tbTitle.setCenterStr(userName + "的粉丝");
        }
        //标题栏左上角按钮
        tbTitle.setLeftOneImg(R.drawable.base_arrow_l);
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });
        // The list container starts visible. The empty layout is only shown once a load returns no
        // followers.
        showEmptyView(true);
    }

    /**
     * 网络请求 初始交互请求
     */
    private void initData() {
        // With userId -1 no request is sent, so the loading page shown in onCreate remains.
        if (userId == -1) {
            return;
        }

        attentionModel = new AttentionAndFansModel();
        // pageNum is 1 here, either from its initial value or because the retry action reset it.
        FollowersReqParams followersReqParams = new FollowersReqParams(userId, pageNum, pageSize);
        attentionModel.getFansList(followersReqParams, new AttentionAndFansModel.FansListener() {
            @Override
            public void doInSuccess(ListFollowers listFollowers) {
                if (listFollowers == null) {
                    showError();
                    showEmptyView(true);
                    return;
                }
                if (listFollowers.getData() != null) {
                    // This path loads page one, so the list is replaced here. refreshData also
                    // clears the list.
                    followerBeenList.clear();
                    followerBeenList.addAll(listFollowers.getData());
                    // An empty page one shows the empty layout; any rows show the refresh layout
                    // and list.
                    if (followerBeenList.size() == 0) {
                        showContent();
                        showEmptyView(false);
                    } else {
                        showContent();
                        showEmptyView(true);
                    }
                    // A new adapter is built on each successful load, so a retry rebinds the
                    // RecyclerView to a fresh adapter.
                    initEvent();
                } else {
                    // A response with no data list is shown the same way as an empty list.
                    showContent();
                    showEmptyView(false);
                }

            }

            @Override
            public void doInFail(String message) {
                // Failure shows the error page but keeps the list container visible rather than
                // the empty layout.
                showError();
                showEmptyView(true);
            }
        });
    }


    /**
     * 加载最初页面
     */
    public void initEvent() {
        //设置ReclyclrView风格
        LinearLayoutManager commonLayoutManager = new LinearLayoutManager(this);
        commonLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(commonLayoutManager);

        //初始化关注列表
        fansAdapter = new PersonFansAdapter(this, followerBeenList);
        recyclerView.setAdapter(fansAdapter);

        // A follow-button click first passes through GuestEngine.pretreatmentMethod with code 3,
        // and addOrCancelFollower runs inside the callback it is given.
        fansAdapter.isAttentionSetOnclick((view, position, viewHolder) -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> addOrCancelFollower(position, viewHolder), true, null));
        // Tapping a row's avatar opens that user's personal page, using the id supplied by the
        // adapter.
        fansAdapter.photoSetOnclick((view, position, userId) -> goPersonMirror(userId));
    }

    private void goPersonMirror(long userId) {
        ARouterEx.Person.skipToPersonPage(userId)
                .navigation();
    }

    /**
     * 添加或取消关注
     *
     * @param position   关注中的index下标
     * @param viewHolder 子项
     */
    private void addOrCancelFollower(int position, PersonAttentionViewHolder viewHolder) {

        // Rows with no follow value are ignored, and no request is sent.
        if (followerBeenList.get(position).getFollow() == null) {
            return;
        }
        // Whether to follow or unfollow is decided by the button's current state, not by a field
        // on the bean.
        if (!viewHolder.viewFollow.isFollow()) {//关注
            final long followId = followerBeenList.get(position).getUserId();
            FollowReqParams params = new FollowReqParams(followId);
            attentionModel.becomeFollower(params, new AttentionAndFansModel.BecomeFollowListener() {
                @Override
                public void doInSuccess(Integer type) {
                    // A null type from the server leaves the button and other pages unchanged.
                    if (type == null) {
                        return;
                    }
                    ToastUtils.toast("添加关注成功", ToastUtils.NO_BOTTOM_TAB);
                    viewHolder.viewFollow.setFollowStatus(type);
                    // The status returned by the server is applied to this row and broadcast, so
                    // other screens can update the same user.
                    FollowStatusHelper.notify(followId, type);
                }

                @Override
                public void doInFail(String message) {
                    ToastUtils.toast(message, ToastUtils.NO_BOTTOM_TAB);
                }
            });
        } else {

            final long followId = followerBeenList.get(position).getUserId();
            UnfollowReqParams unfollowReqParams = new UnfollowReqParams(followId);
            attentionModel.cancelFollower(unfollowReqParams, new AttentionAndFansModel.CancelFollowListener() {
                @Override
                public void doInSuccess() {
                    ToastUtils.toast("取消关注成功", ToastUtils.NO_BOTTOM_TAB);
                    // After unfollowing, the row and the broadcast both use status 0.
                    viewHolder.viewFollow.setFollowStatus(0);
                    FollowStatusHelper.notify(followId, 0);
                }

                @Override
                public void doInFail(String message) {
                    ToastUtils.toast(message, ToastUtils.NO_BOTTOM_TAB);
                }
            });
        }
    }

    /**
     * 粉丝界面 监听事件
     * OnRefreshListener()
     * OnLoadMoreListener(),
     */
    private void initListener() {
        srlRefresh.setOnRefreshListener(refreshLayout -> refreshData());
        srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            // Example with pageSize 10: a list of 10 rows makes pageNum 2, and (2-1)*10 = 10 <=
            // 10, so page 2 is requested. With 7 rows, 10 > 7, so the no-more-data toast is shown
            // and pageNum drops back to 1.
            if (pageNum > 1 && ((pageNum - 1) * pageSize <= followerBeenList.size())) {
                fansAdapter.loadMore(userId, pageNum, pageSize);
                // The load-more footer is closed right after the request is handed to the adapter,
                // not when that request completes.
                srlRefresh.finishLoadMore();
            } else {
                srlRefresh.finishLoadMore();
                ToastUtils.toast("没有更多数据了", ToastUtils.NO_BOTTOM_TAB);
                pageNum--;
            }
        });
    }

    /**
     * 重新刷新数据
     */
    private void refreshData() {

        // Same guard as initData: userId -1 never reaches the network.
        if (userId == -1) {
            return;
        }

        srlRefresh.autoRefresh();
        attentionModel = new AttentionAndFansModel();
        // Resetting to page 1 makes the next load-more ask for page 2 again.
        this.pageNum = 1;
        FollowersReqParams followersReqParams = new FollowersReqParams(userId, pageNum, pageSize);
        attentionModel.getFansList(followersReqParams, new AttentionAndFansModel.FansListener() {
            @Override
            public void doInSuccess(ListFollowers listFollowers) {
                // Every outcome calls finishRefresh, so the pull-to-refresh indicator is always
                // closed.
                if (listFollowers == null) {
                    srlRefresh.finishRefresh();
                    showError();
                    return;
                }
                if (listFollowers.getData() != null) {
                    followerBeenList.clear();
                    followerBeenList.addAll(listFollowers.getData());
                    // fansAdapter exists only after a successful initData has run initEvent.
                    fansAdapter.notifyDataSetChanged();
                    srlRefresh.finishRefresh();
                    showContent();
                } else {
                    srlRefresh.finishRefresh();
                    // Here an empty result uses the base status page, while initData uses
                    // showEmptyView(false) instead.
                    showEmpty();
                }
            }

            @Override
            public void doInFail(String message) {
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
        return () -> {
            showLoading();
            // The page counter is reset before retrying, so the request again asks for page one.
            pageNum = 1;
            initData();
        };
    }

    @Override
    public View generateMultiStatusPage() {
        return recyclerView;
    }

    /**
     * 显示有没有关注
     *
     * @param boo true 时显示列表，false 时显示空页面
     */
    public void showEmptyView(Boolean boo) {
        if (boo) {
            llAttention.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.VISIBLE);
        } else {
            llAttention.setVisibility(View.VISIBLE);
            srlRefresh.setVisibility(View.GONE);
        }
    }
}
