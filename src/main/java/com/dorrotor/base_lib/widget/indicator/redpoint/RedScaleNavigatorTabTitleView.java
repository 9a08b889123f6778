/*
 * Tab title with fixed normal and selected colors that always switches between 16sp plain text and
 * 18sp bold text on selection, unlike ScaleNavigatorTabTitleView, where enlarging is optional.
 */
package com.dorrotor.base_lib.widget.indicator.redpoint;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RedScaleNavigatorTabTitleView extends SimplePagerTitleView {
    private final float textSize = 16;
    protected float mScaleSize;

    public RedScaleNavigatorTabTitleView(Context context) {
        super(context);
        init();
    }

    private void init() {
        int dp = ScreenUtils.dp2px(getContext(), 18);
        // Adds 18dp of horizontal padding on each side.
        setPadding(dp, 0, dp, 0);
        setNormalColor(ContextCompat.getColor(getContext(), R.color.base_black999));
        setSelectedColor(ContextCompat.getColor(getContext(), R.color.base_blueGreen));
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
     * Selected gives bold 18sp and deselected gives plain 16sp; onSelected and onDeselected pass
     * through here after the base class recolors the text.
     */
    public void setScale(boolean isSelected) {
        getPaint().setFakeBoldText(isSelected);
        if (isSelected) {
            setTextSize(18f);
        } else {
            setTextSize(textSize);
        }
    }
}
