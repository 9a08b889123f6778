/*
 * Quantity stepper for the current property combination. The add and sub buttons read the count
 * back from the count text, step it by one and redraw through updateOperateUI, which clamps it to
 * the allowed range, so that text is the only store of the count. updatePropComb sets the upper
 * bound from the combo stock, capped at 50 and at the purchase limit, and resets the count when
 * the combination changes. updateLimitCount must run before it for the limit to apply.
 */
package com.ralvavan.niangaomama.mall.sku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.ralvavan.niangaomama.library.databinding.LibraryLayoutGoodsCountOperationBinding;
import com.ralvavan.niangaomama.mall.sku.bean.PropComboBean;

import java.util.Locale;

public class GoodsCountOperationView extends FrameLayout {
    private LibraryLayoutGoodsCountOperationBinding binding;

    private PropComboBean propComboBean;
    private int maxOperateCount;
    private int limitCount = 0;

    public GoodsCountOperationView(Context context) {
        this(context, null,-1);
    }

    public GoodsCountOperationView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public GoodsCountOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = LibraryLayoutGoodsCountOperationBinding.inflate(LayoutInflater.from(context), this, true);
        RxHelper.clickViews(() -> {
            int newCount = countOperate(1);
            updateOperateUI(newCount);
        }, 400L, new View[]{binding.ivCountAdd});
        RxHelper.clickViews(() -> {
            int newCount = countOperate(-1);
            updateOperateUI(newCount);
        }, 400L, new View[]{binding.ivCountSub});
    }

    private int countOperate(int step) {
        int count = getSelectedCount();
        return count + step;
    }

    public void updateOperateUI(int newCount) {
        // Clamps to 1..maxOperateCount, or to 0 when the maximum is below 1; e.g. a maximum of 3
        // and a request of 5 show 3, with add disabled and sub enabled.
        newCount = maxOperateCount<1?0:Math.max(Math.min(newCount,maxOperateCount),1);
        // A maximum of 0 or 1 leaves no room to step, so both buttons are disabled.
        if (maxOperateCount<2){
            binding.ivCountAdd.setEnabled(false);
            binding.ivCountSub.setEnabled(false);
        }else {
            binding.ivCountAdd.setEnabled(newCount < maxOperateCount);
            binding.ivCountSub.setEnabled(newCount > 1);
        }
        binding.tvCount.setText(String.valueOf(newCount));
    }

    public void updatePropComb(PropComboBean propComboBean,int comboStock) {
        if (propComboBean == null) {
            return;
        }
        // e.g. stock 120 with limit 10: min(120, 50) is 50, then min(50, 10) gives 10.
        int newMaxCount = Math.min(comboStock, 50);
        if (this.limitCount>0){
            newMaxCount = Math.min(newMaxCount, this.limitCount);
        }
        maxOperateCount = newMaxCount;
        // The bound is stored on every call, but the count and the stock hint are redrawn only
        // when the combo differs from the previous one.
        if (!propComboBean.equals(this.propComboBean)) {
            this.propComboBean = propComboBean;
            // After clamping in updateOperateUI, a positive maximum turns 0 into 1 and a zero
            // maximum turns 1 into 0, so the count resets to 1 with stock and to 0 without.
            int count = 0;
            if (maxOperateCount>0){
                count = 0;
            }else{
                count = 1;
            }
            updateOperateUI(count);
            boolean show = comboStock > 0 && comboStock <= 5;
            binding.tvStock.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                binding.tvStock.setText(String.format(Locale.CHINA, "库存告急 仅剩%d件", comboStock));
            }
        }
    }
    public void updateLimitCount(int newLimitCount){
        // maxOperateCount is not recalculated here; the limit applies from the next
        // updatePropComb.
        this.limitCount = newLimitCount;
        if (newLimitCount>0){
            binding.tvLimitCount.setText(String.format(Locale.CHINA,"限购%d件",newLimitCount));
        }else{
            binding.tvLimitCount.setText("");
        }
    }

    public int getSelectedCount() {
        try {
            // Returns 0 when the text is not an integer.
            return Integer.parseInt(binding.tvCount.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
