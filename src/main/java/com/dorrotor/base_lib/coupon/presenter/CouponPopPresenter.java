/*
 * Keeps track of which coupon is chosen in a coupon popup and keeps the popup view, the coupon
 * list adapter and the discounted price in step with that choice. initPopRecycler must run before
 * init or chooseCoupon, because both use the adapter it creates. init makes the first coupon the
 * default choice, and chooseCoupon toggles the choice when a coupon is tapped. initDiscountPrice
 * asks the model for the price after the chosen coupon on an IO thread and handles the answer on
 * the main thread. For coupon types 1 and 2 each price it shows is also posted as a
 * YearCardCouponEvent, so other screens can follow it.
 */
package com.dorrotor.base_lib.coupon.presenter;

import android.app.Activity;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.coupon.CouponPopWindow;
import com.dorrotor.base_lib.coupon.adapter.CouponRecyclerAdapter;
import com.dorrotor.base_lib.coupon.contract.CouponPopContract;
import com.dorrotor.base_lib.coupon.listener.CouponClickListener;
import com.dorrotor.base_lib.coupon.model.CouponPopModel;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.notify.YearCardCouponEvent;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CouponPopPresenter implements CouponPopContract.Presenter {
    public final CouponPopWindow mView;
    private final CouponPopModel couponPopModel;
    private final Activity mContext;

    public KnowledgeCouponsBean mKnowledgeCoupon;
    public final int couponType;


    private final CouponClickListener couponClickListener;

    public CouponPopPresenter(CouponPopWindow mView, CouponPopModel couponPopModel, Activity mContext, CouponClickListener couponClickListener, int couponType) {
        this.couponPopModel = couponPopModel;
        this.mContext = mContext;
        this.mView = mView;
        this.couponClickListener = couponClickListener;
        this.couponType = couponType;
    }

    @Override
    public void init(ArrayList<KnowledgeCouponsBean> data, long goodsId) {
        // The first coupon becomes the default choice; an empty list throws here, before the view
        // or adapter is touched.
        mKnowledgeCoupon = data.get(0);
        mView.setDisCoupon(mKnowledgeCoupon);
        // Uses the adapter from initPopRecycler, so calling init first throws a
        // NullPointerException.
        recyclerAdapter.setChoosed(mKnowledgeCoupon);
        setChoosedBean(mKnowledgeCoupon);
        recyclerAdapter.setCoupons(data);
        recyclerAdapter.notifyDataSetChanged();
    }

    public void initDiscountPrice(long goodsId, long activityPriceId) {
        if (mKnowledgeCoupon == null) {
            // -1 marks "no coupon chosen" for the view, and the event below carries "-1" as its
            // coupon id for the same case.
            mView.setDiscountPrice(-1L);
            // 年度会员优惠券 - start
            if (couponType == 1 || couponType == 2) {
                EventBusX.post(new YearCardCouponEvent("-1", -1L));
            }
            // 年度会员优惠券 - end
            return;
        }
        // 若未登录则无法计算。
        if (!LoginUtils.isLogin(mContext)) {
            // Without a logged-in user no request is made and the price already on screen is left
            // unchanged.
            return;
        }
        // Snapshot of the coupon the request is for. If the user picks coupon A, then picks B
        // before A's answer arrives, the check in success sees A != B and drops A's price.
        final KnowledgeCouponsBean coupon = mKnowledgeCoupon;
        couponPopModel.getCouponsDiscount(mKnowledgeCoupon.getCouponId(), goodsId, LoginUtils.getUserId(mContext), couponType,activityPriceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<Long>(mContext,this+"initDiscountPrice") {

                                @Override
                                public void success(Long aLong) {
                                    // A null result, or one for a coupon no longer chosen, is
                                    // ignored, and the price already shown stays.
                                    if (null != aLong && coupon == mKnowledgeCoupon) {
                                        mView.setDiscountPrice(aLong);
                                        // 年度会员优惠券 - start
                                        if (couponType == 1
                                                || couponType == 2) {
                                            EventBusX.post(new YearCardCouponEvent(coupon.getCouponId(), aLong));
                                        }
                                        // 年度会员优惠券 - end
                                    }
                                }

                                @Override
                                public void fail(Throwable throwable) {
                                    // A failed request is only logged; the view keeps its current
                                    // price and no event is posted.
                                    throwable.printStackTrace();
                                }
                            });
    }

    /**
     * 计算三参数优惠后的价格
     * @param goodsId      课程id
     * @param activityPriceId     活动价格id
     * @param newUserActivityPriceId    新用户活动价格id
     */
    public void initDiscountPrice(long goodsId, long activityPriceId, long newUserActivityPriceId) {
        // Same flow as the two-argument version; only the model call also passes
        // newUserActivityPriceId.
        if (mKnowledgeCoupon == null) {
            mView.setDiscountPrice(-1L);
            // 年度会员优惠券 - start
            if (couponType == 1 || couponType == 2) {
                EventBusX.post(new YearCardCouponEvent("-1", -1L));
            }
            // 年度会员优惠券 - end
            return;
        }
        // 若未登录则无法计算。
        if (!LoginUtils.isLogin(mContext)) {
            return;
        }
        final KnowledgeCouponsBean coupon = mKnowledgeCoupon;
        couponPopModel.getCouponsDiscount(mKnowledgeCoupon.getCouponId(), goodsId, LoginUtils.getUserId(mContext), couponType,activityPriceId, newUserActivityPriceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpRxObserver<Long>(mContext, CouponPopPresenter.this+"initDiscountPriceThreeParams") {

                    @Override
                    public void success(Long aLong) {
                        // Drops a null price or one that arrives after the user has switched
                        // coupons, as in the two-argument version.
                        if (null != aLong && coupon == mKnowledgeCoupon) {
                            mView.setDiscountPrice(aLong);
                            // 年度会员优惠券 - start
                            if (couponType == 1
                                    || couponType == 2) {
                                EventBusX.post(new YearCardCouponEvent(coupon.getCouponId(), aLong));
                            }
                            // 年度会员优惠券 - end
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 计算优惠后的价格
     * @param goodsId      课程id
     */
    public void initDiscountPrice(long goodsId) {
        // Passes -1L as activityPriceId and goes through the same null, login and stale-result
        // checks.
        initDiscountPrice(goodsId,-1L);
    }

    private CouponRecyclerAdapter recyclerAdapter;

    @Override
    public CouponRecyclerAdapter initPopRecycler() {
        // Each call builds a new adapter and replaces the field, so later updates go to the most
        // recently returned adapter only.
        recyclerAdapter = new CouponRecyclerAdapter(mContext, couponType, couponClickListener);
        return recyclerAdapter;
    }

    private KnowledgeCouponsBean choosedBean;

    public void chooseCoupon(KnowledgeCouponsBean bean) {
        // Tapping the coupon that is already chosen clears the choice; equals is used, so an equal
        // but different object also counts. A null bean throws here.
        if (bean.equals(choosedBean)) {
            // 之前选中取选中则取消选中
            setChoosedBean(null);

            recyclerAdapter.setChoosed(null);
            // All rows are refreshed so the old check mark is cleared wherever it was.
            recyclerAdapter.notifyItemRangeChanged(0, recyclerAdapter.getItemCount());
            // With no coupon, the next initDiscountPrice call shows -1; chooseCoupon itself never
            // requests a new price.
            mKnowledgeCoupon = null;
            mView.setDisCoupon(null);
        }
        else {
            // 之前没有选中，则设置选中
            setChoosedBean(bean);

            recyclerAdapter.setChoosed(bean);
            recyclerAdapter.notifyItemRangeChanged(0, recyclerAdapter.getItemCount());
            mKnowledgeCoupon = bean;
            mView.setDisCoupon(bean);
        }
    }

    private void setChoosedBean(KnowledgeCouponsBean bean) {
        choosedBean = bean;
    }
}
