/*
 * Dialog that presents a group-buy coupon: its price, usage description and a live countdown.
 * setData must be called before the dialog is first shown, because initData reads data only once,
 * in onCreate. setTrackerData sends the popup-view tracking event immediately and stores the
 * fields that later click events reuse. Both buttons log a popup click with their element name and
 * then dismiss. The overridden dismiss also stops the countdown.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.FetchGroupBuyPopupCouponRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupViewBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.ralvavan.nicobox.R;

public class GroupBuyCouponDialog extends Dialog {
    private FetchGroupBuyPopupCouponRes data;

    private ImageView ivClose;

    private TextView tvPrice;

    private TextView tvUse;

    private TextView tvUseLimit;

    private CroupBuyCouponCountDownView cdvCountDownTimer;

    private String trackerTitle;

    private String trackerPageId;

    private String trackerAdId;

    public GroupBuyCouponDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_micro_dialog_group_buy_coupon);
        // Dialog.cancel ends in dismiss, so an outside touch also stops the countdown timer.
        setCanceledOnTouchOutside(true);
        initWindow();
        // initView must run before initListener and initData, because both use the view fields it
        // assigns.
        initView();
        initListener();
        initData();

    }

    private void initWindow(){
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initView(){
        tvPrice = findViewById(R.id.tv_price);
        tvUseLimit = findViewById(R.id.tv_use_limit);
        cdvCountDownTimer = findViewById(R.id.cdv_countdown_timer);
        tvUse = findViewById(R.id.tv_use);
        ivClose = findViewById(R.id.iv_close);
    }

    private void initListener(){
        RxHelper.clickViews(() -> {
            popClickTracker("关闭");
            dismiss();
        },ivClose);
        RxHelper.clickViews(() -> {
            popClickTracker("马上拼团用券立减");

            dismiss();
        },tvUse);
    }

    /**
     * This reads data.getUseUrlApp(), so data must be non-null when either button is clicked. The
     * tracker strings stay null until setTrackerData is called.
     */
    private void popClickTracker(String elementName){
        Tracker.App.popupClick(
                new CommonPopupClickBean.Builder()
                .elementName(elementName)
                .popupPosition("电商二级页")
                .popupType("拼团专享券弹窗")
                .pageTitle(trackerTitle)
                .microPageId(trackerPageId)
                .adId(trackerAdId)
                .adLink(data.getUseUrlApp())
        );
    }

    /**
     * This also reads data, so setTrackerData, which calls this method, must come after setData.
     */
    private void popViewTracker(){
        Tracker.App.popupview(
                new PopupViewBean.Builder()
                .popup_position("电商二级页")
                .popup_type("拼团专享券弹窗")
                .pageTitle(trackerTitle)
                .microPageId(trackerPageId)
                .ad_id(trackerAdId)
                .ad_link(data.getUseUrlApp())
                .build());
    }

    /**
     * If data is null, nothing is filled in. If Long.valueOf or the conversion throws, the
     * exception is only printed and the price keeps its layout default, while the countdown and
     * the description are still set.
     */
    private void initData(){
        if (data != null) {
            try {
                tvPrice.setText(AmountUtils.changeF2Y(Long.valueOf(data.getDenomination())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // CroupBuyCouponCountDownView treats this value as milliseconds.
            cdvCountDownTimer.setTime(data.getTimeLeft());
            tvUseLimit.setText(data.getDescription());
        }
    }

    public void setData(FetchGroupBuyPopupCouponRes data){
        this.data = data;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The countdown is stopped so it does not keep ticking after the dialog is gone.
        // cancelCountDownTimer does nothing if the timer was already cancelled.
        cdvCountDownTimer.cancelCountDownTimer();
    }

    public void setTrackerData(String trackerTitle,String trackerPageId,long trackerAdId){
        this.trackerTitle = trackerTitle;
        this.trackerPageId = trackerPageId;
        // The numeric ad id is stored as a string, because both tracker builders take it that way.
        this.trackerAdId = String.valueOf(trackerAdId);

        popViewTracker();
    }
}
