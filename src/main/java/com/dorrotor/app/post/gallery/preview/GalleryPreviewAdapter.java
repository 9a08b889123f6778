/*
 * Pages through the images of one ImageFolder, creating a fresh full-size ImageView for each page
 * on demand and removing it when the pager destroys that page.
 */
package com.dorrotor.app.post.gallery.preview;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.base_lib.bean.ImageItem;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.io.File;

public class GalleryPreviewAdapter extends PagerAdapter {
    private final ImageFolder imageFolder;

    public GalleryPreviewAdapter (ImageFolder imageFolder){
        this.imageFolder = imageFolder;
    }

    @Override
    public int getCount() {
        // Page count is the folder's image count; a null or empty list gives zero pages.
        return CollectionUtils.size(imageFolder.getImages());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No views are reused: each call builds a new view, loads the file path through Glide, and
        // adds it to the container before returning it.
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageItem imageItem = imageFolder.getImages().get(position);
        Glide.with(imageView)
                .load(Uri.fromFile(new File(imageItem.getPath())))
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
