/*
 * Shows a list of comments, one row per CommentBean. Each row shows the comment text, avatar, like
 * count and like state, relative time, a quoted reply, a talent tag and an author tag. The comment
 * list and the author id are passed in through setters and read at bind time, so they must be set
 * before the list binds. Expand and collapse state for each comment's text lives in viewDataArray
 * and is reused across rebinds. The listener is given each row's position and the adapter's
 * CommentType so it can tell rows and lists apart.
 */
package mall.ngmm365.com.home.post.comment.adapter;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.bean.ReplyCommentBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.comment.listener.CommentListener;
import mall.ngmm365.com.home.post.comment.model.CommentType;
import mall.ngmm365.com.home.post.comment.view.CommentDetailViewHolder;

public class CommentDetailDelegateAdapter extends DelegateAdapter.Adapter<CommentDetailViewHolder> {
    private Context mContext;
    private CommentListener likeListener;
    private ArrayList<CommentBean> commentsData;
    private CommentType commentType;
    /**
     * Expand and collapse state for ExpandableTextView, kept across rebinds. It is keyed by
     * comment id, so the state stays with the comment if the list is replaced or reordered.
     */
    private LongSparseArray<ExpandableTextView.ExpandableTextViewData> viewDataArray;
    private RequestOptions options;
    /**
     * Stays 0 until setAuthorId is called. Each bind compares it with the comment's user id to
     * decide whether the author tag is shown.
     */
    private long authorId;


    public CommentDetailDelegateAdapter(Context mContext, CommentListener commentListener, CommentType commentType) {
        this.mContext = mContext;
        this.likeListener = commentListener;
        this.commentType = commentType;
        // 4 is only the initial capacity. Entries are added for every comment that gets bound.
        viewDataArray = new LongSparseArray<>(4);
        // Avatar request options are built once here and reused for every row.
        options = GlideHelper.getAvatatOptions(mContext);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper layoutHelper = getLayoutHelper();
        return layoutHelper;
    }

    @Override
    public CommentDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_item_comment_detail, parent, false);
        CommentDetailViewHolder commentDetailViewHolder = new CommentDetailViewHolder(itemView);
        return commentDetailViewHolder;
    }

    @Override
    public void onBindViewHolder(CommentDetailViewHolder holder, int position) {
        NLog.d("onBindViewHolder position = " + position);
        // Runs on every bind with the current position, because a recycled holder now stands for a
        // different row.
        holder.initListener(position, likeListener, commentType);

        // The position is within 0 to size minus 1 of commentsData, since getItemCount reports
        // that size.
        CommentBean commentBean = commentsData.get(position);
        ReplyCommentBean replyBean = commentBean.getReplyComment();

        // 设置评论
        holder.getEtComment().setText(commentBean.getComment(), getExpandableTextViewData(commentBean.getCommentId()));
        //加载头像
        bindUserAvatar(holder, commentBean);
        boolean isLike = commentBean.isLike();

        holder.setCommentLikeAmount(commentBean.getLikeNum());
        holder.setLikeStatus(isLike);

        //最后一条不显示底部分割线，其他的显示
        int lastIndex = commentsData.size() - 1;
        // With 3 comments, lastIndex is 2: rows 0 and 1 show the divider and row 2 does not. Both
        // branches set it, because recycled holders keep their earlier state.
        if (position == lastIndex) {
            holder.showSplitBottom(false);
        } else {
            holder.showSplitBottom(true);
        }

        // The like icon state follows isLike in both directions, so a recycled row never keeps a
        // stale like state.
        if (isLike) {
            //赞
            holder.showLikeStatus(true);
        } else {
            //未点赞
            holder.showLikeStatus(false);
        }
        long createTime = commentBean.getCreateTime();
        holder.setUserTime(TimeFormatterUtils.getTimeSpanDesc(createTime));

        //1.回复存在且未删除的情况 2.回复存在但是被删除的情况 3.回复不存在的情况
        if (replyBean != null && replyBean.getStatus() != 2){
            holder.showReply(true);
            holder.setReply(replyBean.getUserName() + ": " + replyBean.getComment());
        }else if (replyBean != null && replyBean.getStatus() == 2){
            holder.showReply(true);
            holder.setReply(replyBean.getUserName() + ": " + "已删除");
        }else {
            // The reply block is hidden explicitly, so a holder reused from a row that had a reply
            // does not show it.
            holder.showReply(false);
        }

        // The talent tag comes from the bean. The author tag below is shown when the comment's
        // user id equals authorId.
        holder.showTalentTag(commentBean.isTalent());

        // 显示作者标签
        holder.showAuthorTag(authorId == commentBean.getUserId());

        holder.setUserName(commentBean.getUserName());
    }

    /**
     * Returns the same data object each time for a given comment id, so ExpandableTextView gets
     * back its expanded or collapsed state when a row is rebound.
     */
    private ExpandableTextView.ExpandableTextViewData getExpandableTextViewData(long commentId) {
        // State is created lazily the first time a comment is bound and is never removed.
        ExpandableTextView.ExpandableTextViewData viewData = viewDataArray.get(commentId);
        if (null == viewData){
            viewData = new ExpandableTextView.ExpandableTextViewData();
            viewDataArray.put(commentId, viewData);
        }

        return viewData;
    }


    private void bindUserAvatar(CommentDetailViewHolder viewHolder, CommentBean commentBean) {
        // Skips the avatar load when the context is destroyed, the same guard the article adapter
        // uses.
        if (!ActivityUtils.isDestroy(mContext)) {
            Glide.with(mContext)
                    .load(commentBean.getUserAvatar())
                    .apply(options)
                    .into(viewHolder.getIvUserHead());
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of commentsData, as given by CollectionUtils.
        return CollectionUtils.size(commentsData);
    }

    private LayoutHelper getLayoutHelper() {
        //线性布局
        LayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    /**
     * Stores the list reference as given. It sends no change notification, so the caller must
     * refresh the list to show new data.
     */
    public void setCommentsData(ArrayList<CommentBean> commentsData) {
        this.commentsData = commentsData;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }
}
