/*
 * Configurable adapter that builds scalable text tabs and a bitmap SearchIndicator for the
 * navigator. Callers set colors, sizes, paddings, font weight and the indicator image through
 * setters first. getTitleView and getIndicator read those fields each time they make a view, so
 * changes reach only views created afterwards. Zero values mean "not set" and leave the tab or
 * indicator defaults in place.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 通用带点击效果ViewPager导航栏适配器
 */
public class ScaleNavigatorSearchAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    public ScaleNavigatorSearchAdapter.OnItemClickListener itemClickListener;

    /**
     * Drawable resource id for the indicator. A value of 0 keeps SearchIndicator's own default
     * image.
     */
    private int indicatorImg;
    private int indicatorImgWidth;
    private int textSize;// 默认字体大小
    private int bigTextSize;// 字体最大时字体大小
    private int titleColor = R.color.base_222222;// 选中标题颜色
    private int normalColor = R.color.base_black999;// 普通标题颜色

    private boolean scalable = false;   //字体大小是否变化

    /**
     * Side paddings start at 16.5dp converted to pixels, while the bottom padding starts at 4 raw
     * pixels. The padding setters take pixels and ignore negative values.
     */
    private int titlePaddingRight = ScreenUtils.dp2px(16.5);
    private int titlePaddingLeft = ScreenUtils.dp2px(16.5);
    private int titlePaddingBottom = 4;


    private float indicatorImgHeightBaseline;//绘制指示器时 mBitmap 重新绘制高度偏移量
    private boolean fontFamilyMedium;//是否加粗

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ScaleNavigatorSearchAdapter(List<String> titles) {
        this.titles = titles;
    }

    public void setIndicatorImg(int indicatorImg) {
        this.indicatorImg = indicatorImg;
    }

    public void setIndicatorImgWidth(int indicatorImgWidth) {
        this.indicatorImgWidth = indicatorImgWidth;
    }

    public void setIndicatorImgHeightBaseline(float indicatorImgHeightBaseline) {
        this.indicatorImgHeightBaseline = indicatorImgHeightBaseline;
    }

    /**
     * Both sizes must be positive for getTitleView to apply them. If either is 0, the tab keeps
     * its own sizes.
     */
    public void setTextSize(int textSize, int bigTextSize) {
        this.textSize = textSize;
        this.bigTextSize = bigTextSize;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    public void setTitlePaddingBottom(int titlePaddingBottom) {
        if (titlePaddingBottom >= 0) {
            this.titlePaddingBottom = titlePaddingBottom;
        }
    }

    public void setTitlePaddingRight(int titlePaddingRight) {
        if (titlePaddingRight >= 0) {
            this.titlePaddingRight = titlePaddingRight;
        }
    }

    public void setTitlePaddingLeft(int titlePaddingLeft) {
        if (titlePaddingLeft >= 0) {
            this.titlePaddingLeft = titlePaddingLeft;
        }
    }

    public void setFontFamilyMedium(boolean fontFamilyMedium) {
        this.fontFamilyMedium = fontFamilyMedium;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        final ScaleNavigatorTabTitleView titleView = new ScaleNavigatorTabTitleView(context, titleColor, normalColor);

        titleView.setPadding(titlePaddingLeft, 0, titlePaddingRight, titlePaddingBottom);
        titleView.setScalable(scalable);//大小是否变化
        titleView.setText(titles.get(position));

        if (textSize > 0 && bigTextSize > 0) {
            titleView.setPageTitleTextSize(textSize, bigTextSize);
        }

        //字体是否加粗
        if (fontFamilyMedium) {
            // sans-serif-medium selects the medium-weight system font family. When the flag is
            // false, the tab keeps its default typeface.
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }

        titleView.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // Nothing happens on a tap when no item listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        SearchIndicator indicator;

        // Example: a drawable id passed to setIndicatorImg plus setIndicatorImgWidth(30) yields an
        // indicator built from that image with width 30. With no setters called, both checks fail
        // and the plain constructor's defaults are used.
        if (indicatorImg > 0) {
            indicator = new SearchIndicator(context, indicatorImg);
        } else {
            indicator = new SearchIndicator(context);
        }

        if (indicatorImgWidth > 0) {
            indicator.setTriangleWidth(indicatorImgWidth);
        }
        if (indicatorImgHeightBaseline > 0) {
            indicator.setBitmapHeightBaseline(indicatorImgHeightBaseline);
        }

        return indicator;
    }


    public void setItemClickListener(ScaleNavigatorSearchAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public List<String> getTitles() {
        return titles;
    }

    /**
     * Replaces the list reference only. Tabs already built keep their old text.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}
