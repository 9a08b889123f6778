/*
 * Feeds a ViewPager with one PreviewImageView per image URL. instantiateItem builds each page,
 * attaches the reload and single-tap callbacks, starts the load and adds the page to the
 * container. The page view itself is returned as the key, which isViewFromObject compares by
 * identity and destroyItem removes. loadPic resizes the URL through AliOssPhotoUtils, loads it
 * with Glide into the PhotoView and switches to the error layout on failure, so a tap there
 * retries the same position.
 */
package com.dorrotor.base_lib.common.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

/**
 * 图片预览页使用的适配器
 */
public class PreviewPagerAdapter extends PagerAdapter {

    private List<String> imagesList;
    /**
     * The activity that a single tap on a photo finishes.
     */
    public Activity activity;


    public PreviewPagerAdapter(List<String> imagesList, Activity activity) {
        this.imagesList = imagesList;
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final PreviewImageView previewImageView = new PreviewImageView(container.getContext());
        final PhotoView photoView = previewImageView.getPhotoView();

        previewImageView.setOnReloadListener(new PreviewImageView.ReloadPicListener() {
            @Override
            public void doInReload() {
                //重新加载网络图片
                loadPic(container.getContext(), position, previewImageView, photoView);
            }

            @Override
            public void onPhotoSingleClick() {
                //单击photoView
                if (!ActivityUtils.isDestroy(activity)) {
                    activity.finish();
                }
            }
        });

        loadPic(container.getContext(), position, previewImageView, photoView);
        container.addView(previewImageView);
        return previewImageView;
    }

    public void loadPic(Context context, int position, final PreviewImageView previewImageView, PhotoView photoView) {
        //加载图片前，显示布局
        previewImageView.showContentPage();
        String itemUrl = imagesList.get(position);
        String largeImage = AliOssPhotoUtils.formatPostImageResize(itemUrl);
        // Glide.with rejects a destroyed activity context, so no load is started in that case.
        if (ActivityUtils.isDestroy(context)) {
            return;
        }
        Glide.with(context)
                .load(largeImage)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        previewImageView.showErrorPage();
                        // Returning true tells Glide the failure is handled, so the target's own
                        // error handling is skipped and the error layout stays visible.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into the PhotoView as usual.
                        return false;
                    }
                })
                .into(photoView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(imagesList);
    }


}
