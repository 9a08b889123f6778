/*
 * Shows a centered card announcing points gained, kept in one static Dialog slot so that each new
 * card first dismisses the one before. startLoadIntegralView leaves the card up until stopLoad is
 * called, while showGainIntegralDialog also posts stopLoad on a main-looper handler two seconds
 * later. stopLoad clears every pending callback on that handler before dismissing, so an
 * auto-close timer left from an earlier card cannot close a newer one.
 */
package com.dorrotor.base_lib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorrotor.base_lib.databinding.BaseWidgetIntegralLoadingBinding;
import com.ralvavan.nicobox.R;

/**
 * Shows the "points gained" card: a title, "+N" and a short description. Only one card shows at a
 * time; a new one replaces the old.
 */
public class GainIntegralDialogUtil {

    /** Points given for logging in. */
    public static final int TYPE_LOGIN = 1;

    private static final long AUTO_DISMISS_MILLIS = 2000L;

    /**
     * The one card showing, or null; shared by every caller and replaced by show.
     */
    private static Dialog dialog;
    /**
     * Bound to the main looper, so the delayed stopLoad runs on the UI thread whichever thread
     * posted it.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows the card until {@link #stopLoad()} is called.
     */
    public static void startLoadIntegralView(Activity activity, String title, int creditValue) {
        show(activity, title, creditValue);
    }

    public static void stopLoad() {
        // A null token removes all callbacks and messages on this handler, which cancels any
        // pending auto-close.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }

    /**
     * Shows the card for the given reason and closes it after two seconds by itself.
     */
    public static void showGainIntegralDialog(Activity activity, int type, int creditValue) {
        String title = type == TYPE_LOGIN ? "登录成功" : "已获得积分";
        // The timer is posted only when a card actually appeared; with creditValue 0 or a
        // finishing activity nothing shows and no timer is set.
        if (show(activity, title, creditValue)) {
            handler.postDelayed(GainIntegralDialogUtil::stopLoad, AUTO_DISMISS_MILLIS);
        }
    }

    private static boolean show(Activity activity, String title, int creditValue) {
        // Runs before the checks, so even a call that shows nothing still closes the previous card
        // and cancels its timer.
        stopLoad();
        // Zero or negative points show nothing: creditValue 0 returns false here.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || creditValue <= 0) {
            return false;
        }
        BaseWidgetIntegralLoadingBinding binding = BaseWidgetIntegralLoadingBinding.inflate(activity.getLayoutInflater());
        if (TextUtils.isEmpty(title)) {
            binding.tvIntegralLoadingHead.setVisibility(View.GONE);
        } else {
            binding.tvIntegralLoadingHead.setText(title);
        }
        // For example, creditValue 5 shows "+5".
        binding.tvIntegralLoadingPoints.setText("+" + creditValue);
        binding.tvIntegralLoadingDesc.setText("积分");

        dialog = new Dialog(activity, R.style.Login_LoadingDialog);
        dialog.setContentView(binding.getRoot());
        // A card closed by back or by an outside tap stays in the static field until the next
        // stopLoad clears it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        dialog.show();
        return true;
    }
}
