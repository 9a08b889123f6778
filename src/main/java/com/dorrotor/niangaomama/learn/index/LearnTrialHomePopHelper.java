/*
 * Shows the resource slot's pop-up image when startPop runs, but only while a flag in
 * AppConfigLifecycleStorage is unset. The flag is set just before the dialog opens. The host sets
 * the slot data and an optional listener beforehand, and the listener is passed unchanged to the
 * LearnHomePlaceHolderDialog.
 */
package com.dorrotor.niangaomama.learn.index;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.utils.sql.AppConfigLifecycleStorage;
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper;

/**
 * Pop-ups of the trial (pre-sale) home: the resource slot's pop-up image, shown at most once in
 * an app session.
 */
public class LearnTrialHomePopHelper {
    /**
     * The key is the class's toString text (the word "class" plus the full name) followed by
     * "popped". Being public, other classes can read or reset the same flag with it.
     */
    public static final String KEY_PLACEHOLDER_POPPED = LearnTrialHomePopHelper.class + "popped";

    private final Activity activity;
    private GetPlaceHolderRes placeHolderBean;
    private LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener onPlaceHolderDialogListener;

    public LearnTrialHomePopHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPlaceHolderBean(GetPlaceHolderRes placeHolderBean) {
        this.placeHolderBean = placeHolderBean;
    }

    public void setOnPlaceHolderDialogListener(LearnHomePlaceHolderDialog.OnPlaceHolderDialogListener listener) {
        this.onPlaceHolderDialogListener = listener;
    }

    public void startPop() {
        // Returns early when the activity is gone, no slot was set, the slot has no pop-up image
        // URL, or the flag is already true.
        if (activity == null || activity.isFinishing() || placeHolderBean == null
                || TextUtils.isEmpty(placeHolderBean.getPopImgUrl())
                || AppConfigLifecycleStorage.getBoolean(KEY_PLACEHOLDER_POPPED, false)) {
            return;
        }
        // The flag is written before the dialog is shown, so a second call returns early even
        // while the first dialog is still open.
        AppConfigLifecycleStorage.putBoolean(KEY_PLACEHOLDER_POPPED, true);
        new LearnHomePlaceHolderDialog(activity, placeHolderBean.getId(), placeHolderBean.getPopImgUrl(),
                onPlaceHolderDialogListener).show();
        // One view event is recorded for each dialog actually shown.
        LearnTrackerHelper.homePopupView("资源位弹窗");
    }
}
