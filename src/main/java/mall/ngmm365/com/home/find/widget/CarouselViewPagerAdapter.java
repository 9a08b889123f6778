/*
 * Feeds a ViewPager one ImageView per banner, created in instantiateItem and removed in
 * destroyItem; the ImageView itself is the page key, which isViewFromObject compares by identity.
 * The banner list is held by reference, and a tap on a page hands its index and banner to the
 * listener when one is set.
 */
package mall.ngmm365.com.home.find.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.FindBannerBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

/**
 * One page a banner: its picture; a tap hands the banner to the listener.
 */
public class CarouselViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<FindBannerBean> banners;
    private final OnAutoViewPagerItemClickListener listener;

    public CarouselViewPagerAdapter(Context context, List<FindBannerBean> banners, OnAutoViewPagerItemClickListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(banners);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FindBannerBean bean = banners.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image loads only when ActivityUtils.isDestroy reports false for the context;
        // otherwise the page shows no picture.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context).load(bean.getImage()).into(imageView);
        }
        // position and bean are captured per page, so a tap reports the banner of that page.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, bean);
            }
        });
        // The pager expects instantiateItem to add the view to the container itself.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnAutoViewPagerItemClickListener {
        void onItemClick(int index, FindBannerBean bean);
    }
}
