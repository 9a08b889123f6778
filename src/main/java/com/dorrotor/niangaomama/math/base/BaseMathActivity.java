/*
 * Base for full-screen math screens. It hides the system bars whenever window focus changes and at
 * the start of each touch, and it turns the loading, error and toast view callbacks into dialogs
 * and toasts. Each dialog is created on first use and then reused. The error dialog's action calls
 * the subclass's reload.
 */
package com.dorrotor.niangaomama.math.base;

import android.view.MotionEvent;

import androidx.core.view.WindowInsetsCompat;

import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.MathLoadingDialog;
import com.dorrotor.niangaomama.math.utils.widget.MathErrorDialog;

import dyp.com.library.utils.NavigatorUtils;

public abstract class BaseMathActivity extends BaseActivity implements IBaseView {

    protected MathErrorDialog mathErrorDialog;
    protected MathLoadingDialog mathLoadingDialog;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both focus gain and loss, so the bars are hidden again when a dialog or another
        // window hands focus back.
        NavigatorUtils.hideBar(getWindow(), getWindow().getDecorView(), WindowInsetsCompat.Type.systemBars());
    }

    @Override
    protected boolean needHideNavigationBar() {
        return true;
    }

    @Override
    protected boolean needHideStatusBar() {
        return true;
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (mathLoadingDialog == null) {
                mathLoadingDialog = new MathLoadingDialog(this);
                mathLoadingDialog.setCancelable(true);
            }
            if (!mathLoadingDialog.isShowing()) {
                mathLoadingDialog.show();
            }
        } else {
            if (mathLoadingDialog != null) {
                mathLoadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showError(boolean isShow, String desc) {
        if (isShow) {
            if (mathErrorDialog == null) {
                // The reload reference is bound once at creation, so the reused dialog keeps
                // calling this activity's reload.
                mathErrorDialog = MathErrorDialog.newInstance(this::reload);
                mathErrorDialog.setCancelable(true);
            }
            // The description is refreshed on every show, including when the dialog already
            // exists.
            mathErrorDialog.updateDesc(desc);
            // isAdded keeps the fragment from being added twice; showNow attaches it
            // synchronously.
            if (!mathErrorDialog.isAdded()) {
                mathErrorDialog.showNow(getSupportFragmentManager(), "loading");
            }
        } else {
            if (mathErrorDialog != null) {
                mathErrorDialog.updateDesc(desc);
                // dismissAllowingStateLoss lets the dialog close even after the activity state has
                // been saved.
                mathErrorDialog.dismissAllowingStateLoss();
            }
        }

    }

    @Override
    public void showToast(String message) {
        ToastUtils.toast(message);
    }

    /**
     * 点击事件拦截
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 只有按下时再响应
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            NavigatorUtils.hideBar(getWindow(), getWindow().getDecorView(), WindowInsetsCompat.Type.systemBars());
        }

        return super.dispatchTouchEvent(ev);
    }

    public abstract void reload ();
}
