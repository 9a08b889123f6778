/*
 * Shows an audio course's detail page as one vertical RecyclerView, whose VirtualLayoutManager and
 * DelegateAdapter stack these sections: the playing panel, related course, a course banner, an
 * optional game grid, an optional web-backed audio text section, then the comment head, topic
 * board and comment floor list. Lifecycle order matters: onViewCreated finds the views, then
 * onActivityCreated builds the presenter and the DelegateAdapter before initEvent adds the
 * sections. AudioPlayPresenter2 calls back through the AudioPlayContract2.View methods to fill the
 * topic board and comments, show toasts and loading dialogs, and end load-more. Section start
 * positions are item-count sums reported to changeTabListener on scroll, and
 * scrollToSelectPosition uses the same sums to jump to a section.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.common.banner.CourseBannerAdapter;
import com.dorrotor.base_lib.common.component.comment.floor.adapter.CCommentFloorAdapter;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.common.component.comment.floor.listener.CCommentFloorListener;
import com.dorrotor.base_lib.common.component.comment.input.bean.CCommentInputUserBean;
import com.dorrotor.base_lib.common.component.comment.input.listener.CCommentInputListener;
import com.dorrotor.base_lib.common.component.head.CCommentHeadAdapter;
import com.dorrotor.base_lib.common.component.sudoku.CSudokuAdapter;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicAdapter;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicBean;
import com.dorrotor.base_lib.common.component.topic.CCourseTopicListener;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder;
import com.dorrotor.base_lib.knowledge.banner.KnowledgeBannerManager;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.ProgressDialogUtil;
import com.dorrotor.base_lib.widget.ReplyCommentDialog;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audioplay.AudioPlayAdapter;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.audiotext.AudioTextAdapter;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.listener.AudioPlayingChangeTabListener;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.relatecourse.RelateCourseAdapter;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener;
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionListener;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as the presenter's view, the topic row and comment floor listener, the comment input
 * listener and the refresh layout's load-more listener.
 */
public class AudioPlayFragment2 extends BaseStatusFragment implements AudioPlayContract2.View, CCourseTopicListener, CCommentInputListener,
        CCommentFloorListener, OnLoadMoreListener {
    public AudioPlayingChangeTabListener changeTabListener;
    public CourseInteractionListener courseInteractionListener;
    public CourseDescListener courseDescListener;
    /**
     * Stays null until initData runs in onActivityCreated, which is why the scroll listener checks
     * it.
     */
    public VirtualLayoutManager vLayoutManager;
    /**
     * True when buildDescUrl gave a non-empty URL for the current course; passed to onTabChange so
     * the host knows whether a text section exists.
     */
    public boolean showAudioText;
    /**
     * Null until onActivityCreated, so callbacks that can fire earlier check it before use.
     */
    public AudioPlayPresenter2 mPresenter;
    /**
     * Read from the fragment arguments and replaced by refreshPage; updateCourseDetail
     * dereferences it, so it must be non-null by then.
     */
    private CourseDetailBean courseDetailBean;

    private DelegateAdapter vAdapter;
    private View fragmentView;
    private AudioPlayAdapter audioPlayAdapter;
    public CourseBannerAdapter courseBannerAdapter;
    private RelateCourseAdapter relateCourseAdapter;
    private AudioTextAdapter audioTextAdapter;
    /**
     * Also serves as the marker for the comment sections: while it is null, updateCourseDetail
     * creates and adds the head, topic and floor adapters together.
     */
    private CCommentHeadAdapter CCommentHeadAdapter;
    private CCourseTopicAdapter cCourseTopicAdapter;
    private CCommentFloorAdapter cCommentFloorAdapter;
    private CSudokuAdapter cSudokuAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srlRefresh;
    private String courseTitle;
    private BaseWebViewHolder webViewHolder;
    /**
     * Kept so onDestroy can remove a reply-input open that is still pending on the main handler.
     */
    private Runnable replyInputRunnable;

    /**
     * Cleared while the audio text section is expanded, so scrolling inside it does not report tab
     * changes.
     */
    public boolean checkScrolling = true;

    /**
     * 入口
     */
    public static AudioPlayFragment2 newInstance(CourseDetailBean courseDetailBean) {
        // Stores the course as a Serializable under the key that onCreate reads back.
        AudioPlayFragment2 fragment = new AudioPlayFragment2();
        Bundle args = new Bundle();
        args.putSerializable("courseDetailBean", courseDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("courseDetailBean")) {
                // A failed cast is caught and logged, leaving courseDetailBean null.
                try {
                    courseDetailBean = (CourseDetailBean) arguments.getSerializable("courseDetailBean");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.ngmm_player_audio_playing_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentView = view;
        // initView must run first: it assigns srlRefresh and recyclerView, which initListener and
        // initData use.
        initView();
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created before initData and initEvent, so updateCourseDetail can hand
        // it the course bean on the first build.
        mPresenter = new AudioPlayPresenter2(this);
        initData();
        initEvent();
    }

    public void setCourseInteractionListener(CourseInteractionListener courseInteractionListener) {
        this.courseInteractionListener = courseInteractionListener;
    }

    public void setCourseDescListener(CourseDescListener courseDescListener) {
        this.courseDescListener = courseDescListener;
    }

    public void setChangeTabListener(AudioPlayingChangeTabListener changeTabListener) {
        this.changeTabListener = changeTabListener;
    }

    private void initView() {
        recyclerView = fragmentView.findViewById(R.id.rv_audio_playing_recyclerview);
        srlRefresh = fragmentView.findViewById(R.id.srl_audio_playing_smartrefresh);
        // On every scroll, reports the first visible position with the start positions of the text
        // and comment sections, so the host can highlight the matching tab.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!checkScrolling) {
                    return;
                }
                if (vLayoutManager != null) {
                    int currentPosition = vLayoutManager.findFirstVisibleItemPosition();
                    if (changeTabListener != null) {
                        int audioTextPosition = getAudioTextPosition();
                        // Sent on each scroll; getCourseTitle caches the title, so this does not
                        // query the player every time once a title is known.
                        changeTabListener.onShowCourseTitle(getCourseTitle());
                        changeTabListener.onTabChange(currentPosition, audioTextPosition, getAudioCommentPosition(), showAudioText);
                    }
                }
            }
        });
    }

    /**
     * Lazily caches the title of the audio the player is currently on; while the cache is empty
     * and no audio is playing, it returns the empty or null value unchanged.
     */
    public String getCourseTitle() {
        if (TextUtils.isEmpty(courseTitle)) {
            AudioPlayClient audioPlayClient = AudioPlayClient.getInstance();
            if (audioPlayClient != null) {
                AudioBean audioBean = audioPlayClient.getCurrentAudioInfo();
                if (audioBean != null) {
                    courseTitle = audioBean.getCourseTitle();
                }
            }
        }
        return courseTitle;
    }

    private void initListener() {
        srlRefresh.setOnLoadMoreListener(this);
        // Pull-to-refresh is off; only the bottom load-more gesture reaches onLoadMore.
        srlRefresh.setEnableRefresh(false);
    }

    private void initData() {
        // requireContext throws when the fragment is detached; by onActivityCreated it is
        // attached.
        vLayoutManager = new VirtualLayoutManager(requireContext(), VirtualLayoutManager.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(vLayoutManager);
        //设置公共adapter
        vAdapter = new DelegateAdapter(vLayoutManager);
        recyclerView.setAdapter(vAdapter);
    }

    @Override
    public void setCommentAmount(int commentAmount) {
        if (changeTabListener != null) {
            changeTabListener.onShowCommentAmount(commentAmount);
        }
    }

    private void initEvent() {
        // With no current audio, nothing is built and the page stays empty; getRetryAction runs
        // this method again.
        AudioBean audioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
        if (audioBean == null) {
            return;
        }
        updateCourseDetail();
        // The audio description banner is requested only for audio that is not follow-read.
        if (!audioBean.isFolowRead()) {
            if (mPresenter != null) {
                mPresenter.loadAudioPlayingBanner(audioBean);
            }
        }
        // Ends any load-more in progress with no delay before the sections are rebuilt.
        finishLoadMore();
        // courseBannerAdapter was created synchronously by updateCourseDetail above, so both
        // callbacks can use it.
        KnowledgeBannerManager.getInstance().getColumnBannerRes().subscribe(new HttpRxObserver<BannerBean>("getColumnBannerRes") {
            @Override
            public void start(Disposable d) {
            }

            @Override
            public void fail(Throwable e) {
                // On failure the banner is given a course id of -1 and no data.
                courseBannerAdapter.setData(-1L, null);
                courseBannerAdapter.notifyDataSetChanged();
            }

            @Override
            public void success(BannerBean res) {
                // The current audio is read again because playback may have moved on while the
                // request ran; with no audio, the banner keeps its previous state.
                AudioBean audioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
                if (audioBean != null) {
                    courseBannerAdapter.setPageName("音频播放详情页");
                    courseBannerAdapter.setData(audioBean.getCourseId(), res);
                    courseBannerAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public Runnable getRetryAction() {
        // Retry runs initEvent again. Adapters in updateCourseDetail are guarded by null checks,
        // so each is added once.
        return this::initEvent;
    }

    @Override
    public View getContainerView() {
        return recyclerView;
    }

    private void initWebViewHolder() {
        // Forwards pause and full-screen custom view events from the web content to
        // courseDescListener after the base handling; the null checks matter because onDestroy
        // clears that listener.
        webViewHolder = new BaseWebViewHolder(getActivity()) {
            @Override
            public void pauseNativePlayer() {
                super.pauseNativePlayer();
                if (courseDescListener != null) {
                    courseDescListener.pauseNativePlayer();
                }
            }

            @Override
            public void onShowCustomView(View customView) {
                super.onShowCustomView(customView);
                if (courseDescListener != null) {
                    courseDescListener.onShowCustomView(customView);
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (courseDescListener != null) {
                    courseDescListener.onHideCustomView();
                }
            }
        };
    }

    /**
     * Builds the sections in on-screen order: panel, related course, banner, game, text, comment
     * head, topic, floors. Each adapter is created and added only while its field is null, so
     * repeat calls such as a retry never add a section twice. Those that carry course data
     * (related course, audio text) are updated on every call. Requires vAdapter from initData and
     * a non-null courseDetailBean.
     */
    public void updateCourseDetail() {
        if (audioPlayAdapter == null) {
            //音频播放面板
            audioPlayAdapter = new AudioPlayAdapter(getContext());
            vAdapter.addAdapter(audioPlayAdapter);
            audioPlayAdapter.notifyDataSetChanged();
        }

        if (relateCourseAdapter == null) {
            relateCourseAdapter = new RelateCourseAdapter(getContext());
            vAdapter.addAdapter(relateCourseAdapter);
        }
        // Runs on every call, not just the first, so the related course row always reflects the
        // latest bean.
        relateCourseAdapter.setCourseData(courseDetailBean);

        if (courseBannerAdapter == null) {
            courseBannerAdapter = new CourseBannerAdapter(getContext(), 2);
            vAdapter.addAdapter(courseBannerAdapter);
        }

        //游戏
        if (!TextUtils.isEmpty(courseDetailBean.getGameUrl())) {
            if (cSudokuAdapter == null) {
                cSudokuAdapter = new CSudokuAdapter(getViewContext(), courseDetailBean.getGameUrl(), courseDetailBean.getGameImage());
                vAdapter.addAdapter(cSudokuAdapter);
                cSudokuAdapter.notifyDataSetChanged();
            }
        }

        // Captured before the adapters are created, so the comment adapters built here can be
        // added after the audio text section and sit below it.
        boolean addComment = CCommentHeadAdapter == null;
        if (addComment) {
            CCommentHeadAdapter = new CCommentHeadAdapter(getContext());
            cCourseTopicAdapter = new CCourseTopicAdapter(getContext(), this);
            cCommentFloorAdapter = new CCommentFloorAdapter(getContext(), this);
        }
        //音频文字描述
        String audioTextUrl = buildDescUrl(courseDetailBean);
        // A course that is neither free knowledge, knowledge nor follow-read gets "" from
        // buildDescUrl, so no text section is shown.
        showAudioText = !TextUtils.isEmpty(audioTextUrl);
        if (showAudioText) {
            if (audioTextAdapter == null) {
                // The web view holder is only built the first time a text section is needed.
                initWebViewHolder();
                audioTextAdapter = new AudioTextAdapter(getContext(), webViewHolder);
                audioTextAdapter.setOnAudioTextExpandListener(new AudioTextAdapter.OnAudioTextExpandListener() {
                    @Override
                    public void onCollapse() {
                        // Collapsing the text jumps back to the start of the text section (type
                        // 0).
                        scrollToSelectPosition(0);
                    }

                    @Override
                    public void onExpansionStatus(boolean isOpen) {
                        // While expanded, scroll-driven tab updates are suppressed via
                        // checkScrolling.
                        checkScrolling = !isOpen;
                    }
                });
                vAdapter.addAdapter(audioTextAdapter);
            }
            audioTextAdapter.setUrl(audioTextUrl);
            audioTextAdapter.notifyDataSetChanged();
        }
        //评论
        if (addComment) {
            vAdapter.addAdapter(CCommentHeadAdapter);
            vAdapter.addAdapter(cCourseTopicAdapter);
            vAdapter.addAdapter(cCommentFloorAdapter);
        }
        // On the first build from initEvent the presenter already exists, so it gets the bean and
        // loads its data.
        if (mPresenter != null) {
            mPresenter.updateCourseBean(courseDetailBean);
            mPresenter.initData();
        }
    }

    @Override
    public void showBanner(AudioPlayBannerBean.ImageBean bannerBean) {
        if (changeTabListener != null) {
            changeTabListener.setShowAudioDescBanner(bannerBean);
        }
    }

    @Override
    public void showRelationTopic(boolean isShow) {
        // Redraws the topic row only when the topic adapter holds exactly one item.
        if (cCourseTopicAdapter != null && cCourseTopicAdapter.getItemCount() == 1) {
            cCourseTopicAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void updateTopicBoard(TopicDetailBean topicDeatilBean) {
        // A null topic is ignored and the board keeps what it showed before.
        if (null == topicDeatilBean) {
            return;
        }
        if (cCourseTopicAdapter != null) {
            // Copies id, name, image, introduction and participant count into the component's own
            // bean.
            CCourseTopicBean topicBean = new CCourseTopicBean(
                    topicDeatilBean.getTopicId(),
                    topicDeatilBean.getTopicName(),
                    topicDeatilBean.getImage(),
                    topicDeatilBean.getIntroduction(),
                    topicDeatilBean.getParticipateNum());
            cCourseTopicAdapter.setTopicBean(topicBean);
            cCourseTopicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCommentFloor(KnowledgeCommentBean cBean) {
        // Puts the new comment at position 0, starting a fresh list when the adapter has no data,
        // then redraws the whole list.
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> cCommentFloorBeans = cCommentFloorAdapter.getData();
            if (CollectionUtils.isEmpty(cCommentFloorBeans)) {
                cCommentFloorBeans = new ArrayList<CCommentFloorBean>();
            }
            cCommentFloorBeans.add(0, CCommentFloorBean.format(cBean));
            cCommentFloorAdapter.setData(cCommentFloorBeans);
            cCommentFloorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initCommendFloor(ArrayList<KnowledgeCommentBean> knowledgeCommentBeans) {
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> cCommentFloorBeans = new ArrayList<CCommentFloorBean>();
            for (int i = 0; i < CollectionUtils.size(knowledgeCommentBeans); i++) {
                KnowledgeCommentBean bean = knowledgeCommentBeans.get(i);
                cCommentFloorBeans.add(CCommentFloorBean.format(bean));
            }
            cCommentFloorAdapter.setData(cCommentFloorBeans);
            cCommentFloorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeCommendFloor(long commentId) {
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> cCommentFloorBeans = cCommentFloorAdapter.getData();
            Iterator<CCommentFloorBean> iterator = cCommentFloorBeans.iterator();
            while (iterator.hasNext()) {
                CCommentFloorBean cc = iterator.next();
                if (cc.getCommentId() == commentId) {
                    // The index is read before iterator.remove, so it is the position of the row
                    // being removed.
                    int Index = cCommentFloorBeans.indexOf(cc);
                    iterator.remove();
                    cCommentFloorAdapter.notifyItemRemoved(Index);
                    break;
                }
            }
            if (cCommentFloorAdapter.getItemCount() == 0) {
                cCommentFloorAdapter.setData(null);
                cCommentFloorAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateCommentLikeStatus(long commentId, long userId, boolean like) {
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> cCommentFloorBeans = cCommentFloorAdapter.getData();
            for (int i = 0; i < CollectionUtils.size(cCommentFloorBeans); i++) {
                CCommentFloorBean cc = cCommentFloorBeans.get(i);
                if (cc.getCommentId() == commentId) {
                    cc.setLike(!cc.isLike());
                    cCommentFloorAdapter.notifyItemChanged(i);
                }
            }
            cCommentFloorAdapter.setData(cCommentFloorBeans);
        }
    }


    @Override
    public void toast(String content) {
        ToastUtils.toast(content);
    }

    @Override
    public void startLoading(String content) {
        ProgressDialogUtil.startLoad(getActivity(), content);
    }

    @Override
    public void stopLoading() {
        ProgressDialogUtil.stopLoad();
    }

    @Override
    public void comment() {
        courseInteractionListener.openInputComment((text -> {
            if (mPresenter != null) {
                mPresenter.sendComment(text);
            }
        }));
    }

    @Override
    public void openTopicDetailPage(long topicId) {
        // Records the click before opening the topic page for this topic id.
        trackerElementClick("去看看");
        ARouterEx.Topic.skipToTopicPage(topicId)
                .navigation(requireContext());
    }

    @Override
    public void refreshAllComment(ArrayList<KnowledgeCommentBean> knowledgeCommentBeans) {
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> cCommentFloorBeans = new ArrayList<CCommentFloorBean>();
            for (int i = 0; i < CollectionUtils.size(knowledgeCommentBeans); i++) {
                KnowledgeCommentBean bean = knowledgeCommentBeans.get(i);
                cCommentFloorBeans.add(CCommentFloorBean.format(bean));
            }
            cCommentFloorAdapter.setData(cCommentFloorBeans);
            cCommentFloorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCommendFloor(ArrayList<KnowledgeCommentBean> knowledgeCommentBeans) {
        if (cCommentFloorAdapter != null) {
            ArrayList<CCommentFloorBean> cCommentFloorBeans = cCommentFloorAdapter.getData();
            if (CollectionUtils.isEmpty(cCommentFloorBeans)) {
                cCommentFloorBeans = new ArrayList<CCommentFloorBean>();
            }
            int index = CollectionUtils.size(cCommentFloorBeans);
            for (int i = 0; i < CollectionUtils.size(knowledgeCommentBeans); i++) {
                KnowledgeCommentBean bean = knowledgeCommentBeans.get(i);
                cCommentFloorBeans.add(CCommentFloorBean.format(bean));
            }
            cCommentFloorAdapter.setData(cCommentFloorBeans);
            cCommentFloorAdapter.notifyItemRangeInserted(index, CollectionUtils.size(cCommentFloorBeans) - index);
        }
    }

    @Override
    public void replyComment(CCommentFloorBean commentFloorBean) {
        // Replying to one's own comment opens a dialog offering reply or delete; anyone else's
        // comment opens the input box directly.
        trackerElementClick("评论按钮");
        long commentUserId = commentFloorBean.getUserId();
        // Compares the logged-in user id with the comment author's id.
        if (LoginUtils.getUserId(getViewContext()) == commentUserId) {
            // 他的回复是自己
            openReplyDialog(commentFloorBean);
        } else {
            // 回复别人
            courseInteractionListener.openInputComment((text -> {
                if (mPresenter != null) {
                    mPresenter.replyComment(text, commentFloorBean);
                }
            }));
        }
    }

    @Override
    public void updateUserInfoAdapter(UserInfo userInfo) {
        CCommentInputUserBean inputUserBean = new CCommentInputUserBean();
        inputUserBean.setTalent(userInfo.isTalent());
        inputUserBean.setUserAvatar(userInfo.getUserAvatar());
    }

    @Override
    public void showSoftKeyboard(boolean show) {
        if (courseInteractionListener != null) {
            courseInteractionListener.showSoftKeyboard(show);
        }
    }

    @Override
    public void refreshFinish() {
        // Finishes the refresh layout's refresh state.
        srlRefresh.finishRefresh();
    }

    private void openReplyDialog(CCommentFloorBean commentFloorBean) {
        ReplyCommentDialog dialog = new ReplyCommentDialog(getViewContext(), new ReplyCommentDialog.DialogListener() {
            @Override
            public void doInReply() {
                // The input box opens 250 ms later on the main handler. onDestroy removes that
                // pending open, so it is dropped if the fragment is destroyed first.
                replyInputRunnable = () -> courseInteractionListener.openInputComment((text -> {
                    if (mPresenter != null) {
                        mPresenter.replyComment(text, commentFloorBean);
                    }
                }));
                // Posted with a 250 ms delay on the main handler; the runnable is kept in
                // replyInputRunnable so onDestroy can cancel it.
                ThreadUtils.getMainHandler().postDelayed(replyInputRunnable, 250);
            }

            @Override
            public void doInDelete() {
                if (mPresenter != null) {
                    // Deletion is done by the presenter using the comment id.
                    mPresenter.removeComment(commentFloorBean.getCommentId());
                }
            }
        });
        dialog.show();
    }

    @Override
    public void openPersonPage(long userId) {
        // When the person route is not found, onLost shows a toast instead of navigating.
        ARouterEx.Person.skipToPersonPage(userId)
                .navigation(getViewContext(), new NavCallback() {
                    @Override
                    public void onLost(Postcard postcard) {
                        super.onLost(postcard);
                        toast("个人页面维护中...");
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                    }
                });
    }

    @Override
    public void likeComment(CCommentFloorBean KnowledgeCommentBean) {
        // Passes the comment's current like state to the presenter; a null comment bean or a
        // missing presenter shows a toast asking the user to re-enter the page.
        if (KnowledgeCommentBean != null && mPresenter != null) {
            mPresenter.likeComment(KnowledgeCommentBean.getCommentId(),
                    KnowledgeCommentBean.getUserId(), KnowledgeCommentBean.isLike());
        } else {
            toast("数据丢失啦，需要您重新进入该页面~");
        }
    }

    @Override
    public void finishLoadMore() {
        // A zero delay ends the load-more animation at once.
        srlRefresh.finishLoadMore(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is handed to the presenter; the fragment does nothing more until the presenter
        // calls back.
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    /**
     * Swaps the course bean and reloads presenter data but does not add or remove sections;
     * refreshDesc also refreshes the text URL and title.
     */
    public void refreshPage(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
        if (mPresenter != null) {
            mPresenter.updateCourseBean(courseDetailBean);
            mPresenter.initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are dropped so the web view holder's callbacks and any later input requests no
        // longer reach the host.
        courseDescListener = null;
        courseInteractionListener = null;
        if (webViewHolder != null) {
            // The holder is destroyed and cleared, so a later updateCourseDetail would build a new
            // one.
            webViewHolder.onDestroy();
            webViewHolder = null;
        }
        // Removes this fragment's pending reply input open from the main handler.
        if (replyInputRunnable != null) {
            ThreadUtils.getMainHandler().removeCallbacks(replyInputRunnable);
            replyInputRunnable = null;
        }
    }

    public void refreshDesc(CourseDetailBean courseDetailBean) {
        refreshPage(courseDetailBean);
        String desc = buildDescUrl(courseDetailBean);
        // The text URL is updated only if a text section already exists and the new URL is
        // non-empty; a course first shown without text gets no section here.
        if (audioTextAdapter != null && !TextUtils.isEmpty(desc)) {
            audioTextAdapter.setUrl(desc);
            audioTextAdapter.notifyDataSetChanged();
        }
        // Clearing the cache makes getCourseTitle re-read the current audio's title.
        courseTitle = "";
        if (changeTabListener != null) {
            changeTabListener.onShowCourseTitle(getCourseTitle());
        }
    }

    public int getAudioTextPosition() {
        // Sums the item counts of the sections above the audio text: panel, related course, game
        // and banner. For example, 1 + 1 + 0 + 1 = 3, so the text starts at adapter position 3.
        int position = 0;
        if (audioPlayAdapter != null) {
            position += audioPlayAdapter.getItemCount();
        }
        if (relateCourseAdapter != null) {
            position += relateCourseAdapter.getItemCount();
        }
        if (cSudokuAdapter != null) {
            position += cSudokuAdapter.getItemCount();
        }
        if (courseBannerAdapter != null) {
            position += courseBannerAdapter.getItemCount();
        }
        return position;
    }

    public int getAudioCommentPosition() {
        // Adds the comment head and topic item counts to the text position; for example, 3 + 1 + 1
        // = 5.
        int position = getAudioTextPosition();
        if (CCommentHeadAdapter != null) {
            position += CCommentHeadAdapter.getItemCount();
        }
        if (cCourseTopicAdapter != null) {
            position += cCourseTopicAdapter.getItemCount();
        }
        return position;
    }

    public void scrollToSelectPosition(int type) {
        // Type 0 selects the text position, type 1 the comment position; any other type leaves -1,
        // so no scroll happens.
        int position = -1;
        if (type == 0) {
            position = getAudioTextPosition();
        } else if (type == 1) {
            position = getAudioCommentPosition();
        }
        if (position >= 0) {
            // An offset of 0 puts the chosen item at the top of the list.
            vLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void trackerElementClick(String elementContent) {
        AudioBean audioBean = AudioPlayClient.getInstance().getCurrentAudioInfo();
        // Sends the element name with the current course title, or "" when no audio is loaded,
        // under a fixed page name.
        Tracker.Content.knowledgeAppElementClick(
                elementContent,
                audioBean != null ? audioBean.getCourseTitle() : "",
                "音频播放详情页");
    }

    public void startComment() {
        // Records the input box click before opening the comment input.
        trackerElementClick("评论输入框");
        comment();
    }

    public void skipToAudioPlayingComment() {
        // Passes the course under the same "courseDetailBean" key that newInstance uses.
        ARouterEx.Content.skipToAudioPlayingComment()
                .withSerializable("courseDetailBean", courseDetailBean)
                .navigation();
    }

    @Override
    public int getEmptyLayoutId() {
        return 0;
    }

    private String buildDescUrl(CourseDetailBean bean) {
        // Picks the URL shape by checking free knowledge, then knowledge, then follow-read, so
        // only the first match applies. Free knowledge adds bizType, follow-read omits sourceId,
        // and a course matching none gives "". The cover URL is encoded with Uri.encode; any
        // exception, such as a null bean, is logged and returns "".
        try {
            StringBuilder sb = new StringBuilder();
            if (bean.isFreeKnowledge()) {
                //免费详情接口
                sb.append(AppUrlAddress.getAppHostUrl());
                sb.append("knowledge/app/detail?");
                sb.append("goodsId=").append(bean.getId());
                sb.append("&sourceId=").append(bean.getSourceId());
                sb.append("&detailId=").append(bean.getDetailId());
                sb.append("&frontCover=").append(Uri.encode(bean.getFrontCover()));
                sb.append("&bizType=").append(bean.getCourseBizType());
            } else if (bean.isKnowledge()) {
                sb.append(AppUrlAddress.getAppHostUrl());
                sb.append("knowledge/app/detail?");
                sb.append("goodsId=").append(bean.getId());
                sb.append("&sourceId=").append(bean.getSourceId());
                sb.append("&detailId=").append(bean.getDetailId());
                sb.append("&frontCover=").append(Uri.encode(bean.getFrontCover()));
            } else if (bean.isFollowRead()) {
                sb.append(AppUrlAddress.getAppHostUrl());
                sb.append("knowledge/app/detail?");
                sb.append("goodsId=").append(bean.getId());
                sb.append("&detailId=").append(bean.getDetailId());
                sb.append("&frontCover=").append(Uri.encode(bean.getFrontCover()));
            }
            return sb.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    @Override
    public void onLoginStateUpdate(long userId) {
        // 登录状态变化后重新加载评论
        fragmentView.postDelayed(() -> mPresenter.doInitComment(), 200);
    }

}
