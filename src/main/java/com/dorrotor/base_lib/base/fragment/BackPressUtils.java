package com.dorrotor.base_lib.base.fragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Lets nested fragments take a back press first: the deepest visible fragment whose child
 * fragment manager has a back stack pops it.
 */
public final class BackPressUtils {

    private BackPressUtils() {
    }

    /**
     * @return true when a fragment's back stack was popped, so the activity must not go back.
     */
    public static boolean handleBackPress(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        return handleBackPress(((FragmentActivity) activity).getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !fragment.isAdded() || !fragment.isVisible()
                    || !fragment.getUserVisibleHint()) {
                continue;
            }
            FragmentManager childManager = fragment.getChildFragmentManager();
            if (handleBackPress(childManager)) {
                return true;
            }
            if (childManager.getBackStackEntryCount() > 0) {
                childManager.popBackStack();
                return true;
            }
        }
        return false;
    }
}
