/*
 * Right-edge landscape variant of the device dialog. It applies the right-side dialog theme and
 * the landscape page and row layouts. Its window sits on the right edge at full height and content
 * width, with no decor padding and the right dialog animation style.
 */
package com.dorrotor.lib.upnp.facade.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralvavan.nicobox.R;

public class DeviceSelectLandscapeDialog extends DeviceSelectDialog {
    public DeviceSelectLandscapeDialog(@NonNull Context context) {
        super(context, R.style.upnp_right_dialog);
    }

    @Override
    public boolean isLandscape() {
        return true;
    }

    @Override
    protected void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Removing the decor view's padding lets the content reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.upnp_right_dialog_animation);
    }

    @Override
    public int getDeviceSelectLayoutId() {
        return R.layout.upnp_layout_device_select_landscape;
    }

    @Override
    public int getDeviceItemLayoutId() {
        return R.layout.upnp_layout_device_item_landscape;
    }
}
