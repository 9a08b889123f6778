/*
 * Detects the soft keyboard by registering a global layout listener on the window's decor view in
 * the constructor. On each layout it compares the visible frame's bottom with the root height and
 * notifies the listeners only when the shown/hidden state changes, passing the keyboard height on
 * show. isShow holds the last reported state. The static helpers ask InputMethodManager to show or
 * hide the keyboard for a view.
 */
package com.dorrotor.base_lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 软键盘显示/隐藏监听：比较页面可见区域与根布局高度，差值超过屏幕高度的 1/4 视为键盘弹出。
 */
public class KeyBordStateUtil {

    public interface onKeyBordStateListener {
        void onSoftKeyBoardShow(int keyboardHeight);

        void onSoftKeyBoardHide();
    }

    private final View rootView;
    private final List<onKeyBordStateListener> listeners = new ArrayList<>();
    private boolean isShow = false;

    public KeyBordStateUtil(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);
    }

    private void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int rootHeight = rootView.getRootView().getHeight();
        // E.g. root 2000 and visible bottom 1200 give 800, above 500, so the keyboard shows; a
        // bottom of 1900 gives 100, so it does not.
        int keyboardHeight = rootHeight - rect.bottom;
        // Before the first measure the height is 0, which counts as hidden.
        boolean show = rootHeight > 0 && keyboardHeight > rootHeight / 4;
        // isShow starts false, so no hide is reported before a show.
        if (show == isShow) {
            return;
        }
        isShow = show;
        // Iterates a copy so a listener that adds another during the callback does not break the
        // loop.
        for (onKeyBordStateListener listener : new ArrayList<>(listeners)) {
            if (show) {
                listener.onSoftKeyBoardShow(keyboardHeight);
            } else {
                listener.onSoftKeyBoardHide();
            }
        }
    }

    public void addOnKeyBordStateListener(onKeyBordStateListener listener) {
        // Null and duplicates are ignored, so each listener gets every event once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void showSoftInputFormWindow(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view takes focus first so the keyboard has a target to type into.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInputFromWindow(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
