/*
 * Shows one row with an article's comment count and a comment-type label, as one block in a
 * vlayout DelegateAdapter chain. The count is read from the shared ArticleDetailModel's post
 * detail at bind time, so after the model changes the row shows the new count only once the
 * adapter is notified.
 */
package mall.ngmm365.com.home.post.article.comment.amount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.ralvavan.nicobox.R;

import mall.dorrotor.com.home.post.article.index.model.ArticleDetailModel;

/**
 * 文章详情评论数量
 */
public class ArticleCommentAmountDelegateAdapter extends DelegateAdapter.Adapter<ArticleCommentAmountViewHolder> {
    private String commentType;
    private Context mContext;
    private ArticleDetailModel mModel;

    public ArticleCommentAmountDelegateAdapter(Context context, String commentType, ArticleDetailModel model) {
        this.mContext = context;
        this.mModel = model;
        this.commentType = commentType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return getLayoutHelper();
    }

    @NonNull
    @Override
    public ArticleCommentAmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_comment_amount, parent, false);
        return new ArticleCommentAmountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleCommentAmountViewHolder holder, int position) {
        // A count of zero hides the number and its dot instead of showing "0"; any other count is
        // formatted with NumberFormatterUtils.formatNumToWanType before display.
        long commentCount = mModel.getPostDetailBean().getCommentNum();
        if (commentCount == 0) {
            holder.showCommentAmount(false);
        } else {
            holder.showCommentAmount(true);
            holder.setCommentAmount(NumberFormatterUtils.formatNumToWanType(commentCount));
        }
        // The type label is set in both branches, so it stays visible even when the count is
        // hidden.
        holder.setCommentType(commentType);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the count is.
        return 1;
    }

    private LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }
}
