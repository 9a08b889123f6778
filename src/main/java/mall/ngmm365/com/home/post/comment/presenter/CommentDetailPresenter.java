/*
 * Drives a comment detail screen by connecting a view and a model and building its list adapters:
 * two count titles, a hot list, a new list and an article intro. init issues a hot-comment request
 * (page 1, size 10), a first new-comment request (size 20) and a user-info request. On success,
 * listeners write the results into the model's lists and then refresh the adapters. Likes,
 * replies, deletes and top-level comments act on those same model lists and update them locally
 * instead of reloading. The adapter getters must run before any listener fires, because the
 * listeners use the adapter fields directly. The position, comment and newCommentPage fields carry
 * state between a user action and its later callback.
 */
package mall.ngmm365.com.home.post.comment.presenter;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.bean.CommentNumBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.ReplyCommentBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.widget.ReplyCommentDialog;

import java.util.ArrayList;
import java.util.Date;

import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;
import mall.ngmm365.com.home.post.comment.adapter.CommentAmountDelegateAdapter;
import mall.ngmm365.com.home.post.comment.adapter.CommentArticleDelegateAdapter;
import mall.ngmm365.com.home.post.comment.adapter.CommentDetailDelegateAdapter;
import mall.ngmm365.com.home.post.comment.contract.CommentDetailContract;
import mall.ngmm365.com.home.post.comment.listener.CommentListener;
import mall.ngmm365.com.home.post.comment.model.CommentDetailModel;
import mall.ngmm365.com.home.post.comment.model.CommentType;

public class CommentDetailPresenter implements CommentDetailContract.Presenter, CommentListener, SendCommentListener{

    public final CommentDetailContract.View mView;
    public final CommentDetailModel mModel;
    private long authorId;

    /**
     * Index of the comment last chosen for reply or delete, in the hot or new list depending on
     * the entry point. The send and delete paths read this field when they run, not when the
     * action started.
     */
    public int position;
    /**
     * Text of the most recent send or reply. createPuppetCommentBean and the success listeners
     * read it from here rather than from a parameter.
     */
    public String comment;
    /**
     * Next page of new comments to request. It is reset to 1 by init and becomes the server's
     * current page plus one after each non-empty load.
     */
    public int newCommentPage;

    /**
     * These four fields are set only by the matching get...Adapter methods and stay null until
     * those run.
     */
    public CommentDetailDelegateAdapter hotListAdapter;
    public CommentDetailDelegateAdapter newListAdapter;
    public CommentAmountDelegateAdapter hotTitleAdapter;
    public CommentAmountDelegateAdapter newTitleAdapter;

    public CommentDetailPresenter(CommentDetailContract.View view, CommentDetailModel model){
        mView = view;
        mModel = model;
    }

    @Override
    public void init() {
        // newCommentPage is reset before initNewCommentList, because that call reads the field to
        // choose the page.
        PostDetailBean postDetailBean = mModel.getPostDetailBean();

        mView.showContent();

        newCommentPage = 1;
        initHotCommentList(postDetailBean);

        initNewCommentList(postDetailBean);

        initUserInfo();

        // This runs right after the requests are issued; it does not wait for their listeners.
        mView.refreshFinish();
    }

    /**
     * Fetches the hot and non-hot totals and writes each into its title adapter, but only when the
     * matching model list is non-empty. An empty section keeps its title's previous amount.
     */
    public void initCommentNumber(){
        PostDetailBean postDetailBean = mModel.getPostDetailBean();
        mModel.getCommentNum(postDetailBean.getPostId(), postDetailBean.getPostType(), new CommentDetailModel.CommentNumListener() {

            @Override
            public void doInSuccess(CommentNumBean data) {
                // The new-section title shows the non-hot total, for example 37 when the server
                // reports 37 non-hot comments.
                int newCommentNum = data.getNotHotCommentNum();
                int hotCommentNum = data.getHotCommentNum();
                if(!CollectionUtils.isEmpty(mModel.getNewCommentsList())){
                    newTitleAdapter.setCommentAmount(newCommentNum);
                    newTitleAdapter.notifyDataSetChanged();
                }
                if(!CollectionUtils.isEmpty(mModel.getHotCommentsList())){
                    hotTitleAdapter.setCommentAmount(hotCommentNum);
                    hotTitleAdapter.notifyDataSetChanged();
                }
            }

            // A failed count request leaves both titles unchanged.
            @Override
            public void doInFail(String errMsg) {

            }
        });
    }

    @Override
    public void initUserInfo(){
        // Stores the result in the model; later locally built comments take their user name and
        // avatar from it. If this request fails, those fields stay unset.
        mModel.getUserInfo(new CommentDetailModel.GetUserInfoListener() {

            @Override
            public void doInSuccess(UserInfo result) {
                mModel.setUserInfo(result);
            }

            @Override
            public void doInFail(String errMsg) {
            }
        });
    }

    @Override
    public CommentDetailDelegateAdapter getHotListAdapter() {
        // Each call replaces the field with a new adapter. Only the most recent instance is
        // refreshed by later listeners.
        hotListAdapter = new CommentDetailDelegateAdapter(mView.getViewContext(), CommentDetailPresenter.this, CommentType.HOT_COMMENT);
        return hotListAdapter;
    }

    @Override
    public CommentAmountDelegateAdapter getHotTitleAdapter() {
        // Section title for the hot list. Its amount is set later by initCommentNumber.
        hotTitleAdapter = new CommentAmountDelegateAdapter(mView.getViewContext(), "热门评论");
        return hotTitleAdapter;
    }

    @Override
    public CommentAmountDelegateAdapter getNewTitleAdapter() {
        newTitleAdapter = new CommentAmountDelegateAdapter(mView.getViewContext(), "最新评论");
        return newTitleAdapter;
    }

    @Override
    public CommentDetailDelegateAdapter getNewListAdapter() {
        newListAdapter = new CommentDetailDelegateAdapter(mView.getViewContext(), CommentDetailPresenter.this, CommentType.NEW_COMMENT);
        // The author id is copied when the adapter is created. setAuthorId must run before this
        // getter; a later call only changes the presenter's field.
        newListAdapter.setAuthorId(authorId);
        return newListAdapter;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    @Override
    public CommentArticleDelegateAdapter getArticleIntroAdapter() {
        return new CommentArticleDelegateAdapter(mView.getViewContext(), CommentDetailPresenter.this, mModel.getPostDetailBean());
    }

    @Override
    public void loadMoreNewList() {
        PostDetailBean postDetailBean = mModel.getPostDetailBean();
        // Requests the page stored in newCommentPage with page size 20. Example: after a load that
        // returned page 2, this asks for page 3.
        mModel.getNewCommentList(postDetailBean.getPostId(), postDetailBean.getPostType(), newCommentPage, 20, new CommentDetailModel.GetNewCommentListener() {

            @Override
            public void doInSuccess(BaseListResponse<CommentBean> commentResponse) {
                ArrayList<CommentBean> commentsList = commentResponse.getData();
                // An empty page leaves newCommentPage as it was, so the next load asks for the
                // same page again.
                if(!CollectionUtils.isEmpty(commentsList)){
                    newCommentPage = commentResponse.getCurrentPage() + 1;
                    // The page is appended to the model list, and the adapter is then given the
                    // model's whole list, not just the new page.
                    mModel.addNewCommentsList(commentsList);
                    commentsList = mModel.getNewCommentsList();
                    newListAdapter.setCommentsData(commentsList);
                    newListAdapter.notifyDataSetChanged();
                }
                // loadMoreFinish runs on both success and failure, so the view can always leave
                // its loading state.
                mView.loadMoreFinish();
            }

            @Override
            public void doInFail(String errMsg) {
                mView.showMsg(errMsg);
                mView.loadMoreFinish();
            }
        });
    }

    public void initHotCommentList(PostDetailBean postDetailBean){
        // Always loads only the first 10 hot comments; hot comments have no paging in this class.
        mModel.getHotCommentList(postDetailBean.getPostId(), postDetailBean.getPostType(), 1, 10, new CommentDetailModel.GetHotCommentListener() {

            @Override
            public void doInSuccess(BaseListResponse<CommentBean> commentResponse) {
                ArrayList<CommentBean> commentsList = commentResponse.getData();
                if(!CollectionUtils.isEmpty(commentsList)){
                    // Replaces the model's hot list with the loaded page. An empty result keeps
                    // whatever list the model already had.
                    mModel.setHotCommentsList(commentsList);
                    hotListAdapter.setCommentsData(commentsList);
                    hotListAdapter.notifyDataSetChanged();
                }
                // Runs after every successful hot load, even an empty one, so section titles pick
                // up the server totals.
                initCommentNumber();
            }

            // A failed hot load is ignored, and initCommentNumber is not called from this path.
            @Override
            public void doInFail(String errMsg) {
            }
        });
    }

    public void initNewCommentList(PostDetailBean postDetailBean){
        mModel.getNewCommentList(postDetailBean.getPostId(), postDetailBean.getPostType(), newCommentPage, 20, new CommentDetailModel.GetNewCommentListener() {

            @Override
            public void doInSuccess(BaseListResponse<CommentBean> commentResponse) {
                ArrayList<CommentBean> commentsList = commentResponse.getData();
                if(!CollectionUtils.isEmpty(commentsList)){
                    // Example: a response for page 1 sets the next page to 2, which
                    // loadMoreNewList will then request.
                    newCommentPage = commentResponse.getCurrentPage() + 1;
                    // Replaces the new list rather than appending, because this is the first-page
                    // load triggered by init.
                    mModel.setNewCommentsList(commentsList);
                    newListAdapter.setCommentsData(commentsList);
                    newListAdapter.notifyDataSetChanged();
                }
                // Both the hot and new success paths call this, so the count request can run twice
                // per init.
                initCommentNumber();
            }

            @Override
            public void doInFail(String errMsg) {
            }
        });
    }

    @Override
    public void openArticleDetailPage() {
        mView.openArticleDetailPage();
    }

    @Override
    public void addHotCommentLike(int position) {
        // The like action is passed to checkLogin instead of running directly, so whether it runs
        // depends on that call.
        checkLogin(() -> {
            CommentBean comment = mModel.getHotCommentsList().get(position);

            // 点赞本评论时上报
            if(!comment.isLike()) {
                Tracker.Article.likeComment(mModel.getPostDetailBean(), comment);
            }

            // Sends the opposite of the current like flag as the requested state. The local flag
            // is flipped only after the server reports success.
            mModel.addCommentLike(comment.getCommentId(), comment.getUserId(), !comment.isLike(), new CommentDetailModel.CommentLikeListener() {
                @Override
                public void doInSuccess(boolean isSuccess) {
                    if(isSuccess){
                        // Reverses the flag at the captured index, not by comment id, so it relies
                        // on the hot list keeping its order until the reply arrives.
                        mModel.reverseHotCommentLikeStatus(position);
                        hotListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void doInFail(String errMsg) {
                }
            });
        });
    }

    @Override
    public void addNewCommentLike(int position) {
        // Same flow as addHotCommentLike, but it reads the new list and refreshes newListAdapter.
        checkLogin(() -> {
            CommentBean comment = mModel.getNewCommentsList().get(position);
            if(!comment.isLike()) {
                Tracker.Article.likeComment(mModel.getPostDetailBean(), comment);
            }
            mModel.addCommentLike(comment.getCommentId(), comment.getUserId(), !comment.isLike(), new CommentDetailModel.CommentLikeListener() {
                @Override
                public void doInSuccess(boolean isSuccess) {
                    if(isSuccess){
                        mModel.reverseNewCommentLikeStatus(position);
                        newListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void doInFail(String errMsg) {
                }
            });
        });
    }

    @Override
    public void openPersonPageFromHotComment(int position) {
        // Throws if position is outside the hot list, because get is called without a range check.
        long userId = mModel.getHotCommentsList().get(position).getUserId();
        mView.openPersonPage(userId);
    }

    @Override
    public void openPersonPageFromNewComment(int position) {
        long userId = mModel.getNewCommentsList().get(position).getUserId();
        mView.openPersonPage(userId);
    }

    @Override
    public void replyCommentFromHotComment(int position) {
        // Stored before branching so that the delayed reply, the dialog's delete action and
        // sendHotReplyComment all read this index.
        this.position = position;
        // The user's own comment opens a dialog offering reply or delete; any other comment goes
        // straight to the reply input.
        boolean isMyReply = checkIsMyComment(mModel.getHotCommentsList(), position);
        if(isMyReply){
            new ReplyCommentDialog(mView.getViewContext(), new ReplyCommentDialog.DialogListener() {

                @Override
                public void doInReply() {
                    // The reply input opens 500 ms later on the main thread.
                    ThreadUtils.getMainHandler().postDelayed(() -> startReplyCommentFromHot(),500);
                }

                @Override
                public void doInDelete() {
                    deleteCommentFromHot();
                }
            }).show();
        }else{
            startReplyCommentFromHot();
        }
    }

    public void startReplyCommentFromHot(){
        checkLogin(() -> {
            // Registers a one-off listener for the input area. The original comment is looked up
            // from position when the text is sent, not when the input opened.
            mView.setSendCommentListener(comment -> {
                mView.showInputCommentArea(false);
                CommentBean originComment = mModel.getHotCommentsList().get(position);
                sendHotReplyComment(comment, originComment);
            });
            mView.showInputCommentArea(true);
        });
    }

    private void sendHotReplyComment(String content, CommentBean originComment) {
        this.comment = content;
        CommentBean commentBean = mModel.getHotCommentsList().get(position);
        // A null entry gives a reply-to user id of 0, and the request below is then skipped.
        long replyId = commentBean == null ? 0 : commentBean.getUserId();
        try {
            // Tracker failures are caught and printed, so reporting cannot stop the comment from
            // being sent.
            Tracker.Article.comment(mModel.getPostDetailBean(), commentBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(commentBean != null){
            // Sends the reply with the original comment's id as the parent and its author's id as
            // the reply target, under the article id and type stored on that comment.
            mModel.addArticleComment(this.comment, commentBean.getCommentId(), replyId, commentBean.getArticleId(), commentBean.getArticleType(), new CommentDetailModel.AddCommentListener() {

                @Override
                public void doInSuccess(long commentId) {
                    mView.clearSendDraft();
                    mView.showMsg("评论成功~");
                    // A reply made from the hot list is inserted into the new list, not the hot
                    // list.
                    ArrayList<CommentBean> commentsList = mModel.getNewCommentsList();
                    PostDetailBean postDetailBean = mModel.getPostDetailBean();
                    UserInfo userInfo = mModel.getUserInfo();
                    // Built locally from the stored user info and the sent text, so the reply
                    // shows without reloading. Name and avatar stay unset if user info has not
                    // loaded.
                    CommentBean commentBean = new CommentBean();
                    if(userInfo != null){
                        commentBean.setUserName(userInfo.getUserName());
                    }
                    commentBean.setComment(comment);
                    commentBean.setCommentId(commentId);
                    if(userInfo != null){
                        commentBean.setUserAvatar(userInfo.getUserAvatar());
                    }
                    commentBean.setArticleType(postDetailBean.getPostType());
                    commentBean.setArticleId(postDetailBean.getPostId());
                    // The creation time is the device's current time, formatted by
                    // TimeFormatterUtils.
                    commentBean.setCreateTime(TimeFormatterUtils.convertToYYMMDDHHMMSS(new Date()));
                    commentBean.setUserId(mModel.getUserId());

                    ReplyCommentBean replyCommentBean = new ReplyCommentBean();
                    // Embeds a snapshot of the original comment's id, text, author id and author
                    // name so the reply can show what it answers.
                    replyCommentBean.setCommendId(originComment.getCommentId());
                    replyCommentBean.setComment(originComment.getComment());
                    replyCommentBean.setUserId(originComment.getUserId());
                    replyCommentBean.setUserName(originComment.getUserName());
                    commentBean.setReplyComment(replyCommentBean);

                    // Index 0 places the new reply at the top of the new list.
                    commentsList.add(0, commentBean);
                    newListAdapter.setCommentsData(commentsList);
                    newListAdapter.notifyDataSetChanged();

                    // The hot reply path refetches both totals from the server, while the new
                    // reply path adds one locally.
                    initCommentNumber();
                }

                @Override
                public void doInFail(String errMsg) {
                    mView.showMsg(errMsg);
                }
            });
        }
    }

    public void deleteCommentFromHot(){
        // The comment is captured at call time; the listener removes this same object even if
        // position changes before the response.
        CommentBean commentBean = mModel.getHotCommentsList().get(position);
        mModel.deleteComment(commentBean.getCommentId(), new CommentDetailModel.DeleteCommentListener() {

            @Override
            public void doInSuccess(Boolean result) {
                ArrayList<CommentBean> hotCommentsList = mModel.getHotCommentsList();
                CommentBean delCommentBean = commentBean;
                // remove(Object) takes out the first element equal to the captured comment; if
                // none matches, the list is unchanged.
                hotCommentsList.remove(commentBean);
                for(CommentBean commentBeanItem : hotCommentsList){
                    ReplyCommentBean replyCommentBean = commentBeanItem.getReplyComment();
                    // Any remaining reply whose embedded parent id equals the deleted id gets its
                    // quoted text cleared and its status set to 2.
                    if(replyCommentBean != null && delCommentBean.getCommentId() == replyCommentBean.getCommendId()){
                        replyCommentBean.setComment("");
                        replyCommentBean.setStatus(2);
                    }
                }

                hotListAdapter.notifyDataSetChanged();

                // Decrements the hot title's amount by one, for example from 10 to 9, without
                // asking the server.
                subHotOneCommentNum();
            }

            @Override
            public void doInFail(String errMsg) {
                mView.showMsg(errMsg);
            }
        });
    }

    @Override
    public void replyCommentFromNewComment(int position) {
        this.position = position;
        // Same branching as replyCommentFromHotComment, applied to the new list.
        boolean isMyReply = checkIsMyComment(mModel.getNewCommentsList(), position);
        if(isMyReply){
            new ReplyCommentDialog(mView.getViewContext(), new ReplyCommentDialog.DialogListener() {

                @Override
                public void doInReply() {
                    // The reply input opens 500 ms later on the main thread.
                    ThreadUtils.getMainHandler().postDelayed(() -> startReplyCommentFromNew(),500);
                }

                @Override
                public void doInDelete() {
                    deleteCommentFromNew();
                }
            }).show();
        }else{
            startReplyCommentFromNew();
        }
    }

    public void startReplyCommentFromNew(){
        checkLogin(() -> {
            // The original comment is resolved from position in the new list at send time.
            mView.setSendCommentListener(comment -> {
                mView.showInputCommentArea(false);
                CommentBean originComment = mModel.getNewCommentsList().get(position);
                sendNewReplyComment(comment, originComment);
            });
            mView.showInputCommentArea(true);
        });
    }

    private void sendNewReplyComment(String content, CommentBean originComment) {
        this.comment = content;
        CommentBean commentBean = mModel.getNewCommentsList().get(position);
        // A null entry gives a reply-to user id of 0, and the request below is then skipped.
        long replyId = commentBean == null ? 0 : commentBean.getUserId();
        try {
            Tracker.Article.comment(mModel.getPostDetailBean(), commentBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(commentBean != null){
            mModel.addArticleComment(this.comment, commentBean.getCommentId(), replyId, commentBean.getArticleId(), commentBean.getArticleType(), new CommentDetailModel.AddCommentListener() {

                @Override
                public void doInSuccess(long commentId) {
                    mView.clearSendDraft();
                    mView.showMsg("评论成功~");
                    // this.comment was set at the top of this method, and createPuppetCommentBean
                    // reads it for the reply text.
                    CommentBean commentBean = createPuppetCommentBean(commentId, originComment);
                    ArrayList<CommentBean> commentsList = mModel.getNewCommentsList();
                    commentsList.add(0, commentBean);
                    newListAdapter.setCommentsData(commentsList);
                    newListAdapter.notifyDataSetChanged();

                    // Adds one to the new title's amount locally, for example 12 becomes 13.
                    plusNewOneCommentNum();
                }

                @Override
                public void doInFail(String errMsg) {
                    mView.showMsg(errMsg);
                }
            });
        }
    }

    /**
     * Builds a placeholder comment for the current user from the server-assigned id, the stored
     * text, the user info and the article, with the original comment embedded as its reply target.
     * Callers must set the comment field first.
     */
    public CommentBean createPuppetCommentBean(long commentId, CommentBean originComment) {
        PostDetailBean postDetailBean = mModel.getPostDetailBean();
        UserInfo userInfo = mModel.getUserInfo();
        CommentBean commentBean = new CommentBean();
        if(userInfo != null){
            commentBean.setUserName(userInfo.getUserName());
        }
        commentBean.setComment(comment);
        commentBean.setCommentId(commentId);
        if(userInfo != null){
            commentBean.setUserAvatar(userInfo.getUserAvatar());
        }
        commentBean.setCreateTime(TimeFormatterUtils.convertToYYMMDDHHMMSS(new Date()));
        commentBean.setUserId(mModel.getUserId());
        commentBean.setArticleType(postDetailBean.getPostType());
        commentBean.setArticleId(postDetailBean.getPostId());

        ReplyCommentBean replyCommentBean = new ReplyCommentBean();
        replyCommentBean.setCommendId(originComment.getCommentId());
        replyCommentBean.setComment(originComment.getComment());
        replyCommentBean.setUserId(originComment.getUserId());
        replyCommentBean.setUserName(originComment.getUserName());
        commentBean.setReplyComment(replyCommentBean);
        return commentBean;
    }

    public void deleteCommentFromNew(){
        // The comment is captured at call time so the success listener removes this exact object.
        CommentBean commentBean = mModel.getNewCommentsList().get(position);
        mModel.deleteComment(commentBean.getCommentId(), new CommentDetailModel.DeleteCommentListener() {

            @Override
            public void doInSuccess(Boolean result) {
                ArrayList<CommentBean> newCommentsList = mModel.getNewCommentsList();
                CommentBean delCommentBean = commentBean;
                newCommentsList.remove(commentBean);
                for(CommentBean commentBeanItem : newCommentsList){
                    ReplyCommentBean replyCommentBean = commentBeanItem.getReplyComment();
                    // Replies that quote the deleted comment keep their place in the list but lose
                    // the quoted text and get status 2.
                    if(replyCommentBean != null && delCommentBean.getCommentId() == replyCommentBean.getCommendId()){
                        replyCommentBean.setComment("");
                        replyCommentBean.setStatus(2);
                    }
                }

                newListAdapter.notifyDataSetChanged();

                // Decrements the new title's amount by one, without asking the server.
                subNewOneCommentNum();
            }

            @Override
            public void doInFail(String errMsg) {
                mView.showMsg(errMsg);
            }
        });
    }

    private boolean checkIsMyComment(ArrayList<CommentBean> commentsList, int position){
        CommentBean targetCommentBean = commentsList.get(position);
        long userId = targetCommentBean.getUserId();
        // A comment counts as the user's own when its user id equals the id stored by LoginUtils
        // for this context.
        long myId = LoginUtils.getUserId(mView.getViewContext());

        return myId == userId;
    }

    @Override
    public void sendArticleComment() {
        checkLogin(() -> {
            // The presenter itself becomes the send listener, so submitted text goes to send as a
            // top-level comment, not a reply.
            mView.setSendCommentListener(this);
            mView.showInputCommentArea(true);
        });
    }

    private void checkLogin(Runnable runnable) {
        // Hands the action to GuestEngine with fixed arguments; callers rely on it to decide
        // whether and when the action runs.
        GuestEngine.INSTANCE.pretreatmentMethod(3, runnable, true, null);
    }

    @Override
    public void send(String content) {
        this.comment = content;
        // The input area is hidden before the request, so it is closed even if the request fails.
        mView.showInputCommentArea(false);
        PostDetailBean articleDetailBean = mModel.getPostDetailBean();
        Tracker.Article.comment(articleDetailBean, null);
        // Null parent and reply ids mark this as a top-level comment on the article.
        mModel.addArticleComment(comment, null, null, articleDetailBean.getPostId(), articleDetailBean.getPostType(), new CommentDetailModel.AddCommentListener() {

            @Override
            public void doInSuccess(long commentId) {
                mView.showMsg("评论成功~");
                mView.clearSendDraft();
                ArrayList<CommentBean> commentsList = mModel.getNewCommentsList();
                UserInfo userInfo = mModel.getUserInfo();
                CommentBean commentBean = new CommentBean();
                if(userInfo != null){
                    commentBean.setUserName(userInfo.getUserName());
                }
                commentBean.setArticleType(articleDetailBean.getPostType());
                commentBean.setArticleId(articleDetailBean.getPostId());
                commentBean.setComment(comment);
                commentBean.setCommentId(commentId);
                if(userInfo != null){
                    commentBean.setUserAvatar(userInfo.getUserAvatar());
                    // Only this top-level path copies the talent flag; the reply paths leave it
                    // unset.
                    commentBean.setTalent(userInfo.isTalent());
                }
                commentBean.setCreateTime(TimeFormatterUtils.convertToYYMMDDHHMMSS(new Date()));
                commentBean.setUserId(mModel.getUserId());

                // The new comment is shown first, and the title amount goes up by one without a
                // server round trip.
                commentsList.add(0, commentBean);
                newListAdapter.setCommentsData(commentsList);
                newListAdapter.notifyDataSetChanged();

                plusNewOneCommentNum();
            }

            @Override
            public void doInFail(String errMsg) {
                mView.showMsg(errMsg);
            }
        });
    }

    public void plusNewOneCommentNum(){
        // Reads the title's current amount and writes back one more. Only item 0, the title row,
        // is refreshed.
        int commentsNum = newTitleAdapter.getCommentAmount();
        newTitleAdapter.setCommentAmount(++commentsNum);
        newTitleAdapter.notifyItemChanged(0);
    }

    public void subNewOneCommentNum(){
        int commentsNum = newTitleAdapter.getCommentAmount();
        // No floor is applied, so a title that starts at 0 would show -1.
        newTitleAdapter.setCommentAmount(--commentsNum);
        newTitleAdapter.notifyItemChanged(0);
    }

    public void subHotOneCommentNum(){
        int commentsNum = hotTitleAdapter.getCommentAmount();
        // Same pattern as subNewOneCommentNum, applied to the hot section title.
        hotTitleAdapter.setCommentAmount(--commentsNum);
        hotTitleAdapter.notifyItemChanged(0);
    }
}
