/*
 * Shows a looping loading animation in its child image view. Each run starts in startAnim, and its
 * second callback starts the next run, but only while the last reported visibility is VISIBLE and
 * mLoadState is true. Becoming visible or attaching sets mLoadState. Detaching clears it and the
 * running flag, so the loop stops and a later attach can begin again.
 */
package mall.dorrotor.com.content.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.utils.anim.MyAnimationDrawable;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;

public class ContentLoadingView extends RelativeLayout {

    private static final String LOG_TAG = "ContentLoadingView";

    private ImageView mImageView;

    /**
     * Last visibility passed to onVisibilityChanged, which may report a change on this view or on
     * an ancestor. It is read when a run ends to decide whether to loop.
     */
    public int mVisibility;

    /**
     * Cleared on detach so that the end callback stops looping.
     */
    public volatile boolean mLoadState = true;

    /** True while an animation run is in progress, so that only one loop runs at a time. */
    private boolean mAnimRunning = false;

    public ContentLoadingView(Context context) {
        this(context, null);
    }

    public ContentLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    public ContentLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        NLog.info(LOG_TAG, "onVisibilityChanged:" + visibility);
        mVisibility = visibility;
        if(visibility == VISIBLE) {
            mLoadState = true;
            startAnim();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mLoadState = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLoadState = false;
        // A detached view's run stops without its end callback, so a later attach may start anew.
        mAnimRunning = false;
    }

    private void initView(){
        // mImageView is assigned only here, once the inflated children exist, and startAnim hands
        // it to the animation helper.
        mImageView = findViewById(R.id.iv);
    }

    public void startAnim(){
        if (mAnimRunning) {
            return;
        }
        mAnimRunning = true;
        MyAnimationDrawable.animateRawManuallyFromXML(R.drawable.base_anim_loading, mImageView, new Runnable() {
            @Override
            public void run() {
                NLog.info(LOG_TAG, "startAnim.run()......");
            }
        }, new Runnable() {
            @Override
            public void run() {
                // Clearing the flag first lets the recursive startAnim pass its guard. The loop
                // continues only while the view is visible and still attached.
                mAnimRunning = false;
                if(mVisibility == VISIBLE && (mLoadState)) {
                    startAnim();
                }
            }
        });
    }
}
