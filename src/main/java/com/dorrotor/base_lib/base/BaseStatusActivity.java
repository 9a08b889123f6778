/*
 * Base activity for pages that switch between loading, content, empty and error states through a
 * PageManager. A subclass calls one of the initPageManager overloads once its layout exists. Both
 * overloads take the container from generateMultiStatusPage, or the activity itself if that
 * returns null, and pass in the subclass hooks for the retry action, content-always-visible and
 * gray theme. The BaseView show methods then forward to the manager. They do nothing before it is
 * created and after onDestroy releases it.
 */
package com.dorrotor.base_lib.base;

import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.utils.status.PageManager;

public abstract class BaseStatusActivity extends BaseActivity implements BaseView {
    protected PageManager pageManager;

    /**
     * This overload always asks for loading to be shown first and passes no layout ids, unlike
     * initPageManager(boolean).
     */
    public void initPageManager(){
        //如果有重写
        Object container = generateMultiStatusPage();
        if (container == null) {//如果子类没有重写，那么此时进行回退
            container = this;
        }
        initPageManagerInner(container);
    }

    private void initPageManagerInner(Object container){
        pageManager = PageManager.init(
                container,
                true,
                getRetryAction(),
                isContentAlwaysHolder(),
                enableGrayTheme());
    }

    //初始化PageManager
    public void initPageManager(boolean isShowLoading) {
        // The three layout id hooks below return 0 unless a subclass overrides them.
        pageManager = PageManager.init(
                handlePageRoot(),
                isShowLoading,
                getRetryAction(),
                generateEmptyLayoutId(),
                generateLoadingLayoutId(),
                generateRetryLayoutId(),
                isContentAlwaysHolder(),
                enableGrayTheme());
    }

    /**
     * A null container from the subclass means the activity itself is handed to PageManager.
     */
    private Object handlePageRoot(){
        Object container = generateMultiStatusPage();
        if (container == null) {//如果子类没有重写，那么此时进行回退
            container = this;
        }

        return container;
    }



    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showLoading() {
        if (pageManager != null) {
            pageManager.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (pageManager != null) {
            pageManager.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (pageManager != null) {
            pageManager.showEmpty();
        }
    }

    @Override
    public void showError() {
        if (pageManager != null) {
            pageManager.showError(null);
        }
    }

    @Override
    public void showError(String errMsg) {
        if (pageManager != null) {
            pageManager.showError(errMsg);
        }
    }

    public int generateLoadingLayoutId() {
        return 0;
    }

    public int generateRetryLayoutId() {
        return 0;
    }

    public int generateEmptyLayoutId() {
        return 0;
    }

    /**
     * Unlike the show methods this has no null check, so it may only be called between
     * initPageManager and onDestroy.
     */
    public View getEmptyView() {
       return pageManager.getEmptyView();
    }

    //实际contentView的父容器，若返回null，则使用当前Activity
    public abstract View generateMultiStatusPage();

    //在调用initPageManager方法后才通过getRetryAction获取调用
    public abstract Runnable getRetryAction();


    /**
     * 实际contentView（也是中间容器）是否一直显示，默认false
     * 运用场景类似于内容加单个固定headerView/footerView的情形
     *
     * @return true： show； false：show/hide
     */
    public boolean isContentAlwaysHolder() {
        return false;
    }

    //是否启动灰色主题
    public boolean enableGrayTheme(){return false;}

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing and then nulling the manager turns any later show call into a no-op.
        if (pageManager != null) {
            pageManager.release();
            pageManager = null;
        }
    }
}
