/*
 * Holds references to the six child views of one permission row. The constructor looks them up
 * once so an adapter can set the four text fields and show or hide the two arrow views without
 * repeated lookups.
 */
package com.dorrotor.app.person.other.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class PermissionItemHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subTitle;
    public TextView desc;
    public TextView status;
    public View leftArrow;
    public View rightArrow;

    public PermissionItemHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        subTitle = itemView.findViewById(R.id.sub_title);
        desc = itemView.findViewById(R.id.desc);
        status = itemView.findViewById(R.id.status);
        leftArrow = itemView.findViewById(R.id.left_arrow);
        rightArrow = itemView.findViewById(R.id.right_arrow);
    }
}
