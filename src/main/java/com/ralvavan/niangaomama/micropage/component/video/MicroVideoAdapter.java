/*
 * Supplies exactly one video row to a RecyclerView: it inflates the video layout, wraps it in a
 * MicroVideoVH that keeps a reference back to this adapter, and on every bind hands the adapter's
 * single MicroVideoBean to that holder.
 */
package com.ralvavan.niangaomama.micropage.component.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.micropage.MicroVideoBean;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.nicobox.R;

public class MicroVideoAdapter extends BaseMicroAdapter<MicroVideoBean, MicroVideoVH> {

    public MicroVideoAdapter(Context context, MicroVideoBean data) {
        super(context, data);
    }

    @Override
    public MicroVideoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.library_micro_layout_video, parent, false);
        MicroVideoVH vh = new MicroVideoVH(view, this);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MicroVideoVH holder, int position) {
        // The position is ignored because there is only one row, so every bind reloads the same
        // bean.
        holder.initData(this.data);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
