/*
 * Displays one flattened order row and, on tap, sends that row as a product card through
 * MessageService. setOrderItemBean stores the bean and fills the text views and icon. The click
 * handler reads the same stored bean, so a tap describes the row last bound to this holder. After
 * sending, the adapter-supplied listener runs, and the one OnlineOrderActivity supplies finishes
 * the screen.
 */
package com.ralvavan.niangaomama.online.order.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.niangaomama.online.order.OnOrderItemClickListener;
import com.ralvavan.nicobox.R;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OnlineOrderViewHolder extends RecyclerView.ViewHolder {

    private TextView orderText;
    private TextView mTagText;
    private TextView mOrderStatus;

    private RCImageView icon;
    private TextView mNameText;
    private TextView mDescText;
    private TextView mPriceText;
    private TextView mNumText;

    /**
     * Row currently bound. The click handler reads it, and it stays null until setOrderItemBean is
     * first called.
     */
    public OnlineOrderItemBean mOnlineOrderItemBean;
    public OnOrderItemClickListener onOrderItemClickListener;

    public OnlineOrderViewHolder(@NonNull View itemView) {
        super(itemView);

        orderText = itemView.findViewById(R.id.library_activity_online_order_item_order);
        mTagText = itemView.findViewById(R.id.library_activity_online_order_item_tag_text);
        mOrderStatus = itemView.findViewById(R.id.library_activity_online_order_item_status);
        icon = itemView.findViewById(R.id.library_activity_online_order_item_icon);
        mNameText = itemView.findViewById(R.id.library_activity_online_order_item_middle_title);
        mDescText = itemView.findViewById(R.id.library_activity_online_order_item_middle_desc);
        mPriceText = itemView.findViewById(R.id.library_activity_online_order_item_right_price);
        mNumText = itemView.findViewById(R.id.library_activity_online_order_item_right_num);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no bound row the tap sends nothing and skips the listener, but the click is
                // still tracked.
                if (mOnlineOrderItemBean != null) {
                    ProductDetail.Builder builder = new ProductDetail.Builder();

                    if (!TextUtils.isEmpty(mOnlineOrderItemBean.getName())) {
                        builder.setTitle(mOnlineOrderItemBean.getName());
                    }
                    if (!TextUtils.isEmpty(mOnlineOrderItemBean.getDesc())) {
                        builder.setDesc(mOnlineOrderItemBean.getDesc());
                    }
                    if (!TextUtils.isEmpty(mOnlineOrderItemBean.getIconUrl())) {
                        builder.setPicture(mOnlineOrderItemBean.getIconUrl());
                    }
                    // Empty fields and non-positive order ids are left off the card. The id goes
                    // in as its decimal text, so 1024 becomes "1024".
                    if (mOnlineOrderItemBean.getOrderId() > 0) {
                        builder.setNote("" + mOnlineOrderItemBean.getOrderId());
                    }
                    builder.setShow(1);
                    MessageService.sendProductMessage(builder.build());

                    // The listener runs only after the message has been sent.
                    if (onOrderItemClickListener != null) {
                        onOrderItemClickListener.onItemClick();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOrderItemBean(OnlineOrderItemBean orderItemBean) {
        this.mOnlineOrderItemBean = orderItemBean;
        // A null bean only clears the stored reference, and the views keep the text of the
        // previously bound row.
        if (mOnlineOrderItemBean != null) {
            try {
                String orderStr = mOnlineOrderItemBean.getOrderIdStr();
                String tagStr = mOnlineOrderItemBean.getTagString();
                String statusStr = mOnlineOrderItemBean.getStatusString();
                String imgUrl = mOnlineOrderItemBean.getIconUrl();
                String titleStr = mOnlineOrderItemBean.getName();
                String descStr = mOnlineOrderItemBean.getDesc();
                String priceStr = mOnlineOrderItemBean.getPrice();
                // A quantity of 3 shows as "x 3".
                String numStr = "x " + mOnlineOrderItemBean.getNum();

                orderText.setText(orderStr);
                // Visibility is set both ways because recycled holders may still show a tag from
                // an earlier row.
                if (TextUtils.isEmpty(tagStr)) {
                    mTagText.setVisibility(View.GONE);
                } else {
                    mTagText.setVisibility(View.VISIBLE);
                    mTagText.setText(tagStr);
                }
                mOrderStatus.setText(statusStr);
                Glide.with(itemView)
                        .load(imgUrl)
                        .into(icon);

                mNameText.setText(titleStr);
                mDescText.setText(descStr);
                mPriceText.setText(priceStr);
                mNumText.setText(numStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnOrderItemClickListener(OnOrderItemClickListener onOrderItemClickListener) {
        this.onOrderItemClickListener = onOrderItemClickListener;
    }
}
