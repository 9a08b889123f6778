/*
 * Shows a row of tab titles above a ViewPager of fragments, bound to each other once in
 * onFinishInflate and refreshed through updateView. updateView copies the given titles and
 * fragments into lists the view owns. It builds a new title navigator when there are at least two
 * titles, and it creates the pager adapter only on its first call. The adapter reads the owned
 * lists each time it is queried, so a later updateView changes content by refilling the lists and
 * notifying the adapter. A tab tap moves the pager and is passed on through OnTabClickListener.
 */
package mall.dorrotor.com.freecourse.base.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.indicator.ScaleNavigatorSearchAdapter;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FreeCourseTabContentView extends LinearLayout {
    private final static String LOG_TAG = "FreeCourseTwoTabBottomView";
    /**
     * The adapter reads this list directly, and updateView refills it in place rather than
     * replacing it.
     */
    public List<BaseFragment> fragments;
    public final Context mContext;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    private List<String> mTabList;
    private OnTabClickListener onTabClickListener;

    public FreeCourseTabContentView(Context context) {
        this(context, null);
    }

    public FreeCourseTabContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeCourseTabContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both ids must belong to inflated children, and the lists are created here too, so
        // updateView only works after inflation has finished.
        mMagicIndicator = findViewById(R.id.content_free_course_bottom_view_indicator);
        mViewPager = findViewById(R.id.content_free_course_bottom_view_pager);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mTabList = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    public void updateView(final FragmentManager fm, List<String> tabList, List<BaseFragment> fragments) {
        // The two sizes are never compared, so titles and fragments may differ in length; the
        // pager follows the fragment count.
        NLog.info(LOG_TAG, "updateView(" + tabList.size() + " , " + fragments.size() + ")");

        mTabList.clear();
        mTabList.addAll(tabList);
        this.fragments.clear();
        this.fragments.addAll(fragments);
        // With zero or one title the strip is hidden and any earlier navigator stays in place.
        // With two or more, a new navigator is built on each call.
        if (CollectionUtils.size(mTabList) < 2) {
            mMagicIndicator.setVisibility(View.GONE);
        } else {
            mMagicIndicator.setVisibility(View.VISIBLE);
            final CommonNavigator commonNavigator = new CommonNavigator(mContext);
            ScaleNavigatorSearchAdapter mNavigatorAdapter = new ScaleNavigatorSearchAdapter(mTabList);
            mNavigatorAdapter.setTitlePaddingBottom(ScreenUtils.dp2px(8));
            mNavigatorAdapter.setTextSize(14, 14);
            // position is the index of the tapped title; the listener gets it together with that
            // title from the copied list.
            mNavigatorAdapter.setItemClickListener((position) -> {
                mViewPager.setCurrentItem(position);
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(position, CollectionUtils.getListItem(mTabList, position));
                }
            });
            commonNavigator.setAdapter(mNavigatorAdapter);
            // Adjust mode makes the titles share the strip's width instead of scrolling.
            commonNavigator.setAdjustMode(true);
            mMagicIndicator.setNavigator(commonNavigator);
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // A ColorDrawable with no color set, used only for its width: overriding
            // getIntrinsicWidth puts a 25 dp gap between titles.
            titleContainer.setDividerDrawable(new ColorDrawable() {
                                                  @Override
                                                  public int getIntrinsicWidth() {
                                                      return ScreenUtils.dp2px(mContext, 25);
                                                  }
                                              }
            );
            // The pager stays bound from onFinishInflate; its events reach the new navigator
            // through the indicator.
        }


        // The adapter, and the FragmentManager it keeps, come from the first call only; fm is not
        // used on later calls.
        if (fragmentPagerAdapter == null) {
            //创建适配器
            fragmentPagerAdapter = new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return FreeCourseTabContentView.this.fragments.get(position);
                }

                @Override
                public int getCount() {
                    return FreeCourseTabContentView.this.fragments.size();
                }

                @Override
                public long getItemId(int position) {
                    // Ids follow the fragment object rather than its position. A new fragment at
                    // position 0 therefore gets a new id, and the pager adds it instead of reusing
                    // the old fragment's tag.
                    return System.identityHashCode(FreeCourseTabContentView.this.fragments.get(position));
                }

                @Override
                public int getItemPosition(Object object) {
                    // A fragment no longer in the list reports POSITION_NONE, so
                    // notifyDataSetChanged removes it; a fragment that stays reports its new
                    // index.
                    int index = FreeCourseTabContentView.this.fragments.indexOf(object);
                    return index >= 0 ? index : POSITION_NONE;
                }
            };
            //设置适配器
            mViewPager.setAdapter(fragmentPagerAdapter);
        }


        // Runs on every call, the first included, so the pager picks up the refilled list.
        fragmentPagerAdapter.notifyDataSetChanged();

    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setCurrentItem(int currentItem) {
        // Any exception is printed and ignored, and the current page stays as it was.
        try {
            mViewPager.setCurrentItem(currentItem);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setIndicatorMarginTop(int marginTop) {
        // A margin of zero or less is ignored, so this cannot set the margin back to 0. The cast
        // requires the indicator to carry LinearLayout params.
        if (mMagicIndicator != null && marginTop > 0) {
            LayoutParams params = (LayoutParams) mMagicIndicator.getLayoutParams();
            params.topMargin = marginTop;
            mMagicIndicator.setLayoutParams(params);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index, String tabTile);
    }
}
