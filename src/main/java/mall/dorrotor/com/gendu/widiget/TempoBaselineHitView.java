/*
 * Plays a pulse for each hit: every call adds its own centred 13×19dp bordered image, so
 * overlapping hits don't share a view. The image grows to 1.5 times its size while its alpha rises
 * from 0 to 1, holds, and falls back to 0 over 400ms with an accelerate-decelerate curve. When
 * that ends, hideHitAnim runs a second 500ms alpha animation and then removes the image from this
 * layout.
 */
package mall.dorrotor.com.gendu.widiget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

public class TempoBaselineHitView extends RelativeLayout {
    public TempoBaselineHitView(Context context) {
        this(context, null);
    }

    public TempoBaselineHitView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TempoBaselineHitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showHitAnim() {
        ImageView hitImageView = new ImageView(getContext());
        hitImageView.setBackground(getResources().getDrawable(R.drawable.content_gendu_shape_tempo_key_border));

        // CENTER_IN_PARENT keeps each pulse centred however large this layout is.
        LayoutParams layoutParams = new LayoutParams(ScreenUtils.dp2px(13), ScreenUtils.dp2px(19));
        layoutParams.addRule(CENTER_IN_PARENT);

        addView(hitImageView, layoutParams);

        ObjectAnimator scaleXObj = ObjectAnimator.ofFloat(hitImageView, View.SCALE_X, 1f, 1.5f);
        ObjectAnimator scaleYObj = ObjectAnimator.ofFloat(hitImageView, View.SCALE_Y, 1f, 1.5f);
        // The keyframes 0, 1, 1 and 0 are spread evenly over the 400ms, so the image fades in,
        // holds, and has faded out by the end.
        ObjectAnimator alphaObj = ObjectAnimator.ofFloat(hitImageView, View.ALPHA, 0f, 1f, 1f, 0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXObj)
                .with(scaleYObj)
                .with(alphaObj);

        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // Only start and end matter. Start makes the image visible, and end hands it to
        // hideHitAnim for removal.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                hitImageView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideHitAnim(hitImageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Fades the given view from its current alpha to 0 over 500ms, then removes it from this layout.
     */
    public void hideHitAnim(ImageView imageView) {
        // With a single value, the animation starts from the current alpha, which is already 0
        // after showHitAnim, so in that path this mainly keeps the image for 500ms before removing
        // it.
        ObjectAnimator alphaObj = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f);
        alphaObj.setDuration(500);
        alphaObj.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        alphaObj.start();
    }
}
