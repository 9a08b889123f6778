/*
 * Shows a video cover image that setCoverUrl loads with Glide, using the color resources as
 * placeholder and error drawables. show toggles the view between VISIBLE and GONE, and isShow
 * reads that state back. The other IVideoCoverHierarchy methods do nothing or return null, since
 * this view itself serves as the cover.
 */
package dyp.com.library.nico.douyin.impl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.hierachy.IVideoCoverHierarchy;

/**
 * 抖音封面视图
 */
public class DouYinCoverView extends AppCompatImageView implements IVideoCoverHierarchy {

    private final RequestOptions douYinGlideRequestOptions;

    public static final String tag = "DouyinCoverView";

    public DouYinCoverView(Context context) {
        this(context, null);
    }

    public DouYinCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouYinCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built once in the constructor and reused for every load, so the placeholder and error
        // colors are resolved only once per view.
        douYinGlideRequestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(ContextCompat.getColor(context, R.color.nico_000000)))
                .error(new ColorDrawable(ContextCompat.getColor(context, R.color.nico_ffb354)));
    }

    @Override
    public View onCreateView(Context context) {
        // Returns null because this view is itself the cover and no extra child view is created.
        return null;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void init() {
    }

    @Override
    public void show(boolean show, boolean hasAnimation) {
    }

    @Override
    public void show(boolean show) {
        // GONE also removes the view from layout, so it takes no space while hidden.
        this.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public boolean isShow() {
        return this.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setCoverListener(CoverListener listener) {

    }

    public void setCoverUrl(String url) {
        // Glide loads into this view and replaces any earlier request for it, so a later URL
        // replaces the earlier image.
        Glide.with(this.getContext()).load(url).apply(douYinGlideRequestOptions).into(this);
    }
}
