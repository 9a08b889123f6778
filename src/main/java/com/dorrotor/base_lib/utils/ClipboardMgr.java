package com.dorrotor.base_lib.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.link.H5LinkSkipper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's use of the clipboard, behind the user's clipboard switch ("ClipBoardSwitch" in
 * DBManager, on until the user turns it off in the system permission settings page).
 * <p>
 * Copying: only with the switch on; the fail callback runs otherwise.
 * Reading: when the app comes to the foreground (setNeeCheck(true)), checkClipIfNeed reads the
 * clipboard once; a text holding the marker that the server's "pasteboard" configuration names
 * and a link opens that link, once per distinct link.
 */
public class ClipboardMgr {

    public static final String KEY_CLIPBOARD_SWITCH = "ClipBoardSwitch";

    private static final Pattern URL_PATTERN = Pattern.compile("https?://[^\\s\\u4e00-\\u9fa5]+");

    private boolean needCheck = false;

    private String clipMarker;

    private String lastHandledUrl;

    private ClipboardMgr() {
    }

    private static class Holder {
        private static final ClipboardMgr INSTANCE = new ClipboardMgr();
    }

    public static ClipboardMgr getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isClipBoardSwitchOpen() {
        try {
            Boolean open = DBManager.getInstance().get(KEY_CLIPBOARD_SWITCH, Boolean.class);
            return open == null || open;
        } catch (Exception e) {
            return true;
        }
    }

    public void setNeeCheck(boolean needCheck) {
        this.needCheck = needCheck;
    }

    /**
     * Keeps the server's clipboard configuration: the marker text that a shared link carries.
     */
    public void handleClipConfig(String config) {
        this.clipMarker = config == null ? null : config.trim();
    }

    /**
     * Reads the clipboard once after each return to the foreground, if the switch is on, the user
     * agreed to the privacy policy and a marker is configured.
     */
    public void checkClipIfNeed(Activity activity) {
        if (!needCheck || ActivityUtils.isDestroy(activity)) {
            return;
        }
        needCheck = false;
        if (!isClipBoardSwitchOpen() || TextUtils.isEmpty(clipMarker)
                || !BaseApplication.get().isUserPrivacyAgree) {
            return;
        }
        String text = readClipText(activity);
        if (TextUtils.isEmpty(text) || !text.contains(clipMarker)) {
            return;
        }
        Matcher matcher = URL_PATTERN.matcher(text);
        if (!matcher.find()) {
            return;
        }
        String url = matcher.group();
        if (url.equals(lastHandledUrl)) {
            return;
        }
        lastHandledUrl = url;
        H5LinkSkipper.newInstance().skip(url, activity);
    }

    private String readClipText(Context context) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData data = cm == null ? null : cm.getPrimaryClip();
            if (data != null && data.getItemCount() > 0 && data.getItemAt(0).getText() != null) {
                return data.getItemAt(0).getText().toString().trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void copyInfoToClipboard(Context context, String info) {
        copyInfoToClipboard(context, info, null, null);
    }

    /**
     * Copies the text when the clipboard switch is on and runs success; else runs fail.
     */
    public void copyInfoToClipboard(Context context, String info, Runnable success, Runnable fail) {
        boolean copied = false;
        if (context != null && isClipBoardSwitchOpen()) {
            try {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("text", info == null ? "" : info));
                    // The app's own copy is not opened again on the next foreground check.
                    Matcher matcher = URL_PATTERN.matcher(info == null ? "" : info);
                    if (matcher.find()) {
                        lastHandledUrl = matcher.group();
                    }
                    copied = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (copied) {
            if (success != null) {
                success.run();
            }
        } else if (fail != null) {
            fail.run();
        }
    }
}
