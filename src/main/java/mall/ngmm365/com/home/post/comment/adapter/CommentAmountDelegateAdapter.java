/*
 * Shows one header row with a comment count and a comment type inside a vlayout list. The row
 * appears only when the count is non-zero. The count is read again at each bind, so a new value
 * shows only after the list is refreshed.
 */
package mall.ngmm365.com.home.post.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

import mall.ngmm365.com.home.post.comment.view.CommentAmountViewHolder;

public class CommentAmountDelegateAdapter extends DelegateAdapter.Adapter<CommentAmountViewHolder>{
    /**
     * Public, static and mutable, so every instance shares this one value.
     */
    public static String tag = "CommentAmountDelegate";
    private Context mContext;

    private Integer commentAmount;
    private String commentType;

    public CommentAmountDelegateAdapter(Context mContext, String commentType) {
        this.mContext = mContext;
        this.commentType = commentType;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Each call builds a new LinearLayoutHelper, so rows stack vertically.
        LayoutHelper layoutHelper = getLayoutHelper();
        return layoutHelper;
    }

    @Override
    public CommentAmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_comment_amount, parent, false);
        CommentAmountViewHolder commentAmountViewHolder = new CommentAmountViewHolder(itemView);
        return commentAmountViewHolder;
    }

    @Override
    public void onBindViewHolder(CommentAmountViewHolder holder, int position) {
        // The count is never null here, because getItemCount reports no rows when it is null.
        holder.setCommentAmount(String.valueOf(commentAmount));
        holder.setCommentType(commentType);
    }

    @Override
    public int getItemCount() {
        // A count of 5 gives one row. A count of 0 or null gives none, which hides the header.
        return null == commentAmount || commentAmount == 0? 0:1;
    }

    private LayoutHelper getLayoutHelper() {
        //线性布局
        LayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    public void setCommentAmount(Integer commentAmount) {
        this.commentAmount = commentAmount;
    }

    public Integer getCommentAmount() {
        return commentAmount;
    }

}
