/*
 * Wraps the static header view and keeps no references to its children.
 */
package com.dorrotor.base_lib.review.top;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FeedbackTopViewHolder extends RecyclerView.ViewHolder {

    public FeedbackTopViewHolder(View itemView) {
        super(itemView);
    }
}
