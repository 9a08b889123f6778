package com.dorrotor.base_lib.widget;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

/**
 * Tells the result of claiming a coupon: on success it says so (a coupon or a coupon pack) and, when
 * asked to, opens the page where the coupon can be used; on failure it shows the server's reason.
 */
public class GainCouponDialogHelper {

    public static GainCouponDialogHelper newInstance() {
        return new GainCouponDialogHelper();
    }

    public void startLoad(Activity activity, String url, boolean couponPack, boolean autoSkip) {
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        ToastUtils.toast(activity, couponPack ? "优惠券包领取成功" : "优惠券领取成功");
        if (autoSkip && !TextUtils.isEmpty(url)) {
            H5LinkSkipper.newInstance().skip(url, activity);
        }
    }

    public void startLoadFailView(Activity activity, String msg) {
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        ToastUtils.toast(activity, TextUtils.isEmpty(msg) ? "领取失败" : msg);
    }
}
