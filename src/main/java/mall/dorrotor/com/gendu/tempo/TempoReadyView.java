/*
 * Shows a horizontal row of small orange circular dots that count down the ready beats.
 * setReadyTempoNum rebuilds the row with one dot per beat. Each tick fades out the last dot still
 * in readyTempoViewList over one second. The dot leaves the list as the fade starts, so the next
 * tick picks the dot to its left. It is made invisible when the fade ends and keeps its space in
 * the row.
 */
package mall.dorrotor.com.gendu.tempo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.corner.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class TempoReadyView extends LinearLayout {

    //节奏准备计数的view
    public List<View> readyTempoViewList;

    public TempoReadyView(Context context) {
        this(context, null);
    }

    public TempoReadyView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TempoReadyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Old dots are discarded first, so the row holds exactly readyTapp dots. Zero or a negative
     * count leaves it empty.
     */
    public void setReadyTempoNum(int readyTapp) {
        if (readyTempoViewList == null) {
            readyTempoViewList = new ArrayList<>();
        }
        removeAllViews();
        readyTempoViewList.clear();
        for (int i = 0; i < readyTapp; i++) {
            View readyTempoView = getReadyTempoView();
            addView(readyTempoView);
            readyTempoViewList.add(readyTempoView);
        }
    }

    private View getReadyTempoView() {
        RCImageView RCImageView = new RCImageView(getContext());

        // Each dot is 10dp square with 7dp on both sides, so it takes 24dp of width.
        LayoutParams layoutParams = new LayoutParams(ScreenUtils.dp2px(10), ScreenUtils.dp2px(10));
        layoutParams.leftMargin = ScreenUtils.dp2px(7);
        layoutParams.rightMargin = ScreenUtils.dp2px(7);

        RCImageView.setLayoutParams(layoutParams);
        RCImageView.setImageDrawable(new ColorDrawable(Color.parseColor("#FFAC2D")));
        RCImageView.setRoundAsCircle(true);
        return RCImageView;
    }

    public void tick() {
        // Once every dot has started fading, further ticks do nothing.
        if (readyTempoViewList.size() > 0) {
            View view = readyTempoViewList.get(readyTempoViewList.size() - 1);
            startGoneAnim(view);
        }
    }

    private void startGoneAnim(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1, 0)
        );
        objectAnimator.setDuration(1000);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Removing the dot at the start of the fade lets two ticks less than a second
                // apart fade two different dots.
                readyTempoViewList.remove(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(INVISIBLE);
            }
        });
        objectAnimator.start();
    }

    /**
     * Only the row is cleared; readyTempoViewList keeps its entries until the next
     * setReadyTempoNum.
     */
    public void stop() {
        removeAllViews();
    }
}
