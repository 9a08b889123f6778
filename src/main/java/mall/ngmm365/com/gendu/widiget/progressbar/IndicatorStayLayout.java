/*
 * Stacks the seek bar's content view above the bar and moves it sideways with the thumb. attachTo
 * must run before layout: it takes the content view out of any parent and adds it and the bar as
 * children. onMeasure makes room for both heights, and onLayout puts the bar under the indicator
 * and centres the indicator on thumbCenterX, clamped inside the layout.
 */
package mall.ngmm365.com.gendu.widiget.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an IndicatorSeekBar with its indicator content view kept above the thumb.
 */
public class IndicatorStayLayout extends FrameLayout {
    private IndicatorSeekBar seekBar;

    public IndicatorStayLayout(Context context) {
        super(context);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
        View indicator = seekBar.getIndicatorContentView();
        if (indicator != null) {
            // A view can have only one parent, so addView would throw while it is still attached
            // elsewhere.
            if (indicator.getParent() instanceof ViewGroup) {
                ((ViewGroup) indicator.getParent()).removeView(indicator);
            }
            addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View indicator = seekBar == null ? null : seekBar.getIndicatorContentView();
        if (indicator != null) {
            // Height becomes indicator plus bar, replacing FrameLayout's measured height, which
            // would have them overlap.
            setMeasuredDimension(getMeasuredWidth(), indicator.getMeasuredHeight() + seekBar.getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View indicator = seekBar == null ? null : seekBar.getIndicatorContentView();
        if (indicator == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int ih = indicator.getMeasuredHeight();
        seekBar.layout(0, ih, right - left, ih + seekBar.getMeasuredHeight());
        // Centred on the thumb, then clamped to the layout's width; with width 300 and indicator
        // 60, a thumb at 10 gives -20, moved to 0, and a thumb at 290 gives 260, moved to 240.
        int x = seekBar.thumbCenterX() - indicator.getMeasuredWidth() / 2;
        x = Math.max(0, Math.min(x, right - left - indicator.getMeasuredWidth()));
        indicator.layout(x, 0, x + indicator.getMeasuredWidth(), ih);
    }
}
