/*
 * Supplies a single-item adapter for a micro page head bar in recycler form. It inflates the head
 * bar layout once and writes no data from the bean into it.
 */
package com.ralvavan.niangaomama.micropage.component.headbar.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.headbar.MicroHeadBarBean;
import com.ralvavan.nicobox.R;

public class MicroRecyclerHeadBarAdapter extends BaseMicroAdapter<MicroHeadBarBean, MicroHeadBarRecyclerViewHolder> {


    public MicroRecyclerHeadBarAdapter(Context context, MicroHeadBarBean data) {
        super(context, data);
    }

    @Override
    public MicroHeadBarRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.library_micro_headbar_recycler, parent, false);
        return new MicroHeadBarRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MicroHeadBarRecyclerViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so the head bar always occupies exactly one row whether or
        // not the bean carries data.
        return 1;
    }
}
