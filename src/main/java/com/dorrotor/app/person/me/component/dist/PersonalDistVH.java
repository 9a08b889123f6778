/*
 * Holds the distribution banner image and attaches the click handler from PersonalDistAdapter to
 * the whole row.
 */
package com.dorrotor.app.person.me.component.dist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class PersonalDistVH extends RecyclerView.ViewHolder {

    /**
     * Public so the adapter can set its drawable directly.
     */
    public ImageView ivDist;

    public PersonalDistVH(View view) {
        super(view);
        initView();

    }

    private void initView() {
        ivDist = itemView.findViewById(R.id.iv_dist);
    }

    public void init(View.OnClickListener clickListener) {

        itemView.setOnClickListener(clickListener);
    }

}
