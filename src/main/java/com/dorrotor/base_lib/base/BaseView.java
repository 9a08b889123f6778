/*
 * Contract for views that a presenter drives through loading, content, empty and error states,
 * plus a gray theme flag.
 */
package com.dorrotor.base_lib.base;

public interface BaseView extends BaseContextView{

    void showLoading();

    void showContent();

    void showEmpty();

    void showError();

    void showError(String errMsg);

    //是否启动灰色主题
    boolean enableGrayTheme();
}
