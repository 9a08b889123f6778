/*
 * Holds the icon and label views of one share cell. It fills them from a ShareItemBean and
 * declares the callback the adapter uses to report which share key was tapped.
 */
package com.dorrotor.base_lib.widget.share.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class ShareItemViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivShareIcon;
    private TextView tvShareDesc;

    public ShareItemViewHolder(View itemView) {
        super(itemView);

        ivShareIcon = itemView.findViewById(R.id.iv_dialog_share_icon);
        tvShareDesc = itemView.findViewById(R.id.tv_dialog_share_desc);
    }

    public void initItem(ShareItemBean shareItemBean) {
        // On null it returns early, so a recycled holder keeps whatever icon and text it showed
        // before.
        if(null == shareItemBean) {
            return;
        }

        ivShareIcon.setImageResource(shareItemBean.getIcon());
        tvShareDesc.setText(shareItemBean.getText());
    }

    /**
     * shareType receives one of the ShareConstants key strings from the tapped cell.
     */
    public interface ShareItemListener {

        /**
         * 分享
         */
        void share(String shareType);
    }
}
