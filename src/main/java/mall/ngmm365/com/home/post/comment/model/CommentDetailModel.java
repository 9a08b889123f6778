/*
 * Holds the comment screen's state for one post and sends its comment requests. Callers set the
 * hot and newest lists and the viewer's info after their requests return, and a like tap flips a
 * row in place by its position in either list. Each Retrofit request here goes through one
 * callback helper, which moves the answer onto the main thread and sorts it into data or a
 * message. User info goes through an Rx observer instead.
 */
package mall.ngmm365.com.home.post.comment.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.bean.CommentNumBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.CommentAddReq;
import com.dorrotor.base_lib.net.req.CommentDeleteReq;
import com.dorrotor.base_lib.net.req.CommentLikeReq;
import com.dorrotor.base_lib.net.req.CommentListReq;
import com.dorrotor.base_lib.net.req.CommentNumReq;
import com.dorrotor.base_lib.net.req.UserInfoReq;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State and requests of the comment screen of one post: its hot and newest comment lists, the
 * viewer's user info, and the comment, like and delete requests. Each listener gets the data on
 * code 10000, else the server's desc, or a fixed message when the network fails.
 */
public class CommentDetailModel {

    /**
     * Used alike for a missing body, null data, a failed call and a failed user-info request.
     */
    private static final String NET_ERROR = "网络开小差,请稍后重试";

    /**
     * Needed for the login check and for the user id that likes, comments and deletes are sent
     * with.
     */
    private final Context context;
    private final PostDetailBean postDetailBean;
    /**
     * Both lists are null until their setters run; reversing a like or appending a page before
     * that throws.
     */
    private ArrayList<CommentBean> hotCommentsList;
    private ArrayList<CommentBean> newCommentsList;
    private UserInfo userInfo;

    public CommentDetailModel(Context context, PostDetailBean postDetailBean) {
        this.context = context;
        this.postDetailBean = postDetailBean;
    }

    /**
     * Answers a call on the main thread, where the screen is drawn: data on code 10000, else desc;
     * a missing body or a failed call is the fixed network message.
     */
    private static <T> Callback<BaseResponse<T>> callback(Success<T> success, Fail fail) {
        // The handler is bound to the main looper when the callback is made, so answers run on the
        // main thread whatever thread Retrofit calls back on.
        Handler main = new Handler(Looper.getMainLooper());
        return new Callback<BaseResponse<T>>() {
            @Override
            public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
                main.post(() -> answer(response));
            }

            private void answer(Response<BaseResponse<T>> response) {
                BaseResponse<T> body = response.body();
                if (body == null) {
                    fail.doInFail(NET_ERROR);
                } else if (body.getCode() != 10000) {
                    fail.doInFail(body.getDesc());
                } else if (body.getData() == null) {
                    fail.doInFail(NET_ERROR);
                } else {
                    success.doInSuccess(body.getData());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
                // Failures are posted too, so both outcomes reach the listener on the same thread.
                main.post(() -> fail.doInFail(NET_ERROR));
            }
        };
    }

    /**
     * Split in two so that each public listener plugs into the one helper through method
     * references, as in listener::doInSuccess and listener::doInFail.
     */
    private interface Success<T> {
        void doInSuccess(T data);
    }

    private interface Fail {
        void doInFail(String errMsg);
    }

    /**
     * Asks for page pageNumber of pageSize hot comments of the post; on success the helper hands
     * over the list response.
     */
    public void getHotCommentList(long postId, int postType, int pageNumber, int pageSize, GetHotCommentListener listener) {
        ServiceFactory.getServiceFactory().getCommentService()
                .commentListHot(new CommentListReq(postId, postType, pageNumber, pageSize))
                .enqueue(callback(listener::doInSuccess, listener::doInFail));
    }

    /**
     * Same request shape as the hot list, against the newest list; appending a later page is the
     * caller's job, through addNewCommentsList.
     */
    public void getNewCommentList(long postId, int postType, int pageNumber, int pageSize, GetNewCommentListener listener) {
        ServiceFactory.getServiceFactory().getCommentService()
                .commentListNew(new CommentListReq(postId, postType, pageNumber, pageSize))
                .enqueue(callback(listener::doInSuccess, listener::doInFail));
    }

    /**
     * The counts come from the post service, not the comment service.
     */
    public void getCommentNum(long postId, int postType, CommentNumListener listener) {
        ServiceFactory.getServiceFactory().getPostService()
                .postCommentNum(new CommentNumReq(postId, postType))
                .enqueue(callback(listener::doInSuccess, listener::doInFail));
    }

    /**
     * Not logged in fails at once, with no request.
     */
    public void getUserInfo(GetUserInfoListener listener) {
        if (!LoginUtils.isLogin(context)) {
            listener.doInFail("未登录");
            return;
        }
        // The answer is not stored here; a caller keeps it with setUserInfo.
        ServiceFactory.getServiceFactory().getUserService().userInfo_Ob(new UserInfoReq())
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<UserInfo>("commentUserInfo") {
                    // The Disposable is not kept, so the subscription cannot be cancelled from
                    // here.
                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(UserInfo result) {
                        listener.doInSuccess(result);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Whatever the error, the listener gets the fixed network message.
                        listener.doInFail(NET_ERROR);
                    }
                });
    }

    /**
     * Likes (isLike) or takes back the like of a comment by authorId, as the logged-in user.
     */
    public void addCommentLike(long commentId, long authorId, boolean isLike, CommentLikeListener listener) {
        // The user id is read at call time, so it follows a change of login.
        ServiceFactory.getServiceFactory().getCommentService()
                .commentLike(new CommentLikeReq(commentId, authorId, getUserId(), isLike))
                .enqueue(callback(listener::doInSuccess, listener::doInFail));
    }

    /**
     * A comment on the post, or, with topParentCommentId and authorId, a reply to that comment.
     */
    public void addArticleComment(String content, Long topParentCommentId, Long authorId, long postId, int postType, AddCommentListener listener) {
        // Success hands back the new comment's id as a long.
        ServiceFactory.getServiceFactory().getCommentService()
                .commentAdd(new CommentAddReq(getUserId(), topParentCommentId, authorId, content, postId, postType))
                .enqueue(callback(listener::doInSuccess, listener::doInFail));
    }

    /**
     * Sent with the current user's id; the listener gets the server's Boolean, which the helper's
     * check keeps from being null.
     */
    public void deleteComment(long commentId, DeleteCommentListener listener) {
        ServiceFactory.getServiceFactory().getCommentService()
                .commentDelete(new CommentDeleteReq(commentId, getUserId()))
                .enqueue(callback(listener::doInSuccess, listener::doInFail));
    }

    /**
     * position indexes the hot list as it was shown; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void reverseHotCommentLikeStatus(int position) {
        reverseLikeStatus(hotCommentsList.get(position));
    }

    public void reverseNewCommentLikeStatus(int position) {
        reverseLikeStatus(newCommentsList.get(position));
    }

    /**
     * Flips the like and moves the count with it: liked with 5 becomes not liked with 4.
     */
    private void reverseLikeStatus(CommentBean commentBean) {
        boolean isLike = commentBean.isLike();
        // The count moves before the flag, both worked out from the old state; for example, not
        // liked with 0 becomes liked with 1.
        commentBean.setLikeNum(commentBean.getLikeNum() + (isLike ? -1 : 1));
        commentBean.setLike(!isLike);
    }

    public long getUserId() {
        return LoginUtils.getUserId(context);
    }

    public PostDetailBean getPostDetailBean() {
        return postDetailBean;
    }

    public ArrayList<CommentBean> getHotCommentsList() {
        return hotCommentsList;
    }

    public void setHotCommentsList(ArrayList<CommentBean> hotCommentsList) {
        this.hotCommentsList = hotCommentsList;
    }

    public ArrayList<CommentBean> getNewCommentsList() {
        return newCommentsList;
    }

    public void setNewCommentsList(ArrayList<CommentBean> newCommentsList) {
        this.newCommentsList = newCommentsList;
    }

    /**
     * Appends a later page to the newest list in place; the list must already be set.
     */
    public void addNewCommentsList(ArrayList<CommentBean> list) {
        newCommentsList.addAll(list);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public interface GetHotCommentListener {
        void doInSuccess(BaseListResponse<CommentBean> commentResponse);
        void doInFail(String errMsg);
    }

    public interface GetNewCommentListener {
        void doInSuccess(BaseListResponse<CommentBean> commentResponse);
        void doInFail(String errMsg);
    }

    public interface CommentNumListener {
        void doInSuccess(CommentNumBean data);
        void doInFail(String errMsg);
    }

    public interface GetUserInfoListener {
        void doInSuccess(UserInfo result);
        void doInFail(String errMsg);
    }

    public interface CommentLikeListener {
        void doInSuccess(boolean isSuccess);
        void doInFail(String errMsg);
    }

    public interface AddCommentListener {
        void doInSuccess(long commentId);
        void doInFail(String errMsg);
    }

    public interface DeleteCommentListener {
        void doInSuccess(Boolean result);
        void doInFail(String errMsg);
    }
}
