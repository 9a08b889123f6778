/*
 * Lottie view that loops a smiling-head animation from assets while it is attached to a window.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class NicoHeadView extends LottieAnimationView {
    public static final String TAG = "NicoHeadView";

    public NicoHeadView(Context context) {
        this(context, null);
    }

    public NicoHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NicoHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setImageAssetsFolder("gendu_smile/images");
        setAnimation("gendu_smile/data.json");
        setRepeatCount(LottieDrawable.INFINITE);
        setSpeed(1.0f);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Playback starts on every attach, so the animation resumes when the view is added again.
        playAnimation();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling on detach stops the endless loop from running while off screen.
        cancelAnimation();
    }

    public void stopAnimations(){
        // Stops the loop while the view stays attached; it restarts on the next attach.
        cancelAnimation();
    }
}
