package mall.ngmm365.com.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose height follows the page shown: each page's display height is given, and the
 * pager measures to the current one (scrolling blends them through its layout params).
 */
public class DynamicHeightViewPage extends ViewPager {

    private int[] mDisplayHeights;

    public DynamicHeightViewPage(Context context) {
        super(context);
    }

    public DynamicHeightViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmDisplayHeights(int[] displayHeights) {
        this.mDisplayHeights = displayHeights;
        if (displayHeights != null && displayHeights.length > 0 && getLayoutParams() != null) {
            getLayoutParams().height = displayHeights[Math.min(getCurrentItem(), displayHeights.length - 1)];
            requestLayout();
        }
    }
}
