/*
 * Builds a two-view course drawer inside the given container: a tab and a course line below it.
 * The open flag and the course line's visibility always change together in setOpen. Tapping the
 * course line closes the drawer and opens the source page of AudioPlayClient's play list through
 * AudioPlaySkipUtil. refreshCourse fills the line's text. Taps outside close the drawer only if
 * the host page forwards its touches to dispatchTouchEvent.
 */
package com.dorrotor.lib.audioplayer.widget.drawer;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.widget.AudioPlaySkipUtil;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

/**
 * The course drawer of the audio playing page: a tab with the playing audio's course that opens to
 * the course's title and subscribers, and from there to the course's own page. A touch outside an
 * open drawer closes it.
 */
public class AudioPlayingCourseDrawerHelper {

    /**
     * Told of each tap with a position and a label: 0 for the tab, 1 for the course line.
     */
    public interface OnTabClickListener {
        void onTabClick(int position, String type);
    }

    private final LinearLayout container;
    private final TextView tvTab;
    private final TextView tvCourse;
    private OnTabClickListener onTabClickListener;
    private boolean open;

    /**
     * The tab is added before the course line, so the line sits after it; the line starts hidden
     * to match open being false.
     */
    public AudioPlayingCourseDrawerHelper(Activity activity, LinearLayout container) {
        this.container = container;
        tvTab = new TextView(activity);
        tvTab.setText("课程");
        tvCourse = new TextView(activity);
        tvCourse.setVisibility(View.GONE);
        container.addView(tvTab);
        container.addView(tvCourse);
        // The drawer is toggled before the listener runs, so isOpen already gives the new state
        // inside the callback.
        tvTab.setOnClickListener(v -> {
            setOpen(!open);
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(0, "课程抽屉");
            }
        });
        tvCourse.setOnClickListener(v -> {
            setOpen(false);
            AudioPlaySkipUtil.openListColumn(AudioPlayClient.getInstance().getPlayList());
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(1, "课程详情");
            }
        });
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Hiding the container also closes the drawer, so it always comes back closed.
     */
    public void showDrawer(boolean show) {
        container.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            setOpen(false);
        }
    }

    /**
     * bean must not be null; a title "A" with subscribers "3" gives "A  3", and an empty title
     * with subscribers gives "  3".
     */
    public void refreshCourse(CourseDetailBean bean) {
        String text = TextUtils.isEmpty(bean.getCourseTitle()) ? "" : bean.getCourseTitle();
        if (!TextUtils.isEmpty(bean.getSubscribersStr())) {
            text = text + "  " + bean.getSubscribersStr();
        }
        tvCourse.setText(text);
    }

    public boolean isOpen() {
        return open;
    }

    private void setOpen(boolean open) {
        this.open = open;
        tvCourse.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** Closes an open drawer on a touch outside it; that touch is then used up. */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a down touch on an open drawer is checked; moves and ups pass through untouched.
        if (!open || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Rect rect = new Rect();
        // The container's global visible rect and the touch's raw coordinates are both in screen
        // space, so they can be compared directly.
        container.getGlobalVisibleRect(rect);
        if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            return false;
        }
        setOpen(false);
        return true;
    }
}
