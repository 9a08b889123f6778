/*
 * Runs a comment page for an audio course: one vertical list built from a topic board adapter
 * followed by a comment floor adapter, with an input bar at the bottom. AudioPlayPresenter2,
 * created in onCreate, drives the page through the AudioPlayContract2.View methods. Those methods
 * rebuild, prepend, append, remove or toggle comment rows and refresh the topic card. Actions from
 * the adapters, such as reply, like, or opening a person or topic, go back to the presenter.
 * Pull-to-refresh, a login change and the retry action all call initData, and load-more calls
 * loadMore. The shared input view serves both new comments and replies by swapping its listener
 * just before the keyboard opens, and a tap outside the focused EditText closes it.
 */
package com.dorrotor.lib.audioplayer.widget.comment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.common.component.comment.floor.adapter.CCommentFloorAdapter;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.common.component.comment.floor.listener.CCommentFloorListener;
import com.dorrotor.base_lib.common.component.comment.input.bean.CCommentInputUserBean;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicAdapter;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicBean;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicListener;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.ReplyCommentDialog;
import com.dorrotor.base_lib.widget.inputcomment.AudioPlayInputCommentView;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.AudioPlayContract2;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.AudioPlayPresenter2;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;

public class AudioCourseCommentActivity extends BaseStatusActivity implements AudioPlayContract2.View, CCourseTopicListener , CCommentFloorListener , OnLoadMoreListener, OnRefreshListener {
    /**
     * Handed to the presenter in initData and replaced by refreshPage; this class does not read it
     * anywhere else.
     */
    CourseDetailBean courseDetailBean;

    private TitleBar tbTitle;
    private SmartRefreshLayout srlRefresh;
    private RecyclerView recyclerView;
    private LinearLayout llInputContainer;
    public AudioPlayInputCommentView viewInputComment;
    private ImmersionBar mImmersionBar;

    private CCourseTopicAdapter cCourseTopicAdapter;
    private CCommentFloorAdapter cCommentFloorAdapter;

    /**
     * Created in onCreate before any init step, because initData, the listeners and most callbacks
     * route through it.
     */
    public AudioPlayPresenter2 mPresenter;

    private Runnable mReplyRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.ngmm_player_audio_course_comment_activity);
        // The presenter must exist before initData, which hands it the course bean, and before
        // initEvent, which starts the load. The adapters are created in initData, ahead of the
        // load, so the view callbacks have lists to fill.
        mPresenter = new AudioPlayPresenter2(this);
        initView();
        initStatusBar();
        initListener();
        initData();
        initEvent();
    }


    private void initView() {
        tbTitle = findViewById(R.id.titleBar);
        srlRefresh = findViewById(R.id.srl_audio_comment_smartrefresh);
        recyclerView = findViewById(R.id.rv_audio_comment_recyclerview);
        llInputContainer = findViewById(R.id.ll_bottom_input_container);
        viewInputComment = findViewById(R.id.view_input_view);
    }

    private void initStatusBar() {
        if (null == mImmersionBar) {
            mImmersionBar = ImmersionBar.with(this);
        }

        mImmersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.base_transparent)
                .keyboardEnable(true)
                .init();
    }

    private void initListener(){
        tbTitle.setLeftOneImg(R.drawable.base_back);
        tbTitle.setCenterStr("留言");
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener(){
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                goBack();
            }
        });

        srlRefresh.setOnLoadMoreListener(this);
        srlRefresh.setOnRefreshListener(this);

        // Taps on the bottom bar, throttled to one per 1000 ms, open the keyboard and rebind the
        // shared input to sendComment. This replaces any reply listener left from an earlier
        // replyComment.
        RxHelper.clickViews(() -> {
            showSoftKeyboard(true);
            viewInputComment.setOnInputCommentListener(content -> mPresenter.sendComment(content));
        }, 1000L, llInputContainer);
    }

    public void goBack() {
        // The isFinishing check keeps a second back tap from calling finish again while the page
        // is closing.
        if (!isFinishing()) {
            finish();
        }
    }

    private void initData() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(virtualLayoutManager);

        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);

        cCourseTopicAdapter = new CCourseTopicAdapter(this, this);
        cCommentFloorAdapter = new CCommentFloorAdapter(this, this);
        // Adding the topic adapter first places the topic card above the comment rows in the
        // single list.
        delegateAdapter.addAdapter(cCourseTopicAdapter);
        delegateAdapter.addAdapter(cCommentFloorAdapter);

        mPresenter.updateCourseBean(courseDetailBean);
    }

    private void initEvent() {
        mPresenter.initData();
    }

    @Override
    public int getEmptyLayoutId() {
        return 0;
    }

    @Override
    public Runnable getRetryAction() {
        // Retry reruns initEvent, which asks the presenter to load the page again.
        return this::initEvent;
    }

    @Override
    public View generateMultiStatusPage() {
        return recyclerView;
    }

    @Override
    public void setCommentAmount(int commentStatisticsAmount) {

    }

    @Override
    public void showBanner(AudioPlayBannerBean.ImageBean banner) {

    }

    @Override
    public void showRelationTopic(boolean isShow) {
        // Rebinds the topic row only when the topic adapter holds exactly one item; with any other
        // count nothing changes.
        if(cCourseTopicAdapter != null && cCourseTopicAdapter.getItemCount() == 1) {
            cCourseTopicAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void updateTopicBoard(TopicDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }

        if(cCourseTopicAdapter != null) {
            // The five topic fields are copied into the shared component bean, then the whole
            // topic section is rebound.
            CCourseTopicBean topicBean = new CCourseTopicBean(
                    detailBean.getTopicId(),
                    detailBean.getTopicName(),
                    detailBean.getImage(),
                    detailBean.getIntroduction(),
                    detailBean.getParticipateNum());
            cCourseTopicAdapter.setTopicBean(topicBean);
            cCourseTopicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCommentFloor(KnowledgeCommentBean commentBean) {
        if(cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> commentBeans = cCommentFloorAdapter.getData();
            // An empty or missing list is replaced by a new one so the new comment can go in at
            // index 0, putting it first.
            commentBeans = CollectionUtils.isEmpty(commentBeans) ? new ArrayList<>() : commentBeans;
            commentBeans.add(0, CCommentFloorBean.format(commentBean));
            cCommentFloorAdapter.setData(commentBeans);
            cCommentFloorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initCommendFloor(ArrayList<KnowledgeCommentBean> comments) {
        if(cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> floorComments = new ArrayList<>();
            // A fresh list replaces whatever the adapter held, so this acts as the first page of
            // comments.
            for (int iC = 0; iC < CollectionUtils.size(comments); iC++) {
                floorComments.add(CCommentFloorBean.format(comments.get(iC)));
            }
            cCommentFloorAdapter.setData(floorComments);
            cCommentFloorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeCommendFloor(long commentId) {
        if(cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> commentBeans = cCommentFloorAdapter.getData();
            // Removes only the first row with a matching id. The index is taken before it.remove,
            // so notifyItemRemoved gets the old position. For example, with ids 7, 4 and 9,
            // removing 4 reports position 1.
            Iterator it = commentBeans.iterator();
            while (it.hasNext()) {
                CCommentFloorBean bean = (CCommentFloorBean)it.next();
                if(bean.getCommentId() == commentId) {
                    int index = commentBeans.indexOf(bean);
                    it.remove();
                    cCommentFloorAdapter.notifyItemRemoved(index);
                    break;
                }
            }
            // Once the last row is gone, the adapter data is set to null and fully rebound.
            if(cCommentFloorAdapter.getItemCount() == 0) {
                cCommentFloorAdapter.setData(null);
                cCommentFloorAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateCommentLikeStatus(long targetId, long userId, boolean like) {
        if(cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> commentBeans = cCommentFloorAdapter.getData();
            // Every row with a matching id has its stored like flag flipped and is rebound; the
            // same list is then set back.
            for (int iL = 0; iL < CollectionUtils.size(commentBeans); iL++) {
                CCommentFloorBean bean = commentBeans.get(iL);
                if(bean.getCommentId() == targetId) {
                    bean.setLike(!bean.isLike());
                    cCommentFloorAdapter.notifyItemChanged(iL);
                }
            }
            cCommentFloorAdapter.setData(commentBeans);
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void startLoading(String pauseId) {
        ProgressDialogUtil.startLoad(this, pauseId);
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void openTopicDetailPage(long topicId) {
        ARouterEx.Topic.skipToTopicPage(topicId).navigation();
    }

    @Override
    public void refreshAllComment(ArrayList<KnowledgeCommentBean> comments) {
        if(cCommentFloorAdapter != null) {
            // Same rebuild as initCommendFloor: the formatted list replaces the adapter's data
            // entirely.
            ArrayList<CCommentFloorBean> floorComments = new ArrayList<>();
            for (int iC = 0; iC < CollectionUtils.size(comments); iC++) {
                floorComments.add(CCommentFloorBean.format(comments.get(iC)));
            }
            cCommentFloorAdapter.setData(floorComments);
            cCommentFloorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCommendFloor(ArrayList<KnowledgeCommentBean> comments) {
        if(cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> commentBeans = cCommentFloorAdapter.getData();
            commentBeans = CollectionUtils.isEmpty(commentBeans) ? new ArrayList<>() : commentBeans;
            // oldLen is taken before appending, so the range insert starts at the first new row.
            // For example, 10 existing rows plus 5 loaded give notifyItemRangeInserted(10, 5).
            int oldLen = CollectionUtils.size(commentBeans);
            for (int iC = 0; iC < CollectionUtils.size(comments); iC++) {
                commentBeans.add(CCommentFloorBean.format(comments.get(iC)));
            }
            cCommentFloorAdapter.setData(commentBeans);
            cCommentFloorAdapter.notifyItemRangeInserted(oldLen, CollectionUtils.size(comments));
        }
    }

    @Override
    public void replyComment(CCommentFloorBean commentFloorBean) {
        long targetUserId = commentFloorBean.getUserId();
        long mineUserId = LoginUtils.getUserId(getViewContext());

        // Tapping your own comment opens the reply/delete dialog. Tapping anyone else's goes
        // straight to the keyboard, with the input bound to reply to that comment.
        if(mineUserId == targetUserId) {
            openReplyDialog(commentFloorBean);
        } else {
            showSoftKeyboard(true);
            viewInputComment.setOnInputCommentListener(content -> mPresenter.replyComment(content, commentFloorBean));
        }
    }

    @Override
    public void updateUserInfoAdapter(UserInfo userInfo) {
        CCommentInputUserBean userInfoBean = new CCommentInputUserBean();
        userInfoBean.setTalent(userInfo.isTalent());
        userInfoBean.setUserAvatar(userInfo.getUserAvatar());
    }

    @Override
    public void showSoftKeyboard(boolean isShow) {
        // Hiding also clears the draft, so text typed for one target is not sent to the next. The
        // input view is shown and hidden together with the keyboard.
        if(!isShow) {
            viewInputComment.clearComment();
        }

        viewInputComment.showSoftKeyboard(this, isShow);
        viewInputComment.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshFinish() {
        srlRefresh.finishRefresh();
    }

    private void openReplyDialog(CCommentFloorBean commentFloorBean) {
        // The dialog offers two choices. Reply reopens the keyboard after a short delay, and
        // delete asks the presenter to remove this comment by id.
        ReplyCommentDialog replyCommentDialog = new ReplyCommentDialog(getViewContext(), new ReplyCommentDialog.DialogListener() {
            @Override
            public void doInReply() {
                // The keyboard opens 250 ms after the reply choice. onDestroy removes this pending
                // callback from the handler, so it cannot fire after the page is gone.
                mReplyRunnable = ()->{
                    showSoftKeyboard(true);
                    viewInputComment.setOnInputCommentListener(content -> mPresenter.replyComment(content, commentFloorBean));
                };
                ThreadUtils.getMainHandler().postDelayed(mReplyRunnable, 250);
            }

            @Override
            public void doInDelete() {
                mPresenter.removeComment(commentFloorBean.getCommentId());
            }
        });

        replyCommentDialog.show();
    }

    @Override
    public void openPersonPage(long userId) {
        ARouterEx.Person.skipToPersonPage(userId).navigation(getViewContext(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {
                super.onLost(postcard);
                toast("个人页面维护中...");
            }
        });
    }

    @Override
    public void likeComment(CCommentFloorBean commentFloorBean) {
        // A null bean means the row's data is gone, so a toast is shown and nothing is sent to the
        // presenter.
        if(commentFloorBean == null) {
            toast("数据丢失啦，需要您重新进入该页面~");
            return;
        }
        mPresenter.likeComment(commentFloorBean.getCommentId(), commentFloorBean.getUserId(), commentFloorBean.isLike());
    }

    @Override
    public void finishLoadMore() {
        // The 0 passed here ends the load-more footer with no delay.
        srlRefresh.finishLoadMore(0);
    }

    //OnLoadMoreListener
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(mPresenter != null) {
            mPresenter.loadMore();
        }
    }


    /**
     * Swaps the course and reloads the comments. If called before onCreate has created the
     * presenter, it only stores the bean, which initData later hands over.
     */
    public void refreshPage(CourseDetailBean detailBean){
        courseDetailBean = detailBean;
        if(null != mPresenter){
            mPresenter.updateCourseBean(courseDetailBean);
            mPresenter.initData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the delayed reply opener from the handler, if one is pending.
        if (mReplyRunnable != null) {
            ThreadUtils.getMainHandler().removeCallbacks(mReplyRunnable);
        }
    }

    //软键盘相关
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger down outside the focused EditText while the keyboard is up, the keyboard is
        // hidden and the touch consumed, so that tap does not also reach the view under it. All
        // other touches dispatch normally.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(isShouldHideInputLocal(getCurrentFocus(), ev)) {
                if(viewInputComment.isShowSoft()) {
                    showSoftKeyboard(false);
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch's raw Y lies outside
     * its top and bottom; X is not checked. Any other focus, including none, gives false. For
     * example, for an EditText at top 1800 with height 120, a touch at Y 1850 keeps the keyboard
     * and a touch at Y 500 hides it.
     */
    private boolean isShouldHideInputLocal(View v, MotionEvent ev) {
        boolean isHide = false;
        if(v instanceof EditText) {
            int[] locationOutside = { 0 , 0 };
            v.getLocationInWindow(locationOutside);
            int top = locationOutside[1];
            int bottom = top + v.getHeight();
            if(ev.getRawY() > top && ev.getRawY() < bottom) {
                isHide = false;
            } else {
                isHide = true;
            }
        }
        return isHide;
    }

    //OnRefreshListener
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads through initData, the same call used at start-up; refreshFinish
        // ends the indicator.
        mPresenter.initData();
    }


    @Override
    public void onLoginStateUpdate(long userId) {
        // A login change reloads the page, because the own-comment check in replyComment depends
        // on the current user id.
        mPresenter.initData();
    }
}
