package com.dorrotor.niangaomama.math.base;

/**
 * What every math screen shows: the loading dialog, the error dialog and toasts.
 */
public interface IBaseView {

    void showLoading(boolean isShow);

    void showError(boolean isShow, String desc);

    void showToast(String message);
}
