/*
 * Portrait playback control overlay that inflates a layout chosen by the subclass, looks up its
 * optional child views by id, and forwards taps and seek-bar drags to an IVideoControlFunction.
 * The player drives it through the showUiTo* state methods, each of which sets which controls are
 * visible, and through updateVideoTime, updateLoop and updatePlaySpeed for the data shown. The
 * Builder creates a subclass instance and calls init, which copies capability flags; the
 * full-screen, loop, DLNA and speed buttons can only appear when their flag is set.
 * setVideoFunction must be called before any tap does anything, and onRelease drops that link
 * again.
 */
package dyp.com.library.nico.view.hierachy.impl.control.portrait;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.nico.util.PlaySpeedUtil;
import dyp.com.library.nico.view.IVideoControlFunction;
import dyp.com.library.nico.view.hierachy.impl.control.INicoVideoControl;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import com.dorrotor.base_lib.utils.ScreenUtils;
import dyp.com.library.utils.TimeFormatterUtils;
import dyp.com.library.utils.log.LogTracker;

import java.util.List;
import java.util.Locale;

/**
 * Every child view is optional; each method checks for null, so a layout that leaves out an id
 * simply loses that control.
 */
public abstract class NicoVideoAbsPortraitControlView extends FrameLayout implements INicoVideoControl {

    public static String tag = "NicoVideoPortraitControlView";

    /**
     * Java defaults these to false, so a view built from XML without init keeps full-screen, loop,
     * DLNA and speed hidden in every state.
     */
    public boolean canFull;
    public boolean canLoop;
    private boolean canDLAN;
    private boolean canSpeed;

    /**
     * Filled by initView from the inflated layout; a subclass may later replace controlSeekBar,
     * and all later progress and visibility calls then act on the replacement.
     */
    protected ViewGroup controlRoot;
    protected View controlStatus;
    protected SeekBar controlSeekBar;
    protected ImageView controlFullscreen;
    protected ImageView controlLoop;
    protected View controlDlan;
    protected TextView speedText, controlVideoTime;

    /**
     * Null until setVideoFunction and again after onRelease; every click and seek callback checks
     * it, so input in those windows is ignored.
     */
    protected IVideoControlFunction videoFunction;

    /**
     * Defaults used by updateStartImage; init replaces each one only with a non-zero builder
     * resource id.
     */
    private int playIconRes = R.drawable.nico_audio_start;
    private int pauseIconRes = R.drawable.nico_audio_pause;
    private int errorIconRes = R.drawable.nico_error_normal;

    protected boolean isPad;

    public NicoVideoAbsPortraitControlView(Context context) {
        this(context, null);
    }

    public NicoVideoAbsPortraitControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Field initializers run after super() returns but before the constructor body continues, so
     * initView below already sees 1x speed when it fills the speed label.
     */
    protected VideoPlaySpeedConstant currentPlaySpeed = VideoPlaySpeedConstant.SPEED100;

    /**
     * isPad must be set before inflate, because getLayoutId may pick a tablet layout from it;
     * initView must follow inflate, because it looks views up in that inflated tree.
     */
    public NicoVideoAbsPortraitControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isPad = ScreenUtils.isPad(context);
        inflate(context, getLayoutId(), this);
        initView();
    }

    /**
     * Called from the base constructor, so an override may read isPad but not fields declared in
     * the subclass, which are still unset at that point.
     */
    protected abstract int getLayoutId();

    protected void setControlLoopStyle() {
        if (controlLoop != null) {
            controlLoop.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nico_selector_loop));
        }
    }

    /**
     * Views are looked up and listeners attached once; setControlLoopStyle runs right after the
     * loop view is found so that it can set the selector drawable.
     */
    protected void initView() {
        controlRoot = (ViewGroup) findViewById(R.id.nico_control_portrait_root);

        controlStatus = findViewById(R.id.nico_control_portrait_status);
        controlSeekBar = (SeekBar) findViewById(R.id.nico_control_portrait_seekBar);
        controlFullscreen = (ImageView) findViewById(R.id.nico_control_portrait_fullscreen);
        controlVideoTime = (TextView) findViewById(R.id.portrait_control_video_time_tv_id);
        controlLoop = (ImageView) findViewById(R.id.nico_control_portrait_loop);
        setControlLoopStyle();
        controlDlan = findViewById(R.id.control_portrait_dlan);
        speedText = (TextView) findViewById(R.id.control_portrait_speed);
        if (speedText != null) {
            speedText.setText(PlaySpeedUtil.getPlaySpeedDesc(currentPlaySpeed));
            speedText.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    if (videoFunction != null) {
                        videoFunction.switchPlaySpeed(false);
                    }
                }
            });
        }
        if (controlStatus != null) {
            controlStatus.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View view) {
                    if (videoFunction != null)
                        videoFunction.startOrPause();
                }
            });
        }
        if (controlFullscreen != null) {
            controlFullscreen.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    if (videoFunction != null)
                        videoFunction.changeOrientation(true);
                }
            });
        }
        if (controlLoop != null) {
            controlLoop.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    onControlLoopClick();
                }
            });
        }
        if (controlDlan != null) {
            controlDlan.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    if (videoFunction != null)
                        videoFunction.clickDLNAPlay();
                }
            });
        }
        initSeekBarListener();
    }

    /**
     * The view does not toggle its own selected state; it asks for the opposite mode, and the icon
     * changes only when updateLoop is called.
     */
    protected void onControlLoopClick() {
        if (videoFunction != null) {
            boolean selected = controlLoop.isSelected();
            videoFunction.setCircleMode(!selected);
        }
    }

    /**
     * Shows the control only when both the DLNA capability flag and the request are true;
     * otherwise it uses GONE, which removes it from layout.
     */
    protected void setDLANVisible(boolean isShow) {
        if (controlDlan != null)
            controlDlan.setVisibility(canDLAN && isShow ? VISIBLE : GONE);
    }

    @Override
    public void setLogTracker(LogTracker logTracker) {

    }

    /**
     * Idle state: every control is hidden, and the seek bar and time use INVISIBLE so they keep
     * their space.
     */
    @Override
    public void showUiToNormal() {
        setViewShowState(controlStatus, GONE);
        setViewShowState(controlSeekBar, INVISIBLE);
        setDLANVisible(false);
        setFullscreenVisible(false);
        setVideoPlaySpeed(false);
        setLoopVisible(false);
        setViewShowState(controlVideoTime, INVISIBLE);
    }

    /**
     * Subclass hook; returning false hides the play button and the time text in the playing, pause
     * and complete states.
     */
    protected boolean showPlayIconAndTime() {
        return true;
    }

    @Override
    public void showUiToPlaying() {
        setViewShowState(controlSeekBar, VISIBLE);
        setSeekBarShowState(true);
        setFullscreenVisible(true);
        setVideoPlaySpeed(true);
        setLoopVisible(true);
        setDLANVisible(true);
        setViewShowState(controlStatus, showPlayIconAndTime() ? VISIBLE : INVISIBLE);
        setViewShowState(controlVideoTime, showPlayIconAndTime() ? VISIBLE : INVISIBLE);
        // State 2 gives the pause icon, because tapping during playback pauses.
        updateStartImage(2);
    }

    @Override
    public void hide() {
        // Clears every leaf view, including nested ones, while leaving the container groups
        // themselves visible.
        hideAll(controlRoot);

        // hideAll set the seek bar to GONE; this turns it back to INVISIBLE so it keeps its layout
        // space.
        setSeekBarShowState(false);
    }

    /**
     * Recurses depth-first: a child that is a ViewGroup is descended into rather than hidden, and
     * any other child is set to GONE.
     */
    private void hideAll(ViewGroup controlRoot) {
        if (controlRoot == null || controlRoot.getChildCount() <= 0) {
            return;
        }

        for (int i = 0; i < controlRoot.getChildCount(); i++) {
            if (controlRoot.getChildAt(i) instanceof ViewGroup) {
                hideAll((ViewGroup) controlRoot.getChildAt(i));
            } else {
                controlRoot.getChildAt(i).setVisibility(GONE);
            }
        }
    }

    @Override
    public void showUiToPause() {
        setViewShowState(controlSeekBar, VISIBLE);
        setViewShowState(controlStatus, showPlayIconAndTime() ? VISIBLE : INVISIBLE);
        setViewShowState(controlVideoTime, showPlayIconAndTime() ? VISIBLE : INVISIBLE);
        setDLANVisible(true);
        setFullscreenVisible(true);
        setVideoPlaySpeed(true);
        setSeekBarShowState(true);
        setLoopVisible(true);

        // 5 matches no case in updateStartImage, so it falls to the default and shows the play
        // icon.
        updateStartImage(5);
    }

    @Override
    public void showUiToPlayingBuffering() {
        // Buffering hides only the play button and the time, and leaves the seek bar and side
        // buttons as the previous state set them.
        setViewShowState(controlStatus, GONE);
        setViewShowState(controlVideoTime, GONE);
    }

    @Override
    public void initVideoQualityList(int currentQuality, int qualityStringArrayResId, List<Integer> qualities) {
    }

    @Override
    public void onChangeQualitySuccess(int oldQuality, int newQuality) {
    }

    @Override
    public void showUIToError() {
        setViewShowState(controlStatus, INVISIBLE);

        setDLANVisible(false);
        setFullscreenVisible(false);
        setVideoPlaySpeed(false);
        setLoopVisible(false);
        setViewShowState(controlVideoTime, INVISIBLE);

        // The error state hides the seek bar but leaves its progress unchanged.
        setSeekBarShowState(false);

        // 7 selects the error icon in updateStartImage.
        updateStartImage(7);
    }

    @Override
    public void updateVideoTime(long currentTime, long duration, long networkSpeed) {
        // networkSpeed is passed through to setVideoSeekBar.
        setVideoSeekBar(currentTime, duration, networkSpeed);
        setVideoTime(currentTime, duration);
    }

    @Override
    public void openLockScreen(boolean isLock) {

    }

    private void setVideoSeekBar(long currentTime, long duration, long networkSpeed) {
        // A negative time or duration skips the update entirely, so the bar keeps its last values.
        if (controlSeekBar != null && currentTime >= 0 && duration >= 0) {
            controlSeekBar.setProgress((int) currentTime);
            controlSeekBar.setMax((int) duration);
        }
    }

    protected void setVideoTime(long currentTime, long duration) {
        if (controlVideoTime != null) {
            // Shows the current time in white followed by "/duration" in light grey, with both
            // values formatted from milliseconds.
            controlVideoTime.setText(Html.fromHtml(String.format(Locale.getDefault(),
                    "<font color=#FFFFFF>%s</font><font color=#cccccc>/%s</font>",
                    TimeFormatterUtils.formatMilliTimeForVideo(currentTime), TimeFormatterUtils.formatMilliTimeForVideo(duration))));
        }
    }

    @Override
    public void showUiToPreparing() {
        setViewShowState(controlStatus, GONE);
        setViewShowState(controlVideoTime, GONE);
        setDLANVisible(false);
        setSeekBarShowState(false);
        setLoopVisible(false);
        setFullscreenVisible(false);
        setVideoPlaySpeed(false);
    }

    @Override
    public void showUiToComplete() {
        setViewShowState(controlStatus, showPlayIconAndTime() ? VISIBLE : INVISIBLE);
        setViewShowState(controlSeekBar, VISIBLE);
        setDLANVisible(false);
        // The bar is hidden, but its progress is still pushed to max so that it shows full if a
        // later state makes it visible.
        setSeekBarShowState(false);
        controlSeekBar.setProgress(controlSeekBar.getMax());
        setFullscreenVisible(false);
        setVideoPlaySpeed(false);
        setLoopVisible(false);
        setViewShowState(controlVideoTime, INVISIBLE);
        // 6 shows the play icon, so tapping it starts playback again.
        updateStartImage(6);
    }

    // 2: playing, 7: error, 6: complete; every other state shows the play icon
    protected void updateStartImage(int state) {
        // The status view may be any View; only an ImageView gets its icon changed.
        if (controlStatus != null && controlStatus instanceof ImageView) {
            ImageView imageView = (ImageView) controlStatus;
            switch (state) {
                case 2:
                    imageView.setImageResource(pauseIconRes);
                    break;
                case 7:
                    imageView.setImageResource(errorIconRes);
                    break;
                case 6:
                    imageView.setImageResource(playIconRes);
                    break;
                default:
                    imageView.setImageResource(playIconRes);
                    break;
            }
        }
    }

    /**
     * Uses INVISIBLE instead of GONE so that hiding the bar does not shift the surrounding layout.
     */
    private void setSeekBarShowState(boolean isShow) {
        if (controlSeekBar != null)
            controlSeekBar.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null)
            view.setVisibility(visibility);
    }

    @Override
    public void setVideoFunction(IVideoControlFunction videoFunction) {
        this.videoFunction = videoFunction;
    }

    /**
     * Protected so that it can be run again after controlSeekBar is replaced; with no bar present,
     * nothing is attached.
     */
    protected void initSeekBarListener() {
        if (controlSeekBar == null)
            return;
        controlSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from updateVideoTime also arrive here and refresh
                // the text, but only changes with fromUser true are forwarded to videoFunction.
                setVideoTime(progress, seekBar.getMax());

                if (videoFunction != null && fromUser) {
                    videoFunction.onProgressChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (videoFunction != null) {
                    videoFunction.changeProgressStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The final thumb position is read here and sent once as the end of the drag.
                int progress = seekBar.getProgress();
                setVideoTime(progress, seekBar.getMax());

                if (videoFunction != null) {
                    videoFunction.changeProgressEnd(progress);
                }

                // Reports the end of the drag to the analytics auto-track helper as a click on the
                // seek bar.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Same rule as DLNA: visible only when canFull and the request are both true, otherwise GONE.
     */
    protected void setFullscreenVisible(boolean isShow) {
        if (controlFullscreen != null)
            controlFullscreen.setVisibility(canFull && isShow ? VISIBLE : GONE);
    }

    public void setLoopVisible(boolean isShow) {
        if (controlLoop != null)
            controlLoop.setVisibility(canLoop && isShow ? VISIBLE : GONE);
    }

    public void setVideoPlaySpeed(boolean isShow) {
        if (speedText != null)
            speedText.setVisibility(canSpeed && isShow ? VISIBLE : GONE);
    }

    /**
     * The selected state drives the loop selector drawable and is what onControlLoopClick reads to
     * decide the next mode.
     */
    @Override
    public void updateLoop(boolean isLoop) {
        if (controlLoop != null)
            controlLoop.setSelected(isLoop);
    }

    /**
     * While casting, every local control is removed or hidden.
     */
    @Override
    public void showUIToDLAN() {
        setDLANVisible(false);
        setViewShowState(controlSeekBar, INVISIBLE);
        setSeekBarShowState(false);
        setFullscreenVisible(false);
        setVideoPlaySpeed(false);
        setLoopVisible(false);
        setViewShowState(controlStatus, View.GONE);
        setViewShowState(controlVideoTime, View.GONE);
    }

    /**
     * Collects capability flags and appearance overrides; for the sizes and icon ids, a value of 0
     * means keep the view's default.
     */
    public static abstract class Builder {
        public boolean canFull = true;
        public boolean canLoop = true;
        public boolean canDLAN = false;
        public boolean canSpeed = false;
        private boolean isStyle1 = true;//风格

        public int playBtnSize = 0;
        public int playIconRes = 0;
        public int pauseIconRes = 0;
        public int errorIconRes = 0;

        public Builder canFull(boolean canFull) {
            this.canFull = canFull;
            return this;
        }

        public Builder canLoop(boolean canLoop) {
            this.canLoop = canLoop;
            return this;
        }

        public Builder canDLAN(boolean canDLAN) {
            this.canDLAN = canDLAN;
            return this;
        }

        public Builder canSpeed(boolean canSpeed) {
            this.canSpeed = canSpeed;
            return this;
        }

        public Builder isStyle1(boolean isStyle1) {
            this.isStyle1 = isStyle1;
            return this;
        }

        public Builder playBtnSize(int playBtnSize) {
            this.playBtnSize = playBtnSize;
            return this;
        }

        public Builder playIconRes(int playIconRes) {
            this.playIconRes = playIconRes;
            return this;
        }

        public Builder pauseIconRes(int pauseIconRes) {
            this.pauseIconRes = pauseIconRes;
            return this;
        }

        public Builder errorIconRes(int errorIconRes) {
            this.errorIconRes = errorIconRes;
            return this;
        }

        /**
         * Creates the concrete view through the subclass factory, then applies this builder's
         * settings to it.
         */
        public NicoVideoAbsPortraitControlView build(Context context) {
            NicoVideoAbsPortraitControlView newInstance = newInstance(context);
            newInstance.init(this);
            return newInstance;
        }

        public abstract NicoVideoAbsPortraitControlView newInstance(Context context);
    }

    /**
     * Flags are copied as given; the button size is converted from dp to px and written into the
     * existing layout params, and icon ids replace the defaults only when they are non-zero.
     */
    public void init(Builder builder) {
        canFull = builder.canFull;
        canLoop = builder.canLoop;
        canDLAN = builder.canDLAN;
        canSpeed = builder.canSpeed;

        // For example, playBtnSize 48 becomes 48dp in pixels for both the width and the height of
        // the status view.
        if (builder.playBtnSize > 0 && controlStatus != null) {
            int size = ScreenUtils.dip2px(getContext(), builder.playBtnSize);
            controlStatus.getLayoutParams().width = size;
            controlStatus.getLayoutParams().height = size;
        }

        if (builder.playIconRes != 0) {
            playIconRes = builder.playIconRes;
        }
        if (builder.pauseIconRes != 0) {
            pauseIconRes = builder.pauseIconRes;
        }
        if (builder.errorIconRes != 0) {
            errorIconRes = builder.errorIconRes;
        }
    }

    @Override
    public void updatePlaySpeed(VideoPlaySpeedConstant playSpeed) {
        // The label is rewritten only when the speed actually changes.
        if (currentPlaySpeed != playSpeed) {
            currentPlaySpeed = playSpeed;
            speedText.setText(PlaySpeedUtil.getPlaySpeedDesc(playSpeed));
        }
    }

    @Override
    public void onRelease() {
        // Releases the control target; later taps and drags then do nothing.
        videoFunction = null;
    }

    @Override
    public View getView() {
        return this;
    }
}
