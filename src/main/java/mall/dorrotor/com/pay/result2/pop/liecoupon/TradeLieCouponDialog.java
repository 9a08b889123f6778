/*
 * Shows a centered dialog that lists up to three coupons from a trade coupon query result and
 * opens that result's link from a use button. onCreate sets the layout first, then sizes the
 * window, binds the views and reports one popup-view event. initView picks one of three coupon
 * arrangements by coupon count and fills its item views. Each button reports a click event through
 * trackClick and then dismisses the dialog.
 */
package mall.dorrotor.com.pay.result2.pop.liecoupon;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

/**
 * <pre>
 *      Description： 支付成功后，虚假优惠券弹窗
 * </pre>
 */
public class TradeLieCouponDialog extends Dialog {
    /**
     * Result passed in by the caller; when it is null, initView returns before showing any coupon
     * or binding either button.
     */
    private final CouponQueryByTradeRes res;

    public TradeLieCouponDialog(Context context, CouponQueryByTradeRes res) {
        super(context);
        this.res = res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initView, because its findViewById calls search this
        // layout.
        setContentView(R.layout.pay_dialog_success_lie_coupon);
        // Taps outside the dialog do not dismiss it, so the close and use buttons are the
        // on-screen ways out.
        setCanceledOnTouchOutside(false);
        initWindow();
        initView();
        trackPop();
    }

    private void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // A transparent background means only the layout's own drawing is visible, not the default
        // dialog window background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    private void initView() {
        View llContainer1 = findViewById(R.id.llContainer1);
        View llContainer2 = findViewById(R.id.llContainer2);
        View llContainer3 = findViewById(R.id.llContainer3);
        TradeLieCouponItemView1 vCouponItem11 = findViewById(R.id.vCouponItem11);
        TradeLieCouponItemView2 vCouponItem21 = findViewById(R.id.vCouponItem21);
        TradeLieCouponItemView2 vCouponItem22 = findViewById(R.id.vCouponItem22);
        TradeLieCouponItemView3 vCouponItem31 = findViewById(R.id.vCouponItem31);
        TradeLieCouponItemView3 vCouponItem32 = findViewById(R.id.vCouponItem32);
        TradeLieCouponItemView3 vCouponItem33 = findViewById(R.id.vCouponItem33);
        TextView tvUse = findViewById(R.id.tvUse);
        ImageView iv_dialog_close=findViewById(R.id.iv_dialog_close);
        if (res == null) {
            return;
        }
        List<CouponQueryByTradeRes.CouponBean> couponList = res.getCouponList();
        // The count picks the arrangement: 1 shows container 1, 2 shows container 2, and 3 or more
        // shows container 3. For example, 5 coupons shows only items 0 to 2. A count of 0 hides
        // all three containers.
        int couponSize = CollectionUtils.size(couponList);
        llContainer1.setVisibility(couponSize == 1 ? View.VISIBLE : View.GONE);
        llContainer2.setVisibility(couponSize == 2 ? View.VISIBLE : View.GONE);
        llContainer3.setVisibility(couponSize >= 3 ? View.VISIBLE : View.GONE);
        if (couponSize == 1) {
            vCouponItem11.updateCouponUI(couponList.get(0));
        } else if (couponSize == 2) {
            vCouponItem21.updateCouponUI(couponList.get(0));
            vCouponItem22.updateCouponUI(couponList.get(1));
        } else if (couponSize >= 3) {
            vCouponItem31.updateCouponUI(couponList.get(0));
            vCouponItem32.updateCouponUI(couponList.get(1));
            vCouponItem33.updateCouponUI(couponList.get(2));
        }
        // The link is read once here and captured by the use button's handler.
        String linkUrl = res.getLinkUrl();
        // The click is tracked before dismiss, while the dialog is still showing.
        RxHelper.clickViews(() -> {
            H5LinkSkipper.newInstance().skip(linkUrl);
            trackClick("立即使用");
            dismiss();
        }, tvUse);
        RxHelper.clickViews(() -> {
            trackClick("关闭");
            dismiss();
        }, iv_dialog_close);
    }

    /**
     * Sent once per onCreate. Any exception is printed and swallowed, so a tracking failure never
     * stops the dialog from showing.
     */
    private void trackPop() {
        try {
            Tracker.App.popupView(new CommonPopupViewBean.Builder()
                    .popupPosition("支付结果页")
                    .popupType("新人限时1.0弹窗")
                    .adLink(res.getLinkUrl()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same position, type and link values as trackPop, so view and click events share
     * their labels; elementName tells the two buttons apart.
     */
    private void trackClick(String elementName) {
        try {
            Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                    .popupPosition("支付结果页")
                    .popupType("新人限时1.0弹窗")
                    .adLink(res.getLinkUrl())
                    .elementName(elementName)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
