/*
 * Builds a course's interaction page as one vertical RecyclerView whose rows come from several
 * sub-adapters chained in a vlayout DelegateAdapter: an optional game grid, the related topic, the
 * comment count, the comment input and the comment floors. The course bean read from the arguments
 * is handed to a presenter created in initData; initEvent then asks the presenter to load, and the
 * presenter fills the rows by calling back the contract View methods here. Taps inside the
 * sub-adapters arrive through the topic, input and floor listener interfaces and are passed to the
 * presenter or to the page-level CourseInteractionListener, which opens the text input. The
 * adapters and presenter exist only after onViewCreated, so the callbacks null-check them, and
 * onDestroy clears the listener and drops main-thread tasks tagged with this fragment.
 */
package com.dorrotor.lib.base.component.courseinteraction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.common.component.comment.amount.CCommentAmountAdapter;
import com.dorrotor.base_lib.common.component.comment.floor.adapter.CCommentFloorAdapter;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.common.component.comment.floor.listener.CCommentFloorListener;
import com.dorrotor.base_lib.common.component.comment.input.adapter.CCommentInputAdapter;
import com.dorrotor.base_lib.common.component.comment.input.bean.CCommentInputUserBean;
import com.dorrotor.base_lib.common.component.comment.input.listener.CCommentInputListener;
import com.dorrotor.base_lib.common.component.sudoku.CSudokuAdapter;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicAdapter;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicBean;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicListener;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.ReplyCommentDialog;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Iterator;

public class CourseInteractionFragment extends BaseStatusFragment implements CourseInteractionContract.View, CCourseTopicListener, CCommentInputListener, CCommentFloorListener {

    private View fragmentView;
    private CourseDetailBean detailBean;
    /**
     * Copied into the comment amount adapter only once, in initData, so setShowTotalCommentAmount
     * must be called before the view is created to have any effect; the setter never touches an
     * existing adapter.
     */
    private boolean showTotalCommentAmount = true;
    /**
     * Rewritten by every onScrolled call: true when the last scroll step moved the content toward
     * its end (dy > 0), false for dy of zero or less; load-more fires only while it is true.
     */
    public boolean isSlidingUpward = false;

    public CourseInteractionPresenter mPresenter;
    private CCourseTopicAdapter cCourseTopicAdapter;
    private CCommentAmountAdapter cCommentAmountAdapter;
    private CCommentInputAdapter cCommentInputAdapter;
    private CCommentFloorAdapter cCommentFloorAdapter;

    /**
     * The bean is stored under the same "courseDetailBean" key that onCreate reads back.
     */
    public static CourseInteractionFragment newInstance(CourseDetailBean courseDetailBean) {
        Bundle args = new Bundle();
        args.putSerializable("courseDetailBean", courseDetailBean);

        CourseInteractionFragment fragment = new CourseInteractionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected RecyclerView rvList;
    protected VirtualLayoutManager vLayoutManager;

    public void setShowTotalCommentAmount(boolean show) {
        this.showTotalCommentAmount = show;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("courseDetailBean")) {
            try {
                // The argument is read only while no bean is set, so a bean given through
                // refreshPage before onCreate is kept rather than overwritten by the arguments.
                if (detailBean == null) {
                    detailBean = (CourseDetailBean) bundle.getSerializable("courseDetailBean");
                }
            } catch (Exception e) {
                // On a failed read or cast the stack trace is printed and detailBean stays null;
                // initData then simply skips the game grid.
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ngmm_player_component_course_interaction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragmentView = view;
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        rvList = fragmentView.findViewById(R.id.rv);
    }

    private void initData() {
        // Orientation 1 is vertical; all sub-adapters share this single layout manager.
        vLayoutManager = new VirtualLayoutManager(getViewContext(), 1);
        rvList.setLayoutManager(vLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(vLayoutManager);
        rvList.setAdapter(delegateAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Positions here span every sub-adapter, so the check compares against the very
                // last row of the whole list. Example: 12 rows in total, last fully visible
                // position 11 equals 12 - 1, so after an upward swipe comes to rest the presenter
                // is asked for the next page.
                int lastVisibleItemPosition = vLayoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = vLayoutManager.getItemCount() - 1;

                //加载更多评论数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItemPosition == itemCount &&
                        isSlidingUpward &&
                        mPresenter != null) {
                    mPresenter.loadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // After the direction flag is updated, each scroll step is also passed to the
                // onScrolledListen hook.
                isSlidingUpward = dy > 0;

                //列表滚动监听
                onScrolledListen(recyclerView, dx, dy);
            }
        });

        //各个组件adapter
        initWebAdapter(delegateAdapter);
        // The presenter gets the course bean now but loads nothing until initEvent runs after
        // initData, so every adapter exists before any load callback can reach it.
        mPresenter = new CourseInteractionPresenter(this);
        mPresenter.updateCourseBean(detailBean);
        cCourseTopicAdapter = new CCourseTopicAdapter(getViewContext(), this);
        cCommentAmountAdapter = new CCommentAmountAdapter(getViewContext());
        cCommentAmountAdapter.setShowTotalCommentAmount(showTotalCommentAmount);
        cCommentInputAdapter = new CCommentInputAdapter(getViewContext(), this);
        cCommentFloorAdapter = new CCommentFloorAdapter(getViewContext(), this);

        //宫格数独adapter
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getGameUrl())) {
            CSudokuAdapter sudokuAdapter = new CSudokuAdapter(getViewContext(), detailBean.getGameUrl(), detailBean.getGameImage());
            sudokuAdapter.setWxappId(detailBean.getWxappId());
            sudokuAdapter.setLiteUrl(detailBean.getLiteUrl());
            delegateAdapter.addAdapter(sudokuAdapter);
        }

        // Rows appear in the order adapters are added: any added by initWebAdapter first, then the
        // grid if present, then topic, count, input and comment floors.
        delegateAdapter.addAdapter(cCourseTopicAdapter);
        delegateAdapter.addAdapter(cCommentAmountAdapter);
        delegateAdapter.addAdapter(cCommentInputAdapter);
        delegateAdapter.addAdapter(cCommentFloorAdapter);
    }

    @Override
    public Runnable getRetryAction() {
        // A retry reruns the presenter's full initial load.
        return () -> initEvent();
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    public void initEvent() {
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    //更新显示关联话题
    @Override
    public void showRelationTopic(boolean show) {
        // Rebinds the topic row only when the topic adapter reports exactly one item; with no
        // item, nothing is notified.
        if (cCourseTopicAdapter != null && cCourseTopicAdapter.getItemCount() == 1) {
            cCourseTopicAdapter.notifyItemChanged(0);
        }
    }

    //更新话题信息
    @Override
    public void updateTopicBoard(TopicDetailBean topicBean) {
        if (topicBean == null) {
            return;
        }

        if (cCourseTopicAdapter != null) {
            // The topic detail is copied into the component's own bean type, and row 0 of the
            // topic adapter is rebound.
            CCourseTopicBean cCourseTopicBean = new CCourseTopicBean(
                    topicBean.getTopicId(),
                    topicBean.getTopicName(),
                    topicBean.getImage(),
                    topicBean.getIntroduction(),
                    topicBean.getParticipateNum());
            cCourseTopicAdapter.setTopicBean(cCourseTopicBean);
            cCourseTopicAdapter.notifyItemChanged(0);
        }
    }

    //添加一层评论
    @Override
    public void addCommentFloor(KnowledgeCommentBean bean) {
        if (cCommentFloorAdapter != null) {
            // A new comment goes to index 0 so the newest shows first; when the adapter has no
            // list or an empty one, a fresh list is used, and the whole floor adapter is rebound.
            ArrayList<CCommentFloorBean> floorBeans = cCommentFloorAdapter.getData();
            if (CollectionUtils.isEmpty(floorBeans)) {
                floorBeans = new ArrayList<>();
            }
            floorBeans.add(0, CCommentFloorBean.format(bean));
            cCommentFloorAdapter.setData(floorBeans);
            cCommentFloorAdapter.notifyDataSetChanged();
        }
    }

    //初始化课程评论
    @Override
    public void initCommendFloor(ArrayList<KnowledgeCommentBean> commendFloorBeans) {
        if (cCommentFloorAdapter != null) {
            // Replaces every floor with a freshly converted list instead of appending to the
            // current one.
            ArrayList<CCommentFloorBean> floorBeans = new ArrayList<>();
            for (int i = 0; i < CollectionUtils.size(commendFloorBeans); i++) {
                floorBeans.add(CCommentFloorBean.format(commendFloorBeans.get(i)));
            }
            cCommentFloorAdapter.setData(floorBeans);
            cCommentFloorAdapter.notifyDataSetChanged();
        }
    }

    //移除一层评论
    @Override
    public void removeCommendFloor(long commentId) {
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> floorBeans = cCommentFloorAdapter.getData();

            boolean find = false;
            // Only the first floor with a matching id is removed, and the adapter is refreshed
            // only when one was found.
            Iterator<CCommentFloorBean> iterator = floorBeans.iterator();
            while (iterator.hasNext()) {
                CCommentFloorBean next = iterator.next();
                if (next.getCommentId() == commentId) {
                    iterator.remove();
                    find = true;
                    break;
                }

            }

            if (find) {
                cCommentFloorAdapter.notifyDataSetChanged();
            }

            // Once no floors remain, the adapter's data is reset to null in place of the empty
            // list.
            if (cCommentFloorAdapter.getItemCount() == 0) {
                cCommentFloorAdapter.setData(null);
                cCommentFloorAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateCommentLikeStatus(long commentId, long subjectId, boolean isLike) {
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> floorBeans = cCommentFloorAdapter.getData();
            // Each floor with the matching id has its stored like flag flipped and only that
            // position is rebound; the same list is then set back on the adapter.
            for (int i = 0; i < CollectionUtils.size(floorBeans); i++) {
                CCommentFloorBean floorBean = floorBeans.get(i);
                if (floorBean.getCommentId() == commentId) {
                    floorBean.setLike(!floorBean.isLike());
                    cCommentFloorAdapter.notifyItemChanged(i);
                }
            }

            cCommentFloorAdapter.setData(floorBeans);
        }
    }

    //加载更多评论
    @Override
    public void addCommendFloor(ArrayList<KnowledgeCommentBean> commendFloorBeans) {
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> floorBeans = cCommentFloorAdapter.getData();
            if (CollectionUtils.isEmpty(floorBeans)) {
                floorBeans = new ArrayList<>();
            }
            // New floors go after the existing ones, and only the added range is announced.
            // Example: 10 floors already shown and 5 loaded gives addIndex 10 and
            // notifyItemRangeInserted(10, 5).
            int addIndex = CollectionUtils.size(floorBeans);
            for (int i = 0; i < CollectionUtils.size(commendFloorBeans); i++) {
                floorBeans.add(CCommentFloorBean.format(commendFloorBeans.get(i)));
            }
            cCommentFloorAdapter.setData(floorBeans);
            cCommentFloorAdapter.notifyItemRangeInserted(addIndex, CollectionUtils.size(floorBeans) - addIndex);
        }
    }

    @Override
    public void toast(String message) {
        ToastUtils.toast(message);
    }

    @Override
    public void startLoading(String loadingHint) {
        ProgressDialogUtil.startLoad(getActivity(), loadingHint);
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void comment() {
        // Without a page listener no input box can be opened, so the tap does nothing; otherwise
        // the entered text is sent by the presenter as a new comment.
        if (courseInteractionListener == null) {
            return;
        }

        courseInteractionListener.openInputComment(input -> {
            mPresenter.sendComment(input);
        });
    }

    @Override
    public void openTopicDetailPage(long topicId) {
        ARouterEx.Topic.skipToTopicPage(topicId).navigation(requireContext());
    }

    @Override
    public void setCommentTotalNum(int total) {
        if (cCommentAmountAdapter != null) {
            cCommentAmountAdapter.setCommentTotalNum(total);
            cCommentAmountAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void operateCommentTotalNum(boolean isAdd) {
        if (cCommentAmountAdapter != null) {
            // The pre-increment or pre-decrement passes the already-changed value on: a total of 7
            // becomes 8 when adding, 6 when removing.
            int totalNum = cCommentAmountAdapter.getCommentTotalNum();
            setCommentTotalNum(isAdd ? ++totalNum : --totalNum);
        }
    }

    @Override
    public void showSoftKeyboard(boolean show) {
        if (courseInteractionListener != null) {
            courseInteractionListener.showSoftKeyboard(show);
        }
    }

    @Override
    public void replyComment(CCommentFloorBean cCommentFloorBean) {
        long userId = cCommentFloorBean.getUserId();
        // Tapping one's own comment opens the reply-or-delete dialog; tapping anyone else's goes
        // straight to the input box, whose text is sent as a reply to that floor.
        if (LoginUtils.getUserId(getViewContext()) == userId) {
            openReplyDialog(cCommentFloorBean);
        } else {
            if (courseInteractionListener == null) {
                return;
            }

            courseInteractionListener.openInputComment(input -> {
                mPresenter.replyComment(input, cCommentFloorBean);
            });
        }
    }

    /**
     * 更新用户头像
     */
    @Override
    public void updateUserInfoAdapter(UserInfo userInfo) {
        CCommentInputUserBean cCommentInputUserBean = new CCommentInputUserBean();
        cCommentInputUserBean.setTalent(userInfo.isTalent());
        cCommentInputUserBean.setUserAvatar(userInfo.getUserAvatar());

        if (cCommentInputAdapter != null) {
            cCommentInputAdapter.setUserInfo(cCommentInputUserBean);
            cCommentInputAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Reply reopens the input box after a delay, and delete asks the presenter to remove the
     * comment by id.
     */
    private void openReplyDialog(final CCommentFloorBean commentFloorBean) {
        ReplyCommentDialog replyCommentDialog = new ReplyCommentDialog(getViewContext(), new ReplyCommentDialog.DialogListener() {
            @Override
            public void doInReply() {
                //延迟打开评论输入框
                HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
                    if (courseInteractionListener == null) {
                        return;
                    }
                    courseInteractionListener.openInputComment(input -> {
                        mPresenter.replyComment(input, commentFloorBean);
                    });
                }, CourseInteractionFragment.this, 250);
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
        //跳转个人页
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
        // A null floor shows a toast and never reaches the presenter; otherwise the floor's
        // current like state goes along with its ids.
        if (commentFloorBean == null) {
            toast("数据丢失啦，需要您重新进入该页面~");
            return;
        }
        mPresenter.likeComment(commentFloorBean.getCommentId(), commentFloorBean.getUserId(), commentFloorBean.isLike());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared and this fragment's pending main-thread tasks are dropped, so a
        // delayed input box cannot open after destroy.
        courseInteractionListener = null;
        //移除主线程中待执行的任务
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);
    }

    /**
     * Before the view exists only the bean is stored, for initData to hand to the new presenter;
     * afterwards the presenter gets the new bean and reloads everything.
     */
    public void refreshPage(CourseDetailBean courseDetailBean) {
        this.detailBean = courseDetailBean;
        if (mPresenter != null) {
            mPresenter.updateCourseBean(courseDetailBean);
            mPresenter.initData();
        }
    }

    /**
     * Empty hook, called on every scroll step after isSlidingUpward is updated.
     */
    protected void onScrolledListen(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * Empty hook, called before the base adapters are added, so anything added here appears above
     * them.
     */
    protected void initWebAdapter(DelegateAdapter delegateAdapter) {
    }

    @Override
    public int getEmptyLayoutId() {
        // Layout used by the base class for the empty state.
        return R.layout.base_component_comment_floor_empty;
    }

    /**
     * Opens the comment input and shows or hides the soft keyboard for this fragment; set to null
     * in onDestroy, and every use here checks for null first.
     */
    public CourseInteractionListener courseInteractionListener;

    public void setCourseInteractionListener(CourseInteractionListener courseInteractionListener) {
        this.courseInteractionListener = courseInteractionListener;
    }
}
