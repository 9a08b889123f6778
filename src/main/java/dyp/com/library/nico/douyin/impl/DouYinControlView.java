/*
 * Draws a play button, a seek bar and a time label over the video, and passes user actions to a
 * DouYinControlListener set through setDouYinControlListener. The player sends the position in
 * through updateVideoTime, which rescales the bar, and sends the label text through
 * setVideoSeekTime. While the user drags the bar, onSeekBarTouch makes the track thicker and swaps
 * in the "seek" drawables, and the time label is shown. The listener then gets a start call, each
 * user-made progress value and the final progress when the finger lifts. Drawables are cached by
 * resource id, and before Android Q the bar height is set through reflected fields that are cached
 * after the first lookup.
 */
package dyp.com.library.nico.douyin.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.nico.douyin.IDouYinControlView;
import com.dorrotor.base_lib.utils.FilterClickListener;
import com.dorrotor.base_lib.utils.ScreenUtils;
import dyp.com.library.utils.TimeFormatterUtils;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * 抖音控制视图
 */
public class DouYinControlView extends RelativeLayout implements IDouYinControlView {

    /**
     * Public and nullable; while it is null, every seek and click event is dropped.
     */
    public DouYinControlListener douyinControlListener;

    private final ImageView ivPlay;
    /**
     * Visible only between the start and stop of a seek-bar drag.
     */
    public final TextView controlVideoTime;
    /**
     * Null if the inflated layout lacks R.id.sb; every use checks for that.
     */
    private final SeekBar sb;

    /**
     * Created on first use and keyed by drawable resource id, so repeated press and release reuse
     * the same Drawable instances.
     */
    private SparseArray<Drawable> drawableArray;
    /**
     * The reflected height fields of the progress bar, looked up once. If a lookup fails the field
     * stays null, and that height is skipped on every later call.
     */
    private Field mMaxHeight;
    private Field mMinHeight;

    public DouYinControlView(Context context) {
        this(context, null);
    }

    public DouYinControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouYinControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before the findViewById calls below, which search the inflated children.
        inflate(context, R.layout.nico_douyin_video_hierarchy_control, this);
        ivPlay = findViewById(R.id.iv_play);
        controlVideoTime = findViewById(R.id.portrait_control_video_time_tv_id);
        sb = findViewById(R.id.sb);
        if (sb != null) {
            sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The fromUser check keeps the setProgress calls from updateVideoTime from
                    // being reported back as user seeks.
                    if (douyinControlListener != null && fromUser) {
                        douyinControlListener.onProgressChanged(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    onSeekBarTouch(true);
                    if (controlVideoTime != null) {
                        controlVideoTime.setVisibility(VISIBLE);
                    }
                    if (douyinControlListener != null) {
                        douyinControlListener.onProgressChangedStart();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    onSeekBarTouch(false);
                    if (controlVideoTime != null) {
                        controlVideoTime.setVisibility(INVISIBLE);
                    }
                    if (douyinControlListener != null) {
                        // The value is in the units last passed as duration to updateVideoTime,
                        // because that method sets the bar's max.
                        douyinControlListener.onProgressChangedEnd(seekBar.getProgress());
                    }
                    // Sends the end of each drag to the analytics helper as a click on the seek
                    // bar.
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                }
            });
        }
        // ivPlay is not null-checked, so the layout must contain R.id.iv_play.
        ivPlay.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (douyinControlListener != null) {
                    douyinControlListener.clickStart();
                }
            }
        });
    }

    public void onSeekBarTouch(boolean pressed) {
        if (sb == null) {
            return;
        }
        // Pressed gives 3dp and released gives 2dp. The same pixel value goes to both min and max
        // height, so the track height is fixed at that size.
        final int minHeight = ScreenUtils.dip2px(getContext(), pressed ? 3 : 2);
        // The public setMaxHeight and setMinHeight setters exist only from API 29, so older
        // versions write the fields by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sb.setMaxHeight(minHeight);
            sb.setMinHeight(minHeight);
        } else {
            try {
                if (mMaxHeight == null) {
                    // getDeclaredField walks up the superclasses, so it finds a field declared on
                    // ProgressBar even though sb's runtime class is SeekBar or a subclass.
                    mMaxHeight = getDeclaredField(sb, "mMaxHeight");
                    if (null != mMaxHeight) {
                        mMaxHeight.setAccessible(true);
                    }
                }
                if (null != mMaxHeight) {
                    mMaxHeight.set(sb, minHeight);
                }
                if (mMinHeight == null) {
                    mMinHeight = getDeclaredField(sb, "mMinHeight");
                    if (null != mMinHeight) {
                        mMinHeight.setAccessible(true);
                    }
                }
                if (null != mMinHeight) {
                    mMinHeight.set(sb, minHeight);
                }
                // Writing the fields directly skips the setters, so a new layout pass is requested
                // to apply the new height.
                sb.requestLayout();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (pressed) {
            sb.setProgressDrawable(getDrawable(R.drawable.nico_douyin_seekbar_progress_seek));
            sb.setThumb(getDrawable(R.drawable.nico_douyin_video_progress_point_bg_seek));
        } else {
            sb.setProgressDrawable(getDrawable(R.drawable.nico_douyin_seekbar_progress_unseek));
            sb.setThumb(getDrawable(R.drawable.nico_douyin_video_progress_point_bg_unseek));
        }
    }

    /**
     * Returns the cached Drawable or loads it through ContextCompat. A null result is not cached,
     * so the load is retried on the next call.
     */
    private Drawable getDrawable(int resId) {
        if (drawableArray == null) {
            // A capacity of 4 matches the four seek and unseek drawables that onSeekBarTouch uses.
            drawableArray = new SparseArray<>(4);
        }
        Drawable drawable = drawableArray.get(resId);
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(getContext(), resId);
            if (drawable != null) {
                drawableArray.put(resId, drawable);
            }
        }
        return drawable;
    }

    /**
     * Searches from the object's runtime class up to, but not including, Object, and returns the
     * first declared match. A miss at each level prints a stack trace, and null is returned if no
     * class declares the field.
     */
    private Field getDeclaredField(Object object, String fieldName) {
        Field field = null;

        Class<?> clazz = object.getClass();

        for (; clazz != Object.class && clazz != null; clazz = clazz.getSuperclass()) {
            try {
                field = clazz.getDeclaredField(fieldName);
                return field;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void hide() {
        // Hides only the play button; the seek bar and time label are not changed.
        ivPlay.setVisibility(View.GONE);
    }

    @Override
    public void showPauseView(boolean isPause) {
        ivPlay.setVisibility(isPause ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDouYinControlListener(DouYinControlListener listener) {
        this.douyinControlListener = listener;
    }

    @Override
    public void updateVideoTime(long currentTime, long duration, long playableDuration) {
        // Negative times are ignored. Both longs are cast to int, so the bar holds values only up
        // to Integer.MAX_VALUE. Example: currentTime 30000 and duration 120000 set max to 120000
        // and progress to 30000, a quarter of the track.
        if (sb != null && currentTime >= 0 && duration >= 0) {
            sb.setMax((int) duration);
            sb.setProgress((int) currentTime);
        }
    }

    public void setVideoSeekTime(long currentTime, long duration) {
        if (controlVideoTime != null) {
            // Both times are formatted by TimeFormatterUtils and wrapped in font tags, so
            // Html.fromHtml shows the current time in white and "/duration" in grey.
            controlVideoTime.setText(Html.fromHtml(String.format(Locale.getDefault(), "<font color=#FFFFFF>%s</font><font color=#cccccc>/%s</font>",
                    TimeFormatterUtils.formatMilliTimeForVideo(currentTime),
                    TimeFormatterUtils.formatMilliTimeForVideo(duration))));
        }
    }
}
