/*
 * Holds the view binding for one recommended-goods grid cell, giving the adapter direct access to
 * the image, badge, title and price views it fills on each bind.
 */
package mall.dorrotor.com.pay.result2.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemGoodsRecommendBinding;

public class PayGoodsRecommendViewHolder extends RecyclerView.ViewHolder {

    public PayRecyclerItemGoodsRecommendBinding binding;

    public PayGoodsRecommendViewHolder(@NonNull PayRecyclerItemGoodsRecommendBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

}
