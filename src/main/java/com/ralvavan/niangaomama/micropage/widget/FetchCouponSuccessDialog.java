/*
 * Dialog shown after a coupon is fetched. Its background drawable depends on isFetchedAgain. The
 * OK button dismisses the dialog and opens useUrl through H5LinkSkipper. The look button dismisses
 * it and opens the app host's coupons-list page in a web page. The close icon only dismisses the
 * dialog and reports the click to Sensors analytics. Touches outside the dialog do not cancel it.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FetchCouponSuccessDialog extends Dialog {
    private final boolean isFetchedAgain;
    private final String useUrl;

    public FetchCouponSuccessDialog(@NonNull Context context, boolean isFetchedAgain, String useUrl) {
        super(context);
        this.isFetchedAgain = isFetchedAgain;
        this.useUrl = useUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_micro_dialog_fetch_coupon_success);
        setCanceledOnTouchOutside(false);

        // A colour of 0 is fully transparent, so only the content view's own background drawable
        // is visible, not the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View llContent = findViewById(R.id.ll_content);
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvLook= findViewById(R.id.tv_look);
        View ivClose = findViewById(R.id.iv_close);

        // When isFetchedAgain is true, the taken background is used; otherwise the success
        // background is used.
        llContent.setBackgroundResource(isFetchedAgain
                ? R.drawable.library_bg_dialog_fetch_coupon_taken
                : R.drawable.library_bg_dialog_fetch_coupon_successs);
        RxHelper.clickViews(()
                -> {
                    dismiss();
                    H5LinkSkipper.newInstance().skip(useUrl);
                },
                tvOk);

        RxHelper.clickViews(()
                        -> {
                    dismiss();
                    // The path is appended with no separator, so any separator it needs must
                    // already end the value returned by getAppHostUrl().
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "coupons-list")
                            .navigation(getContext());
                },
                tvLook);

        // Unlike the other two buttons, this one uses a plain listener, so the Sensors click event
        // is reported explicitly here.
        ivClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
