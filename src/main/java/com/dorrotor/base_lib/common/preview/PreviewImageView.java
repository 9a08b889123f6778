/*
 * Wraps a PhotoView and an error layout, both inflated from one layout file, and shows only one of
 * them at a time. The pager adapter loads an image into getPhotoView, calls showContentPage before
 * each attempt and calls showErrorPage on failure. Taps are routed to a ReloadPicListener: a tap
 * on the error layout asks for a reload, and a tap on the photo counts as a single click.
 */
package com.dorrotor.base_lib.common.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 用于图片预览时候,加载的view帮助类
 */
public class PreviewImageView extends LinearLayout implements View.OnClickListener {

    /**
     * Set through setOnReloadListener. Without a listener, taps are only tracked.
     */
    public interface ReloadPicListener {
        /**
         * 重新加载网络图片
         */
        void doInReload();

        /**
         * 单击照片时候执行的操作
         */
        void onPhotoSingleClick();
    }

    /**
     * 布局view
     */
    private View view;
    /**
     * 出错时候的加载的布局
     */
    private LinearLayout llErrorPage;
    /**
     * 图片显示view
     */
    private PhotoView photoView;

    private ReloadPicListener onReloadListener;

    public PreviewImageView(Context context) {
        this(context, null);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PreviewImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because this view is passed as the root, the layout is attached to it and the returned
        // view is this one, so the lookups below search inside it.
        view = inflate(context, R.layout.base_activity_preview, this);
        llErrorPage = (LinearLayout) view.findViewById(R.id.ll_error_page);
        photoView = (PhotoView) view.findViewById(R.id.photoView);
        photoView.setOnClickListener(this);
        llErrorPage.setOnClickListener(this);
    }

    public PhotoView getPhotoView() {
        return photoView;
    }

    /**
     * The two views are always toggled together, so exactly one is visible, and GONE lets the
     * visible one take the freed space.
     */
    public void showErrorPage() {
        llErrorPage.setVisibility(VISIBLE);
        photoView.setVisibility(GONE);
    }

    public void showContentPage() {
        photoView.setVisibility(VISIBLE);
        llErrorPage.setVisibility(GONE);
    }


    @Override
    public void onClick(View v) {
        // Without a listener, the click is still reported to analytics before returning, so every
        // click is tracked either way.
        if (onReloadListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        if (id == R.id.ll_error_page) {
            onReloadListener.doInReload();

        } else if (id == R.id.photoView) {
            onReloadListener.onPhotoSingleClick();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnReloadListener(ReloadPicListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }
}
