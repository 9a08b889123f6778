/*
 * Feeds a looping image carousel. getCount reports Integer.MAX_VALUE pages whenever data is
 * non-empty, and each page position is mapped onto the real list as position modulo the real
 * count. setup makes the adapter both the adapter and a page listener of a SliderViewPager. It
 * then jumps to a start page near the middle, seeds the top banner colour, builds the indicator
 * and sets a slower scroll duration. During scrolling it reports background colours to the banner
 * listener, and on selection it moves the indicator. Each page loads its image with Glide and
 * passes bind and click events to the item listener.
 */
package com.ralvavan.niangaomama.micropage.component.slider.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.listener.MicroSliderColorChangeListener;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class SliderViewPageAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private final Context mContext;

    protected SliderViewPager mView;
    protected MicroSliderColorChangeListener topBannerChangeListener;
    /**
     * May stay null until setData runs. getRealCount then reports 1 and getCount reports 0.
     */
    public List<MicroImageBean> data;
    public OnAutoViewPagerItemListener listener;

    private boolean isImageRounded = false;

    public final BaseMicroAdapter microAdapter;

    /**
     * Leaves data and listener null; setData and setListener fill them later.
     */
    public SliderViewPageAdapter(BaseMicroAdapter microAdapter) {
        this.mContext = microAdapter.getContext();
        this.microAdapter = microAdapter;
    }

    public SliderViewPageAdapter(BaseMicroAdapter microAdapter,
                                 List<MicroImageBean> data,
                                 OnAutoViewPagerItemListener listener) {
        this.mContext = microAdapter.getContext();
        this.data = data;
        this.listener = listener;
        this.microAdapter = microAdapter;
    }

    public void setTopBannerChangeListener(MicroSliderColorChangeListener listener) {
        this.topBannerChangeListener = listener;
    }

    /**
     * The old adapter's listener and this one are both removed before adding this one, so repeated
     * setup calls leave a single page listener. When a banner listener is set, data must already
     * hold items, because the start colour is read from it.
     */
    public void setup(SliderViewPager pager) {
        this.mView = pager;
        PagerAdapter oldAdapter = pager.getAdapter();
        if (oldAdapter instanceof SliderViewPageAdapter) {
            pager.removeOnPageChangeListener((SliderViewPageAdapter) oldAdapter);
        }
        pager.removeOnPageChangeListener(this);
        pager.setAdapter(this);
        mView.addOnPageChangeListener(this);

        int position = getStartPosition();

        mView.setCurrentItem(position);
        if (topBannerChangeListener != null) {

            // The start position is a multiple of the real count, so this reads item 0.
            String startColor = data.get(position % getRealCount()).getBgcolor();
            topBannerChangeListener.topBannerChangeIng(0, startColor, startColor);
        }
        mView.initIndicator(getRealCount());
        // Asks for a 1700 ms page-change animation. If that throws, the exception is printed and
        // setup still finishes.
        try {
            //设置滚动时间
            ViewPagerScroller pagerScroller = new ViewPagerScroller(mContext);
            pagerScroller.setScrollDuration(1700);
            pagerScroller.initViewPagerScroll(pager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected int getStartPosition() {
        // 1073741823 is half of Integer.MAX_VALUE. Rounding it down to a multiple of the real
        // count shows item 0 first and leaves room to swipe backward. Example with 4 items:
        // 1073741823 % 4 = 3, so the start is 1073741820, and 1073741820 % 4 = 0.
        return 1073741823 - 1073741823 % getRealCount();
    }

    public void setImageRounded(boolean imageRounded) {
        isImageRounded = imageRounded;
    }

    public void setListener(OnAutoViewPagerItemListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given items into this adapter's own list. setup must have run first, because
     * mView is used here.
     */
    public void setData(ArrayList<MicroImageBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
        // Starts auto-scroll and rebuilds the indicator only when the pager is not already
        // running.
        if (!this.mView.isStart()) {
            this.mView.start();
            this.mView.initIndicator(getRealCount());
        }
    }

    @Override
    public int getCount() {
        // An endless page count lets the user swipe in either direction; an empty list shows no
        // pages.
        return data == null || data.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Returns 1 for a null or empty list, so the modulo lookups never divide by zero.
     */
    public int getRealCount() {
        if (CollectionUtils.isEmpty(data)) {
            return 1;
        }
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        View content = LayoutInflater.from(mContext).inflate(R.layout.library_micro_layout_slider_item_vp, container, false);
        RCImageView imageView = content.findViewById(R.id.imageview);

        ViewGroup.LayoutParams layoutParam = imageView.getLayoutParams();
        // The cast requires the inflated image view to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParam;

        // Rounded mode insets the image by 12dp on each side and rounds its corners by 5dp.
        // Otherwise both are reset to zero, because the same layout serves both modes.
        if (isImageRounded) {
            int margin = ScreenUtils.dp2px(12);
            relativeLayoutParams.setMargins(margin, 0, margin, 0);
        } else {
            relativeLayoutParams.setMargins(0, 0, 0, 0);
        }
        imageView.setRadius(isImageRounded ? ScreenUtils.dp2px(5) : 0);

        MicroImageBean dto = data.get(position % getRealCount());
        loadImage(imageView, position, dto.getImage());

        container.addView(content);
        // Auto-scroll is stopped while the click is handled and the listener runs, then restarted.
        // The restart makes the next automatic page change wait a full interval.
        content.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                mView.onStop();
                MicroImageBean dto = data.get(position % getRealCount());
                if (listener != null) {
                    listener.onSlideItemClick(position % getRealCount(), dto, v);
                }
                // 图片点击事件埋点
                MicroNodeUtil.onMicroImageClick(microAdapter, dto);
                mView.onResume();
            }
        });
        // The listener gets the real index, not the virtual page position. Example with 3 items:
        // page 1073741824 becomes index 1.
        if (listener != null) {
            listener.onSlideItemInstantiate(position % getRealCount(), data.get(position % getRealCount()), content);
        }
        return content;
    }

    public void loadImage(ImageView imageView, int position, String imagePath) {
        if (ActivityUtils.isDestroy(mContext)) {
            return;
        }
        // String.valueOf turns a null path into the text "null" instead of passing null to Glide.
        Glide.with(mContext).load(String.valueOf(imagePath)).into(imageView);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        try {
            if (topBannerChangeListener != null) {
                String bgColor;
                String toColor = null;
                // Past 35% of the swipe the next item's colour is also sent as the target. Below
                // that, toColor stays null. Example with 3 items at offset 0.5 from position 7:
                // from item 1 to item 2. Errors while reading colours are printed and ignored.
                if (positionOffset > 0.35) {
                    bgColor = data.get(position % getRealCount()).getBgcolor();
                    toColor = data.get((position + 1) % getRealCount()).getBgcolor();
                } else {
                    bgColor = data.get(position % getRealCount()).getBgcolor();
                }
                topBannerChangeListener.topBannerChangeIng(positionOffset, bgColor, toColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the virtual page back to a real index before moving the indicator.
        mView.updateIndicator(position % getRealCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    public interface OnAutoViewPagerItemListener {
        /**
         * 绑定
         *
         * @param position
         * @param dto
         */
        void onSlideItemInstantiate(int position, MicroImageBean dto, View contentView);

        /**
         * 点击
         *
         * @param position
         * @param dto
         */
        void onSlideItemClick(int position, MicroImageBean dto, View contentView);
    }
}
