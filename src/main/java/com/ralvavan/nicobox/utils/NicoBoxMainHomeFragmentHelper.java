/*
 * Manages the main home tabs as fragments in one container. Tab keys map to ARouter paths in a
 * static table, and each path's fragment is built on first use and cached. showTabFragment keeps
 * exactly one fragment visible by hiding the current one and showing or adding the target, tagged
 * with its tab key. showFragment holds the visible fragment, and window focus changes are
 * forwarded to it when it implements IOnFocusListenable.
 */
package com.ralvavan.nicobox.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.IOnFocusListenable;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.constant.NicoboxMainHomeTabKey;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NicoBoxMainHomeFragmentHelper implements IOnFocusListenable {
    /**
     * Filled once in the static block; keys not in this table fall back to the default tab in
     * showTabFragment.
     */
    private static final Map<String,String> fragmentPathMap = new HashMap<>();
    static {
        fragmentPathMap.put("tab_nicobox_course","/content/courseBoxApp");
        fragmentPathMap.put("tab_nicobox_study","/content/studyBoxApp");
        fragmentPathMap.put("tab_nicobox_parent","/nicobox/me");
    }
    /**
     * Cache keyed by path, not tab key; a null navigation result is stored too, but reads as a
     * miss, so the path is navigated again on the next call.
     */
    private final Map<String,Fragment> fragmentMap = new HashMap<>();
    private final FragmentManager fragmentManager;
    private Fragment showFragment;

    public NicoBoxMainHomeFragmentHelper(AppCompatActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public void clearSavedInstanceFragments() {
        // Removes every BaseFragment the manager currently holds, one commit per fragment;
        // fragments of other types stay.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (!CollectionUtils.isEmpty(fragments)){
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    public void showTabFragment(String tabKey) {
        if (!fragmentPathMap.containsKey(tabKey)) {
            // Example: a key such as "tab_unknown" is replaced by the default tab key before the
            // path lookup.
            tabKey = NicoboxMainHomeTabKey.defSelectionTabKey();
        }
        Fragment targetFragment = getFragmentByPath(fragmentPathMap.get(tabKey));
        if (targetFragment == null) {
            // 未获取到页面时直接返回
            return;
        }
        // Screen tracking happens before any transaction, on every call, including a call for the
        // tab already shown.
        SensorsDataMgr.getInstance().trackViewScreen(targetFragment);

        // The first show only adds. Later shows hide the current fragment, then either show the
        // fragment already tagged with tabKey or add the cached one under that tag.
        if (showFragment == null) {
            showFragment = targetFragment;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container_main, targetFragment, tabKey);
            transaction.commitAllowingStateLoss();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(showFragment);
            // Looking up by tag reuses a fragment the manager already holds under this key instead
            // of adding the cached instance twice.
            Fragment findTargetFragment = fragmentManager.findFragmentByTag(tabKey);
            showFragment = findTargetFragment;
            if (showFragment != null) {
                transaction.show(showFragment);
            } else {
                showFragment = targetFragment;
                transaction.add(R.id.container_main, targetFragment,tabKey);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    private Fragment getFragmentByPath(String fragmentPath){
        if (fragmentMap.get(fragmentPath) != null) {
            return fragmentMap.get(fragmentPath);
        } else {
            Fragment fragment = (Fragment) ARouter.getInstance().build(fragmentPath).navigation();
            fragmentMap.put(fragmentPath, fragment);
            return fragment;
        }
    }

    public static String getMainHomeTabPath(String tabKey) {
        try {
            // Returns null for a key missing from the table.
            return fragmentPathMap.get(tabKey);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // instanceof already rules out null; focus goes only to the visible fragment.
        if (showFragment != null && showFragment instanceof IOnFocusListenable) {
            ((IOnFocusListenable) showFragment).onWindowFocusChanged(hasFocus);
        }
    }
}
