/*
 * Shows the coupon list, the chosen coupon and the price after it, and sends both on when pay is
 * tapped. The presenter gets this window as its view and as its click listener; setDisCoupon and
 * setDiscountPrice keep coupon and discountPrice, and the pay click reads those two fields.
 * Choosing a coupon or changing an activity price id runs updateDiscountPrice, which asks the
 * presenter for the price again. The constructor needs its order: bindings, then presenter, then
 * adapter, coupon list and first price request.
 */
package com.dorrotor.base_lib.coupon;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrotor.base_lib.coupon.contract.CouponPopContract;
import com.dorrotor.base_lib.coupon.listener.CouponClickListener;
import com.dorrotor.base_lib.coupon.listener.DiscountPaidListener;
import com.dorrotor.base_lib.coupon.model.CouponPopModel;
import com.dorrotor.base_lib.coupon.presenter.CouponPopPresenter;
import com.dorrotor.base_lib.databinding.ContentCouponDiscountItemBinding;
import com.dorrotor.base_lib.databinding.ContentCouponHeadItemBinding;
import com.dorrotor.base_lib.databinding.ContentCouponPopwindowBinding;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AmountUtils;

import java.util.ArrayList;

/**
 * The coupon pop-up of a goods' buy button: the user's coupons (the first one chosen), the price
 * after the chosen one, and a pay button that hands the coupon on to the page.
 */
public class CouponPopWindow extends PopupWindow implements CouponPopContract.View, CouponClickListener {

    private final CouponPopPresenter presenter;
    private final ContentCouponDiscountItemBinding paidBinding;
    private final long goodsId;
    /**
     * Full price; setDiscountPrice falls back to it when it is given a negative price.
     */
    private final long price;
    /**
     * -1 stands for no activity; the shorter constructors pass it for both ids.
     */
    private long activityPriceId;
    private long newUserActivityPriceId;
    private KnowledgeCouponsBean coupon;
    private long discountPrice;

    public CouponPopWindow(Activity activity, ArrayList<KnowledgeCouponsBean> coupons, long goodsId,
                           DiscountPaidListener listener, long price, int couponType) {
        this(activity, coupons, goodsId, listener, price, couponType, -1L, -1L);
    }

    public CouponPopWindow(Activity activity, ArrayList<KnowledgeCouponsBean> coupons, long goodsId,
                           DiscountPaidListener listener, long price, int couponType, long activityPriceId) {
        this(activity, coupons, goodsId, listener, price, couponType, activityPriceId, -1L);
    }

    public CouponPopWindow(Activity activity, ArrayList<KnowledgeCouponsBean> coupons, long goodsId,
                           DiscountPaidListener listener, long price, int couponType, long activityPriceId,
                           long newUserActivityPriceId) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.goodsId = goodsId;
        this.price = price;
        // Starting at the full price means a pay tap before any price arrives sends the full
        // price.
        this.discountPrice = price;
        this.activityPriceId = activityPriceId;
        this.newUserActivityPriceId = newUserActivityPriceId;
        LayoutInflater inflater = LayoutInflater.from(activity);
        ContentCouponPopwindowBinding binding = ContentCouponPopwindowBinding.inflate(inflater);
        ContentCouponHeadItemBinding headBinding = ContentCouponHeadItemBinding.inflate(inflater, binding.llRvContainer, false);
        // Index 0 puts the head above the list in the same container; the pay row is appended
        // below the coupons.
        binding.llRvContainer.addView(headBinding.getRoot(), 0);
        paidBinding = ContentCouponDiscountItemBinding.inflate(inflater, binding.llCouponContainer, false);
        binding.llCouponContainer.addView(paidBinding.getRoot());
        setContentView(binding.getRoot());
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Reads coupons.size() directly, so the list passed in must not be null.
        headBinding.couponDesc.setText("可用优惠券(" + coupons.size() + "张)");
        RxHelper.clickViews(this::dismiss, headBinding.ivPopClose);
        RxHelper.clickViews(() -> {
            dismiss();
            // With no coupon chosen the listener gets a null coupon id; the price goes as the text
            // of discountPrice.
            listener.startDiscountPaid(coupon == null ? null : coupon.getCouponId(), String.valueOf(discountPrice));
        }, paidBinding.llCouponPaid);

        presenter = new CouponPopPresenter(this, new CouponPopModel(), activity, this, couponType);
        binding.rvRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRecyclerview.setAdapter(presenter.initPopRecycler());
        // The coupons are handed over before the first price request below, which follows straight
        // after.
        presenter.init(coupons, goodsId);
        updateDiscountPrice();
    }

    public void updateActivityPriceId(long activityPriceId) {
        this.activityPriceId = activityPriceId;
        updateDiscountPrice();
    }

    public void updateNewUserActivityPriceId(long newUserActivityPriceId) {
        this.newUserActivityPriceId = newUserActivityPriceId;
        updateDiscountPrice();
    }

    private void updateDiscountPrice() {
        // The new-user id is sent only when positive: ids (5, 8) use the three-argument request,
        // while (5, -1) uses the two-argument one.
        if (newUserActivityPriceId > 0) {
            presenter.initDiscountPrice(goodsId, activityPriceId, newUserActivityPriceId);
        } else {
            presenter.initDiscountPrice(goodsId, activityPriceId);
        }
    }

    @Override
    public void chooseCoupon(KnowledgeCouponsBean couponsBean) {
        presenter.chooseCoupon(couponsBean);
        // The price is requested again after every choice, so the pay row follows the chosen
        // coupon.
        updateDiscountPrice();
    }

    @Override
    public void setDisCoupon(KnowledgeCouponsBean coupon) {
        this.coupon = coupon;
        // A null coupon shows the "no coupon" text and makes the pay click send a null coupon id.
        paidBinding.tvCouponStyle.setText(coupon == null ? "不使用优惠券" : coupon.getName());
    }

    @Override
    public void setDiscountPrice(long price) {
        // -1: no coupon, so the full price.
        discountPrice = price < 0 ? this.price : price;
        // For example, price -1 shows and stores the full price given to the constructor.
        paidBinding.tvDiscountPrice.setText("¥" + AmountUtils.changeF2Y(discountPrice));
    }
}
