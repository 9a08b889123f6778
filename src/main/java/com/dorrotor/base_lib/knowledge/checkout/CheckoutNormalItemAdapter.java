/*
 * One vlayout section per discount line on the checkout page. The discountType fixed at
 * construction chooses the row's label, and setDiscountPrice decides whether the row appears. When
 * it does appear, the row shows the amount as a deduction. The click listener is passed through to
 * the view holder.
 */
package com.dorrotor.base_lib.knowledge.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

/**
 * 结算页list项Adapter (减免，优惠)
 */
public class CheckoutNormalItemAdapter extends DelegateAdapter.Adapter<CheckoutNormalItemVH> {
    private Context mContext;
    /**
     * Values 1 to 5 choose a label; any other value binds nothing and leaves the inflated
     * defaults.
     */
    private int discountType;
    /**
     * Starts at 0, so the section shows no row until setDiscountPrice is given a positive amount.
     */
    private long price = 0;
    private CheckoutListItemClickListener checkoutListItemClickListener;

    public CheckoutNormalItemAdapter(int discountType, Context context, CheckoutListItemClickListener checkoutListItemClickListener){
        this.discountType = discountType;
        this.mContext = context;
        this.checkoutListItemClickListener = checkoutListItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public CheckoutNormalItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_checkout_normal_item, parent, false);
        return new CheckoutNormalItemVH(view, mContext, checkoutListItemClickListener);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull CheckoutNormalItemVH holder, int position) {
        // Every branch uses the same price format and hides the pop icon; the branches differ only
        // in the label.
        if(1 == discountType){
            holder.tvName.setText("黑卡首单立减");
            // A price of 20 is shown as "- ¥ 20".
            holder.tvPrice.setText("- ¥ " + price);
            holder.ivShowPop.setVisibility(View.GONE);
        }else if(2 == discountType){
            holder.tvName.setText("活动优惠");
            holder.tvPrice.setText("- ¥ " + price);
            holder.ivShowPop.setVisibility(View.GONE);
        }else if(3 == discountType){
            holder.tvName.setText("黑卡优惠");
            holder.tvPrice.setText("- ¥ " + price);
            holder.ivShowPop.setVisibility(View.GONE);
        }else if(4 == discountType){
            holder.tvName.setText("选择优惠券");
            holder.tvPrice.setText("- ¥ " + price);
            holder.ivShowPop.setVisibility(View.GONE);
        }else if(5 == discountType){
            holder.tvName.setText("账户抵扣");
            holder.tvPrice.setText("- ¥ " + price);
            holder.ivShowPop.setVisibility(View.GONE);
        }
    }

    /**
     * 设置减免金额
     */
    public void setDiscountPrice(long discountPrice){
        price = discountPrice;
        // The refresh makes the item count be evaluated again, so a positive amount adds the row
        // and zero or a negative amount removes it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero or a negative price gives no rows, which hides this discount line.
        return price>0 ? 1 : 0;
    }
}
