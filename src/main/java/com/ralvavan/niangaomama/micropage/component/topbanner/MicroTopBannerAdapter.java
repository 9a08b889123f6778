/*
 * Renders the top section of a micro page as one list item holding an icon grid, a sliding banner
 * carousel, a single large image and a coloured background behind them. onBindViewHolder fills the
 * icon grid, then the carousel, then the large image, and sets the background last. When a large
 * image is present it takes precedence: the carousel is hidden and the backgrounds are
 * transparent. The style settings come from the fragment at construction and can be replaced
 * through update(), which saves them to the fragment, restyles its header and rebinds the item.
 */
package com.ralvavan.niangaomama.micropage.component.topbanner;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.micropage.topbanner.MicroTopBannerBean;
import com.dorrotor.base_lib.micropage.topbanner.MicroTopBannerIconBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ColorsUtils;
import com.dorrotor.base_lib.utils.MicroViewUtil;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.niangaomama.micropage.component.slider.widget.SliderViewPageAdapter;
import com.ralvavan.niangaomama.micropage.component.slider.widget.dash.DashIndicator;
import com.ralvavan.niangaomama.micropage.listener.MicroSliderColorChangeListener;
import com.ralvavan.nicobox.R;

import java.util.List;

public class MicroTopBannerAdapter extends BaseMicroAdapter<MicroTopBannerBean, MicroTopBannerVH> {
    protected MicroSliderColorChangeListener microSliderColorChangeListener;
    /**
     * Can be null, so updateBg checks it before it reads the configured background image.
     */
    private ConfigBean configBean; // 当前banner的配置项

    /**
     * Read once at construction and used as the target width for sizing and fetching images.
     */
    private final int screenWidth = ScreenUtils.getScreenWidth();

    private final MicroPageFragment mFragment;

    public MicroTopBannerAdapter(Context mContext, MicroTopBannerBean microTopBannerBean, MicroPageFragment mFragment) {
        super(mContext, microTopBannerBean);
        this.mFragment = mFragment;
        // 初始化微页面上部样式
        configBean = mFragment.getMicroTopBannerConfig();
        // Gives the base class an executor bound to this adapter for its asynchronous data.
        setAsyncDataExecutor(new MicroTopBannerExecutor(this));
    }

    @NonNull
    @Override
    public MicroTopBannerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MicroTopBannerVH(LayoutInflater.from(context).inflate(R.layout.library_micro_layout_top_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MicroTopBannerVH holder, int position) {
        // updateBg runs last, so its background colours and arc visibility are the final state
        // after the banner steps have run.
        updateIcons(holder);
        updateBanners(holder);
        updateBigBanner(holder);
        updateBg(holder);
    }


    /**
     * 更新底色
     *
     * @param holder
     */
    private void updateBg(MicroTopBannerVH holder) {
        // There are three cases. With a large image the backgrounds are transparent; with no
        // carousel slides they use a fixed colour; otherwise the arc is shown and the slide
        // listener sets the colours.
        boolean hasBanner = !CollectionUtils.isEmpty(data.getBannerList());
        if (null != data.getBigBanner()) {
            int transparent = ContextCompat.getColor(context, R.color.base_transparent);
            holder.rvIcons.setBackgroundColor(transparent);
            holder.vTopEmpty.setBackgroundColor(transparent);
            holder.viewArgBg.setVisibility(View.GONE);
        } else if (!hasBanner) {
            holder.rvIcons.setBackgroundColor(0xFF0A9BAB);
            // The configured image or the gradient is shown only when the icons, slides and large
            // image are all absent; otherwise the header keeps the fixed colour.
            if (isEmptyData()) {
                if (configBean != null && !configBean.getBgImage().isEmpty()) {
                    MicroImageLoadUtil.load(context, holder.vTopEmpty, AliOssPhotoUtils.limitWidthSize(configBean.getBgImage(), screenWidth));
                } else {
                    holder.vTopEmpty.setBackgroundResource(R.drawable.library_search_head_bg_gradient_8af3ff_ffffff);
                }
            } else
                holder.vTopEmpty.setBackgroundColor(0xFF0A9BAB);
            // 更新高度
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.vTopEmpty.getLayoutParams();
            // Reserves the status-bar height plus 57dp for the header when there is no carousel.
            lp.height = ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(57);
            holder.viewArgBg.setVisibility(View.GONE);
        } else {
            holder.viewArgBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新icon
     *
     * @param holder
     */
    private void updateIcons(MicroTopBannerVH holder) {
        try {
            // Returns early when there is no data or no icon, with the grid hidden.
            if (data == null || CollectionUtils.isEmpty(data.getIconList())) {
                holder.rvIcons.setVisibility(View.GONE);
                return;
            } else {
                holder.rvIcons.setVisibility(View.VISIBLE);
            }
            List<MicroTopBannerIconBean> iconUrlList = data.getIconList();
            // The column count equals the icon count, so every icon sits on a single row; for
            // example, 5 icons give 5 columns.
            GridLayoutManager layoutManager = new GridLayoutManager(context, CollectionUtils.size(iconUrlList));
            holder.rvIcons.setLayoutManager(layoutManager);
            holder.rvIcons.setAdapter(new MicroTopBannerIconAdapter(context, this, iconUrlList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新大图
     *
     * @param holder
     */
    private void updateBigBanner(MicroTopBannerVH holder) {
        try {
            // Returns early with the image hidden when there is no large image.
            if (null == data.getBigBanner()) {
                holder.ivBigBanner.setVisibility(View.GONE);
                return;
            }
            MicroImageBean bigBanner = data.getBigBanner();
            holder.ivBigBanner.setVisibility(View.VISIBLE);
            String imgUrl = bigBanner.getImage();

            // 更新宽高
            MicroViewUtil.setViewHeight(holder.ivBigBanner, screenWidth, imgUrl);
            Glide.with(holder.ivBigBanner).load(imgUrl).into(holder.ivBigBanner);
            initExposure(1003000, bigBanner, holder.ivBigBanner);
            // A click follows the image's link node and records the click under 1003000, the same
            // code used for its exposure.
            RxHelper.clickViews(() -> {
                MicroNodeUtil.onMicroImageClick(this, bigBanner);
                recordExViewClick(1003000, holder.ivBigBanner);
            }, holder.ivBigBanner);

            initExposure(1003000, bigBanner, holder.ivBigBanner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新banner
     *
     * @param holder
     */
    private void updateBanners(MicroTopBannerVH holder) {
        try {
            // The carousel shows only when there is no large image and at least one slide.
            if (null != data.getBigBanner() || CollectionUtils.isEmpty(data.getBannerList())) {
                holder.sliderView.setVisibility(View.GONE);
                holder.viewArgBg.setVisibility(View.GONE);
                return;
            }
            holder.sliderView.setVisibility(View.VISIBLE);
            holder.viewArgBg.setVisibility(View.VISIBLE);
            //根据配置的幻灯片的比例高度要求设置动态适配屏幕尺寸
            MicroViewUtil.setViewHeight(holder.sliderViewPager, ScreenUtils.getScreenWidth(), data.getBannerList().get(0).getImage());
            SliderViewPageAdapter.OnAutoViewPagerItemListener itemClickListener = new SliderViewPageAdapter.OnAutoViewPagerItemListener() {
                @Override
                public void onSlideItemClick(int position, MicroImageBean microImageBean, View view) {
                    // Each slide gets its own code, 1002000 + 1 + position; slide 0 maps to
                    // 1002001 and slide 2 to 1002003.
                    recordExViewClick(1002000 + 1 + position, view);
                }

                @Override
                public void onSlideItemInstantiate(int position, MicroImageBean microImageBean, View view) {
                    initExposure(1002000 + 1 + position, microImageBean, view);
                }
            };
            SliderViewPageAdapter sliderViewPageAdapter = new SliderViewPageAdapter(this, data.getBannerList(), itemClickListener);
            // banner滑动改变背景
            sliderViewPageAdapter.setTopBannerChangeListener((weight, color, color1) -> {
                int generateColor = generateColor(weight, color, color1);
                holder.rvIcons.setBackgroundColor(generateColor);
                holder.vTopEmpty.setBackgroundColor(generateColor);
                holder.viewArgBg.setHeadColor(generateColor);
            });
            sliderViewPageAdapter.setImageRounded(false);
            holder.sliderViewPager.setIndicator(new DashIndicator(context, holder.framIndicator));
            // setup comes after the listeners, rounding and indicator are set, so the pager starts
            // with them in place.
            sliderViewPageAdapter.setup(holder.sliderViewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据权重兼容颜色变化
     */
    private int generateColor(float weight, String color, String color1) {
        // Starts from the fixed default and parses the first colour over it. Weights above 0.95
        // snap to 1, so 0.97 gives exactly the second colour. Blending happens only above 0.35 and
        // only when the second colour is valid, so 0.3 returns the first colour unchanged. If an
        // exception is thrown, the colour reached so far is returned.
        int curColor = 0xFF0A9BAB;
        try {
            curColor = ColorsUtils.parseColor(color, curColor);
            //权重超过0.95自动补为1
            if (weight > 0.95)
                weight = 1;
            if (weight > 0.35 && ColorsUtils.checkColorValid(color1)) {
                ArgbEvaluator argb = new ArgbEvaluator();
                curColor = (int) argb.evaluate(weight, curColor, ColorsUtils.parseColor(color1, curColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curColor;
    }

    public MicroSliderColorChangeListener getMicroSliderColorChangeListener() {
        return microSliderColorChangeListener;
    }

    public void setMicroSliderColorChangeListener(MicroSliderColorChangeListener microSliderColorChangeListener) {
        this.microSliderColorChangeListener = microSliderColorChangeListener;
    }

    public MicroTopBannerBean getMicroData() {
        return data;
    }

    /**
     * Dereferences data, so it must not be null here.
     */
    public boolean isEmptyData() {
        return CollectionUtils.isEmpty(data.getIconList()) && CollectionUtils.isEmpty(data.getBannerList()) && null == data.getBigBanner();
    }

    /**
     * Stores and saves the new settings and restyles the fragment's header, then rebinds item 0 so
     * updateBg applies the new background.
     */
    public void update(ConfigBean mConfigBean) {
        this.configBean = mConfigBean;
        mFragment.saveTopBanner(configBean);
        if (mFragment.getHeaderView() != null)
            mFragment.getHeaderView().updateSearchStyle(this, true);
        // 更新微页面上部样式
        notifyItemChanged(0, "");
    }

    public ConfigBean getConfigBean() {
        return configBean;
    }

    @Override
    public int getItemCount() {
        // The whole section is one row.
        return 1;
    }
}
