package com.dorrotor.base_lib.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.dorrotor.base_lib.widget.DialogOnClickListener;
import com.dorrotor.base_lib.widget.NormalAlertDialog;

/**
 * Dialogs that several screens show.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Tells why a permission is needed (content, under the title when one is given) and offers to
     * open the app's system settings page where it is switched on.
     */
    public static void showDialogToSetting(Activity activity, String content, String title) {
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        new NormalAlertDialog.Builder(activity)
                .setTitleVisible(!TextUtils.isEmpty(title))
                .setTitleText(title)
                .setContentText(content)
                .setSingleMode(false)
                .setLeftButtonText("取消")
                .setRightButtonText("去设置")
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(Dialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(Dialog dialog, View view) {
                        dialog.dismiss();
                        AppUtils.gotoPermissionSetting(activity);
                    }
                })
                .build()
                .show();
    }
}
