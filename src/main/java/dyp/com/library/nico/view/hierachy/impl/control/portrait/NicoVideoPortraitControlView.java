/*
 * Concrete portrait control that picks a phone or tablet layout. It lets a caller swap in a seek
 * bar from outside, or configure the built-in one when that bar is a NicoDotSeekBar, and its
 * Builder creates this class.
 */
package dyp.com.library.nico.view.hierachy.impl.control.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.ralvavan.nicobox.R;

import dyp.com.library.view.NicoDotSeekBar;

public class NicoVideoPortraitControlView extends NicoVideoAbsPortraitControlView {


    public NicoVideoPortraitControlView(Context context) {
        super(context);
    }

    public NicoVideoPortraitControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NicoVideoPortraitControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // isPad is already set by the base constructor before this is called.
        return this.isPad ? R.layout.nico_video_hierarchy_control_portraint_style1_pad : R.layout.nico_video_hierarchy_control_portraint_style1;
    }

    /**
     * A null argument is ignored. Otherwise the built-in bar is hidden, and from then on all
     * base-class progress and visibility updates target the new bar.
     */
    public void setOutsideSeekBar(SeekBar outsideSeekBar) {
        if (outsideSeekBar == null)
            return;
        controlSeekBar.setVisibility(GONE);
        controlSeekBar = outsideSeekBar;
        // Attaches the shared listener to the new bar so that drags on it reach videoFunction.
        initSeekBarListener();
    }

    /**
     * Does nothing unless a builder is given and the current bar, built-in or swapped in, is a
     * NicoDotSeekBar.
     */
    public void initSeekBar(NicoDotSeekBar.Builder builder) {
        if (builder == null || !(controlSeekBar instanceof NicoDotSeekBar)) {
            return;
        }
        ((NicoDotSeekBar) controlSeekBar).init(builder);
    }

    /**
     * Factory used by the base Builder.build, which then calls init on the created view.
     */
    public static class Builder extends NicoVideoAbsPortraitControlView.Builder {
        @Override
        public NicoVideoAbsPortraitControlView newInstance(Context context) {
            return new NicoVideoPortraitControlView(context);
        }
    }
}
