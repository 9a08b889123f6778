/*
 * Shows a pager tab title in a normal or a selected color, bolds it when selected, and can also
 * enlarge its text on selection. The constructors store color resource ids before init() turns
 * them into color values, so the ids chosen at construction decide the colors on screen. The
 * navigator calls onSelected and onDeselected, and both pass through setScale, which reads the
 * current scalable flag and size fields.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ScaleNavigatorTabTitleView extends SimplePagerTitleView {
    /**
     * Both sizes go to setTextSize(float), which reads them as sp; the defaults are 16 and 18.
     */
    private float textSize = 16;
    private float textSizeBig = 18;
    /**
     * Defaults to false, so selection only bolds the text and the size stays at textSize until
     * setScalable(true).
     */
    private boolean scalable;
    /**
     * These hold color resource ids, not color ints; init() resolves them with ContextCompat.
     */
    private int titleColor = R.color.base_blueGreen;
    private int normalColor = R.color.base_black999;

    public ScaleNavigatorTabTitleView(Context context) {
        super(context);
        init();
    }

    public ScaleNavigatorTabTitleView(Context context, @ColorRes int titleColor) {
        super(context);
        this.titleColor = titleColor;
        init();
    }

    public ScaleNavigatorTabTitleView(Context context, @ColorRes int titleColor, @ColorRes int normalColor) {
        super(context);
        this.titleColor = titleColor;
        this.normalColor = normalColor;
        init();
    }

    private void init() {
        int dp = ScreenUtils.dp2px(getContext(), 18);
        // Adds 18dp of padding on the left and on the right, converted to pixels by ScreenUtils.
        setPadding(dp, 0, dp, 0);
        setNormalColor(ContextCompat.getColor(getContext(), normalColor));
        setSelectedColor(ContextCompat.getColor(getContext(), titleColor));
        setTextSize(textSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(false);
    }

    /**
     * For example, with scalable true and the default sizes, selecting gives bold 18sp text and
     * deselecting gives plain 16sp text; with scalable false both states use 16sp.
     */
    public void setScale(boolean isSelected) {
        getPaint().setFakeBoldText(isSelected);

        if (isSelected && scalable) {
            setTextSize(textSizeBig);
        } else {
            setTextSize(textSize);
        }
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * Only stores the id; init() has already run, so the selected color already set on the view
     * stays as it was.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }

    /**
     * Nothing changes unless both sizes are positive; new sizes take effect at the next setScale
     * call, not at once.
     */
    public void setPageTitleTextSize(int textSize, int textSizeBig) {
        if (textSize > 0 && textSizeBig > 0) {
            this.textSize = textSize;
            this.textSizeBig = textSizeBig;
        }
    }
}
