/*
 * Builds a full-width popup from a coupon query result, fills its amount area according to the
 * coupon group's value type, and offers a close button and a claim button. Construction runs style
 * setup, data filling and click wiring in that order, because the last two read the binding that
 * style setup inflates. A claim passes through the guest check, records tracking, then requests
 * the coupon. Success and failure both close the popup through dismiss2, and success also
 * schedules a delayed jump to the coupon's use link through a main-looper handler. The overridden
 * dismiss does nothing, so only dismiss2 closes the window and notifies and clears the public
 * listener.
 */
package com.dorrotor.niangaomama.search.pwdcoupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.FetchCouponRes;
import com.dorrotor.base_lib.net.res.QueryPwdCouponRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPopWindowResult;
import com.dorrotor.niangaomama.search.databinding.SearchDialogPwdCouponBinding;
import com.ralvavan.nicobox.R;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

/**
 * 口令红包弹出框
 */
public class PwdCouponPopWindow extends PopupWindow {
    private Context context;
    private QueryPwdCouponRes queryPwdCouponRes;

    private SearchDialogPwdCouponBinding binding;

    /**
     * Holds 2 after setup and 1 once changePopAnimStyle has run, so the animation switch happens
     * at most once.
     */
    private int popStyle;
    /**
     * Passed unchanged into both click-tracking events and the node record.
     */
    private String popupPosition;


    public PwdCouponPopWindow(Context context, QueryPwdCouponRes queryPwdCouponRes, String popupPosition) {
        init(context, queryPwdCouponRes, popupPosition);
    }

    /**
     * The fields must be set before the three steps, which read context and the query result.
     */
    private void init(Context context, QueryPwdCouponRes queryPwdCouponRes, String popupPosition) {
        this.context = context;
        this.queryPwdCouponRes = queryPwdCouponRes;

        this.popupPosition = popupPosition;

        initPopWindowStyle();
        initData();
        initListener();
    }


    public void initPopWindowStyle() {
        binding = SearchDialogPwdCouponBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // 设置弹窗的宽高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so the window underneath keeps focus and key input while the popup shows.
        setFocusable(false);
        setAnimationStyle(R.style.base_popwindow_style2);
        popStyle = 2;
        // 设置窗口背景
        setBackgroundDrawable(new ColorDrawable(0));
        // 点击弹窗外使弹窗消失
        setOutsideTouchable(true);
        // 让popWindow可以响应touch事件
        setTouchable(true);
    }

    /**
     * Swaps to the second animation style and calls update() so a popup that is already showing
     * picks it up. Later calls do nothing, and any exception is only printed.
     */
    public void changePopAnimStyle() {
        try {
            if (popStyle != 1) {
                popStyle = 1;
                setAnimationStyle(R.style.base_popwindow_style3);
                // 更新
                update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no result or no coupon group, nothing is filled and the layout keeps its defaults.
     */
    private void initData() {
        if ((queryPwdCouponRes == null) || (queryPwdCouponRes.getCouponGroupVo() == null)) {
            return;
        }

        KnowledgeCouponsBean couponGroupVo = queryPwdCouponRes.getCouponGroupVo();
        int valueType = couponGroupVo.getValueType();
        // Types 1 and 3 show a fixed amount, 2 an amount range and 4 a discount. Any other type
        // fills neither the amount nor the description.
        if (valueType == 1 || valueType == 3) {
            showValue(couponGroupVo);
            showDesc(couponGroupVo);
        } else if (valueType == 2) {
            showRandomValue(couponGroupVo);
            showDesc(couponGroupVo);
        } else if (valueType == 4) {
            showDiscount(couponGroupVo);
            showDesc(couponGroupVo);
        }


    }

    /**
     * A null result leaves both buttons unwired, so taps do nothing.
     */
    private void initListener() {
        if (queryPwdCouponRes == null) {
            return;
        }

        RxHelper.clickViews(this::dismissWithClickTrack,
                new View[]{binding.ivPwdCouponCancel});

        // The claim is not run directly: GuestEngine.pretreatmentMethod receives
        // getCouponWithClickTrack as the action to run.
        RxHelper.clickViews(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, this::getCouponWithClickTrack, false, null),
                new View[]{binding.tvPwdCouponGet});
    }


    private void showDiscount(KnowledgeCouponsBean knowledgeCouponsBean) {
        binding.llPwdCouponDiscount.setVisibility(View.VISIBLE);
        binding.llPwdCouponValue.setVisibility(View.GONE);

        if (knowledgeCouponsBean.getValue() == null) {
            return;
        }

        // Splits the value into tens and units. For 85 the left shows "8" with the point and right
        // shown as "5". For 80 only "8" shows, with the point and right hidden.
        int yu = knowledgeCouponsBean.getValue() / 10;
        int yu1 = knowledgeCouponsBean.getValue() % 10;
        if (yu1 == 0) {
            binding.tvPwdCouponDiscountPoint.setVisibility(View.GONE);
            binding.tvPwdCouponDiscountRight.setVisibility(View.GONE);
            binding.tvPwdCouponDiscountLeft.setText(String.valueOf(yu));
        } else {
            binding.tvPwdCouponDiscountPoint.setVisibility(View.VISIBLE);
            binding.tvPwdCouponDiscountRight.setVisibility(View.VISIBLE);
            binding.tvPwdCouponDiscountLeft.setText(String.valueOf(yu));
            binding.tvPwdCouponDiscountRight.setText(String.valueOf(yu1));
        }
    }

    private void showDesc(KnowledgeCouponsBean knowledgeCouponsBean) {
        // 恭喜你获得一个名字福利!领取后可在我的—优惠券查看使用~
        String s = "恭喜你获得一个" + queryPwdCouponRes.getPwdName() + "福利!领取后可在我的—优惠券查看使用~";
        SpannableString spannableString = new SpannableString(s);
        // The span starts at 7, the length of the fixed seven-character prefix, so exactly the
        // name is coloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2266")), 7, 7 + queryPwdCouponRes.getPwdName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvPwdCouponDesc.setText(spannableString);

        // 有效期
        if (knowledgeCouponsBean.getValidTime() != null && knowledgeCouponsBean.getValidTime() > 0) {
            // 领取后x天内有效
            binding.tvPwdCoupunTimeLimit.setText(String.format(Locale.CHINA, "领取后%d天内有效", knowledgeCouponsBean.getValidTime()));
        } else if (!TextUtils.isEmpty(knowledgeCouponsBean.getFromTime()) && !TextUtils.isEmpty(knowledgeCouponsBean.getEndTime())) {
            // 开始时间至结束时间
            binding.tvPwdCoupunTimeLimit.setText(String.format("%s至%s", knowledgeCouponsBean.getFromTime(), knowledgeCouponsBean.getEndTime()));
        }

        // 使用条件
        long orderLimit = 0;
        // A null limit is treated as 0, which selects the no-limit string below.
        if (knowledgeCouponsBean.getOrderLimit() != null) {
            orderLimit = knowledgeCouponsBean.getOrderLimit();
        }

        // Resource or format failures are caught and only printed, so the rest of the popup still
        // shows.
        try {
            if (orderLimit <= 0) {
                binding.tvPwdCoupunUseLimit.setText(context.getResources().getString(R.string.search_pwd_coupon_no_use_limit));
            } else {
                // A positive limit is formatted with AmountUtils.changeF2Y and inserted into the
                // resource format string.
                binding.tvPwdCoupunUseLimit.setText(String.format(context.getResources().getString(R.string.search_pwd_coupon_use_limit), AmountUtils.changeF2Y(orderLimit)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("SetTextI18n")
    private void showValue(KnowledgeCouponsBean knowledgeCouponsBean) {
        binding.llPwdCouponDiscount.setVisibility(View.GONE);
        binding.llPwdCouponValue.setVisibility(View.VISIBLE);

        if (knowledgeCouponsBean.getValue() == null) {
            return;
        }

        try {
            // The formatted amount is split at its dot: "5.50" shows "5" on the left and "50" on
            // the right. With no dot, the whole string goes on the left.
            String s = AmountUtils.changeF2Y((long) knowledgeCouponsBean.getValue().intValue());
            if (s.contains(".")) {
                String[] split = s.split("\\.");

                binding.tvPwdCouponValuePoint.setVisibility(View.VISIBLE);
                binding.tvPwdCouponValueRight.setVisibility(View.VISIBLE);
                binding.tvPwdCouponValueLeft.setText(split[0]);
                binding.tvPwdCouponValueRight.setText(split[1]);
            } else {
                binding.tvPwdCouponValuePoint.setVisibility(View.GONE);
                binding.tvPwdCouponValueRight.setVisibility(View.GONE);
                binding.tvPwdCouponValueLeft.setText(s);
            }
        } catch (Exception e) {
            // Any formatting failure hides the whole amount area rather than showing partial text.
            binding.llPwdCouponValue.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showRandomValue(KnowledgeCouponsBean knowledgeCouponsBean) {
        binding.llPwdCouponDiscount.setVisibility(View.GONE);
        binding.llPwdCouponValue.setVisibility(View.VISIBLE);

        // Returns only when both bounds are missing. A single bound is shown alone, without the
        // "~" separator.
        if (knowledgeCouponsBean.getValueTop() == null && knowledgeCouponsBean.getValueBottom() == null) {
            return;
        }

        try {
            binding.tvPwdCouponValuePoint.setVisibility(View.GONE);
            binding.tvPwdCouponValueRight.setVisibility(View.GONE);

            StringBuilder stringBuilder = new StringBuilder();
            if (knowledgeCouponsBean.getValueBottom() != null) {
                stringBuilder.append(AmountUtils.changeF2Y(knowledgeCouponsBean.getValueBottom()));
            }
            // Both bounds give "bottom~top". The point and right parts stay hidden because the
            // range uses the left view only.
            if (knowledgeCouponsBean.getValueBottom() != null && knowledgeCouponsBean.getValueTop() != null) {
                stringBuilder.append("~");
            }
            if (knowledgeCouponsBean.getValueTop() != null) {
                stringBuilder.append(AmountUtils.changeF2Y(knowledgeCouponsBean.getValueTop()));
            }

            binding.tvPwdCouponValueLeft.setText(stringBuilder.toString());
            // 改变字体
            Typeface typeface = Typeface.DEFAULT;
            binding.tvPwdCouponValueLeft.setTypeface(typeface);

        } catch (Exception e) {
            binding.llPwdCouponValue.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * The tracking event and the node record are written before the request, so they are logged
     * even if the claim fails.
     */
    private void getCouponWithClickTrack() {
        Tracker.App.popupClick(new PopupClickBean.Builder()
                .element_id(String.valueOf(queryPwdCouponRes.getId()))
                .element_name("领取优惠券")
                .popup_position(popupPosition)
                .popup_type("口令红包")
                .build());

        //节点追踪
        YNPopWindowResult.INSTANCE.recordPopWindowNode(popupPosition, "口令红包", queryPwdCouponRes.getId());

        getCoupon();
    }

    private void dismissWithClickTrack() {
        Tracker.App.popupClick(new PopupClickBean.Builder()
                .element_id(String.valueOf(queryPwdCouponRes.getId()))
                .element_name("关闭优惠券")
                .popup_position(popupPosition)
                .popup_type("口令红包")
                .build());
        dismiss2();
    }

    private void getCoupon() {
        // The group id and key from the query result identify the coupon to fetch. handleResult
        // turns the response into success or fail calls.
        CouponModel.newInstance().fetchCoupon(queryPwdCouponRes.getCouponGroupId(), queryPwdCouponRes.getKey())
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<FetchCouponRes>("fetchCoupon") {
                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(FetchCouponRes fetchCouponRes) {
                        ToastUtils.toast("领取成功，快去使用吧~");
                        // Captured before dismiss2, which nulls the field. Reading it afterwards
                        // would always skip getCouponSuccess.
                        PwdCouponPopWindowListener listener = pwdCouponPopWindowListener;
                        dismiss2();
                        // Runs after the popup is closed. The jump still fires because the handler
                        // is a separate field.
                        skipCouponUrl(fetchCouponRes);
                        if (listener != null) {
                            listener.getCouponSuccess(fetchCouponRes);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // A null throwable shows no toast but still closes the popup. A "timeout"
                        // message is replaced with a friendlier one.
                        if (throwable != null) {
                            String msg = throwable.getMessage();
                            if (!TextUtils.isEmpty(msg) && "timeout".equals(msg)) {
                                msg = "网络异常，请稍后再试";
                            }
                            ToastUtils.toast(msg);
                        }

                        dismiss2();
                    }
                });
    }

    private static final int HANDLER_COUPON_GAIN = 1;

    /**
     * Uses the main looper so the link opens on the UI thread. message.obj must be the link
     * string.
     */
    private WeakHandler skipCouponHandler = new WeakHandler(Looper.getMainLooper(), message -> {
        switch (message.what) {
            case HANDLER_COUPON_GAIN:
                String linkUrl = (String) message.obj;
                H5LinkSkipper.newInstance().skip(linkUrl);
                break;
            default:
                break;
        }
        return false;
    });


    /**
     * 跳转优惠券地址
     */
    public void skipCouponUrl(FetchCouponRes fetchCouponRes) {
        // Posts the jump with a 500 ms delay. Nothing is sent if the link is empty or release()
        // has already nulled the handler.
        if (!TextUtils.isEmpty(fetchCouponRes.getUseUrlApp())) {
            Message message = Message.obtain();
            message.what = HANDLER_COUPON_GAIN;
            message.obj = fetchCouponRes.getUseUrlApp();

            if (skipCouponHandler != null) {
                skipCouponHandler.sendMessageDelayed(message, 500);
            }
        }
    }

    /**
     * 弹框消失
     */
    @Override
    public void dismiss() {

    }

    /**
     * Closes through PopupWindow's own dismiss, then notifies and clears the listener, so one
     * listener is told at most once. Exceptions are only printed.
     */
    public void dismiss2() {
        try {
            super.dismiss();
            if (this.pwdCouponPopWindowListener != null) {
                this.pwdCouponPopWindowListener.dismiss();
            }
            this.pwdCouponPopWindowListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only pending link jumps. The handler stays usable afterwards.
     */
    public void clearHandler() {
        if (skipCouponHandler != null) {
            skipCouponHandler.removeMessages(HANDLER_COUPON_GAIN);
        }
    }

    /**
     * Drops every pending message and nulls the handler. After this, skipCouponUrl sends nothing.
     */
    public void release() {
        if (skipCouponHandler != null) {
            skipCouponHandler.removeCallbacksAndMessages(null);
            skipCouponHandler = null;
        }
    }

    /**
     * Set by the caller after construction. dismiss2 clears it.
     */
    public PwdCouponPopWindowListener pwdCouponPopWindowListener;

    public interface PwdCouponPopWindowListener {
        void getCouponSuccess(FetchCouponRes fetchCouponRes);

        void dismiss();
    }
}
