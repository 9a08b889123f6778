/*
 * A tappable view that shows a lock or unlock icon and flips between the two on each tap, telling
 * a LockScreenListener the new direction. isLock holds the state and setLock keeps the icon in
 * step with it. Callers can set the state directly without the listener being called. The inflated
 * layout depends on whether ScreenUtils reports a pad.
 */
package dyp.com.library.nico.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;
import com.dorrotor.base_lib.utils.ScreenUtils;

/**
 * 全屏控制的锁
 */
public class LockScreenView extends FrameLayout {
    public LockScreenListener lockScreenListener;
    public boolean isLock;
    private final ImageView ivLock;

    public LockScreenView(@NonNull Context context) {
        this(context, null);
    }

    public LockScreenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LockScreenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, ScreenUtils.isPad(context) ?
                R.layout.nico_video_widget_lockscreen_pad : R.layout.nico_video_widget_lockscreen, this);
        ivLock = findViewById(R.id.iv_lockscreen_widget_lockscreen);
        // With no listener set, a tap does nothing, and the icon does not flip either. With a
        // listener, the state flips first, so the callback sees the new value: false becomes true
        // and lock() is called.
        setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (lockScreenListener != null) {
                    setLock(!isLock);
                    if (isLock) {
                        lockScreenListener.lock();
                    } else {
                        lockScreenListener.unlock();
                    }
                }
            }
        });
        // Starts unlocked, with the unlock icon.
        setLock(false);
    }

    /**
     * Changes only the field and the icon; the listener is never called from here.
     */
    public void setLock(boolean lock) {
        isLock = lock;
        if (lock) {
            ivLock.setImageResource(R.drawable.nico_lock);
        } else {
            ivLock.setImageResource(R.drawable.nico_unlock);
        }
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLockScreenListener(@Nullable LockScreenListener lockScreenListener) {
        this.lockScreenListener = lockScreenListener;
    }

    public interface LockScreenListener {
        void lock();

        void unlock();
    }
}
