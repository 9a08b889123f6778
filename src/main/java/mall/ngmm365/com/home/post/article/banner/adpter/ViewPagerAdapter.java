/*
 * Supplies one BannerLabelView page per image to a ViewPager: each page shows the image at its
 * position, overlays that position's picture tags, and reports image taps to the
 * LookBannerListener. setData and setTagsData must both be called before pages are built, because
 * instantiateItem reads both lists by the same index while getCount follows the image list alone.
 * URLs containing ".gif" load as animated GIFs; other URLs load as bitmaps that are cropped from
 * the top when they would be taller than 10/7 of the screen width.
 */
package mall.ngmm365.com.home.post.article.banner.adpter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.bean.YouhaohuoImage;
import com.dorrotor.base_lib.tag.PictureTagsView;
import com.dorrotor.base_lib.tag.TagEventListener;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import mall.ngmm365.com.home.post.article.banner.bean.ImagesBean;
import mall.ngmm365.com.home.post.article.banner.listener.LookBannerListener;
import mall.dorrotor.com.home.post.article.banner.widget.BannerLabelView;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Drives the page count and supplies the URL and stored display size for each page; entry i
     * pairs with tagsList entry i.
     */
    private List<ImagesBean> imagesList;
    private List<YouhaohuoImage> tagsList;
    private TagEventListener tageventListener;

    public LookBannerListener listener;

    public ViewPagerAdapter(LookBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(imagesList);
    }

    public void setData(List<ImagesBean> imagesList) {
        this.imagesList = imagesList;
    }

    public void setTagsData(List<YouhaohuoImage> tagsList, TagEventListener tageventListener) {
        this.tagsList = tagsList;
        this.tageventListener = tageventListener;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        BannerLabelView labelView = new BannerLabelView(container.getContext());
        ImageView imageView = labelView.getIvPic();
        PictureTagsView pictureTagsView = labelView.getTags();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the page index captured when the page was built, so the listener
                // receives the tapped page's index.
                listener.lookBanner(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bindBannerImg(position, imageView);
        // tagsList must be set and hold an entry for every image position, otherwise this lookup
        // fails; the stored display width and height of the image are passed along with the tags.
        pictureTagsView.setImageTags(tagsList.get(position).getImageTag(), tageventListener, imagesList.get(position).getWidth(), imagesList.get(position).getHeight());
        // The page view is both added to the container and returned as the page key, which is what
        // isViewFromObject compares against.
        container.addView(labelView);
        return labelView;
    }

    private void bindBannerImg(int position, final ImageView imageView) {
        // Placeholder background shown while loading, cycling through the color array when there
        // are more images than entries.
        int[] colors = imageView.getContext().getResources().getIntArray(R.array.home_staggeredIconRule);
        // Example: with 4 colors, page 5 gets colors[1].
        imageView.setBackgroundColor(colors[position % colors.length]);
        String url = AliOssPhotoUtils.formatPostImageResize(imagesList.get(position).getUrl());
        // Case-insensitive match of ".gif" at any index above 0 in the resized URL.
        if (url.toLowerCase().indexOf(".gif") > 0) {
            // Glide.with rejects a destroyed activity, so no load is started once the hosting
            // screen is gone.
            if (!ActivityUtils.isDestroy(imageView.getContext())) {
                Glide.with(imageView.getContext()).asGif().load(url).into(imageView);
            }
        } else {
            if (!ActivityUtils.isDestroy(imageView.getContext())) {
                Glide.with(imageView.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        float height = (float) resource.getHeight();
                        float width = (float) resource.getWidth();
                        float ratio = height / width;
                        float ratioHeight = ScreenUtils.getScreenWidth(imageView.getContext()) * ratio;
                        // Computed in long arithmetic, so the division truncates before conversion
                        // to float: a screen width of 1080 gives 1542.
                        float standardHeight = ScreenUtils.getScreenWidth(imageView.getContext()) * 10L / 7L;
                        Bitmap bitmap = resource;
                        // Example: screen 1080, bitmap 1000x2000 gives ratioHeight 2160 against
                        // 1542, so tempHeight = (int)(2000 * 1542 / 2160) = 1427 and only the top
                        // 1427 rows are kept at full width.
                        if (ratioHeight > standardHeight) {
                            int tempHeight = (int) (height * (standardHeight / ratioHeight));
                            bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), tempHeight);
                        }
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
