/*
 * Holds the inflated trade-detail binding so the adapter can reach its views directly; the binding
 * root becomes the item view.
 */
package mall.dorrotor.com.pay.result2.list;

import androidx.recyclerview.widget.RecyclerView;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemTradeDetailBinding;

public class PayTradeDetailViewHolder extends RecyclerView.ViewHolder {
    public PayRecyclerItemTradeDetailBinding binding;
    public PayTradeDetailViewHolder(PayRecyclerItemTradeDetailBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }
}
