/*
 * View holder for the search-bar row. It looks up the hint TextView once, at construction, so
 * binds can reuse it without searching the view tree again.
 */
package com.ralvavan.niangaomama.micropage.component.searchbar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class MicroSearchBarVH extends RecyclerView.ViewHolder {

    public TextView tvHint;

    public MicroSearchBarVH(View itemView) {
        super(itemView);
        tvHint = itemView.findViewById(R.id.tvHint);
    }
}
