package com.dorrotor.base_lib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import java.security.MessageDigest;

/**
 * Facts about this app: which app it is, its version, notification state, market page, signing
 * certificate.
 */
public final class AppUtils {

    public static final String NICOBOX_PACKAGE = "com.ralvavan.nicobox";
    public static final String RALVAVAN_PACKAGE = "com.ralvavan.niangaomama";

    /**
     * SHA-1 fingerprints (upper-case hex, colon-separated) of the official signing certificate.
     * None is known to this source tree, so every build made from it counts as unofficial.
     */
    private static final String[] OFFICIAL_CERT_SHA1 = {};

    private AppUtils() {
    }

    public static boolean isNicoboxApp(Context context) {
        return context != null && NICOBOX_PACKAGE.equals(context.getPackageName());
    }

    /** The mother-and-baby app of the same maker (not this box app). */
    public static boolean isRalvavanApp(Context context) {
        return context != null && RALVAVAN_PACKAGE.equals(context.getPackageName());
    }

    /**
     * The terminal name the backend knows this app by.
     */
    public static String getTerminal(Context context) {
        return isNicoboxApp(context) ? "NICOBOX_APP" : "APP";
    }

    /**
     * The terminal a binding is made for: this app's.
     */
    public static String getBindTerminal() {
        return getTerminal(Utils.getContext());
    }

    /**
     * The WeChat open-platform app id, from the manifest's meta-data WX_APP_ID; empty when unset.
     */
    public static String getWxAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String appId = info.metaData == null ? null : info.metaData.getString("WX_APP_ID");
            return appId == null ? "" : appId;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        try {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context, 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context, 0);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10.0" is above "1.9"); missing parts
     * count as 0 and a non-number part as 0. Negative, zero or positive like compareTo.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = TextUtils.isEmpty(version1) ? new String[0] : version1.trim().split("\\.");
        String[] b = TextUtils.isEmpty(version2) ? new String[0] : version2.trim().split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            long x = i < a.length ? parsePart(a[i]) : 0;
            long y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parsePart(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isEnableNotification() {
        Context context = Utils.getContext();
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens this app's page in an app market; a toast when no market is installed.
     */
    public static void goToMarket(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.toast("未找到应用市场");
        }
    }

    /**
     * True when the app is signed with the official certificate.
     */
    @SuppressWarnings("deprecation")
    public static boolean signCheck(Context context) {
        if (context == null) {
            return false;
        }
        PackageInfo info = packageInfo(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
        if (info == null) {
            return false;
        }
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && info.signingInfo != null) {
            signatures = info.signingInfo.getApkContentsSigners();
        } else {
            signatures = info.signatures;
        }
        if (signatures == null) {
            return false;
        }
        for (Signature signature : signatures) {
            String sha1 = sha1(signature.toByteArray());
            for (String official : OFFICIAL_CERT_SHA1) {
                if (official.equalsIgnoreCase(sha1)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String sha1(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Opens WeChat; false when it is not installed. */
    public static boolean openWeChat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    public static void gotoNotificationSetting(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system page of this app's details, where its permissions are switched.
     */
    public static void gotoPermissionSetting(Context context) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whether this build is the one for the Huawei store: the market channel is the "CHANNEL"
     * meta-data of the application; a build without one is no store's.
     */
    public static boolean isHuaweiChannel(Context context) {
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel != null && "huawei".equalsIgnoreCase(channel.toString());
        } catch (Exception e) {
            return false;
        }
    }
}
