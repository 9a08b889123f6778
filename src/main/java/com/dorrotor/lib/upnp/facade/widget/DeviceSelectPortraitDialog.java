/*
 * Sets up the portrait form of the device picker. The constructor passes the bottom-dialog style
 * to the base dialog, initWindow docks the window at the bottom across the full width, and the two
 * layout getters choose the portrait picker and row layouts.
 */
package com.dorrotor.lib.upnp.facade.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ralvavan.nicobox.R;

/**
 * Portrait picker docked to the bottom edge: full screen width, with height taken from the content.
 */
public class DeviceSelectPortraitDialog extends DeviceSelectDialog {
    public DeviceSelectPortraitDialog(@NonNull Context context) {
        super(context, R.style.upnp_bottom_dialog);
    }

    @Override
    public boolean isLandscape() {
        // False tells the base dialog that this is the portrait form.
        return false;
    }

    @Override
    protected void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Without clearing the decor view's padding, MATCH_PARENT would still leave a margin
        // around the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public int getDeviceSelectLayoutId() {
        return R.layout.upnp_layout_device_select_portrait;
    }

    @Override
    public int getDeviceItemLayoutId() {
        return R.layout.upnp_layout_device_item_portrait;
    }
}
