/*
 * Wraps the gift row binding and starts a looping animation on the gift-open image as soon as the
 * holder is built.
 */
package mall.dorrotor.com.pay.result2.list;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayOrderGiftBinding;

public class ThreeOrderGiftHolder extends RecyclerView.ViewHolder {
    public PayRecyclerItemPayOrderGiftBinding binding;
    public ThreeOrderGiftHolder(PayRecyclerItemPayOrderGiftBinding binding){
        super(binding.getRoot());
        this.binding = binding;
        initView();
    }

    private void initView() {
        showAnim(binding.ivGiftOpen);
    }

    private void showAnim(ImageView ivGiftOpen){
        // Loaded from the resource, then overridden: 300 ms per pass, reversing on each repeat
        // forever and holding the end state. It starts once per created holder, not on each bind.
        Animation shakeAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.pay_three_order_gift_button_anim);
        shakeAnim.setRepeatMode(Animation.REVERSE);
        shakeAnim.setRepeatCount(Animation.INFINITE);
        shakeAnim.setFillAfter(true);
        shakeAnim.setDuration(300);
        ivGiftOpen.startAnimation(shakeAnim);
    }
}
