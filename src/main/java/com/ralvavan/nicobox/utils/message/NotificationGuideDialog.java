/*
 * A dialog that asks the user to turn on notifications and sends tracker events. show logs a view
 * event. There are two ways out. Cancelling, by back or an outside touch, counts a close with
 * false. The button opens message settings, counts with true, and dismisses. The button calls
 * dismiss, not cancel, so the cancel listener does not also fire; each exit is counted once.
 */
package com.ralvavan.nicobox.utils.message;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class NotificationGuideDialog extends Dialog {
    private static final String POPUP_TYPE = "推送开启弹窗";
    private static final String POPUP_POSITION = "app首页";

    public NotificationGuideDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nicobox_dialog_notification_guide);

        // Touching outside cancels the dialog, which runs the cancel listener below.
        setCanceledOnTouchOutside(true);

        setOnCancelListener(dialog -> {
            SharePreferenceUtils.increaseMainHomeNotificationCloseTimes(false);
            popupClick(false);
        });

        findViewById(R.id.app_dialog_notification_guide_btn).setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // Navigation comes first, then the counter and the tracker update, and the dialog
                // is dismissed last.
                ARouterEx.Messages.skipToMessageSettingActivity().navigation(getContext());
                SharePreferenceUtils.increaseMainHomeNotificationCloseTimes(true);
                popupClick(true);
                dismiss();
            }
        });

        // Runs after setContentView, so the window and its content exist. The transparent
        // background replaces the default dialog frame behind the layout.
        initWindow();
    }

    public void popupClick(boolean isGoSettings) {
        Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                .popupPosition(POPUP_POSITION)
                .popupType(POPUP_TYPE)
                .elementName(isGoSettings ? "去开启" : "关闭"));
    }

    private void initWindow() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show() {
        super.show();
        // The view event is logged after super.show and once per show call, including repeat
        // calls.
        Tracker.App.popupview(POPUP_POSITION, POPUP_TYPE);
    }

}
