/*
 * A bare holder for the static comment header row that keeps only the inflated item view.
 */
package com.dorrotor.base_lib.common.component.head;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommentHeadViewHolder extends RecyclerView.ViewHolder {

    public CommentHeadViewHolder(View itemView) {
        super(itemView);
    }

}
