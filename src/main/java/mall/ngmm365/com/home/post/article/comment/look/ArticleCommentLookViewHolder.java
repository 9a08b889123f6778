/*
 * Binds the footer's look-all text: its visibility, a count label, and the click listener passed
 * in from the adapter.
 */
package mall.ngmm365.com.home.post.article.comment.look;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class ArticleCommentLookViewHolder extends RecyclerView.ViewHolder {
    private TextView tvLookAll;
    private View.OnClickListener listener;

    public ArticleCommentLookViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);

        this.listener = listener;
        initView();
        initListener();
    }


    private void initView() {
        tvLookAll = (TextView) itemView.findViewById(R.id.tv_look_all_comment);
    }


    /**
     * GONE removes the link from the layout when the adapter reports five or fewer comments.
     */
    public void setHasMore(boolean isHasMore) {
        tvLookAll.setVisibility(isHasMore ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        // 查看全部
        tvLookAll.setOnClickListener(listener);

    }

    /**
     * The label is built by concatenation, so a count of 12 gives 查看全部12条评论.
     */
    public void setLookMoreCount(int count) {
        tvLookAll.setText("查看全部" + count + "条评论");
    }
}
