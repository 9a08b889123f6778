/*
 * Holds the payment-success row's view binding, whose root becomes the item view, so
 * PaySuccessAdapter reaches the header's views through the public field.
 */
package mall.dorrotor.com.pay.result2.list;

import androidx.recyclerview.widget.RecyclerView;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPaySuccessBinding;

public class PaySuccessViewHolder extends RecyclerView.ViewHolder {
    public PayRecyclerItemPaySuccessBinding binding;

    public PaySuccessViewHolder(PayRecyclerItemPaySuccessBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
