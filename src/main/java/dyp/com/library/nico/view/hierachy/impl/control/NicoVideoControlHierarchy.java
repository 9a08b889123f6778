/*
 * Holds two controls in one FrameLayout and shows only the one that matches the last fullscreen
 * flag. The fullscreen field is set by show and syncStatusToUI and decides which control current()
 * and other() return. The showing field follows the last show or hide call, not what is on screen.
 * Time, loop, speed and quality updates go to both controls, so a control is already up to date
 * when it appears. State changes go only to the current one. onCreateView must run before the
 * controls are added to any layout.
 */
package dyp.com.library.nico.view.hierachy.impl.control;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import dyp.com.library.nico.view.IVideoControlFunction;
import dyp.com.library.nico.view.hierachy.IVideoControlHierarchy;
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;
import dyp.com.library.utils.log.LogTracker;

/**
 * The control layer of a video view: the portrait control while the view is small, the landscape
 * one in fullscreen, one shown at a time. The player's state goes to the control of the current
 * orientation: 0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused, 6 completed, 7 error,
 * 8 casting.
 */
public class NicoVideoControlHierarchy implements IVideoControlHierarchy {

    /**
     * Fade time in milliseconds, used for both fading in and fading out.
     */
    private static final long ANIM_DURATION = 200;

    protected final INicoVideoControl portraitControl;
    protected final INicoVideoControl landscapeControl;
    private FrameLayout layout;
    private boolean showing;
    private boolean fullscreen;

    public NicoVideoControlHierarchy(INicoVideoControl portraitControl, INicoVideoControl landscapeControl) {
        this.portraitControl = portraitControl;
        this.landscapeControl = landscapeControl;
    }

    @Override
    public View onCreateView(Context context) {
        // A new layout is made on each call, and both controls are moved into it.
        layout = new FrameLayout(context);
        add(portraitControl);
        add(landscapeControl);
        return layout;
    }

    private void add(INicoVideoControl control) {
        if (control == null || control.getView() == null) {
            return;
        }
        View view = control.getView();
        // A view can have only one parent, and addView throws IllegalStateException if it still
        // has one, so the view is first detached from wherever it sits now.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Both controls start hidden; show() decides which one becomes visible.
        view.setVisibility(View.GONE);
        layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void init() {
        // Hides both controls at once and sets showing to false, so the layer always starts
        // hidden.
        hide(false);
    }

    @Override
    public void onRelease() {
        if (portraitControl != null) {
            portraitControl.onRelease();
        }
        if (landscapeControl != null) {
            landscapeControl.onRelease();
        }
    }

    @Override
    public INicoVideoControl getPortraitControl() {
        return portraitControl;
    }

    @Override
    public INicoVideoControl getLandScapeControl() {
        return landscapeControl;
    }

    /**
     * Either control may be null; every caller checks before using the result.
     */
    private INicoVideoControl current() {
        return fullscreen ? landscapeControl : portraitControl;
    }

    private INicoVideoControl other() {
        return fullscreen ? portraitControl : landscapeControl;
    }

    @Override
    public void setVideoFunction(IVideoControlFunction videoFunction) {
        if (portraitControl != null) {
            portraitControl.setVideoFunction(videoFunction);
        }
        if (landscapeControl != null) {
            landscapeControl.setVideoFunction(videoFunction);
        }
    }

    @Override
    public void setLogTracker(LogTracker logTracker) {
        if (portraitControl != null) {
            portraitControl.setLogTracker(logTracker);
        }
        if (landscapeControl != null) {
            landscapeControl.setLogTracker(logTracker);
        }
    }

    /**
     * Hiding after a while is the video view's task (HideControlHierarchyTask), so autoHide needs
     * nothing here.
     */
    @Override
    public void show(boolean autoHide, boolean isFullscreen, boolean anim) {
        // The flag is stored first because current() and other() read it in the next lines.
        fullscreen = isFullscreen;
        showing = true;
        // The other control is hidden without a fade, so switching orientation never leaves both
        // controls on screen.
        setVisible(other(), false, false);
        setVisible(current(), true, anim);
    }

    @Override
    public void hide(boolean anim) {
        showing = false;
        setVisible(portraitControl, false, anim);
        setVisible(landscapeControl, false, anim);
    }

    private void setVisible(INicoVideoControl control, boolean visible, boolean anim) {
        if (control == null || control.getView() == null) {
            return;
        }
        View view = control.getView();
        // Any running animation is cancelled first. An end action does not run on cancel, so a
        // fade-out still in progress cannot later hide a view that has just been shown again.
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
            if (anim) {
                // Example: with anim set, alpha goes from 0 to 1 over 200 ms. Without it, alpha is
                // set to 1 at once, which also undoes a fade-out that was cancelled halfway.
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(ANIM_DURATION).start();
            } else {
                view.setAlpha(1f);
            }
        } else if (anim && view.getVisibility() == View.VISIBLE) {
            // The view stays VISIBLE during the fade; GONE and control.hide() follow only when the
            // fade ends. A view that is not visible skips the fade and takes the else branch.
            view.animate().alpha(0f).setDuration(ANIM_DURATION).withEndAction(() -> {
                view.setVisibility(View.GONE);
                control.hide();
            }).start();
        } else {
            view.setVisibility(View.GONE);
            control.hide();
        }
    }

    @Override
    public boolean isShow() {
        // Right after hide(true) this returns false even though the fade is still running.
        return showing;
    }

    @Override
    public void switchVisible(boolean isFullscreen, boolean anim) {
        // Example: if showing is true, the control is hidden; otherwise show is called with
        // autoHide true, which this class ignores.
        if (showing) {
            hide(anim);
        } else {
            show(true, isFullscreen, anim);
        }
    }

    @Override
    public void syncStatusToUI(int currentState, boolean isFullscreen) {
        // The orientation is stored even if that control is null, so a later show() uses it. Only
        // the current control gets the state. State 9 and any other value not listed change
        // nothing.
        fullscreen = isFullscreen;
        INicoVideoControl control = current();
        if (control == null) {
            return;
        }
        switch (currentState) {
            case 0:
                control.showUiToNormal();
                break;
            case 1:
                control.showUiToPreparing();
                break;
            case 2:
                control.showUiToPlaying();
                break;
            case 3:
                control.showUiToPlayingBuffering();
                break;
            case 5:
                control.showUiToPause();
                break;
            case 6:
                control.showUiToComplete();
                break;
            case 7:
                control.showUIToError();
                break;
            case 8:
                control.showUIToDLAN();
                break;
            default:
                break;
        }
    }

    @Override
    public void showUIToDLAN() {
        // Uses the orientation stored by the last show or syncStatusToUI call.
        INicoVideoControl control = current();
        if (control != null) {
            control.showUIToDLAN();
        }
    }

    @Override
    public void updateVideoTime(long currentPosition, long duration, long bufferedPosition) {
        // Both controls get the time, so the one shown after an orientation switch already has the
        // current progress.
        if (portraitControl != null) {
            portraitControl.updateVideoTime(currentPosition, duration, bufferedPosition);
        }
        if (landscapeControl != null) {
            landscapeControl.updateVideoTime(currentPosition, duration, bufferedPosition);
        }
    }

    @Override
    public void setOnLoopPlay(boolean isLoop) {
        if (portraitControl != null) {
            portraitControl.updateLoop(isLoop);
        }
        if (landscapeControl != null) {
            landscapeControl.updateLoop(isLoop);
        }
    }

    @Override
    public void openLockScreen(boolean isLock) {
        // Only the landscape control gets the lock state; the portrait control never receives it.
        if (landscapeControl != null) {
            landscapeControl.openLockScreen(isLock);
        }
    }

    @Override
    public void initVideoQualityList(int currentQuality, int smartQuality, List<Integer> qualityList) {
        if (landscapeControl != null) {
            landscapeControl.initVideoQualityList(currentQuality, smartQuality, qualityList);
        }
        if (portraitControl != null) {
            portraitControl.initVideoQualityList(currentQuality, smartQuality, qualityList);
        }
    }

    @Override
    public void onChangeQualitySuccess(int currentQuality, int smartQuality) {
        if (landscapeControl != null) {
            landscapeControl.onChangeQualitySuccess(currentQuality, smartQuality);
        }
        if (portraitControl != null) {
            portraitControl.onChangeQualitySuccess(currentQuality, smartQuality);
        }
    }

    @Override
    public void updatePlaySpeed(VideoPlaySpeedConstant playSpeed) {
        if (portraitControl != null) {
            portraitControl.updatePlaySpeed(playSpeed);
        }
        if (landscapeControl != null) {
            landscapeControl.updatePlaySpeed(playSpeed);
        }
    }
}
