/*
 * Runs the comment, banner and user-info parts of an audio playing screen. It checks user input,
 * calls the banner, user and course-interaction models through RxJava, and passes each result to
 * the view. updateCourseBean must run before the comment methods, because it stores the course and
 * picks the interaction model (knowledge or education) that those methods call. initData loads the
 * user info and the first comment page, zipped with the topic detail when the course has a topic;
 * loadMore then pages on from pageNumber. knowledgeCommentList and totalNumber follow what the
 * view shows: add, reply, like, remove and paging responses update them, and setTotalNumber passes
 * each new count to the view.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.KnowledgeReplyCommentBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.model.AudioPlayingModel;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.dorrotor.lib.base.component.courseinteraction.InteractionZipBean;
import com.dorrotor.lib.base.component.courseinteraction.model.EducationInteractionModel;
import com.dorrotor.lib.base.component.courseinteraction.model.ICourseInteractionModel;
import com.dorrotor.lib.base.component.courseinteraction.model.KnowledgeInteractionModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Implements the presenter side of AudioPlayContract2. One instance serves one view and keeps
 * per-screen state between calls: the course, the interaction model, the comment list and the
 * paging position.
 */
public class AudioPlayPresenter2 implements AudioPlayContract2.Presenter {
    /**
     * Public and non-final. The entry methods return early when it is null, and so do several
     * response callbacks.
     */
    public AudioPlayContract2.View mView;
    /**
     * Read from the view once at construction and handed to every HttpRxObserver this class
     * creates.
     */
    private final Context context;
    /**
     * This field and the String fields below are tags: each is set to the class's string form plus
     * a suffix just before its request and passed to the matching HttpRxObserver. Each stays null
     * until its action first runs.
     */
    private String getBanner;
    /**
     * Set by updateCourseBean. The comment requests read its id, sub-item id and topic id, and
     * createFakeCommentBean reads its purchase flag.
     */
    private CourseDetailBean courseDetailBean;
    /**
     * Chosen in updateCourseBean from the course business type and null until then, so every
     * comment request depends on that call having run with a non-null course.
     */
    private ICourseInteractionModel interactionModel;
    private String getUserInfo;
    private String getInteractionZipBean;
    private String getCourseCommentList;
    private String sendComment;
    private String likeComment;
    private String replyComment;
    private String removeComment;
    private String loadMore;
    /**
     * Local copy of the comments the view holds. The first page replaces it, paging and fake beans
     * append to it, removeComment prunes it and successful likes update it. It is null before the
     * first load.
     */
    private ArrayList<KnowledgeCommentBean> knowledgeCommentList;
    /**
     * Next page to request. doInitComment resets it to 1, and each successful load sets it to the
     * response's current page plus one.
     */
    public int pageNumber;
    /**
     * Comment count shown by the view. Writes through setTotalNumber also update the view's
     * displayed amount.
     */
    public int totalNumber;


    /**
     * Calls getViewContext here, so the view must already be able to supply a context when the
     * presenter is built.
     */
    public AudioPlayPresenter2(AudioPlayContract2.View view) {
        this.mView = view;
        context = view.getViewContext();
    }

    @Override
    public void loadAudioPlayingBanner(AudioBean audioBean) {
        // The tag is set before the request so the observer built in doGetAudioPlayBanner receives
        // it.
        getBanner = this.getClass() + "getBanner";
        doGetAudioPlayBanner(audioBean);
    }

    /**
     * Accepts a banner image only inside its time window and with a non-empty image, then applies
     * the range rule: 2 is a blacklist, 3 a whitelist, and any other value shows everywhere. A
     * knowledge course is checked only against the knowledge list; any other course is checked
     * only against the education list.
     */
    public boolean isImageValid(AudioBean audioBean, AudioPlayBannerBean.ImageBean bannerImage) {
        if (bannerImage == null) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        // Both bounds are exclusive, so at exactly the start or end millisecond the image is
        // rejected.
        if (currentTime <= bannerImage.getStartTime()
                || currentTime >= bannerImage.getEndTime()
                || TextUtils.isEmpty(bannerImage.getImage())) {
            return false;
        }

        if (bannerImage.getRang() == 2) {
            //黑名单
            String courseId = String.valueOf(audioBean.getCourseId());
            // Example: a knowledge course with id 12 and a black knowledge list of "3,12" makes
            // blackKnowledgeEqual true, so the image is hidden. The same id found only in the
            // black education list would not hide it, because that check needs a non-knowledge
            // course.
            boolean blackEducaEqual = AudioPlayPresenter2.contain(courseId, bannerImage.getBlackEducation()) && !audioBean.isKnowledge();
            boolean blackKnowledgeEqual = AudioPlayPresenter2.contain(courseId, bannerImage.getBlackKnowledge()) && audioBean.isKnowledge();
            if (!blackEducaEqual && !blackKnowledgeEqual) {
                return true;
            } else {
                return false;
            }
        } else if (bannerImage.getRang() == 3) {
            //白名单
            String courseId = String.valueOf(audioBean.getCourseId());
            // A whitelist needs a hit in the list that matches the course kind. An empty list
            // makes contain return false, so the image does not show.
            boolean whiteEducaEqual = AudioPlayPresenter2.contain(courseId, bannerImage.getWhiteEducation()) && !audioBean.isKnowledge();
            boolean whiteKnowledgeEqual = AudioPlayPresenter2.contain(courseId, bannerImage.getWhiteKnowledge()) && audioBean.isKnowledge();
            if (whiteEducaEqual || whiteKnowledgeEqual) {
                return true;
            } else {
                return false;
            }
        } else {
            //全场景
            return true;
        }
    }

    /**
     * Splits the comma-separated list and compares each piece exactly with courseId, with no
     * trimming. Example: "3,12,40" contains "12", but "3, 12" does not, because its second piece
     * is " 12". An empty or null list returns false.
     */
    public static boolean contain(String courseId, String destKnowledge) {
        try {
            if (TextUtils.isEmpty(destKnowledge)) {
                return false;
            }
            String[] courseids = destKnowledge.split(",");
            for (String courseid : courseids) {
                if (courseid.equals(courseId)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception while splitting or comparing is printed and treated as no match.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Business type 1 selects the knowledge interaction model; any other type gets an education
     * model built from that type and the course symbol. A null course is still stored, keeps the
     * previous interaction model and only shows an error toast.
     */
    @Override
    public void updateCourseBean(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
        if (courseDetailBean != null) {
            if (courseDetailBean.getCourseBizType() == 1) {
                interactionModel = new KnowledgeInteractionModel();
            } else {
                interactionModel = new EducationInteractionModel(courseDetailBean.getCourseBizType(), courseDetailBean.getCourseSymbol());
            }
        } else {
            mView.toast("数据错误，请稍后重试~");
        }
    }

    @Override
    public void initData() {
        // All three tags are set before either load below starts a request.
        getUserInfo = this.getClass() + "getUserIdLiveData";
        getInteractionZipBean = this.getClass() + "getInteractionZipBean";
        getCourseCommentList = this.getClass() + "getCourseCommentList";
        // User info and comments load independently of each other; the user request is skipped
        // when no one is logged in.
        doInitUserInfo();
        doInitComment();
    }

    @Override
    public void doInitComment() {
        // pageNumber is reset before the guard, so even a call with no usable course restarts
        // paging from page 1.
        pageNumber = 1;
        if (courseDetailBean == null || courseDetailBean.getId() <= 0) {
            return;
        }
        long topicId = courseDetailBean.getTopicId();
        // A topic id of zero or less means no related topic, so the topic board is hidden and only
        // the comments load.
        if (topicId <= 0) {
            mView.showRelationTopic(false);
            doInitCommentNoTopic();
        } else {
            mView.showRelationTopic(true);
            doInitTopicAndComment(topicId);
        }
    }

    @Override
    public void sendComment(String content) {
        if (mView == null) {
            return;
        }
        // content must not be null, since length is called on it directly. Both limits are
        // inclusive: 2 to 300 UTF-16 units as counted by String.length.
        if (content.length() > 300) {
            mView.toast("最多评论300个字哦~");
            return;
        } else if (content.length() < 2) {
            mView.toast("最少评论2个字哦~");
            return;
        }
        // The loading indicator started here is stopped by both callbacks in doAddComment.
        sendComment = this.getClass() + "sendComment";
        mView.startLoading("评论中...");
        doAddComment(content);
    }

    @Override
    public void likeComment(long commentId, long replyCommentId, boolean isLike) {
        if (mView == null) {
            return;
        }
        // No loading indicator is shown for likes. A failure is reported back through
        // updateCommentLikeStatus instead.
        likeComment = this.getClass() + "likeComment";
        doLikeComment(commentId, replyCommentId, isLike);
    }

    @Override
    public void replyComment(String comment, CCommentFloorBean commentFloorBean) {
        if (mView == null) {
            return;
        }
        // Uses the same inclusive 2 to 300 limits as sendComment, with reply-specific messages.
        if (comment.length() > 300) {
            mView.toast("最多回复300个字哦~");
            return;
        } else if (comment.length() < 2) {
            mView.toast("最少回复2个字哦~");
            return;
        }
        replyComment = this.getClass() + "replyComment";
        mView.startLoading("回复评论中...");
        doReplyComment(comment, commentFloorBean);
    }

    @Override
    public void removeComment(long commentId) {
        // Nothing happens when the local list is null or empty, so a comment the view shows but
        // the list lacks is not sent for deletion.
        ArrayList<KnowledgeCommentBean> knowledgeCommentList = getKnowledgeCommentList();
        if (CollectionUtils.isEmpty(knowledgeCommentList) || mView == null) {
            return;
        }
        removeComment = this.getClass() + "removeComment";
        Iterator<KnowledgeCommentBean> iterator = knowledgeCommentList.iterator();
        // Only a comment present in the local list is removed on the server
        while (iterator.hasNext()) {
            // Removing through the iterator avoids the ConcurrentModificationException that a
            // direct list.remove would raise inside the loop. The return stops at the first match,
            // so only one entry with a given id is dropped.
            if (iterator.next().getCommentId() == commentId) {
                iterator.remove();
                mView.startLoading("删除中...");
                doRemoveComment(commentId);
                return;
            }
        }
    }

    @Override
    public void loadMore() {
        if (mView == null || courseDetailBean == null) {
            return;
        }
        loadMore = this.getClass() + "loadMore";
        // Requests the page stored in pageNumber, which the last successful load set to the next
        // page.
        doLoadMoreComment(courseDetailBean.getSubItemId());
    }

    /**
     * Builds a local bean for a comment the server just accepted, using the returned id and the
     * logged-in user's id, nickname and avatar. It appends the bean to the local list, creating
     * the list if none exists yet. courseDetailBean must be set, since its purchase flag and id
     * are read.
     */
    public KnowledgeCommentBean createFakeCommentBean(Context context, String content, long commentId) {
        KnowledgeCommentBean commentBean = new KnowledgeCommentBean();
        commentBean.setComment(content);
        commentBean.setCommentId(commentId);
        commentBean.setBuy(courseDetailBean.isBuy());
        commentBean.setUserId(LoginUtils.getUserId(context));
        commentBean.setUserName(LoginUtils.getUserNickname(context));
        commentBean.setUserAvatar(LoginUtils.getUserAvatar(context));
        commentBean.setGoodsId(courseDetailBean.getId());
        // The creation time comes from the device clock at the moment the response arrives.
        commentBean.setCreateTime(TimeFormatterUtils.getTimeSpanDesc(new Date().getTime()));
        ArrayList<KnowledgeCommentBean> list = getKnowledgeCommentList();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(commentBean);
        setKnowledgeCommentList(list);
        return commentBean;
    }

    /**
     * Works like createFakeCommentBean, but takes the purchase flag and goods id from the
     * replied-to floor. It attaches a KnowledgeReplyCommentBean holding that floor's comment text
     * and author name as the quoted comment.
     */
    public KnowledgeCommentBean createFakeReplyCommentBean(Context context, String content, long commentId, CCommentFloorBean floorBean) {
        KnowledgeCommentBean commentBean = new KnowledgeCommentBean();
        commentBean.setCommentId(commentId);
        commentBean.setComment(content);
        commentBean.setBuy(floorBean.isBuy());
        commentBean.setGoodsId(floorBean.getGoodsId());
        commentBean.setCreateTime(TimeFormatterUtils.getTimeSpanDesc(new Date().getTime()));
        commentBean.setUserAvatar(LoginUtils.getUserAvatar(context));
        commentBean.setUserName(LoginUtils.getUserNickname(context));
        commentBean.setUserId(LoginUtils.getUserId(context));

        KnowledgeReplyCommentBean replyCommentBean = new KnowledgeReplyCommentBean();
        replyCommentBean.setComment(floorBean.getComment());
        replyCommentBean.setUserName(floorBean.getUserName());
        commentBean.setReplyComment(replyCommentBean);

        ArrayList<KnowledgeCommentBean> list = getKnowledgeCommentList();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(commentBean);
        setKnowledgeCommentList(list);
        return commentBean;
    }

    /**
     * A null or empty existing list is replaced with a new one before appending. commentList
     * itself must not be null, since addAll is called on it.
     */
    public void addKnowledgeCommentList(ArrayList<KnowledgeCommentBean> commentList) {
        ArrayList<KnowledgeCommentBean> list = getKnowledgeCommentList();
        if (CollectionUtils.isEmpty(list)) {
            list = new ArrayList<>();
        }
        list.addAll(commentList);
        setKnowledgeCommentList(list);
    }

    public ArrayList<KnowledgeCommentBean> getKnowledgeCommentList() {
        return knowledgeCommentList;
    }

    public void setKnowledgeCommentList(ArrayList<KnowledgeCommentBean> knowledgeCommentList) {
        this.knowledgeCommentList = knowledgeCommentList;
    }


    /**
     * Fetches the banner for the AUDIO_PLAY_BANNER position, picks its image and shows it only if
     * isImageValid passes. A request failure and an invalid image both pass null to showBanner.
     */
    private void doGetAudioPlayBanner(AudioBean audioBean) {
        CouponModel.newInstance().getBanner("AUDIO_PLAY_BANNER")
                .subscribe(new HttpRxObserver<BannerBean>(context, getBanner) {
                    @Override
                    public void success(BannerBean bannerBean) {
                        AudioPlayBannerBean.ImageBean bannerImage = AudioPlayBannerBean.getBannerImage(bannerBean);
                        boolean bannerValid = isImageValid(audioBean, bannerImage);
                        if (mView != null) {
                            mView.showBanner(bannerValid ? bannerImage : null);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                        if (mView != null) {
                            mView.showBanner(null);
                        }
                    }
                });
    }


    private void doInitUserInfo() {
        // Without a login the request is skipped, so updateUserInfoAdapter is not called.
        if (!LoginUtils.isLogin()) {
            return;
        }
        AudioPlayingModel.getUserInfo()
                .subscribe(new HttpRxObserver<UserInfo>(context, getUserInfo) {
                    @Override
                    public void success(UserInfo userInfo) {
                        if (mView != null) {
                            mView.updateUserInfoAdapter(userInfo);
                        }
                    }
                });
    }


    /**
     * Zips the topic detail with the first comment page into one InteractionZipBean, so the view
     * receives both in one callback. zip emits only after both requests emit and fails if either
     * fails. The requests run on the io scheduler and the callbacks on the main thread.
     */
    private void doInitTopicAndComment(long topicId) {
        Observable.zip(AudioPlayingModel.getTopicDetail(topicId),
                interactionModel.queryCommentList(courseDetailBean.getId(), pageNumber, courseDetailBean.getSubItemId()), InteractionZipBean::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<InteractionZipBean>(context, this + "getInteractionZipBean") {
                    @Override
                    public void success(InteractionZipBean zipBean) {
                        TopicDetailBean topicDetailBean = zipBean.getTopicDetailBean();
                        BaseListResponse<KnowledgeCommentBean> baseListResponse = zipBean.getBaseListResponse();
                        if (mView != null) {
                            mView.updateTopicBoard(topicDetailBean);

                            ArrayList<KnowledgeCommentBean> data = baseListResponse.getData();
                            // Example: a response with current page 1 leaves pageNumber at 2, so
                            // the next loadMore asks for page 2.
                            pageNumber = baseListResponse.getCurrentPage() + 1;
                            setTotalNumber(baseListResponse.getTotalNumber());
                            setKnowledgeCommentList(data);
                            mView.showContent();
                            mView.initCommendFloor(data);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.showError();
                        mView.toast(e.getMessage());
                    }
                });
        // refreshFinish is called right after subscribing, without waiting for the response.
        mView.refreshFinish();
    }

    /**
     * Loads only the first comment page. On failure the content view is still shown after the
     * toast, whereas the topic path shows the error view.
     */
    private void doInitCommentNoTopic() {
        interactionModel.queryCommentList(courseDetailBean.getId(), pageNumber, courseDetailBean.getSubItemId())
                .subscribe(new HttpRxObserver<BaseListResponse<KnowledgeCommentBean>>(context, getCourseCommentList) {
                    @Override
                    public void success(BaseListResponse<KnowledgeCommentBean> baseListResponse) {
                        if (mView != null) {
                            ArrayList<KnowledgeCommentBean> data = baseListResponse.getData();
                            pageNumber = baseListResponse.getCurrentPage() + 1;
                            setTotalNumber(baseListResponse.getTotalNumber());
                            setKnowledgeCommentList(data);
                            mView.showContent();
                            mView.initCommendFloor(data);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.toast("获取评论列表失败~");
                        mView.showContent();
                    }
                });
        mView.refreshFinish();
    }

    private void doAddComment(String content) {
        // throttleFirst passes only the first emission within each one-second window.
        interactionModel.addComment(courseDetailBean.getId(), content, courseDetailBean.getSubItemId())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Long>(context, sendComment) {
                    @Override
                    public void success(Long commentId) {
                        // The local bean carries the server's id, so later removeComment and like
                        // updates that search the list by id find it.
                        KnowledgeCommentBean commentBean = createFakeCommentBean(mView.getViewContext(), content, commentId);
                        if (commentBean != null) {
                            mView.showSoftKeyboard(false);
                            mView.addCommentFloor(commentBean);
                            // The count rises by one locally instead of being fetched again.
                            setTotalNumber(totalNumber + 1);
                        }
                        mView.stopLoading();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.toast(e.getMessage());
                        mView.stopLoading();
                    }
                });
    }


    private void doLikeComment(long commentId, long replayUserId, boolean like) {
        interactionModel.like(commentId, replayUserId, like)
                .subscribe(new HttpRxObserver<Boolean>(context, likeComment) {
                    @Override
                    public void success(Boolean aBoolean) {
                        // A false result counts as failure: a toast shows and the view is told to
                        // show the opposite of the requested like state.
                        if (aBoolean) {
                            ArrayList<KnowledgeCommentBean> list = getKnowledgeCommentList();
                            // Only entries whose comment id matches are updated. The second id
                            // goes to the model and the view but is not compared here.
                            for (KnowledgeCommentBean bean : list) {
                                if (bean.getCommentId() == commentId) {
                                    bean.setLike(like);
                                }
                            }
                            setKnowledgeCommentList(list);
                        } else {
                            mView.toast("点赞异常~");
                            mView.updateCommentLikeStatus(commentId, replayUserId, !like);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.toast("网络异常，点赞失败~");
                        mView.updateCommentLikeStatus(commentId, replayUserId, !like);
                    }
                });
    }

    private void doReplyComment(String comment, CCommentFloorBean commentFloorBean) {
        // The reply is addressed to the floor's author, comment and goods id, under the current
        // course's sub-item.
        interactionModel.replyComment(commentFloorBean.getUserId(), comment, commentFloorBean.getCommentId(), commentFloorBean.getGoodsId(), courseDetailBean.getSubItemId())
                .subscribe(new HttpRxObserver<Long>(context, replyComment) {
                    @Override
                    public void success(Long commentId) {
                        KnowledgeCommentBean commentBean = createFakeReplyCommentBean(mView.getViewContext(), comment, commentId, commentFloorBean);
                        if (commentBean != null) {
                            mView.showSoftKeyboard(false);
                            mView.addCommentFloor(commentBean);
                            setTotalNumber(totalNumber + 1);
                        }
                        mView.stopLoading();

                    }

                    @Override
                    public void fail(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        mView.stopLoading();
                        mView.toast(e.getMessage());
                    }
                });
    }


    private void doRemoveComment(long commentId) {
        interactionModel.removeComment(commentId)
                .subscribe(new HttpRxObserver<Boolean>(context, removeComment) {
                    @Override
                    public void success(Boolean aBoolean) {
                        // Only a true result lowers the count and removes the floor from the view.
                        // The local list entry was already dropped in removeComment before this
                        // request was sent.
                        if (aBoolean) {
                            mView.toast("删除成功");
                            setTotalNumber(totalNumber - 1);
                            mView.removeCommendFloor(commentId);
                        } else {
                            mView.toast("删除失败");
                        }
                        mView.stopLoading();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.toast("删除失败");
                        mView.stopLoading();
                    }
                });
    }

    private void doLoadMoreComment(long subItemId) {
        interactionModel.queryCommentList(courseDetailBean.getId(), pageNumber, subItemId)
                .subscribe(new HttpRxObserver<BaseListResponse<KnowledgeCommentBean>>(context, loadMore) {
                    @Override
                    public void success(BaseListResponse<KnowledgeCommentBean> baseListResponse) {
                        ArrayList<KnowledgeCommentBean> data = baseListResponse.getData();
                        // An empty page leaves pageNumber unchanged, so the next loadMore requests
                        // the same page again.
                        if (CollectionUtils.isEmpty(data)) {
                            mView.toast("没有更多数据了");
                        } else {
                            pageNumber = baseListResponse.getCurrentPage() + 1;
                            addKnowledgeCommentList(data);
                            mView.addCommendFloor(data);
                        }
                        // The total is refreshed from the server on every successful page, whether
                        // it was empty or not.
                        setTotalNumber(baseListResponse.getTotalNumber());
                        mView.finishLoadMore();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.toast("获取更多失败~");
                        mView.finishLoadMore();
                    }
                });
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    /**
     * Each count change made through here also updates the view's displayed amount, so mView must
     * be non-null when it runs.
     */
    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
        mView.setCommentAmount(totalNumber);
    }
}
