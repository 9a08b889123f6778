/*
 * Fragment counterpart of the status activity. It builds its PageManager in onActivityCreated
 * around the view from getContainerView, using the subclass hooks for showing loading first, the
 * retry action, custom layout ids, content-always-visible and gray theme. If getContainerView
 * returns null, no manager is created. Every show method then does nothing, and every view getter
 * returns null. The manager is released in onDestroyView, so state switching works only while the
 * fragment's view exists.
 */
package com.dorrotor.base_lib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.utils.status.PageManager;

public abstract class BaseStatusFragment extends BaseFragment implements BaseView {
    protected PageManager pageManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The container is read only here, after the activity is created, so it must already exist
        // in the fragment's view at this point.
        View containerView = getContainerView();
        if (containerView != null){
            pageManager = PageManager.init(
                    containerView,
                    isShowLoadingView(),
                    getRetryAction(),
                    generateEmptyLayoutId(),
                    generateLoadingLayoutId(),
                    generateRetryLayoutId(),
                    isContentAlwaysHolder(),
                    enableGrayTheme());
        }
    }

    /**
     * 需要进行状态切换的容器
     *
     * @return PageManager Container View
     */
    public abstract View getContainerView();

    //在PageManager初始化时通过getRetryAction获取调用
    public abstract Runnable getRetryAction();

    /**
     * 是否需要显示加载浮层（默认需要）
     *
     * @return is need show loading container
     */
    public boolean isShowLoadingView() {
        return true;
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
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        if (pageManager != null){
            pageManager.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (pageManager != null){
            pageManager.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (pageManager != null){
            pageManager.showEmpty();
        }
    }

    @Override
    public void showError() {
        if (pageManager != null){
            pageManager.showError(null);
        }
    }

    @Override
    public void showError(String errMsg) {
        if (pageManager != null){
            pageManager.showError(errMsg);
        }
    }

    /**
     * Returns null when no manager was created or it has been released; getRetryView and
     * getEmptyView behave the same way.
     */
    protected View getLoadingView(){
        View view = null;
        if (pageManager != null){
            view = pageManager.getLoadingView();
        }
        return view;
    }

    protected View getRetryView(){
        View view = null;
        if (pageManager != null){
            view = pageManager.getRetryView();
        }
        return view;
    }

    protected View getEmptyView(){
        View view = null;
        if (pageManager != null){
            view = pageManager.getEmptyView();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulling the field after release makes the matching block in onDestroy skip it, so each
        // manager is released once even though both callbacks check.
        if (pageManager != null){
            pageManager.release();
            pageManager = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (pageManager != null){
            pageManager.release();
            pageManager = null;
        }
    }

    /** Sets up the fragment's list adapter on its view; subclasses with a list override it. */
    protected void initAdapter(View view) {
    }
}
