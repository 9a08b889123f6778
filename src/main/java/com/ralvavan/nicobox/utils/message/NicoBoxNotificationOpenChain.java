/*
 * A pop-chain step that either shows the notification guide dialog or hands control to the next
 * step. It decides using notification state and stored preferences, and it records the time of
 * each showing to limit how often the dialog appears.
 */
package com.ralvavan.nicobox.utils.message;

import android.app.Activity;

import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.dialog.SpecialPrivacyInformUtil;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

public class NicoBoxNotificationOpenChain extends AbstractPopChain {

    private final Activity activity;
    public NicoBoxNotificationOpenChain(Activity activity){
        this.activity = activity;
    }

    @Override
    public void checkPop() {
        showNotificationGuide();
    }

    private void showNotificationGuide(){
        boolean can = AppUtils.isEnableNotification();
        boolean newMsgOpen = SpecialPrivacyInformUtil.INSTANCE.isNewMessageOpen();

        boolean canShow = can && newMsgOpen;
        boolean isTimeEnough = isTimeEnough();
        boolean showTime = SharePreferenceUtils.isMainHomeNotificationCloseOver2Times();
        // The dialog is skipped, and the next step runs, in three cases. These are: notifications
        // are enabled and the new-message switch is on; under 7 days have passed since the last
        // showing; or the close-count preference is true. When the dialog is shown, executeNext is
        // not called here, so the chain stops at this step.
        if (canShow || !isTimeEnough || showTime) {
            executeNext();
            return;
        }

        // The time is saved before the activity check, so a destroyed activity still starts a new
        // 7-day wait even though no dialog appears.
        SharePreferenceUtils.setMainHomeNotificationTime(System.currentTimeMillis());
        if (!ActivityUtils.isDestroy(activity)) {
            NotificationGuideDialog communityMainHomePopNotificationGuideDialog = new NotificationGuideDialog(activity);
            communityMainHomePopNotificationGuideDialog.show();
        }
    }

    private boolean isTimeEnough() {
        long showTime = SharePreferenceUtils.getMainHomeNotificationTime();
        long currentTime = System.currentTimeMillis();
        // 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. The long suffix makes the product and the
        // comparison use long arithmetic.
        return (currentTime - showTime) >= 7 * 24 * 60 * 60 * 1000L;
    }
}
