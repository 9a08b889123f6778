/*
 * Adds nothing to ViewPager; the two constructors let it be built in code or inflated from XML,
 * which needs the AttributeSet one.
 */
package mall.ngmm365.com.home.find.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the find feed's banners.
 */
public class FindCarouselViewPager extends ViewPager {

    public FindCarouselViewPager(Context context) {
        super(context);
    }

    public FindCarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
