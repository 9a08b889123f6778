/*
 * Caches the coupon image view and the status overlay of one grid cell.
 */
package com.ralvavan.niangaomama.micropage.component.coupon;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class MicroCouponListVH extends RecyclerView.ViewHolder {

    public ImageView iv, ivStatus;

    public MicroCouponListVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        iv = itemView.findViewById(R.id.iv_cell);
        ivStatus = itemView.findViewById(R.id.iv_coupon_status);
    }
}
