/*
 * Holds the red-packet row's view binding, whose root becomes the item view, so
 * PayRedPacketAdapter reaches the banner's views through the public field.
 */
package mall.dorrotor.com.pay.result2.list;

import androidx.recyclerview.widget.RecyclerView;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayRedpacketBinding;

public class PayRedPacketHolder extends RecyclerView.ViewHolder {
    public PayRecyclerItemPayRedpacketBinding binding;

    public PayRedPacketHolder(PayRecyclerItemPayRedpacketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
