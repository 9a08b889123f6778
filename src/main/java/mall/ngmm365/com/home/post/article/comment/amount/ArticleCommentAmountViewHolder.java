/*
 * Holds the three text views of the comment-count row and lets the adapter set the count, set the
 * type label and show or hide the count. The views are looked up once, when the holder is built.
 */
package mall.ngmm365.com.home.post.article.comment.amount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class ArticleCommentAmountViewHolder extends RecyclerView.ViewHolder {
    /**
     * 评论数
     */
    private TextView tvCommentAmount;
    /**
     * 评论分类
     */
    private TextView tvCommentType;
    /**
     * 评论标识点
     */
    private TextView tvCommentSpot;


    public ArticleCommentAmountViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    /**
     * All three ids must exist in the inflated layout, or the setters below would work on a null
     * view.
     */
    private void initView() {
        tvCommentAmount = itemView.findViewById(R.id.tv_article_comment_amount);
        tvCommentType = itemView.findViewById(R.id.tv_comment_type);
        tvCommentSpot = itemView.findViewById(R.id.tv_article_comment_amount_dot);
    }

    /**
     * 设置评论数
     */
    public void setCommentAmount(@NonNull String amount) {
        tvCommentAmount.setText(StringUtils.notNullToString(amount));
    }

    /**
     * 设置评论类型
     */
    public void setCommentType(@NonNull String commentType) {
        tvCommentType.setText(StringUtils.notNullToString(commentType));
    }

    /**
     * The dot and the count always change visibility together, and GONE is used rather than
     * INVISIBLE, so hidden views take no space in the row.
     */
    public void showCommentAmount(boolean isShow) {
        if (isShow) {
            tvCommentSpot.setVisibility(View.VISIBLE);
            tvCommentAmount.setVisibility(View.VISIBLE);
        } else {
            tvCommentSpot.setVisibility(View.GONE);
            tvCommentAmount.setVisibility(View.GONE);
        }
    }
}
