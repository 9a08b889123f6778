/*
 * Renders one image carousel block as a single row. On bind it hides the row when the image list
 * is empty. Otherwise it sizes the pager from the first image and builds a new page adapter whose
 * callbacks route clicks and page creation back to this class for recording. It then picks a dash
 * or point indicator by style and calls setup last. The color-change listener only takes effect if
 * it is set before binding.
 */
package com.ralvavan.niangaomama.micropage.component.slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutSliderBinding;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.slider.widget.PointIndicator;
import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPageAdapter;
import com.ralvavan.niangaomama.micropage.component.slider.widget.dash.DashIndicator;
import com.ralvavan.niangaomama.micropage.listener.MicroSliderColorChangeListener;

public class MicroSliderAdapter extends BaseMicroAdapter<MicroSliderBean, MicroSliderVH> {

    protected MicroSliderColorChangeListener microSliderColorChangeListener;

    public MicroSliderAdapter(Context context, MicroSliderBean data) {
        super(context, data);
    }

    @Override
    public MicroSliderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MicroSliderVH(LibraryMicroLayoutSliderBinding.inflate(getLayoutInflater(),parent,false));
    }

    @Override
    public void onBindViewHolder(MicroSliderVH viewHolder, int position) {
        try {
            if (CollectionUtils.isEmpty(data.getList())) {
                viewHolder.itemView.setVisibility(View.GONE);
                return;
            }
            // The row is set back to visible because a recycled holder may have been hidden by an
            // earlier empty bind.
            viewHolder.itemView.setVisibility(View.VISIBLE);
            // Style "2" selects the rounded form: an inset height, rounded images and the dash
            // indicator. Any other value, including null, gives the full-width form.
            boolean isRoundImage = "2".equals(data.getStyleIndex());
            String url = data.getList().get(0).getImage();
            if(isRoundImage){
                //计算真实高度
                int screenWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(16)*2 ;

                // Height is scaled from the first image's size. For example, a 1080px screen at 3x
                // density leaves 1080 - 96 = 984px, and a 750x400 image then gives 400*984/750 =
                // 524px after integer division. If the result is not a two-element array, the
                // height is left unchanged.
                int[] imageWH = PictureUtils.handlerImageInfo(url);
                if(imageWH != null && imageWH.length == 2){
                    int imageWidth = imageWH[0];
                    int imageHeight = imageWH[1];

                    int lastImageHeight = imageHeight * screenWidth / imageWidth;

                    ViewGroup.LayoutParams layoutParams = viewHolder.binding.viewSliderVp.getLayoutParams();
                    layoutParams.height = lastImageHeight;
                    viewHolder.binding.viewSliderVp.setLayoutParams(layoutParams);

                }

            }else {
                MicroViewUtil.setViewHeight(viewHolder.binding.viewSliderVp, ScreenUtils.getScreenWidth(), data.getList().get(0).getImage());
            }


            SliderViewPageAdapter.OnAutoViewPagerItemListener onAutoViewPagerItemListener = new SliderViewPageAdapter.OnAutoViewPagerItemListener() {
                @Override
                public void onSlideItemClick(int index, MicroImageBean imageBean, View view) {
                    recordExViewClick(index, view);
                }

                @Override
                public void onSlideItemInstantiate(int index, MicroImageBean imageBean, View view) {
                    initExposure(index, imageBean, view);
                }
            };
            SliderViewPageAdapter sliderViewPageAdapter = new SliderViewPageAdapter(this, data.getList(), onAutoViewPagerItemListener);

            // Page changes reach the color listener only for the block at adapter index 1. For any
            // other block the listener is never passed on.
            if(getAdapterIndex() == 1){
                sliderViewPageAdapter.setTopBannerChangeListener(getMicroSliderColorChangeListener());
            }

            sliderViewPageAdapter.setImageRounded(isRoundImage);
            if(isRoundImage){
                viewHolder.binding.viewSliderVp.setIndicator(new DashIndicator(context,
                        viewHolder.binding.indicatorContainer));
            }else {
                viewHolder.binding.viewSliderVp.setIndicator(new PointIndicator(context,
                        viewHolder.binding.indicatorContainer));
            }

            // setup runs last, after the rounding and the indicator have been applied.
            sliderViewPageAdapter.setup(viewHolder.binding.viewSliderVp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even for an empty list. That case is handled by hiding the row rather
        // than removing it.
        return 1;
    }

    public MicroSliderColorChangeListener getMicroSliderColorChangeListener() {
        return microSliderColorChangeListener;
    }

    public void setMicroSliderColorChangeListener(MicroSliderColorChangeListener microSliderColorChangeListener) {
        this.microSliderColorChangeListener = microSliderColorChangeListener;
    }
}
