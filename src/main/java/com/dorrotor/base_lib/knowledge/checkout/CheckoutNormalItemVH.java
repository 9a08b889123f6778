/*
 * Holds the name, price and pop icon views of one discount row, which the adapter fills directly.
 * Only a tap on the pop icon is handled: it is forwarded to the listener given by the adapter and
 * then reported to SensorsData.
 */
package com.dorrotor.base_lib.knowledge.checkout;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CheckoutNormalItemVH extends RecyclerView.ViewHolder {
    public TextView tvName;
    public TextView tvPrice;
    public ImageView ivShowPop;
    public CheckoutListItemClickListener checkoutListItemClickListener;

    private Context mContext;

    public CheckoutNormalItemVH(@NonNull View itemView, Context mContext, CheckoutListItemClickListener checkoutListItemClickListener) {
        super(itemView);
        this.mContext = mContext;
        this.checkoutListItemClickListener = checkoutListItemClickListener;
        initView();
        initListener();
    }


    private void initView() {
        tvName = itemView.findViewById(R.id.tv_normal_item_name);
        tvPrice = itemView.findViewById(R.id.tv_normal_item_price);
        ivShowPop = itemView.findViewById(R.id.iv_normal_item_show);
    }

    private void initListener(){
        // The listener is set on the icon only, not on the whole row, so it fires only while the
        // icon is visible.
        ivShowPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case only the tracking call runs.
                if(null != checkoutListItemClickListener)
                    checkoutListItemClickListener.clickItem();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
