/*
 * Holds the views of one my-order item so the adapter can bind counts and group-buy details
 * without repeated lookups. The constructor resolves every view once from the inflated layout. The
 * fields are public, so the adapter writes to the views directly.
 */
package com.ralvavan.niangaomama.micropage.component.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.dorrotor.base_lib.exposure.view.ExTextView;
import com.ralvavan.nicobox.R;

public class MicroMyOrderVH extends RecyclerView.ViewHolder {
    /**
     * Header row of the item; tvHead is its label.
     */
    public ExRelativeLayout rlHead;
    public TextView tvHead;
    public MicroOrderItemView viewOrderWaitPay;
    public MicroOrderItemView viewOrderWaitSend;
    public MicroOrderItemView viewOrderWaitSign;
    public MicroOrderItemView viewOrderWaitRate;
    /**
     * Group-buy block: countdown, invite button, title, image and payment text for the ongoing
     * trade.
     */
    public ExRelativeLayout rlGroupBuyV2;
    public TextView tvCountdown;
    public ExTextView tvInvite;
    public TextView tvTitle;
    public ImageView ivImage;
    public TextView tvPayment;

    public MicroMyOrderVH(View itemView) {
        super(itemView);
        rlHead = itemView.findViewById(R.id.rlHead);
        tvHead = itemView.findViewById(R.id.tvHead);
        // Four order-state entries. Each is a MicroOrderItemView and takes its count through
        // setNumber.
        viewOrderWaitPay = itemView.findViewById(R.id.viewOrderWaitPay);
        viewOrderWaitSend = itemView.findViewById(R.id.viewOrderWaitSend);
        viewOrderWaitSign = itemView.findViewById(R.id.viewOrderWaitSign);
        viewOrderWaitRate = itemView.findViewById(R.id.viewOrderWaitRate);
        rlGroupBuyV2 = itemView.findViewById(R.id.rlGroupBuyV2);
        tvCountdown = itemView.findViewById(R.id.tvCountdown);
        tvInvite = itemView.findViewById(R.id.tvInvite);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        ivImage = itemView.findViewById(R.id.ivImage);
        tvPayment = itemView.findViewById(R.id.tvPayment);
    }

}
