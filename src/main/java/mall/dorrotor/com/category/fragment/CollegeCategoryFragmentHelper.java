/*
 * Switches the category screen's container between one fragment per tab, keeping at most one page
 * visible. Each page is tagged with its category id, so returning to a tab finds and re-shows the
 * hidden page instead of reloading it; only unseen tabs get a new page added. The helper also
 * remembers the last shown index for the activity's tracking. It can also remove fragments the
 * system restored, so they don't pile up next to new ones.
 */
package mall.dorrotor.com.category.fragment;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.category.tab.CollegeCategoryTabBean;
import mall.dorrotor.com.category.tab.TabSelectedChangeListener;

public class CollegeCategoryFragmentHelper {
    private FragmentManager fragmentManager;
    private CollegeCategoryFragment showFragment;
    Activity activity;
    private ArrayList<CollegeCategoryTabBean> tabList;
    private TabSelectedChangeListener listener;

    /**
     * Index last passed to showSelectedTabFragment; getBeforeTabName reads it before the next
     * switch.
     */
    private int beforePosition;

    public CollegeCategoryFragmentHelper(AppCompatActivity activity, TabSelectedChangeListener listener) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
        this.listener = listener;
    }

    public void clearSavedInstanceFragments() {
        //移除恢复的BaseFragment 再重新加载
        List<Fragment> savedFragments = fragmentManager.getFragments();
        if(!CollectionUtils.isEmpty(savedFragments)) {
            for(Fragment fragment : savedFragments) {
                if(fragment instanceof BaseFragment) {
                    // Each removal commits in its own transaction and allows state loss, because
                    // this runs from the activity's onCreate during a restore.
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    public void showTabFragment(ArrayList<CollegeCategoryTabBean> list, int position) {
        this.tabList = list;
        showSelectedTabFragment(position);
    }

    public void showSelectedTabFragment(int position) {
        if(CollectionUtils.isEmpty(tabList) || (position >= tabList.size())) {
            return;
        }
        setBeforePosition(position);

        CollegeCategoryTabBean tab = tabList.get(position);
        // A new page is built on every call, but it is used only when no page with this tab's tag
        // exists yet.
        CollegeCategoryFragment categoryFragment = createCategoryFragment(tab, position);

        // First call: nothing is shown yet, so the page is added without hiding anything.
        if(showFragment == null) {
            showFragment = categoryFragment;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_college_category_fragment_container, categoryFragment, String.valueOf(tab.getCategoryId()));
            transaction.commitAllowingStateLoss();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(showFragment);

            // Tags are category id strings, so the 精选 tab's tag is -1. A page found here keeps its
            // loaded list and is scrolled back to the top.
            showFragment = (CollegeCategoryFragment) fragmentManager.findFragmentByTag(String.valueOf(tab.getCategoryId()));
            if(showFragment != null) {
                transaction.show(showFragment);
                showFragment.scrollToTop();
            } else {
                showFragment = categoryFragment;
                transaction.add(R.id.fl_college_category_fragment_container, categoryFragment, String.valueOf(tab.getCategoryId()));
            }
            transaction.commitAllowingStateLoss();
        }
    }

    private void setBeforePosition(int position) {
        this.beforePosition = position;
    }

    private CollegeCategoryFragment createCategoryFragment(CollegeCategoryTabBean tab, int position) {
        CollegeCategoryFragment fragment = new CollegeCategoryFragment();
        // The first and last flags come from the index at creation time; with 4 tabs, index 0 is
        // first and index 3 is last.
        fragment.setCollegeCategoryTabBean(tab, position == 0, position == tabList.size()-1);
        fragment.setTabChangeListener(listener);

        return fragment;
    }

    public String getBeforeTabName() {
        try {
            // Returns null, after printing the stack trace, if the list is not set yet or the
            // index is out of range.
            return tabList.get(beforePosition).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
