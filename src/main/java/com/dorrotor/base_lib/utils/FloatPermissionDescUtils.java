/*
 * Adds two overlays to an activity's android.R.id.content FrameLayout and later finds them again
 * by a view tag. The permission description is always replaced, so at most one shows, while the
 * home button is added only when none is present. Every entry point goes through content(), which
 * yields null for a destroyed activity or a content view that is not a FrameLayout, and every
 * method then does nothing. The overlays are added last, so they draw above the screen's own
 * views.
 */
package com.dorrotor.base_lib.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.databinding.BaseFloatPermissionDescBinding;
import com.dorrotor.base_lib.databinding.BaseMainHomeBottomButtonBinding;

/**
 * Overlays on an activity's content: the description shown above a system permission request
 * (why the app asks), and the main home page's bottom button.
 */
public final class FloatPermissionDescUtils {

    /**
     * findViewWithTag matches tags with equals, so these strings identify each overlay among
     * content's children.
     */
    private static final String TAG_PERMISSION_DESC = "float_permission_desc";
    private static final String TAG_MAIN_HOME_BUTTON = "main_home_bottom_float_button";

    private FloatPermissionDescUtils() {
    }

    private static FrameLayout content(Activity activity) {
        if (ActivityUtils.isDestroy(activity)) {
            return null;
        }
        View view = activity.findViewById(android.R.id.content);
        // Null here turns every public method into a no-op.
        return view instanceof FrameLayout ? (FrameLayout) view : null;
    }

    /**
     * Shows the title and description at the top of the activity, replacing one already shown.
     */
    public static void addFloatPermissionInfo(Activity activity, String title, String desc) {
        FrameLayout content = content(activity);
        if (content == null) {
            return;
        }
        // Removing first keeps repeated calls from stacking descriptions.
        removeFloatPermissionInfo(activity);
        // Inflating with attachToRoot false builds the view without adding it, so the addView
        // below can give its own layout params.
        BaseFloatPermissionDescBinding binding = BaseFloatPermissionDescBinding.inflate(
                activity.getLayoutInflater(), content, false);
        binding.tvTitle.setText(title);
        binding.tvInfo.setText(desc);
        View root = binding.getRoot();
        root.setTag(TAG_PERMISSION_DESC);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        content.addView(root, lp);
    }

    public static void removeFloatPermissionInfo(Activity activity) {
        removeByTag(activity, TAG_PERMISSION_DESC);
    }

    public static void addMainHomeBottomFloatButton(Activity activity) {
        FrameLayout content = content(activity);
        // An existing button makes repeated calls add it only once.
        if (content == null || content.findViewWithTag(TAG_MAIN_HOME_BUTTON) != null) {
            return;
        }
        BaseMainHomeBottomButtonBinding binding = BaseMainHomeBottomButtonBinding.inflate(
                activity.getLayoutInflater(), content, false);
        View root = binding.getRoot();
        root.setTag(TAG_MAIN_HOME_BUTTON);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        content.addView(root, lp);
    }

    public static void removeMainHomeBottomFloatButton(Activity activity) {
        removeByTag(activity, TAG_MAIN_HOME_BUTTON);
    }

    /**
     * Shared by both removers; nothing happens when the activity is gone or the overlay is not
     * shown.
     */
    private static void removeByTag(Activity activity, String tag) {
        FrameLayout content = content(activity);
        if (content == null) {
            return;
        }
        View view = content.findViewWithTag(tag);
        if (view != null) {
            // The overlays are direct children of content, so removeView detaches the one found.
            content.removeView(view);
        }
    }
}
