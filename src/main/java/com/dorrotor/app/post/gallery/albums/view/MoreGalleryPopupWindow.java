/*
 * Wraps a PopupWindow that fills the screen and holds a vertical RecyclerView of albums. The
 * constructor inflates the layout and then runs setup in a fixed order: find views, attach the
 * click listener, give the list a layout manager, then build the window around the inflated view.
 * Callers pass the adapter each time they show the popup, and call dismiss to close it. A tap on
 * the background view is only reported to an optional listener; it does not close the window.
 */
package com.dorrotor.app.post.gallery.albums.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MoreGalleryPopupWindow implements View.OnClickListener {

    private final Context context;
    private final View view;
    private RecyclerView rvMoreGalleryList;
    private LinearLayout llGalleryBg;
    private PopupWindow popupWindow;
    /**
     * Optional; when it is null, background taps do nothing apart from analytics.
     */
    private MoreGalleryPopupWindowListener popupWindowListener;

    public MoreGalleryPopupWindow(Context context) {
        this.context = context;
        // The view is inflated with a null parent because it becomes the PopupWindow's content,
        // not a child of an existing hierarchy.
        view = LayoutInflater.from(context).inflate(R.layout.post_select_picture_pop_more_gallery, null);
        initView();
        initListener();
        initData();
        // This must run after initView, since the window is built around the view that initView
        // has already bound.
        initPopupWindow();
    }

    private void initView() {
        rvMoreGalleryList = view.findViewById(R.id.rvGalleryList);
        llGalleryBg = view.findViewById(R.id.ll_gallery_bg);
    }

    private void initListener() {
        llGalleryBg.setOnClickListener(this);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMoreGalleryList.setLayoutManager(layoutManager);
    }

    private void initPopupWindow() {
        // The size is the full screen width and height, so the window covers everything below its
        // anchor, and the dark background dims it.
        int slideWidth = ScreenUtils.getScreenWidth(context);
        int slideHeight = ScreenUtils.getScreenHeight(context);
        popupWindow = new PopupWindow(view, slideWidth, slideHeight);
        // Outside touches can dismiss the window. Setting a background drawable is what lets that
        // dismissal and the back key reach the PopupWindow.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.base_black99_222)));
    }

    public void showAsDropDown(View view, RecyclerView.Adapter adapter) {
        // The adapter is set again on every show, so the list always shows the adapter passed in
        // by the caller.
        rvMoreGalleryList.setAdapter(adapter);
        // Anchors the window below the given view; the view passed here is the caller's anchor,
        // not the inflated content.
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_gallery_bg) {
            if (popupWindowListener != null) {
                popupWindowListener.popupWindowDismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void dismiss() {
        // This guard matters only for callers that reach dismiss before construction has finished,
        // since initPopupWindow always assigns the field.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public MoreGalleryPopupWindowListener getPopupWindowListener() {
        return popupWindowListener;
    }

    public void setPopupWindowListener(MoreGalleryPopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }

    public interface MoreGalleryPopupWindowListener {
        void popupWindowDismiss();
    }
}
