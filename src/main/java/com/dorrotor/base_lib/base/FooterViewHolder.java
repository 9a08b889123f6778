/*
 * RecyclerView holder for a footer row; it looks up the root LinearLayout once in the constructor
 * so setBgColor can recolour it.
 */
package com.dorrotor.base_lib.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    private LinearLayout llRootContainer;

    public FooterViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        llRootContainer = itemView.findViewById(R.id.ll_root_container);
    }

    /**
     * The argument goes to setBackgroundColor as a colour value, not as a resource id.
     */
    public void setBgColor(int id) {
        llRootContainer.setBackgroundColor(id);
    }

}
