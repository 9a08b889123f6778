package com.dorrotor.base_lib.widget.share;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import host.Device;

/** The share panel (ShareDialog) as a user taps it, for the tests of the pages that share. */
public final class SharePanel {
    private SharePanel() {
    }

    /** Taps the way of sharing that shows that word, in the panel on screen. */
    public static void tap(Device device, String word) {
        Dialog panel = device.dialog();
        if (!(panel instanceof ShareDialog)) throw new AssertionError("no share panel: " + device.screen());
        RecyclerView list = panel.findViewById(R.id.rv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Device.texts(list.getChildAt(i)).contains(word)) {
                Device.tap(list.getChildAt(i));
                device.settle();
                return;
            }
        }
        throw new AssertionError("no " + word + " in " + Device.texts(list));
    }
}
