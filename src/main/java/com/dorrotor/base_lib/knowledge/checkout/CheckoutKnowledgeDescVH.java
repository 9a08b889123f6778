/*
 * Holds the course row's image, description and price views, which the adapter fills directly
 * through the public fields. A tap anywhere on the row is forwarded to the listener given by the
 * adapter and then reported to SensorsData.
 */
package com.dorrotor.base_lib.knowledge.checkout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CheckoutKnowledgeDescVH extends RecyclerView.ViewHolder  {
    public RCImageView ivImage;
    public TextView tvDesc;
    public TextView tvPrice;
    public Context mContext;
    public CheckoutListItemClickListener checkoutListItemClickListener;

    public CheckoutKnowledgeDescVH(@NonNull View itemView, Context context, CheckoutListItemClickListener checkoutListItemClickListener) {
        super(itemView);
        this.mContext = context;
        this.checkoutListItemClickListener = checkoutListItemClickListener;
        // initView uses only itemView, and initListener uses only itemView and the listener field,
        // so these two calls do not depend on each other's order.
        initView();
        initListener();
    }

    private void initListener(){
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; in that case the tap is still tracked but triggers
                // nothing else.
                if(null != checkoutListItemClickListener)
                    checkoutListItemClickListener.clickItem();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    private void initView(){
        ivImage = itemView.findViewById(R.id.iv_knowledge_image);
        tvDesc = itemView.findViewById(R.id.tv_knowledge_desc);
        tvPrice = itemView.findViewById(R.id.tv_knowledge_price);
    }

}
