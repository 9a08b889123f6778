/*
 * Overrides onScrollChanged so that, after the base handling, the listener learns whether the
 * visible strip has reached the right end of its first child. When no listener is set, nothing is
 * computed.
 */
package mall.dorrotor.com.pay.cashier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll strip that tells its listener, on each scroll, whether it has reached its end.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollListener {
        void onScroll(boolean atEnd);
    }

    private OnScrollListener onScrollListener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Right edge = l + getWidth(). Example: width 360, child 1000; at l 640, 1000 ≥ 1000,
            // so atEnd is true; at l 600 it is false. No child counts as at the end.
            boolean atEnd = getChildCount() == 0 || l + getWidth() >= getChildAt(0).getWidth();
            onScrollListener.onScroll(atEnd);
        }
    }
}
