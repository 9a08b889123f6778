/*
 * Shows one app-wide loading dialog, with an optional label, over the activity passed most
 * recently. Every start, update and stop call posts a message to a handler on the main looper, so
 * dialog work runs on the main thread in the order it was posted. START builds the dialog, or
 * replaces an existing one by posting STOP and then START; UPDATE edits the label; STOP dismisses
 * the dialog and clears the static state. The touch-outside flag and the cancel listener are
 * stored first, applied when the next START builds a dialog, and cleared on STOP.
 */
package com.dorrotor.base_lib.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrotor.base_lib.databinding.BaseWidgetLoadingBinding;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.Utils;
import com.dorrotor.base_lib.utils.WeakHandler;
import com.ralvavan.nicobox.R;

import java.lang.ref.WeakReference;

public class ProgressDialogUtil {

    /**
     * The single live dialog; null means none is shown, and STOP sets it back to null.
     */
    private static Dialog dialog;

    private static final int START_DIALOG = 0;
    private static final int UPDATE_DIALOG = 1;
    private static final int STOP_DIALOG = 2;
    private static DialogInterface.OnCancelListener mListener;
    /**
     * Null means isTouchDismiss was never called, so the built dialog keeps its default of not
     * closing on outside touches.
     */
    private static Boolean mIsDismiss;

    private static WeakReference<TextView> textViewWeakReference;
    private static WeakReference<Activity> activityWeakReference;

    private static final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), message -> {
        switch (message.what) {
            case START_DIALOG:
                String msg = (String) message.obj;
                // With a dialog already showing, stopLoad and startLoad queue STOP and then START
                // behind this message. STOP runs first, and START then builds a new dialog with
                // the new text, unless the activity reference is gone or the app is in the
                // background by then.
                if (dialog != null) {
                    stopLoad();
                    startLoad(getWeakReferencedActivity(), msg);
                    break;
                }
                init(msg);
                // If init returned early, the dialog is still null and nothing is applied; the
                // stored flag and listener then wait for the next START.
                initCancelListener();
                break;
            case UPDATE_DIALOG:
                String title = (String) message.obj;
                TextView textView = getWeakReferencedTextView();
                // No label is known before a dialog has been built, so updates that arrive then
                // are dropped.
                if (null == textView) {
                    break;
                }
                // An empty title hides the label. A later non-empty title sets the text and makes
                // the label visible again.
                if (TextUtils.isEmpty(title)) {
                    textView.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(title)) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(title);
                }
                break;
            case STOP_DIALOG:
                if (null == dialog) {
                    break;
                }
                try {
                    // The dialog of a finishing or destroyed activity is only forgotten: left set,
                    // the next START would stop and restart itself without end.
                    if (!ActivityUtils.isDestroy(getWeakReferencedActivity())) {
                        // The caller's cancel listener is removed first, so the cancel call below
                        // does not report this stop from code as a user cancel.
                        dialog.setOnCancelListener(null);
                        dialog.dismiss();
                        dialog.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The state is cleared even when dismissing throws, so the next START begins
                    // from a clear state.
                    dialog = null;
                    textViewWeakReference = null;
                    mListener = null;
                    mIsDismiss = null;
                }
                break;
        }
        return false;
    });



    private static void initCancelListener() {
        if (mIsDismiss != null) {
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(mIsDismiss);
            }
        }
        if (mListener != null) {
            if(dialog != null) {
                dialog.setOnCancelListener(mListener);
            }
        }
    }

    private static void init(String msg) {
        Activity activity = getWeakReferencedActivity();
        if (null == activity) {
            return;
        }
        if (ActivityUtils.isDestroy(activity)) {
            return;
        }
        // Checked again here because the app may have gone to the background between posting the
        // message and handling it.
        if (Utils.isAppBackground()) {
            return;
        }
        BaseWidgetLoadingBinding binding = BaseWidgetLoadingBinding.inflate(LayoutInflater.from(activity));
        // 总体Progress
        dialog = new AlertDialog.Builder(activity, R.style.Login_LoadingDialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // The binding is set as window content only after show, once the AlertDialog has installed
        // its own layout, so it replaces that layout.
        dialog.show();

        if (TextUtils.isEmpty(msg)) {
            binding.loadingTitle.setVisibility(View.GONE);
        } else {
            binding.loadingTitle.setVisibility(View.VISIBLE);
            binding.loadingTitle.setText(msg);
        }
        setTextWeakReference(binding.loadingTitle);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 65% of the screen width, for example 702 px on a screen 1080 px wide.
        params.width = (int) (ScreenUtils.getScreenWidth(dialog.getContext()) * 0.65f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.getWindow().setContentView(binding.getRoot());
    }

    private static void setTextWeakReference(TextView textView) {
        // Only the first label is kept until STOP clears the reference, so each dialog that is
        // built stores its own label.
        if (null == textViewWeakReference) {
            textViewWeakReference = new WeakReference<>(textView);
        }
    }

    private static TextView getWeakReferencedTextView() {
        return null != textViewWeakReference ? textViewWeakReference.get() : null;
    }

    private static void setActivityWeakReference(Activity activity) {
        // Each startLoad replaces the reference with its own activity.
        activityWeakReference = new WeakReference<>(activity);
    }

    private static Activity getWeakReferencedActivity() {
        return null != activityWeakReference ? activityWeakReference.get() : null;
    }

    /**
     * 初始化progress并同时打开
     *
     * @param msg 文字
     */
    public static void startLoad(Activity activity, String msg) {
        if (activity == null) {
            return;
        }
        if (Utils.isAppBackground()) {
            return;
        }
        setActivityWeakReference(activity);
        Message mgs = new Message();
        mgs.what = START_DIALOG;
        mgs.obj = msg;
        handler.sendMessage(mgs);
    }

    public static void UpdateMsg(String msg) {
        Message mgs = new Message();
        mgs.what = UPDATE_DIALOG;
        mgs.obj = msg;
        handler.sendMessage(mgs);
    }

    /**
     * 是否允许点击back键
     */
    public static void openCancelable(boolean flag) {
        // Acts at once rather than through the handler, so it reaches only a dialog that is
        // already built; called right after startLoad, it has no effect because the START message
        // is still queued.
        if (dialog != null) {
            dialog.setCancelable(flag);
        }
    }

    /**
     * 是否允许触摸窗口外部取消
     */
    public static void isTouchDismiss(boolean isDismiss) {
        mIsDismiss = isDismiss;
    }

    /**
     * 关闭progress
     */
    public static void stopLoad() {
        handler.sendEmptyMessage(STOP_DIALOG);
    }

    /**
     * 取消监听
     */
    public static void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        mListener = listener;
    }

}
