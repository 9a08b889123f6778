/*
 * Holds the comment-count text and formats the number in parentheses, for example 12 becomes
 * "(12)".
 */
package com.dorrotor.base_lib.common.component.comment.amount;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class CCommentAmountViewHolder extends RecyclerView.ViewHolder {
    private TextView tvCommentAmount;

    public CCommentAmountViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        // The view is looked up once when the holder is built, so init only sets the text.
        tvCommentAmount = itemView.findViewById(R.id.tv_component_comment_amount_num);
    }

    public void init(long num) {
        tvCommentAmount.setText("(" + num +")");
    }
}
