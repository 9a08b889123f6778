/*
 * A Lottie view used as one flying rhythm key, drawn over a fixed key background. Its alpha
 * switches between a dim 0.2 before a hit and 0.8 once it is hit at the baseline.
 */
package mall.dorrotor.com.gendu.tempo;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvavan.nicobox.R;

public class TempoKeyView extends LottieAnimationView {

    public TempoKeyView(Context context) {
        this(context,null);

    }

    public TempoKeyView(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public TempoKeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(getResources().getDrawable(R.drawable.content_gendu_widget_tempo_key));
    }

    /**
     * 未选中样式
     */
    public void unselectStyle() {
        setAlpha(0.2f);
    }

    /**
     * 选中状态的样式
     */
    public void selectStyle() {
        setAlpha(0.8f);
    }
}
