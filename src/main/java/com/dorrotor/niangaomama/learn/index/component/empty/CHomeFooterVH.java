package com.dorrotor.niangaomama.learn.index.component.empty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer row at the end of a learn home list; it binds no data.
 */
public class CHomeFooterVH extends RecyclerView.ViewHolder {
    public CHomeFooterVH(View itemView) {
        super(itemView);
    }
}
