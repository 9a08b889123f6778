/*
 * Wraps another pager title view inside a CommonPagerTitleView and forwards every selection and
 * scroll callback from the indicator to it, so the inner view does all the drawing and state
 * changes. setInnerPagerTitleView must be called before the tab shows anything. Until then the
 * inner view is null and every callback is dropped.
 */
package com.dorrotor.base_lib.dist;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * A tab title of the one-step share screen: holds an inner title view (centred) and passes the
 * tab's selection on to it.
 */
public class OneStepIndicatorTitleView extends CommonPagerTitleView {

    private final int index;
    private IPagerTitleView innerPagerTitleView;
    private boolean autoCancelBadge = true;

    public OneStepIndicatorTitleView(Context context, int index) {
        super(context);
        this.index = index;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        this.innerPagerTitleView = innerPagerTitleView;
        // Drops any earlier inner view so only the latest is shown. An inner title that is not a
        // View is still kept for callbacks but is never displayed.
        removeAllViews();
        if (innerPagerTitleView instanceof View) {
            // Width wraps the title, height fills this tab, and the title is centred in it.
            addView((View) innerPagerTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
        }
    }

    /** Whether selecting the tab clears its badge; this screen's tabs keep theirs. */
    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Each callback checks for null because the indicator may call before an inner view has
        // been set.
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The percentage and direction are passed on exactly as the indicator reports them, so the
        // inner view can animate during a swipe.
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
