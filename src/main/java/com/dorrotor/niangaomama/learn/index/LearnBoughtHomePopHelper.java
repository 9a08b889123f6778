/*
 * Picks one pop-up for the bought learn home each time startPop runs. The host passes in the home
 * answer with setViewData, and the slot data and listener go straight to a LearnTrialHomePopHelper
 * that this helper owns, so the setters must run before startPop for their values to count. When
 * the answer marks the home bought (isBuy 1) and no address written (isWrite 0), it shows the
 * address dialog and does not try the slot pop-up on that call. Otherwise it hands over to the
 * trial helper, which applies its own once-only rule. The address dialog is built once and reused,
 * and the host can close it with dismissWriteAddressDialog.
 */
package com.dorrotor.niangaomama.learn.index;

import android.app.Activity;

import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.learn.CurrentPromotionResponse;
import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.widget.dialog.DialogStyle1;
import com.dorrotor.niangaomama.learn.index.v2.home.ECEHomeActivityV2;
import com.ralvavan.nicobox.R;

/**
 * Pop-ups of the bought learn home, one at a time: first the prompt to fill in the learning-box
 * delivery address (while the home says none is written), else the resource slot's pop-up image
 * (as on the trial home).
 */
public class LearnBoughtHomePopHelper {
    private final Activity activity;
    private LearnIndexResponse viewData;
    private CurrentPromotionResponse userActivityData;
    /** The resource slot's pop-up works as on the trial home. */
    private final LearnTrialHomePopHelper placeHolderPop;
    /**
     * Built the first time it is needed and then kept, so repeated startPop calls reuse one dialog
     * instead of creating a new one each time.
     */
    private DialogStyle1 writeAddressDialog;

    public LearnBoughtHomePopHelper(Activity activity) {
        this.activity = activity;
        // The trial helper gets the same activity, so its finishing check agrees with the one
        // here.
        this.placeHolderPop = new LearnTrialHomePopHelper(activity);
    }

    public void setViewData(LearnIndexResponse viewData) {
        this.viewData = viewData;
    }

    public void setPlaceHolderBean(GetPlaceHolderRes placeHolderBean) {
        placeHolderPop.setPlaceHolderBean(placeHolderBean);
    }

    public void setUserActivityData(CurrentPromotionResponse userActivityData) {
        this.userActivityData = userActivityData;
    }

    public void setOnPlaceHolderDialogListener(LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener listener) {
        placeHolderPop.setOnPlaceHolderDialogListener(listener);
    }

    public void startPop() {
        // A missing or finishing activity ends the call before anything is built or shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Example: isBuy 1 with isWrite 0 shows the address prompt. isBuy 1 with isWrite 1, isBuy
        // 0, or a null viewData falls through to the slot pop-up. The return keeps both pop-ups
        // from showing on the same call.
        if (viewData != null && viewData.getIsBuy() == 1 && viewData.getIsWrite() == 0) {
            showWriteAddressDialog();
            return;
        }
        placeHolderPop.startPop();
    }

    private void showWriteAddressDialog() {
        if (writeAddressDialog == null) {
            writeAddressDialog = new DialogStyle1.Builder(activity)
                    .setConfirmDesc("请填写收货地址，以便我们为宝宝寄出早教盒子")
                    .setHasIcon(true)
                    .setIconResId(R.drawable.base_lock_course)
                    .setWindowHeight(198)
                    .setDesc("填写地址")
                    .setOnDialogListener(new DialogStyle1.OnDialogListener() {
                        // ARouter's navigation with a request code starts the order page for a
                        // result, so the answer comes back to the activity under REQ_WRITE_ADDRESS
                        // rather than to this helper.
                        @Override
                        public void click() {
                            // The dialog stays until the order page answers 403 (address written).
                            ARouterEx.Learn.skipToTradeActivity(0)
                                    .navigation(activity, ECEHomeActivityV2.REQ_WRITE_ADDRESS);
                        }

                        // Nothing is cleared on dismiss, and the field still holds the dialog, so
                        // a later startPop shows the same instance again.
                        @Override
                        public void dismiss() {
                        }
                    })
                    .build();
        }
        // Guards against calling show a second time on a dialog that is already visible when
        // startPop runs again.
        if (!writeAddressDialog.isShowing()) {
            writeAddressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never built or is already hidden.
     */
    public void dismissWriteAddressDialog() {
        if (writeAddressDialog != null && writeAddressDialog.isShowing()) {
            writeAddressDialog.dismiss();
        }
    }
}
