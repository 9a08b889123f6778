/*
 * Looks up and holds the views of the top banner layout; the adapter rewrites their visibility,
 * colours and contents on each bind.
 */
package com.ralvavan.niangaomama.micropage.component.topbanner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPager;
import com.ralvavan.niangaomama.micropage.component.topbanner.widget.MicroTopBannerArcBgView;
import com.ralvavan.nicobox.R;

public class MicroTopBannerVH extends RecyclerView.ViewHolder {
    /**
     * The header area; it gets a solid colour, a gradient or the configured image.
     */
    public ImageView vTopEmpty;
    public ImageView ivBigBanner;
    public RecyclerView rvIcons;
    /**
     * The arc behind the carousel, tinted with the colour blended from the slides.
     */
    public MicroTopBannerArcBgView viewArgBg;
    /*微页面-幻灯片*/
    public RelativeLayout sliderView;
    public SliderViewPager sliderViewPager;
    /**
     * The container into which the adapter places the dash indicator for the pager.
     */
    public FrameLayout framIndicator;

    public MicroTopBannerVH(@NonNull View itemView) {
        super(itemView);
        vTopEmpty = itemView.findViewById(R.id.view_top_empty);
        ivBigBanner = itemView.findViewById(R.id.iv_big_banner);
        rvIcons = itemView.findViewById(R.id.rv_icons);
        viewArgBg = itemView.findViewById(R.id.view_arc);
        sliderView = itemView.findViewById(R.id.view_slider);
        sliderViewPager = itemView.findViewById(R.id.view_slider_vp);
        framIndicator = itemView.findViewById(R.id.indicator_container);
    }
}
