/*
 * A bold tab title with a text size of 14 and fixed normal and selected colors, which
 * SimplePagerTitleView swaps between as the tab is selected or deselected.
 */
package com.dorrotor.base_lib.widget.indicator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class NavigatorCollectTabTitleView extends SimplePagerTitleView {
    private float textSize = 14;
    /**
     * These are color resource ids, resolved to colors in init.
     */
    private int titleColor= R.color.base_3ACDDE;
    private int normalColor = R.color.base_222222;
    public NavigatorCollectTabTitleView(Context context) {
        super(context);
        init();
        getPaint().setFakeBoldText(true);
    }

    private void init() {
        setNormalColor(ContextCompat.getColor(getContext(), normalColor ));
        setSelectedColor(ContextCompat.getColor(getContext(), titleColor ));
        setTextSize(textSize);
    }
}
