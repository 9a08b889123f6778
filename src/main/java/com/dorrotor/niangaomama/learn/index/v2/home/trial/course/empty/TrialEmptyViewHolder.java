package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.empty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The trial course empty state row; it binds no data.
 */
public class TrialEmptyViewHolder extends RecyclerView.ViewHolder {
    public TrialEmptyViewHolder(View itemView) {
        super(itemView);
    }
}
