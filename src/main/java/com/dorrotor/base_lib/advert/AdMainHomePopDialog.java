/*
 * Shows a portrait advert popup with the same rule: set the bean before the first show.
 * setAdInfoBean resolves the jump URL, and onCreate wires the close and picture clicks and loads
 * the image. Show, click and close are reported through IAdPopTracker. After
 * setDismissShowGainIntegral(true), every dismiss can also open a login-credit dialog, which
 * appears at most once per stored credit.
 */
package com.dorrotor.base_lib.advert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.dorrotor.base_lib.widget.GainIntegralDialogUtil;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class AdMainHomePopDialog extends Dialog {

    public String jumpUrl;
    public IAdPopTracker adPopTracker;
    public AdInfoBean adInfoBean;
    private boolean showGainIntegral;

    public AdMainHomePopDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_dialog_mainhome_ad_popup);
        setCanceledOnTouchOutside(true);
        // initView reads adInfoBean, so a bean set after the first show never loads its image.
        initView();
        initWindow();
    }

    private void initWindow() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView() {
        ImageView ivPic = findViewById(R.id.iv_pic);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // Dismissing first means the gain-integral dialog can open before the close is
                // tracked.
                AdMainHomePopDialog.this.dismiss();
                if (adPopTracker != null && adInfoBean != null) {
                    adInfoBean.setUrl(jumpUrl);
                    adPopTracker.onCloseTrack(adInfoBean);
                }
            }
        });

        ivPic.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // With a null bean, a tap on the picture only dismisses the dialog.
                if (adInfoBean != null) {
                    H5LinkSkipper.newInstance().skip(jumpUrl);
                    if (adPopTracker != null) {
                        adInfoBean.setUrl(jumpUrl);
                        adPopTracker.onClickTrack(adInfoBean);
                    }
                }
                AdMainHomePopDialog.this.dismiss();
            }
        });

        if (adInfoBean != null && !ActivityUtils.isDestroy(getContext())) {
            Glide.with(getContext()).load(adInfoBean.getPicture()).into(ivPic);
        }
    }

    public AdMainHomePopDialog setAdInfoBean(AdInfoBean adInfoBean) {
        this.adInfoBean = adInfoBean;
        initJumpUrl();
        return this;
    }

    private void initJumpUrl() {
        // The mini-program URL is used when one is generated; otherwise the bean's own URL is
        // used, and a null bean leaves jumpUrl unchanged.
        if (this.adInfoBean != null && TextUtils.isEmpty(this.jumpUrl = MicroProgramUtil.generateMicroUrl(this.adInfoBean.getLiteUrl(), this.adInfoBean.getWxAppId()))) {
            this.jumpUrl = this.adInfoBean.getUrl();
        }
    }

    public AdMainHomePopDialog setAdPopTracker(IAdPopTracker adPopTracker) {
        this.adPopTracker = adPopTracker;
        return this;
    }

    public AdMainHomePopDialog setDismissShowGainIntegral(boolean showGainIntegral) {
        this.showGainIntegral = showGainIntegral;
        return this;
    }

    @Override
    public void show() {
        // Unlike the landscape dialog, tracking happens after super.show, so a failed show is not
        // reported.
        super.show();
        if (this.adPopTracker != null && this.adInfoBean != null) {
            this.adPopTracker.onShowTrack(this.adInfoBean);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This runs on every dismiss while the flag is set. Resetting the stored credit to zero
        // keeps the credit dialog from repeating.
        if (showGainIntegral) {
            showGainIntegralView();
        }
    }

    private void showGainIntegralView() {
        int loginCreditValue = LoginUtils.getLoginCreditValue();
        // For example, with a stored credit of 5, the value is reset to 0 and the dialog is shown
        // with 5. A second dismiss reads 0 and skips it.
        if (loginCreditValue > 0) {
            LoginUtils.setLoginCreditValue(0);
            GainIntegralDialogUtil.showGainIntegralDialog(ActivityUtils.getActivity(getContext()), 1, loginCreditValue);
        }
    }

    /**
     * For click and close, the bean's URL has already been overwritten with the resolved jumpUrl.
     * For show, the bean arrives as set.
     */
    public interface IAdPopTracker {
        void onShowTrack(AdInfoBean adInfoBean);

        void onClickTrack(AdInfoBean adInfoBean);

        void onCloseTrack(AdInfoBean adInfoBean);
    }

}
