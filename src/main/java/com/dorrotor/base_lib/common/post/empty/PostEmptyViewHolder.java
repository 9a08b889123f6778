/*
 * Holds the description text and icon views of the empty-page row, looked up once at construction
 * so the adapter can set them on each bind.
 */
package com.dorrotor.base_lib.common.post.empty;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class PostEmptyViewHolder extends RecyclerView.ViewHolder {

    /**
     * 空页文案信息
     * */
    private TextView tvEmptyDesc;

    /**
     * 空页图片信息
     * */
    private ImageView ivEmptyIcon;

    public PostEmptyViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    /**
     * Runs from the constructor, so both fields are filled before any setter can be called. The
     * inflated layout must contain both ids.
     */
    private void initView(){
        tvEmptyDesc = itemView.findViewById(R.id.tv_empty_desc);
        ivEmptyIcon = itemView.findViewById(R.id.iv_empty_icon);
    }

    /**
     * The text goes through StringUtils.notNullToString before it is shown.
     */
    public void setEmptyDesc(String emptyDesc){
        tvEmptyDesc.setText(StringUtils.notNullToString(emptyDesc));
    }

    public void setEmptyIcon(Drawable emptyIcon){
        ivEmptyIcon.setImageDrawable(emptyIcon);
    }
}
