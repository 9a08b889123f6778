/*
 * Drives an article post detail page: it loads the post through the model, keeps it there, and
 * pushes the content, linked goods and counters to the view. The later actions (collect, like,
 * comment, delete, edit, share cover) read the post back from the model, so they rely on init
 * having stored it first. Actions that need a signed-in user are wrapped in checkLogin. Model
 * replies arrive through listener callbacks that mostly return early once destroy has cleared the
 * view or model. Status and like notifications are applied only when they carry the id of the post
 * shown here.
 */
package mall.ngmm365.com.home.post.article.index.presenter;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.CommentNumBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostGoodsItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.PostSeriesCourseBean;
import com.dorrotor.base_lib.bean.PostUserItem;
import com.dorrotor.base_lib.bean.PostVideo;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.dorrotor.base_lib.constant.PostCourseBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.post.PostChangeEvent;
import com.dorrotor.base_lib.event.status.PostLikeStatusHelper;
import com.dorrotor.base_lib.event.status.PostStatusEnum;
import com.dorrotor.base_lib.event.status.PostStatusEventHelper;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.service.post.PostSeriesCourseParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;
import mall.ngmm365.com.home.post.article.index.contract.ArticleDetailContract;
import mall.dorrotor.com.home.post.article.index.model.ArticleDetailModel;

public class ArticleDetailPresenter implements ArticleDetailContract.Presenter, SendCommentListener {

    /**
     * Both references are set to null by destroy, which is why the asynchronous callbacks below
     * check them before use.
     */
    public ArticleDetailContract.View mView;
    public ArticleDetailModel mModel;

    /**
     * Holds the goods list handed to the view; the same instance is cleared and refilled on each
     * showArticleGood call rather than replaced.
     */
    private final List<YouhaohuoTagRelatedGoods> goodsList = new ArrayList<>();

    public ArticleDetailPresenter(ArticleDetailContract.View view, ArticleDetailModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void init(long postId) {

        // A non-positive id cannot name a post, so the error state is shown without issuing a
        // request.
        if (postId <= 0) {
            mView.showError();
            return;
        }

        mModel.queryArticleDetail2(postId).subscribe(new HttpRxObserver<PostDetailBean>("queryArticleDetail2") {
            @Override
            public void start(Disposable disposable) {

            }

            @Override
            public void success(PostDetailBean articleDetailBean) {
                if (null == mView || null == mModel) return;
                // A reply without a post id is treated as empty content rather than as an error.
                if (articleDetailBean == null || articleDetailBean.getPostId() == null) {
                    mView.showEmpty();
                    return;
                }
                mView.showContent();
                Tracker.Article.viewEssayDetail(articleDetailBean, "");

                boolean show = SharePreferenceUtils.isShowBannerTips(mView.getViewContext());
                if (show) {
                    mView.showBannerTip(true);
                }

                // The bean is stored in the model before the view renders it, because every later
                // action reads the post from the model rather than from this callback.
                mModel.setPostDetailBean(articleDetailBean);
                mView.showArticleDetail(articleDetailBean);
                showArticleGood(articleDetailBean);
                // Counters are fetched as a second request only after the detail arrives, since
                // the request needs the post id and type from the loaded bean.
                mModel.getCommentNum(articleDetailBean.getPostId(), articleDetailBean.getPostType(), new ArticleDetailModel.CommentNumListener() {
                    @Override
                    public void doInSuccess(CommentNumBean commentNumBean) {
                        if (null == mView) return;

                        int commentNum = commentNumBean.getCommentNum();
                        Integer likeNum = commentNumBean.getLikeNum();
                        Integer collectNum = commentNumBean.getCollectNum();
                        // The like count is pushed only when the server sent one; the collect
                        // count is passed on even when null.
                        if (null != likeNum) {
                            mView.updateLikeNumber(likeNum);
                        }

                        mView.updateCollectNumber(collectNum);

                        mView.updateCommentNumber(commentNum);
                        mView.updateAccessNumber(commentNumBean.getAccessNum());
                    }

                    @Override
                    public void doInFail(String msg) {
                    }
                });
            }

            @Override
            public void fail(Throwable e) {
                // A server error shows its own message; any other failure, such as a network
                // error, shows a fixed retry message.
                ToastUtils.toast(e instanceof ServerException ? e.getMessage() : "网络开小差,请稍后重试");
                // Wrapped because mView may already be null after destroy, and the resulting
                // exception is caught and printed here.
                try {
                    mView.showError();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        });
    }

    /**
     * Gathers the goods in order: first those attached to image tags on each scroll image, then
     * the post-level goods, with no de-duplication. For example, two images whose only tag carries
     * two goods, plus one post-level good, give three entries. A null bean still reaches the view,
     * as an empty list.
     */
    public void showArticleGood(PostDetailBean articleDetailBean) {

        goodsList.clear();
        if (articleDetailBean != null) {
            List<YouhaohuoImage> scrollTagImage = articleDetailBean.getScrollTagImage();
            if (scrollTagImage != null && scrollTagImage.size() > 0) {
                for (YouhaohuoImage tagImage : scrollTagImage) {

                    if (tagImage != null && tagImage.getImageTag() != null && tagImage.getImageTag().size() > 0) {
                        for (YouhaohuoImageTag tag : tagImage.getImageTag()) {
                            if (tag.getGoods() != null && tag.getGoods().size() > 0) {
                                goodsList.addAll(tag.getGoods());
                            }
                        }
                    }
                }
            }
            List<YouhaohuoTagRelatedGoods> goodsBeanList = articleDetailBean.getGoods();
            if (goodsBeanList != null && goodsBeanList.size() > 0) {
                goodsList.addAll(goodsBeanList);
            }
        }
        mView.showArticleGoodsDetail(goodsList);
    }


    @Override
    public void initUserInfo() {
        // The user info stored in the model here is what openShareBoard later passes to the
        // dialog.
        mModel.getUserInfo(new ArticleDetailModel.GetUserInfoListener() {
            @Override
            public void doInSuccess(UserInfo userInfo) {
                if (null == mModel || null == mView) return;
                mModel.setUserInfo(userInfo);
                mView.notifyUserInfoInitSuccess();
            }

            @Override
            public void doInFail(String msg) {

            }
        });
    }

    @Override
    public void deletePost() {
        // The bean is captured here and reused inside the callback, so the success path works on
        // the post as it was when deletion started.
        PostDetailBean articleDetailBean = mModel.getPostDetailBean();
        if (articleDetailBean == null) {
            ToastUtils.toast("帖子数据错误，请退出重试~");
            return;
        }
        mModel.deletePost(articleDetailBean.getPostId(), new ArticleDetailModel.DeletePostListener() {
            @Override
            public void doInSuccess(boolean isSuccess) {
                if (null == mView) return;
                if (isSuccess) {
                    PostSeriesCourseBean seriesCourseDetail = articleDetailBean.getSeriesCourseDetail();
                    // Only a series-course post whose biz symbol is "early_formal_course" and
                    // whose biz type is 14 broadcasts a delete event, carrying its relation id;
                    // every successful delete then closes the page.
                    if (seriesCourseDetail != null && "early_formal_course".equals(seriesCourseDetail.getBizSymbol())  && 14 == seriesCourseDetail.getBizType()){
                        PostChangeEvent postChangeEvent = new PostChangeEvent(PostChangeEvent.Companion.getType_del(), articleDetailBean.getPostId());
                        postChangeEvent.setRelaId(seriesCourseDetail.getRelaId());
                        EventBusX.post(postChangeEvent);
                    }

                    mView.closeArticlePage();
                } else {
                    // A false result from a completed request shows a fixed failure message, while
                    // a failed request shows the message the model supplies.
                    mView.showMsg("删除失败");
                }
            }

            @Override
            public void doInFail(String msg) {
                if (null == mView) return;
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void destroy() {
        // Dropping both references lets pending callbacks detect that the page is gone and stop.
        mView = null;
        mModel = null;
    }

    @Override
    public void collectPost() {
        checkLogin(() -> {
            PostDetailBean articleDetailBean = mModel.getPostDetailBean();
            // The view's collected flag is the source of truth for the request; the new state sent
            // is its negation.
            boolean isCollected = mView.isCollectedPost();
            if (!isCollected) {
                mView.showCollectAnim();
                Tracker.Article.collect(articleDetailBean);
            }

            mModel.updateCollectPost(articleDetailBean.getAuthorId(), !isCollected, articleDetailBean.getPostId(), articleDetailBean.getPostType(), new ArticleDetailModel.PostCollectListener() {
                @Override
                public void doInSuccess(Boolean bool) {
                    if (null == mView) return;
                    // The view still shows the state from before the request, so "not collected"
                    // here means this request added the post and the success message is shown.
                    if (!mView.isCollectedPost()) {
                        mView.showMsg("收藏成功");
                    }

                    // Only an uncollect is announced: a view still showing "collected" means this
                    // request took the post out of the collection.
                    if (mView.isCollectedPost()) {
                        PostStatusEventHelper.notify(articleDetailBean.getPostId(), PostStatusEnum.UNCOLLECT);
                    }

                    // Flipping the style last keeps the checks above reading the pre-request
                    // state.
                    mView.setCollectedStyle(!mView.isCollectedPost());
                }

                @Override
                public void doInFail(String msg) {
                    if (null == mView) return;
                    mView.showMsg(msg);
                }
            });
        });
    }

    @Override
    public void openEditPage() {
        PostDetailBean articleDetailBean = mModel.getPostDetailBean();
        // Video takes precedence over images: a post with a video carries no image list, and a
        // post with neither sends a null image list.
        List<YouhaohuoImage> images = articleDetailBean.getScrollTagImage();
        boolean hasVideo = articleDetailBean.hasVideo();
        PostVideo postVideo = null;
        ArrayList<PostImage> postImages = null;

        if (hasVideo) {
            postVideo = new PostVideo();
            postVideo.setOssVideoId(articleDetailBean.getVideoId());
            postVideo.setOssVideoUrl(articleDetailBean.getVideoUrl());
            postVideo.setOssVideoCover(articleDetailBean.getVideoCoverUrl());
        } else if (!CollectionUtils.isEmpty(images)) {
            postImages = new ArrayList<>();
            for (YouhaohuoImage image : images) {
                PostImage postImage = new PostImage();
                postImage.setOssUrl(image.getImage());
                postImage.setImageTag(image.getImageTag());
                postImages.add(postImage);
            }
        }

        List<PostUserItem> userItems = articleDetailBean.getMentionList();
        List<YouhaohuoTagRelatedGoods> goodsBeans = articleDetailBean.getGoods();
        // Only the id and title of each good are carried over to the edit page, and null entries
        // are skipped.
        List<PostGoodsItem> goodsItems = new ArrayList<>();
        if (goodsBeans != null && goodsBeans.size() > 0) {
            for (YouhaohuoTagRelatedGoods goodsBean : goodsBeans) {
                if (goodsBean != null) {
                    PostGoodsItem goodsItem = new PostGoodsItem();
                    goodsItem.setGoodsId(goodsBean.getGoodsId());
                    goodsItem.setGoodsTilte(goodsBean.getGoodsTilte());
                    goodsItems.add(goodsItem);
                }
            }
        }

        PostCourseBean earlyCourseDetail = articleDetailBean.getEarlyCourseDetail();
        PostReleaseParams.Builder builder = new PostReleaseParams.Builder()
                .postId(articleDetailBean.getPostId())
                .periodId(articleDetailBean.getAgeStageId())
                .postTitle(articleDetailBean.getTitle())
                .postContent(articleDetailBean.getContentBak())
                .postImageList(postImages)
                .topicList(articleDetailBean.getTopicInfoList())
                .userList(userItems)
                .goodsList(goodsItems)
                .postVideo(postVideo);

        //早教
        if (earlyCourseDetail != null && earlyCourseDetail.getCourseId() != -1 && earlyCourseDetail.getSubjectId() != -1) {
            builder.bizType(2)
                    .subjectId(earlyCourseDetail.getSubjectId())
                    .courseId(earlyCourseDetail.getCourseId());
            builder.build().post();
        }
        //系列课
        else if (articleDetailBean.getPostType() == 7 || articleDetailBean.getPostType() == 8) {
            PostSeriesCourseBean seriesCourse = articleDetailBean.getSeriesCourseDetail();
            PostSeriesCourseParams params = new PostSeriesCourseParams.Builder()
                    .isbaby(articleDetailBean.getIsbaby())
                    .bizType(seriesCourse.getBizType())
                    .bizSymbol(seriesCourse.getBizSymbol())
                    .courseId(seriesCourse.getCourseId())
                    .phaseCourseId(seriesCourse.getPhaseCourseId())
                    .relaId(seriesCourse.getRelaId())
                    .build();
            // Type 7 maps to biz type 4 and type 8 to biz type 5; for example, a type-8 post
            // without an early course sends biz type 5 with the series parameters.
            builder.bizType(articleDetailBean.getPostType() == 7 ? 4 : 5)
                    .seriesCourse(params);
            builder.build().seriesPost();
        } else {
            // A plain post with parent-child topics is sent as biz type 3, otherwise as biz type
            // 1.
            if (!CollectionUtils.isEmpty(articleDetailBean.getParentChildTopicList())) {
                builder.bizType(3);
                builder.parentChildTopicList(articleDetailBean.getParentChildTopicList());
            } else {
                builder.bizType(1);
            }
            builder.build().post();
        }
    }

    @Override
    public void onPostStatusChanged(long postId, PostStatusEnum type) {
        // Events are ignored until a post has loaded and whenever they refer to another post.
        PostDetailBean postDetailBean = mModel.getPostDetailBean();
        if (postDetailBean == null) {
            return;
        } else if (postDetailBean.getPostId().longValue() != postId) {
            return;
        }

        // Only delete and update statuses are acted on; any other status value is ignored.
        if (type.toValue() == PostStatusEnum.DELETE.toValue()) {
            mView.notifyPostDelete();
        } else if (type.toValue() == PostStatusEnum.UPDATE.toValue()) {
            mView.notifyPostChange();
        }
    }

    @Override
    public void notifyLikeStatus(long postId, boolean like) {
        PostDetailBean postDetailBean = mModel.getPostDetailBean();

        // A notification that matches the like state already held is dropped, so the like list is
        // refreshed only on a real change.
        if (postId != postDetailBean.getPostId()) {
            return;
        } else if (postDetailBean.getLike() == like) {
            return;
        }

        postDetailBean.setLike(like);
        mView.delayRefreshLikeList(like);
    }

    @Override
    public void openShareBoard() {
        UserInfo userInfo = mModel.getUserInfo();
        mView.showMoreDialog(userInfo);
    }

    @Override
    public void sendArticleComment() {

        checkLogin(() -> {
            // Registering this presenter lets the input area call send with the typed text.
            mView.setSendCommentListener(this);
            mView.showInputCommentArea(true);
        });
    }

    @Override
    public void addArticleComment(String comment) {
        PostDetailBean articleDetailBean = mModel.getPostDetailBean();
        // Tracked before the request, so the event is recorded even if the comment fails.
        Tracker.Article.comment(articleDetailBean, null);
        mModel.addArticleComment(comment, null, null,
                articleDetailBean.getPostId(), articleDetailBean.getPostType(), new ArticleDetailModel.AddCommentListener() {
                    @Override
                    public void doInSuccess(long commentId) {
                        if (null == mView) return;
                        mView.showMsg("评论成功~");
                        mView.clearSendDraft();
                        // The view inserts the comment locally with the id the server returned,
                        // instead of reloading the comment list.
                        mView.createFalseCommentData(comment, commentId);
                    }

                    @Override
                    public void doInFail(String msg) {
                        if (null == mView) return;
                        mView.showMsg(msg);
                    }
                });
    }

    @Override
    public void articleLike() {

        checkLogin(() -> {
            PostDetailBean articleDetailBean = mModel.getPostDetailBean();
            // The current like state comes from the stored bean, not from the view; the request
            // asks for its negation.
            boolean isLike = articleDetailBean.getLike();
            if (!isLike) {
                mView.showLikeAnim();
            }

            if (!isLike) {
                Tracker.Article.likeEssay(articleDetailBean);
            }

            mModel.articleLike(articleDetailBean.getPostId(), articleDetailBean.getPostType(), articleDetailBean.getAuthorId(), !isLike, new ArticleDetailModel.ArticleLikeListener() {
                @Override
                public void doInSuccess(boolean isSuccess) {
                    if (null == mView || null == mModel) return;
                    if (isSuccess) {
                        // After toggling the like state in the model, the toast, list refresh and
                        // broadcast all use the value that articleDetailBean.getLike() returns
                        // after setIsLike.
                        mModel.setIsLike(!articleDetailBean.getLike());
                        if (articleDetailBean.getLike()) {
                            mView.showLikeToast();
                        }
                        mView.delayRefreshLikeList(articleDetailBean.getLike());
                        PostLikeStatusHelper.notify(articleDetailBean.getPostId(), articleDetailBean.getLike());
                    }
                }

                @Override
                public void doInFail(String msg) {

                }
            });
        });
    }

    @Override
    public void refreshCommentNumber() {
        if (null == mModel || null == mView) return;
        PostDetailBean articleDetailBean = mModel.getPostDetailBean();
        // Only the comment count is refreshed here, and it is written to both the model and the
        // view; like and collect counts are left unchanged.
        mModel.getCommentNum(articleDetailBean.getPostId(), articleDetailBean.getPostType(), new ArticleDetailModel.CommentNumListener() {
            @Override
            public void doInSuccess(CommentNumBean commentNumBean) {

                if (null == mView && null == mModel) return;

                mModel.setCommentNum(commentNumBean.getCommentNum());
                mView.setCommentNum(commentNumBean.getCommentNum());

            }

            @Override
            public void doInFail(String msg) {
            }
        });
    }

    /**
     * Every guarded action funnels through GuestEngine with the same fixed arguments, passing the
     * action as the runnable.
     */
    private void checkLogin(Runnable runnable) {
        GuestEngine.INSTANCE.pretreatmentMethod(3, runnable, true, null);
    }

    @Override
    public void send(String content) {
        // The input area is hidden before the request is sent, so it closes whether or not the
        // comment succeeds.
        mView.showInputCommentArea(false);
        addArticleComment(content);
    }

    /**
     * Returns the first scroll image URL, or an empty string when the list is missing or empty or
     * its first entry is null, so callers never get null.
     */
    public String getShareCoverUrl() {
        PostDetailBean postDetailBean = mModel.getPostDetailBean();
        List<String> scrollImage = postDetailBean.getScrollImage();
        if (CollectionUtils.isEmpty(scrollImage)) {
            return "";
        }

        String s = scrollImage.get(0);
        if (s == null) {
            return "";
        }

        return s;
    }

}
