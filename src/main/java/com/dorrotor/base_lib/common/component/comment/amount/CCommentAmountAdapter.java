/*
 * Adds a vlayout section that shows the total number of comments as a single row, or hides it. The
 * two setters only store their values. getItemCount and onBindViewHolder read them, so a change
 * shows once the adapter is refreshed.
 */
package com.dorrotor.base_lib.common.component.comment.amount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class CCommentAmountAdapter extends DelegateAdapter.Adapter<CCommentAmountViewHolder> {
    private final Context context;
    private int commentTotalNum;
    /**
     * When this flag is cleared, the row is hidden whatever the total is.
     */
    private boolean showTotalCommentAmount = true; // 是否显示总评论数量

    public CCommentAmountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CCommentAmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_component_comment_amount, parent, false);
        return new CCommentAmountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CCommentAmountViewHolder holder, int position) {
        // The int total is widened to the long that the holder expects.
        holder.init(commentTotalNum);
    }

    @Override
    public int getItemCount() {
        // A zero or negative total hides the row as well, so "(0)" is never shown.
        if(!showTotalCommentAmount || commentTotalNum <= 0) {
            return 0;
        }
        return 1;
    }

    public void setCommentTotalNum(int commentTotalNum) {
        this.commentTotalNum = commentTotalNum;
    }

    public int getCommentTotalNum() {
        return commentTotalNum;
    }

    public void setShowTotalCommentAmount(boolean showTotalCommentAmount) {
        this.showTotalCommentAmount = showTotalCommentAmount;
    }
}
