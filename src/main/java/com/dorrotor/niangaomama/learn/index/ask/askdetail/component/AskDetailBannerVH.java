/*
 * Holds the banner row's single ImageView, looked up once by id from the inflated item layout so
 * binding need not search again.
 */
package com.dorrotor.niangaomama.learn.index.ask.askdetail.component;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class AskDetailBannerVH extends RecyclerView.ViewHolder {

    public ImageView iv;

    public AskDetailBannerVH(View itemView) {
        super(itemView);
        iv = itemView.findViewById(R.id.iv_cell);
    }
}
