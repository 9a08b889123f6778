/*
 * Serves the article detail screen as its data layer: it sends the post, comment, like, collect,
 * follow and delete requests and keeps a local copy of the post detail, the comment list and the
 * user info that callers patch after each action. The detail query returns an Rx Observable, the
 * post like subscribes through HttpRxObserver, and every other request uses Retrofit enqueue and
 * reports through its own listener interface. Most of those callbacks run the same order of checks
 * on HTTP status, the body's code and its data before calling success. Adding and deleting a
 * comment also post a PostCommentStatusEvent through EventBusX, built from the stored detail's
 * post id.
 */
package mall.dorrotor.com.home.post.article.index.model;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.bean.CommentNumBean;
import com.dorrotor.base_lib.bean.LikeItemBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.PostCommentStatusEvent;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.CommentAddReq;
import com.dorrotor.base_lib.net.req.CommentDeleteReq;
import com.dorrotor.base_lib.net.req.CommentLikeReq;
import com.dorrotor.base_lib.net.req.CommentListTop;
import com.dorrotor.base_lib.net.req.CommentNumReq;
import com.dorrotor.base_lib.net.req.FollowReqParams;
import com.dorrotor.base_lib.net.req.PostCollectReq;
import com.dorrotor.base_lib.net.req.PostDeleteReq;
import com.dorrotor.base_lib.net.req.PostDetailReq;
import com.dorrotor.base_lib.net.req.PostLikeReq;
import com.dorrotor.base_lib.net.req.PostListReviewReq;
import com.dorrotor.base_lib.net.req.PostListUserReq;
import com.dorrotor.base_lib.net.req.UnfollowReqParams;
import com.dorrotor.base_lib.net.req.UserInfoReq;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the screen's mutable state between calls. Callers set the post detail, the cached comment
 * list and the current user's info, and the local helper methods later read them to add a
 * placeholder comment, toggle a comment like or change counts. Those setters must therefore run
 * before the helpers, or the helpers hit null.
 */
public class ArticleDetailModel {
    /**
     * Used only to reach LoginUtils for the logged-in state and for the current user id that
     * several requests carry.
     */
    private final Context context;

    /**
     * Public, and also exposed through getPostDetailBean and setPostDetailBean. addArticleComment
     * and deleteComment read its post id when posting their events. setIsLike, setCommentNum and
     * createFalseCommentListData dereference it without a null check.
     */
    public PostDetailBean articleDetailBean;

    /**
     * Filled only through setUserInfo. getUserInfo(GetUserInfoListener) hands its result to the
     * listener and does not store it here.
     */
    private UserInfo userInfo;

    /**
     * Newest-first list kept for local edits. createFalseCommentListData inserts at index 0, and
     * reverseCommentListLikeStatus indexes into it by position.
     */
    private ArrayList<CommentBean> comments;

    public ArticleDetailModel(Context context) {
        this.context = context;
    }

    /**
     * Unlike the callback methods, this returns a cold Observable, so nothing is sent until the
     * caller subscribes. RxHelper.handleResult turns the wrapped response into the bare
     * PostDetailBean before the map step normalises contentBak.
     */
    public Observable<PostDetailBean> queryArticleDetail2(long postId) {
        Observable ob = ServiceFactory.getServiceFactory().getPostService()
                .postDetail2(new PostDetailReq(postId))
                .compose(RxHelper.handleResult())
                .map(postDetailBean -> {
                    // contentBak is padded so that '#' tags at the edges are set off by spaces. A
                    // leading '#' gets a space in front, and if the last '#' comes after the last
                    // space, a space is appended.
                    String contentBack = postDetailBean.getContentBak();
                    if (!TextUtils.isEmpty(contentBack)) {
                        // An empty string cannot reach this substring call, because the isEmpty
                        // check above excludes both null and "".
                        String substring = contentBack.substring(0,1);
                        if ("#".equals(substring)) {
                            contentBack = " " + contentBack;
                        }

                        // Example: "#run" first becomes " #run". The last space is then at 0 and
                        // the last '#' at 1, so 0 < 1 and the result is " #run ". For "a #b c" the
                        // last space (4) is after the last '#' (2), so nothing is appended. With
                        // no '#' at all, lastIndexOf gives -1 and the test is always false.
                        int lastIndexOfLast = contentBack.lastIndexOf(" ");
                        int lastIndexOfAt = contentBack.lastIndexOf("#");
                        if (lastIndexOfLast < lastIndexOfAt) {
                            contentBack += " ";
                        }
                    }
                    // Runs even for null or empty content, which writes the same value back
                    // unchanged.
                    postDetailBean.setContentBak(contentBack);
                    return postDetailBean;
                });

        return ob;
    }

    /**
     * Requests a fixed page size of 6 for the given page and also sends the current user id. On
     * code 10000 the data is passed through as is, so unlike most methods here, doInSuccess may
     * receive null.
     */
    public void getCommentList(long postId, int page, GetCommentListListener getCommentListListener) {
        ServiceFactory.getServiceFactory().getCommentService().commentListTop(new CommentListTop(postId,page,6,getUserId()))
                .enqueue(new Callback<BaseResponse<ArrayList<CommentBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<CommentBean>>> call, Response<BaseResponse<ArrayList<CommentBean>>> response) {
                        // Shared response ladder. A non-2xx response reports the raw error-body
                        // text, or null if there is none. A body whose code is not 10000 reports
                        // its desc. A missing body reports the generic retry message, and a
                        // transport failure in onFailure reports the same message.
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                getCommentListListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseResponse<ArrayList<CommentBean>> body = response.body();
                        // The body-level code 10000 is the only one treated as success.
                        if (body != null && 10000 != body.getCode()) {
                            getCommentListListener.doInFail((body.getDesc()));
                            return;
                        }

                        if (body != null) {
                            getCommentListListener.doInSuccess(body.getData());
                        } else {
                            getCommentListListener.doInFail(("网络开小差,请稍后重试"));
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<CommentBean>>> call, Throwable t) {
                        getCommentListListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * Fetches one page of users who liked the post; size and postType come straight from the
     * caller. A successful code with null data is reported as a failure.
     */
    public void fetchLikeData(long postId, int page, int size, int postType, FetchLikeDataListener fetchLikeDataListener) {
        ServiceFactory.getServiceFactory().getPostService().postListUser(new PostListUserReq(postId,page,size,postType))
                .enqueue(new Callback<BaseResponse<ArrayList<LikeItemBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<LikeItemBean>>> call, Response<BaseResponse<ArrayList<LikeItemBean>>> response) {
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                fetchLikeDataListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseResponse<ArrayList<LikeItemBean>> body = response.body();
                        if (body != null && 10000 != body.getCode()) {
                            fetchLikeDataListener.doInFail((body.getDesc()));
                            return;
                        }

                        if (body != null && body.getData() != null) {
                            ArrayList list = body.getData();
                            fetchLikeDataListener.doInSuccess((ArrayList<LikeItemBean>) list);
                        } else {
                            fetchLikeDataListener.doInFail(("网络开小差,请稍后重试"));
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<LikeItemBean>>> call, Throwable t) {
                        fetchLikeDataListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * Goes through Rx rather than a Retrofit Callback, so HttpRxObserver decides what counts as
     * failure. The listener is optional. Every failure, whatever its cause, is reported with the
     * same fixed like-failure message rather than the server's text.
     */
    public void articleLike(long authorId, int postType, long postId, boolean isPostLike, ArticleLikeListener articleLikeListener) {
        ServiceFactory.getServiceFactory().getPostService().postLike(new PostLikeReq(postId,authorId,postType,isPostLike))
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<Boolean>("postLike_Ob") {

                    // No Disposable is kept, so the request cannot be cancelled from this model.
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(Boolean likeResult) {
                        if (articleLikeListener != null) {
                            articleLikeListener.doInSuccess(likeResult);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (articleLikeListener != null) {
                            articleLikeListener.doInFail(("点赞失败，请稍候再试~"));
                        }
                    }
                });
    }

    /**
     * Asks for the post's comment count and hands the CommentNumBean over untouched. The stored
     * detail's count is not updated here; callers use setCommentNum for that.
     */
    public void getCommentNum(long postId, int postType, CommentNumListener commentNumListener) {
        ServiceFactory.getServiceFactory().getPostService().postCommentNum(new CommentNumReq(postId,postType))
                .enqueue(new Callback<BaseResponse<CommentNumBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentNumBean>> call, Response<BaseResponse<CommentNumBean>> response) {
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                commentNumListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseResponse<CommentNumBean> body = response.body();
                        if (body != null && 10000 != body.getCode()) {
                            commentNumListener.doInFail((body.getDesc()));
                            return;
                        }

                        if (body != null && body.getData() != null) {
                            commentNumListener.doInSuccess(body.getData());
                        } else {
                            commentNumListener.doInFail(("网络开小差,请稍后重试"));
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentNumBean>> call, Throwable t) {
                        commentNumListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * isSend is forwarded together with the current user id from LoginUtils. The cached comment
     * list is not changed here; reverseCommentListLikeStatus does that locally.
     */
    public void addCommentLike(long commentId, long authorId, boolean isSend, CommentLikeListener commentLikeListener) {
        long userId = LoginUtils.getUserId(context);
        ServiceFactory.getServiceFactory().getCommentService().commentLike(new CommentLikeReq(commentId,authorId, userId, isSend))
                .enqueue(new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                commentLikeListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                                // If reading the error body throws, the listener gets the generic
                                // message.
                                commentLikeListener.doInFail(("网络开小差,请稍后重试"));
                                return;
                            }
                        }
                        BaseResponse<Boolean> body = response.body();
                        if (body != null && 10000 != body.getCode()) {
                            commentLikeListener.doInFail((body.getDesc()));
                            return;
                        }

                        if (body != null && body.getData() != null) {
                            commentLikeListener.doInSuccess(body.getData());
                        } else {
                            commentLikeListener.doInFail(("网络开小差,请稍后重试"));
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                        commentLikeListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * Posts a comment or reply; topParentCommentId and authorId are boxed so they can be forwarded
     * as given. On success the listener receives the new comment id, which callers can pass on to
     * createFalseCommentListData.
     */
    public void addArticleComment(String content, Long topParentCommentId, Long authorId, Long postId, int postType, AddCommentListener addCommentListener) {
        long userId = LoginUtils.getUserId(context);
        ServiceFactory.getServiceFactory().getCommentService().commentAdd(new CommentAddReq(userId, topParentCommentId, authorId, content, postId, postType))
                .enqueue(new Callback<BaseResponse<Long>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Long>> call, Response<BaseResponse<Long>> response) {
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                addCommentListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseResponse<Long> body = response.body();
                        if (body != null && 10000 != body.getCode()) {
                            addCommentListener.doInFail((body.getDesc()));
                            return;
                        }

                        // Success here requires a non-null id. The event is posted only on
                        // success.
                        if (body != null && body.getData() != null) {
                            //发布评论成功后底部气泡数字+1
                            PostCommentStatusEvent commentEvent = new PostCommentStatusEvent(1);
                            // Reads articleDetailBean, so setPostDetailBean must have run before
                            // the response arrives. The event is posted before the listener is
                            // called.
                            commentEvent.setPostId(articleDetailBean.getPostId());
                            EventBusX.post(commentEvent);
                            addCommentListener.doInSuccess(body.getData());
                        } else {
                            addCommentListener.doInFail("网络开小差,请稍后重试");
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Long>> call, Throwable t) {
                        addCommentListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * Only edits the local detail; no request is sent, and the detail must already be stored.
     */
    public void setIsLike(boolean isLike){
        articleDetailBean.setLike(isLike);
    }

    //修改总的评论数量
    public void setCommentNum(int commentNum){
        // The bean is changed in place, so storing it back keeps the same reference. The count is
        // overwritten, unlike createFalseCommentListData, which adds one.
        PostDetailBean postDetail = getPostDetailBean();
        postDetail.setCommentNum(commentNum);
        setPostDetailBean(postDetail);
    }

    /**
     * Deletes by comment id, sent together with the current user's id. The cached comment list is
     * left as it is for the caller to update.
     */
    public void deleteComment(long commentId, DeleteCommentListener deleteCommentListener) {
        long userId = LoginUtils.getUserId(context);
        ServiceFactory.getServiceFactory().getCommentService().commentDelete(new CommentDeleteReq(commentId, userId))
                .enqueue(new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                deleteCommentListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseResponse<Boolean> body = response.body();
                        if (body != null && 10000 != body.getCode()) {
                            deleteCommentListener.doInFail((body.getDesc()));
                            return;
                        }

                        if (body != null && body.getData() != null) {
                            //通知评论已删除
                            PostCommentStatusEvent commentEvent = new PostCommentStatusEvent(2);
                            // Same event type as in addArticleComment but built with 2 instead of
                            // 1. The post id is again read from the stored detail, which must be
                            // set.
                            commentEvent.setPostId(articleDetailBean.getPostId());
                            EventBusX.post(commentEvent);
                            deleteCommentListener.doInSuccess(body.getData());
                        } else {
                            deleteCommentListener.doInFail(("网络开小差,请稍后重试"));
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                        deleteCommentListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * The given postIds are sent along with the paging values. Null data on a successful code is
     * treated as a failure.
     */
    public void getArticleListPreview(long userId, int curPage, int pageSize, ArrayList<Long> postIds, ArticleListPreviewListener articleListPreviewListener) {
        ServiceFactory.getServiceFactory().getPostService().postListReview(new PostListReviewReq(userId,curPage,pageSize,postIds))
                .enqueue(new Callback<BaseResponse<ArrayList<PostItemBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<PostItemBean>>> call, Response<BaseResponse<ArrayList<PostItemBean>>> response) {
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                articleListPreviewListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseResponse<ArrayList<PostItemBean>> body = response.body();
                        if (body != null && 10000 != body.getCode()) {
                            articleListPreviewListener.doInFail((body.getDesc()));
                            return;
                        }

                        if (body != null && body.getData() != null) {
                            articleListPreviewListener.doInSuccess(body.getData());
                        } else {
                            articleListPreviewListener.doInFail(("网络开小差,请稍后重试"));
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<PostItemBean>>> call, Throwable t) {
                        articleListPreviewListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    public void getUserInfo(GetUserInfoListener getUserInfoListener) {
        // Fails at once when not logged in, without sending any request.
        if(!LoginUtils.isLogin(context)){
            getUserInfoListener.doInFail(("未登录"));
            return;
        }
        ServiceFactory.getServiceFactory().getUserService().userInfo(new UserInfoReq())
                .enqueue(new Callback<BaseResponse<UserInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<UserInfo>> call, Response<BaseResponse<UserInfo>> response) {
                        // There is no isSuccessful check here. Retrofit leaves body() null for
                        // non-2xx responses, so those end in the generic retry message instead of
                        // the error-body text. A successful code with null data still goes to
                        // doInSuccess.
                        BaseResponse<UserInfo> body = response.body();
                        if(body == null){
                            getUserInfoListener.doInFail(("网络开小差,请稍后重试"));
                            return;
                        }
                        if (10000 != body.getCode()) {
                            getUserInfoListener.doInFail((body.getDesc()));
                            return;
                        }
                        getUserInfoListener.doInSuccess(body.getData());
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<UserInfo>> call, Throwable t) {
                        getUserInfoListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * Reads the login state afresh on every call; nothing is cached.
     */
    public boolean checkLogin() {
        return LoginUtils.isLogin(context);
    }

    /**
     * The listener may be null. Both callbacks then return without doing anything, though the
     * request still runs.
     */
    public void deletePost(long postId, DeletePostListener deletePostListener) {
        ServiceFactory.getServiceFactory().getPostService().postDelete(new PostDeleteReq(postId))
                .enqueue(new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                        if(deletePostListener == null){
                            return;
                        }

                        if (!response.isSuccessful()) {
                            // Unlike the other methods, the error body is not read here; a non-2xx
                            // response always reports a fixed server-error message.
                            deletePostListener.doInFail(("服务器异常"));
                            return;
                        }

                        BaseResponse<Boolean> body = response.body();
                        if (body != null && 10000 != body.getCode()) {
                            deletePostListener.doInFail((body.getDesc()));
                            return;
                        }

                        if (body != null && body.getData() != null) {
                            deletePostListener.doInSuccess(body.getData());
                        } else {
                            deletePostListener.doInFail(("网络开小差,请稍后重试"));
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                        if (deletePostListener == null) {
                            return;
                        }
                        deletePostListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * Builds the request with setters, sending bizType as the post type. The same endpoint
     * receives isCollect as either true or false.
     */
    public void updateCollectPost(long authorId, boolean isCollect, long postId, int bizType,PostCollectListener postCollectListener) {
        PostCollectReq postCollectReq = new PostCollectReq();
        postCollectReq.setAuthorId(authorId);
        postCollectReq.setCollect(isCollect);
        postCollectReq.setPostId(postId);
        postCollectReq.setPostType(bizType);
        ServiceFactory.getServiceFactory().getPostService().postCollect(postCollectReq)
                .enqueue(new Callback<BaseResponse<Boolean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                        // There is no isSuccessful check here. For a non-2xx response body() is
                        // null, so the generic retry message is reported.
                        BaseResponse<Boolean> body = response.body();
                        if (body != null && 10000 != body.getCode()) {
                            postCollectListener.doInFail((body.getDesc()));
                            return;
                        }

                        if (body != null && body.getData() != null) {
                            postCollectListener.doInSuccess(body.getData());
                        } else {
                            postCollectListener.doInFail(("网络开小差,请稍后重试"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                        postCollectListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * Puts a locally built comment at the front of the cached list so it can show at once without
     * a reload. commentId should be the id returned by addArticleComment, so that later like or
     * delete calls target the real comment.
     */
    public void createFalseCommentListData(String content,long commentId) {
        ArrayList<CommentBean> comments = getComments();
        // A null or empty list is replaced by a new one; a non-empty list is changed in place.
        if(CollectionUtils.isEmpty(comments)){
            comments = new ArrayList<>();
        }
        UserInfo userInfo = getUserInfo();
        CommentBean commentBean = new CommentBean();
        commentBean.setComment(content);
        commentBean.setCommentId(commentId);
        // The creation time comes from the device clock at the moment of the call, formatted by
        // TimeFormatterUtils, not from the server.
        commentBean.setCreateTime(TimeFormatterUtils.convertToYYMMDDHHMMSS(new Date()));
        commentBean.setUserId(getUserId());
        // Without cached user info, the comment gets a fixed placeholder name and no avatar or
        // talent flag.
        if(userInfo == null){
            commentBean.setUserName("未知");
        } else {
            commentBean.setUserName(userInfo.getUserName());
            commentBean.setUserAvatar(userInfo.getUserAvatar());
            commentBean.setTalent(userInfo.isTalent());
        }
        // A new comment starts unliked; its like count is left at whatever CommentBean holds by
        // default.
        commentBean.setLike(false);
        comments.add(0,commentBean);
        setComments(comments);

        //评论总数+1
        PostDetailBean postDetailBean = getPostDetailBean();
        // Example: a count of 4 becomes 5. The bean is changed in place, so no setter call
        // follows. The stored detail must be set.
        int oldCommentNum = postDetailBean.getCommentNum();
        postDetailBean.setCommentNum(oldCommentNum+1);
    }

    /**
     * Code 2 is checked first and counts as success with its data. After that, only 10000
     * succeeds, and any other code fails with the server's desc.
     */
    public void follow(long followeeUserId,FollowListener followListener) {
        ServiceFactory.getServiceFactory().getFollowerService().follow(new FollowReqParams(followeeUserId))
                .enqueue(new Callback<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Integer>> call, Response<BaseResponse<Integer>> response) {
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                followListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        BaseResponse<Integer> body = response.body();
                        if (body != null && body.getCode() == 2) {
                            followListener.doInSuccess(body.getData());
                            return;
                        }if (body != null) {
                            if(body.getCode() != 10000){
                                //关注失败
                                followListener.doInFail(body.getDesc());
                            } else {
                                //关注成功
                                followListener.doInSuccess(body.getData());
                            }
                        } else {
                            followListener.doInFail(("网络开小差,请稍后重试"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Integer>> call, Throwable t) {
                        followListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * The unfollow response carries no data, so success passes no value. Otherwise it runs the
     * same ladder as follow, without the code 2 case.
     */
    public void unFollow(long followeeUserId, UnFollowListener followListener) {
        ServiceFactory.getServiceFactory().getFollowerService().unfollow(new UnfollowReqParams(followeeUserId))
                .enqueue(new Callback<VoidResponse>() {
                    @Override
                    public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                        if (!response.isSuccessful()) {
                            String responseError = null;
                            try {
                                responseError = response.errorBody() != null ? response.errorBody().string() : null;
                                followListener.doInFail((responseError));
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        VoidResponse body = response.body();
                        if (body != null) {
                            if(body.getCode() != 10000){
                                followListener.doInFail(body.getDesc());
                            } else {
                                followListener.doInSuccess();
                            }
                        } else {
                            followListener.doInFail(("网络开小差,请稍后重试"));
                        }
                    }

                    @Override
                    public void onFailure(Call<VoidResponse> call, Throwable t) {
                        followListener.doInFail(("网络开小差,请稍后重试"));
                    }
                });
    }

    /**
     * Returns the field itself, so any change the caller makes to the list is seen by the model.
     */
    public ArrayList<CommentBean> getComments() {
        return comments;
    }

    public void setComments(ArrayList<CommentBean> comments) {
        this.comments = comments;
    }

    public interface ArticleDetailListener {
        void doInSuccess(PostDetailBean postDetailBean);
        void doInFail(String info);
    }

    /**
     * Each listener gets at most one call per request: either doInSuccess with the server data or
     * doInFail with a message. That message may be null when a non-2xx response has no error body
     * or the server sends no desc.
     */
    public interface GetCommentListListener {
        void doInSuccess(ArrayList<CommentBean> comments);
        void doInFail(String info);
    }

    public interface FetchLikeDataListener {
        void doInSuccess(ArrayList<LikeItemBean> likeItemBeans);
        void doInFail(String info);
    }

    public interface ArticleLikeListener {
        void doInSuccess(boolean isLike);
        void doInFail(String info);
    }

    public interface CommentNumListener {
        void doInSuccess(CommentNumBean commentNumBean);
        void doInFail(String info);
    }

    public interface CommentLikeListener {
        void doInSuccess(boolean result);
        void doInFail(String info);
    }

    /**
     * doInSuccess takes a primitive long. The Long from the response is unboxed, which the null
     * check before the call makes safe from a NullPointerException.
     */
    public interface AddCommentListener {
        void doInSuccess(long commentId);
        void doInFail(String info);
    }

    public interface DeleteCommentListener {
        void doInSuccess(Boolean result);
        void doInFail(String info);
    }

    public interface ArticleListPreviewListener {
        void doInSuccess(ArrayList<PostItemBean> postItemBean);
        void doInFail(String info);
    }

    public interface GetUserInfoListener {
        void doInSuccess(UserInfo userInfo);
        void doInFail(String info);
    }

    public interface PostCollectListener {
        void doInSuccess(Boolean result);
        void doInFail(String info);
    }

    /**
     * responseCode is the response's data value, not its code field, for both code 2 and code
     * 10000.
     */
    public interface FollowListener {
        void doInSuccess(Integer responseCode);
        void doInFail(String info);
    }

    public interface UnFollowListener {
        void doInSuccess();
        void doInFail(String info);
    }

    /**
     * Receives a primitive boolean, unboxed from the response's Boolean after its null check.
     */
    public interface DeletePostListener {
        void doInSuccess(boolean result);
        void doInFail(String info);
    }

    public PostDetailBean getPostDetailBean() {
        return articleDetailBean;
    }

    /**
     * Must be called with the loaded detail before comments are added or deleted, before the post
     * like is set locally, and before counts are changed.
     */
    public void setPostDetailBean(PostDetailBean articleDetailBean) {
        this.articleDetailBean = articleDetailBean;
    }

    /**
     * Reads the id from LoginUtils on each call rather than caching it, so it follows login
     * changes.
     */
    private long getUserId(){
        return LoginUtils.getUserId(context);
    }

    /**
     * Flips the like state of the cached comment at position and moves its count by one. A liked
     * comment with 3 likes becomes unliked with 2; an unliked one with 3 becomes liked with 4. The
     * list must be set and position in range, or get throws. No request is sent; addCommentLike
     * does that.
     */
    public void reverseCommentListLikeStatus(int position){
        ArrayList<CommentBean> comments = getComments();
        CommentBean commentBean = comments.get(position);
        boolean isLike = commentBean.isLike();
        if(isLike){
            int likeNum = commentBean.getLikeNum();
            commentBean.setLikeNum(likeNum-1);
        } else{
            int likeNum = commentBean.getLikeNum();
            commentBean.setLikeNum(likeNum+1);
        }
        commentBean.setLike(!isLike);
        // Stores back the same list reference, since the change was already made in place.
        setComments(comments);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * createFalseCommentListData reads this value for the placeholder comment's name, avatar and
     * talent flag.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
