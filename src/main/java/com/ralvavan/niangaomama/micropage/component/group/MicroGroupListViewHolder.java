/*
 * Holds the nested item list and the container whose background carries the border colour, both
 * found once when the holder is built.
 */
package com.ralvavan.niangaomama.micropage.component.group;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class MicroGroupListViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView rvList;
    public LinearLayout llContainer;

    public MicroGroupListViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        rvList = itemView.findViewById(R.id.rv_base_micro_group_recyclerview);
        llContainer = itemView.findViewById(R.id.ll_base_micro_group_container);
    }
}
