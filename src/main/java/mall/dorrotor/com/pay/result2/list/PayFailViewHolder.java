/*
 * Keeps the view binding for the payment-failed row, so the adapter reaches the countdown text,
 * the timeout text and both buttons without looking them up.
 */
package mall.dorrotor.com.pay.result2.list;

import androidx.recyclerview.widget.RecyclerView;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayFailBinding;

/**
 * 描述：支付失败viewholder
 */
public class PayFailViewHolder extends RecyclerView.ViewHolder {

    public PayRecyclerItemPayFailBinding binding;

    public PayFailViewHolder(PayRecyclerItemPayFailBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

}
