/*
 * Binds one comment-section header row in a RecyclerView list: a comment count text, a section
 * label text, and a top divider whose visibility follows the label. The views are looked up once
 * in the constructor, so the setters can be called again on every rebind of this reused holder.
 */
package mall.ngmm365.com.home.post.comment.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class CommentAmountViewHolder extends RecyclerView.ViewHolder {

    private TextView tvCommentAmount;
    private TextView tvCommentType;
    private View lineTop;

    public CommentAmountViewHolder(View itemView) {
        super(itemView);

        initView();
    }

    private void initView() {
        tvCommentAmount = itemView.findViewById(R.id.tv_article_comment_amount);
        tvCommentType = itemView.findViewById(R.id.tv_comment_type);
        lineTop = itemView.findViewById(R.id.line_top);
    }

    public void setCommentAmount(String commentAmount) {
        tvCommentAmount.setText(StringUtils.notNullToString(commentAmount));
    }

    public void setCommentType(String commentType) {
        // The top divider is hidden only when the label equals this exact literal. Any other
        // label, including null, shows it, so a reused holder always gets its divider reset.
        if (TextUtils.equals("热门评论", commentType)) {
            lineTop.setVisibility(View.GONE);
        } else {
            lineTop.setVisibility(View.VISIBLE);
        }
        tvCommentType.setText(StringUtils.notNullToString(commentType));
    }
}
