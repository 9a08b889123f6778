/*
 * Renders a preview of at most five comments of an article as one vlayout block. Each row shows
 * the avatar through Glide, the comment text in an expandable view whose open state is cached per
 * comment, the like status and count, a relative time, one quoted reply line, talent and author
 * tags and a bottom divider. Data arrives through setCommentData and setAuthorId. Taps are passed
 * to the like and reply listeners with the row position, so those listeners must index the same
 * list this adapter shows.
 */
package mall.ngmm365.com.home.post.article.comment.detail.adapter;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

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
import com.dorrotor.base_lib.widget.ExpandableTextView;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.article.comment.detail.listener.ArticleCommentLikeListener;
import mall.ngmm365.com.home.post.article.comment.detail.listener.ArticleCommentReplyListener;
import mall.ngmm365.com.home.post.article.comment.detail.view.ArticleCommentViewHolder;

public class ArticleCommentDelegateAdapter extends DelegateAdapter.Adapter<ArticleCommentViewHolder> {

    private Context mContext;
    /**
     * Stored as given by setCommentData, not copied, so changes made to the caller's list appear
     * on the next bind.
     */
    private ArrayList<CommentBean> commentData;
    /**
     * 判断是不是作者
     */
    private long authorId;
    /**
     * 展开全文缓存数据
     */
    private LongSparseArray<ExpandableTextView.ExpandableTextViewData> viewDataArray;
    /**
     * Built once in the constructor and reused for every avatar load.
     */
    private final RequestOptions options;
    private ArticleCommentLikeListener likeListener;
    private ArticleCommentReplyListener replyListener;

    public ArticleCommentDelegateAdapter(Context context, ArticleCommentLikeListener eventListener, ArticleCommentReplyListener replyListener) {
        this.mContext = context;
        // Expand/collapse state is cached per comment id, so a comment keeps its own state when
        // the list is replaced or reordered.
        viewDataArray = new LongSparseArray<>(4);
        this.likeListener = eventListener;
        this.replyListener = replyListener;
        this.options = GlideHelper.getAvatatOptions(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ArticleCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_comment_detail, parent, false);
        return new ArticleCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleCommentViewHolder holder, int position) {
        holder.initListener(position, likeListener, replyListener);
        CommentBean commentBean = commentData.get(position);
        ReplyCommentBean replyCommentBean = commentBean.getReplyComment();
        // The expand data is looked up by comment id, not by position, so a recycled holder shows
        // the state of the comment it now binds rather than the one it held before.
        holder.etvComment.setText(commentBean.getComment(), getExpandableTextViewData(commentBean.getCommentId()));
        // Glide.with fails for a destroyed activity, so the avatar load is skipped in that case.
        if (!ActivityUtils.isDestroy(mContext)) {
            Glide.with(mContext)
                    .load(commentBean.getUserAvatar())
                    .apply(options)
                    .into(holder.getUserHead());
        }
        holder.setLikeStatus(commentBean.isLike());
        holder.setUserTime(TimeFormatterUtils.getTimeSpanDesc(commentBean.getCreateTime()));
        holder.setCommentLikeAmount(commentBean.getLikeNum());
        boolean isEnd = false;
        // A reply with status 2 is shown as the user name followed by the deleted placeholder
        // instead of its text. Any other status shows the reply text, and a missing reply hides
        // the line.
        if (replyCommentBean != null && replyCommentBean.getStatus() != 2) {
            holder.showReply(true);
            holder.setReply(replyCommentBean.getUserName() + ": " + replyCommentBean.getComment());
        } else if (replyCommentBean != null && replyCommentBean.getStatus() == 2) {
            holder.showReply(true);
            holder.setReply(replyCommentBean.getUserName() + ": " + "已删除");
        } else {
            holder.showReply(false);
        }
        try {
            // With five or fewer comments, every row but the last gets a divider; for example,
            // with 3 comments rows 0 and 1 have one and row 2 does not. With more, only five rows
            // are shown, so row 4 is treated as the last; for example, with 8 comments rows 0 to 3
            // have a divider.
            if (commentData.size() <= 5) {
                holder.showSplitBottom(position != commentData.size() - 1);
            } else {
                isEnd = position == 4;
                holder.showSplitBottom(!isEnd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.showTalentTag(commentBean.isTalent());
        holder.showAuthorTag(authorId == commentBean.getUserId());
        holder.setUserName(commentBean.getUserName());
    }

    /**
     * Creates one data object per comment id the first time it is needed and returns the same
     * object afterwards. Entries are never removed, so the cache grows with each distinct id that
     * is bound.
     */
    private ExpandableTextView.ExpandableTextViewData getExpandableTextViewData(long commentId) {
        ExpandableTextView.ExpandableTextViewData textViewData = viewDataArray.get(commentId);
        if (textViewData == null) {
            textViewData = new ExpandableTextView.ExpandableTextViewData();
            viewDataArray.put(commentId, textViewData);
        }
        return textViewData;
    }

    @Override
    public int getItemCount() {
        int size = CollectionUtils.size(commentData);
        // Caps the preview at five rows: 7 comments give 5 rows and 3 comments give 3.
        return size >= 5 ? 5 : size;
    }

    public void setCommentData(ArrayList<CommentBean> commentData) {
        this.commentData = commentData;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }
}
