/*
 * Loading indicator pairing an endlessly looping Lottie animation with a percentage label that the
 * host updates through setProgress.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ralvavan.nicobox.R;

public class GenduLoadingIndicatorView extends RelativeLayout {
    private TextView tvProgress;

    public GenduLoadingIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public GenduLoadingIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GenduLoadingIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.content_widget_gendu_loading, this);

        LottieAnimationView ivAnim = findViewById(R.id.iv_anim);
        tvProgress = findViewById(R.id.tv_progress);

        // Image folder and JSON are asset paths; the animation loops without end at 1.2× speed,
        // starting during construction.
        ivAnim.setImageAssetsFolder("gendu_load/images");
        ivAnim.setAnimation("gendu_load/data.json");
        ivAnim.setSpeed(1.2f);
        ivAnim.setRepeatCount(LottieDrawable.INFINITE);
        ivAnim.playAnimation();

        // Shows "0%" until the first update.
        setProgress(0);
    }

    public void setProgress(int progress) {
        tvProgress.setText(progress + "%");
    }

    public void setTextViewColor(int colorID){
        // setTextColor(int) takes a packed ARGB color, so pass a resolved color rather than a
        // resource id.
        tvProgress.setTextColor(colorID);
    }
}
