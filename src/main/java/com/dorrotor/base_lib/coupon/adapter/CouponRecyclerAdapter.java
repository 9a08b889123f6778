/*
 * Binds a list of coupon beans into the rows of the coupon list. setCoupons and setChoosed replace
 * the data and the chosen coupon, and onBindViewHolder draws each row from its bean: the discount
 * block or the amount block, the order threshold and a validity text. A tap on a row goes through
 * the view holder to the one shared CouponClickListener, carrying that row's bean. Neither setter
 * notifies the RecyclerView, so the caller must refresh the adapter after calling them.
 */
package com.dorrotor.base_lib.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.coupon.listener.CouponClickListener;
import com.dorrotor.base_lib.coupon.view.CouponRecyclerViewHolder;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The coupons of the coupon pop-up; the chosen one shows its check mark.
 */
public class CouponRecyclerAdapter extends RecyclerView.Adapter<CouponRecyclerViewHolder> {

    private final Context context;
    private final CouponClickListener couponClickListener;
    /**
     * Starts empty and is never null, because setCoupons swaps null for an empty list, so
     * getItemCount and get(position) can rely on it.
     */
    private ArrayList<KnowledgeCouponsBean> coupons = new ArrayList<>();
    /**
     * Null means no coupon is chosen, so no row shows its check mark.
     */
    private KnowledgeCouponsBean choosed;

    public CouponRecyclerAdapter(Context context, int couponType, CouponClickListener couponClickListener) {
        this.context = context;
        this.couponClickListener = couponClickListener;
    }

    public void setCoupons(ArrayList<KnowledgeCouponsBean> coupons) {
        // Keeps the caller's list itself, not a copy, so later changes to that list appear at the
        // next bind.
        this.coupons = coupons == null ? new ArrayList<>() : coupons;
    }

    public void setChoosed(KnowledgeCouponsBean choosed) {
        this.choosed = choosed;
    }

    @NonNull
    @Override
    public CouponRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponRecyclerViewHolder(LayoutInflater.from(context).inflate(R.layout.content_coupon_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponRecyclerViewHolder holder, int position) {
        KnowledgeCouponsBean bean = coupons.get(position);
        holder.initItemClickListener(couponClickListener, bean);
        holder.tvName.setText(bean.getName());
        // This is a reference comparison, so the chosen coupon must be the same object as one in
        // the list; an equal copy shows no check mark.
        holder.ivChoose.setVisibility(bean == choosed ? View.VISIBLE : View.INVISIBLE);
        holder.ivKnowledgeRookie.setVisibility(View.GONE);
        // valueType 4 is a discount (value is ten times it), 2 a random amount, else a fixed amount.
        boolean discount = bean.getValueType() == 4;
        holder.llDiscount.setVisibility(discount ? View.VISIBLE : View.GONE);
        holder.llValue.setVisibility(discount ? View.GONE : View.VISIBLE);
        if (discount) {
            int value = bean.getValue() == null ? 0 : bean.getValue();
            // A null value counts as 0. Value 85 shows left "8" with the point and right "5"
            // visible. Value 80 shows only "8", because a zero remainder hides the point and the
            // right digit.
            holder.tvDiscountLeft.setText(String.valueOf(value / 10));
            holder.tvDiscountPoint.setVisibility(value % 10 == 0 ? View.GONE : View.VISIBLE);
            holder.tvDiscountRight.setVisibility(value % 10 == 0 ? View.GONE : View.VISIBLE);
            holder.tvDiscountRight.setText(String.valueOf(value % 10));
        } else {
            // The amount comes back as one finished text from AmountUtils, so the separate point
            // and decimal views stay hidden.
            holder.tvValuePoint.setVisibility(View.GONE);
            holder.tvValueRight.setVisibility(View.GONE);
            holder.tvValueLeft.setText(bean.getValueType() == 2 ? randomValue(bean)
                    : AmountUtils.changeF2YNoException(bean.getValue() == null ? 0L : bean.getValue()));
        }
        // A null or non-positive threshold shows the no-limit text. A positive one is converted
        // the same way as the amount and placed in the limit string.
        long orderLimit = bean.getOrderLimit() == null ? 0 : bean.getOrderLimit();
        holder.tvOrderLimit.setText(orderLimit <= 0 ? context.getString(R.string.search_pwd_coupon_no_use_limit)
                : context.getString(R.string.search_pwd_coupon_use_limit, AmountUtils.changeF2YNoException(orderLimit)));
        // A positive validTime takes precedence and is formatted as a day count. Locale.CHINA
        // fixes how the number is written. The from/end range is used only when both ends are
        // non-empty.
        if (bean.getValidTime() != null && bean.getValidTime() > 0) {
            holder.tvTime.setText(String.format(Locale.CHINA, "领取后%d天内有效", bean.getValidTime()));
        } else if (!TextUtils.isEmpty(bean.getFromTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
            holder.tvTime.setText(String.format("%s至%s", bean.getFromTime(), bean.getEndTime()));
        } else {
            // Cleared explicitly so that a recycled row does not keep the previous coupon's time
            // text.
            holder.tvTime.setText("");
        }
    }

    /**
     * Both bounds present give "bottom~top", so converted texts "1" and "5" give "1~5". With one
     * bound missing only the other is shown, and with both missing the text is empty.
     */
    private String randomValue(KnowledgeCouponsBean bean) {
        String bottom = bean.getValueBottom() == null ? "" : AmountUtils.changeF2YNoException((long) bean.getValueBottom());
        String top = bean.getValueTop() == null ? "" : AmountUtils.changeF2YNoException((long) bean.getValueTop());
        return bottom.isEmpty() || top.isEmpty() ? bottom + top : bottom + "~" + top;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }
}
