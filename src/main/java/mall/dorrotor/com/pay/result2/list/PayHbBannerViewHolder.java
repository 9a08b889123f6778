/*
 * Looks up the banner ImageView once when the holder is created, so each bind reuses that
 * reference instead of searching the inflated layout again.
 */
package mall.dorrotor.com.pay.result2.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

/**
 * 描述：支付利息
 */
public class PayHbBannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivHuabei;

    public PayHbBannerViewHolder(View itemView) {
        super(itemView);
        ivHuabei = itemView.findViewById(R.id.iv_payment_result_activity_huabei);
    }

}
