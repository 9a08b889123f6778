/*
 * Holds a drop-down grid tab's text view, looked up once by id when the holder is made, so binding
 * can set it without searching again.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.more;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

/**
 * A tab of the drop-down grid: its text.
 */
public class ChooseColumnTabVH extends RecyclerView.ViewHolder {

    public final TextView tvChoose;

    public ChooseColumnTabVH(View itemView) {
        super(itemView);
        tvChoose = itemView.findViewById(R.id.tv_tab_choose);
    }
}
