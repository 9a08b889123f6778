/*
 * Guide overlay shown before a game starts. Once laid out, it passes the tips box's corner
 * coordinates to TipsBgView.holeDigging and records the horizontal center of the anchor view. init
 * then shifts the tips box by a left margin computed from a given point, and a click on the
 * constraint layout calls the listener's startGame.
 */
package mall.dorrotor.com.gendu.widiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;

public class GenDuGuideTips extends FrameLayout {
    public static final String TAG = "GenDuGuideTips";

    private View anchorView;

    private View tipsOneView;

    private TipsBgView tipsBgView;

    private int[] tipsOneStartPoint;
    private int[] tipsOneEndPoint;

    private int anchorLeft;

    public GenDuGuideTips(@NonNull Context context) {
        this(context, null);
    }

    public GenDuGuideTips(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenDuGuideTips(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.content_widiget_gendu_tips, this);

        anchorView = findViewById(R.id.anchor);
        tipsOneView = findViewById(R.id.fl_tips_one);
        tipsBgView = findViewById(R.id.tipsBgView);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);

        tipsOneView.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            tipsOneView.removeOnLayoutChangeListener(null);

            // Corners are left and top in the parent's coordinates plus the view's size; e.g. left
            // 40, top 200 and a 300×120 box give (40,200) to (340,320).
            tipsOneStartPoint = new int[2];
            tipsOneStartPoint[0] = left;
            tipsOneStartPoint[1] = top;

            tipsOneEndPoint = new int[2];
            tipsOneEndPoint[0] = tipsOneStartPoint[0] + tipsOneView.getWidth();
            tipsOneEndPoint[1] = tipsOneStartPoint[1] + tipsOneView.getHeight();

            NLog.info(TAG,"tipsOneStartPoint = " + tipsOneStartPoint[0] + "," + tipsOneStartPoint[1]);
            NLog.info(TAG,"tipsOneEndPoint = " + tipsOneEndPoint[0] + "," + tipsOneEndPoint[1]);

            tipsBgView.holeDigging(tipsOneStartPoint,tipsOneEndPoint);

        });

        anchorView.addOnLayoutChangeListener(((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            anchorView.removeOnLayoutChangeListener(null);

            // Center x of the anchor in its parent; e.g. left 100 and width 40 give 120.
            anchorLeft = left + anchorView.getWidth()/2;

            NLog.info(TAG,"anchorLeft = " + anchorLeft);

        }));

        // Clicks on the constraint layout start the game; they are ignored while no listener is
        // set.
        RxHelper.clickViews(()->{
            if (listener != null){
                listener.startGame();
            }
        },constraintLayout);
    }

    public void init(int[] point) {
        // Margin is point x minus the anchor center; e.g. 500 and 120 give 380. If this runs
        // before the anchor is laid out, anchorLeft is still 0 and the whole x is used.
        // setLayoutParams asks for a new layout.
        int leftMargin = point[0] - anchorLeft;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tipsOneView.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        tipsOneView.setLayoutParams(layoutParams);

        invalidate();
    }

    private GuideTipsViewListener listener;

    public interface GuideTipsViewListener{
        void startGame();
    }

    public void setListener(GuideTipsViewListener listener){
        this.listener = listener;
    }

}
