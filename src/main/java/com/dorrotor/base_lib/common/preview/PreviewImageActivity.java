/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the launching Intent, with a
 * current/total counter and a save action. onCreate reads the extras and finishes at once if the
 * list is empty. Otherwise it finds the views, attaches listeners and sets up a
 * PreviewPagerAdapter, in that order. Page changes update both the counter and currentIndex; save
 * reads currentIndex, fetches that URL as a Bitmap with Glide and writes it to the gallery.
 */
package com.dorrotor.base_lib.common.preview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 图片预览页面
 */
public class PreviewImageActivity extends BaseActivity implements View.OnClickListener {

    private ArrayList<String> previewList;
    private int currentPosition;

    private LinearLayout llRootContainer;
    private ViewPager viewPager;
    private TextView tvCurrent;
    private TextView tvTotal;
    private TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_preview_image);
        initParams();
        if (CollectionUtils.isEmpty(previewList)) {
            // 参数有问题直接处理
            finish();
            return;
        }
        // initView must run first, because initListener and initData use the views it finds.
        initView();
        initListener();
        initData();

    }

    /**
     * A missing or out-of-range position falls back to 0; for example, position 7 with 5 URLs
     * opens the first image. When no list was passed, the range check is skipped and onCreate
     * finishes anyway.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("previewList")) {
                previewList = intent.getStringArrayListExtra("previewList");
            }

            if (intent.hasExtra("position")) {
                currentPosition = intent.getIntExtra("position", 0);
            }

            if (!CollectionUtils.isEmpty(previewList)) {
                if (currentPosition < 0 || currentPosition >= previewList.size()) {
                    currentPosition = 0;
                }
            }
        }
    }

    private void initView() {
        viewPager = findViewById(R.id.vp);
        tvCurrent = findViewById(R.id.tv_current);
        tvTotal = findViewById(R.id.tv_total);
        llRootContainer = findViewById(R.id.ll_root_container);
        tvSave = findViewById(R.id.tv_save);
    }

    private void initListener() {
        llRootContainer.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    private void initData() {
        viewPager.setAdapter(new PreviewPagerAdapter(previewList, this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrentIndex(position);
                setCurrentPage(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached before this jump. If currentPosition is not 0, ViewPager then
        // fires onPageSelected, which sets currentIndex. At 0 no callback is needed, because
        // currentIndex already starts at 0.
        viewPager.setCurrentItem(currentPosition);
        // The counter is set here as well, because onPageSelected does not fire for the first
        // page. It is 1-based, so position 2 of 5 shows 3.
        setCurrentPage(currentPosition + 1);
        setTotalPage(previewList.size());
    }

    public void setCurrentPage(int currentPage) {
        tvCurrent.setText(String.valueOf(currentPage));
    }

    public void setTotalPage(int totalPage) {
        tvTotal.setText(String.valueOf(totalPage));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_root_container) {
            finish();
        } else if (id == R.id.tv_save) {
            save();
        }
        // Reports every click to the Sensors Data analytics library after its action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void save() {
        int currentIndex = getCurrentIndex();
        if (currentIndex >= 0 && currentIndex <= CollectionUtils.size(previewList)) {
            String s = previewList.get(currentIndex);
            // Glide.with rejects a destroyed activity, so the load is skipped then. The method
            // still returns, so no toast is shown in that case.
            if (!isViewDestroy() && !ActivityUtils.isDestroy(this)) {
                Glide.with(this)
                        .asBitmap()
                        .load(s)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The success toast is shown before saveImageToGallery runs.
                                ToastUtils.toast("保存成功", ToastUtils.NO_BOTTOM_TAB);
                                BitmapUtils.saveImageToGallery(getViewContext(), resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }
            return;
        }
        ToastUtils.toast("保存失败", ToastUtils.NO_BOTTOM_TAB);
    }

    /**
     * Wraps Activity.isDestroyed(), which turns true once onDestroy has been called.
     */
    private boolean isViewDestroy() {
        return isDestroyed();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Returns the activity itself, for use inside the Glide callback, where "this" would refer to
     * the target.
     */
    public Context getViewContext() {
        return this;
    }

    /**
     * Index of the page last selected in the pager. It starts at 0, which matches the pager's
     * first page, and save reads it.
     */
    private int currentIndex;
}
