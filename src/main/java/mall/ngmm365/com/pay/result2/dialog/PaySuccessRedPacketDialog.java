/*
 * Shows a centered red-packet popup after payment, with the GIF from
 * QueryFissRedPacketRes.getShareImg filling the image view. Tapping the image hands the same
 * response to OnDialogListener.inviteFriends, and tapping the close icon just dismisses. Setup
 * runs from onCreate, which for a Dialog happens on its first show. Popup view, click and share
 * events are reported through Tracker along the way. Both click streams are throttled, so a quick
 * double tap produces one action.
 */
package mall.ngmm365.com.pay.result2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import mall.ngmm365.com.pay.R;

/**
 * Description：支付拆红包 dialog
 */
public class PaySuccessRedPacketDialog extends Dialog {

    /**
     * Kept for Glide, which loads the image with this context in initData.
     */
    private Context mContext;

    private OnDialogListener mListener;

    private ImageView ivGif;

    private ImageView ivClose;

    private QueryFissRedPacketRes fissRedPacketRes;

    public interface OnDialogListener {
        void inviteFriends(QueryFissRedPacketRes fissRedPacketRes);
    }

    public PaySuccessRedPacketDialog(Context context, OnDialogListener listener,QueryFissRedPacketRes fissRedPacketRes) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        this.fissRedPacketRes = fissRedPacketRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first, since initView looks up its views in that layout.
        setContentView(R.layout.pay_dialog_success_gain_redpacket);
        initWindow();
        initView();
        initListener();
        initData();
    }

    private void initWindow() {
        Window window = getWindow();
        if(null == window) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Wrap-content size plus a transparent window background leaves only the layout's own
        // image and close icon visible, centered on screen.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    private void initView() {
        ivGif = findViewById(R.id.iv_dialog_image);
        ivClose = findViewById(R.id.iv_dialog_close);
    }

    private void initListener() {
        // throttleFirst lets the first click through and drops any others in the next 500 ms, so
        // inviteFriends and the tracking run once per burst.
        RxView.clicks(ivGif).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // The listener is called before the dialog is dismissed and receives the
                        // response given to the constructor.
                        mListener.inviteFriends(fissRedPacketRes);
                        //弹层点击埋点
                        couponDialogClickTrack("邀好友拆红包");
                        //分享埋点
                        shareCommdityTrack();
                        closeDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Supplying an error consumer means a stream error is printed instead of
                        // reaching RxJava's global error handler.
                        throwable.printStackTrace();
                    }
                });

        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        //弹层点击埋点
                        couponDialogClickTrack("关闭");
                        closeDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * 分享CommodityTrack
     **/
    private void shareCommdityTrack() {
        // Reports a share of the fission red packet, from the payment result page, under the
        // e-commerce business line.
        Tracker.Share.shareCommodity(new CommonShareCommodityBean.Builder()
                .businessLine("电商")
                .columnName("裂变红包")
                .position("支付结果页")
                .build());
    }




    /**
     * 弹层点击埋点
     */
    private void couponDialogClickTrack(String elementName) {
        // Records which element was tapped; the popup type and position match the view event sent
        // from initData.
        Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                .elementName(elementName)
                .popupPosition("支付结果页")
                .popupType("老客裂变红包弹窗")
        );
    }



    private void initData() {
        String shareImg = fissRedPacketRes.getShareImg();
        // asGif decodes the share image as an animated GIF rather than a still bitmap.
        Glide.with(mContext).asGif()
                .load(shareImg)
                .into(ivGif);

        //弹层展示埋点
        Tracker.App.popupView(new CommonPopupViewBean.Builder()
                .popupPosition("支付结果页")
                .popupType("老客裂变红包弹窗")
        );
    }


    private void closeDialog() {
        // Both click paths end here, after their tracking calls.
        this.dismiss();
    }
}
