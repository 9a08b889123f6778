/*
 * An image view used for each flying star, drawn over a fixed background drawable and carrying one
 * flag that ScoreStarPanView sets once the star has made the ball shine.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvavan.nicobox.R;

public class ScoreStarView extends AppCompatImageView {

    /**
     * Starts false and is set true by the panel the first time this star crosses the ball border.
     */
    private boolean isShineCrystalBall;

    public ScoreStarView(Context context) {
        this(context, null);
    }

    public ScoreStarView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScoreStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Set in the constructor, so every star shows this drawable, including liaison stars that
        // get no image resource.
        setBackground(getResources().getDrawable(R.drawable.content_gendu_tempo_star1));
    }

    public boolean isShineCrystalBall() {
        return isShineCrystalBall;
    }

    public void setShineCrystalBall(boolean shineCrystalBall) {
        isShineCrystalBall = shineCrystalBall;
    }
}
