/*
 * A RecyclerView view holder that puts a ViewPager of record-list fragments inside a list row,
 * with an optional tab strip above it. On the first bindTabs call it sets things up once: a bought
 * item gets two tabs (all records, my records) bound to the pager, and an item that is not bought
 * gets a hidden tab bar and a single page. Pages come from the fragment helper, keyed by record
 * type 101 or 102 plus the ids of the current item. The page listener keeps tabIndex current, so
 * getCurrentChildRecyclerView and getScrollOffsetIntArray reach the visible fragment. release
 * clears the helper's fragments and the pager listeners.
 */
package com.dorrotor.evaluation.v2.learn.view.nestedscroll

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.indicator.SearchIndicator
import com.dorrotor.evaluation.v2.learn.coursedetail.IChildEducationCourseDetailContract
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.ChildEducationCourseRecordFragmentHelper
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.CourseDetailRecordListFragment
import com.dorrotor.evaluation.v2.learn.guide.CourseEssenceItem
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeSwitcherBinding
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.FilterClickListener
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CourseEssenceSwitcherViewHolder(var binding: EvaluationCourseCombinationTypeSwitcherBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Supplies every page fragment, receives record updates and is cleared in release, so it is
     * shared by both pages of this holder.
     */
    private val fragmentHelper = ChildEducationCourseRecordFragmentHelper()

    /**
     * Setup runs only on the first bind. Later binds only replace item, so tab visibility and page
     * count stay as the first item set them.
     */
    private var initIndicator = true
    /**
     * Null until the first bindTabs; getSelectFragment then falls back to ids of 0L and hasBuy
     * false.
     */
    private var item: CourseEssenceItem? = null

    //当前viewpager 索引
    var tabIndex = 0

    init {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Also runs for programmatic changes, such as a tab click or updateRecordData
            // switching to page 1.
            override fun onPageSelected(index: Int) {
                tabIndex = index
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    fun bindTabs(item: CourseEssenceItem) {
        this.item = item
        if (initIndicator) {
            binding.tabContainer.visibility = if (item.hasBuy) View.VISIBLE else View.GONE
            if (item.hasBuy) {
                val commonNavigator = CommonNavigator(itemView.context)
                val tabs: MutableList<String> = mutableListOf("全部记录", "我的记录")
                commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabs.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val titleView = SimplePagerTitleView(context)
                        titleView.text = tabs[index]
                        titleView.textSize = 13f
                        titleView.selectedColor =
                            ContextCompat.getColor(itemView.context, R.color.evaluation_child_education_tab_all_record_color)
                        titleView.normalColor =
                            ContextCompat.getColor(itemView.context, R.color.evaluation_child_education_tab_my_record_color)
                        titleView.setOnClickListener(object : FilterClickListener() {
                            override fun onFilterClick(v: View?) {
                                // The tab click only moves the pager; ViewPagerHelper.bind below
                                // moves the indicator along with it.
                                binding.viewPager.currentItem = index
                                trackElementClick(tabs[index])
                            }
                        })
                        return titleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = SearchIndicator(context, R.drawable.child_education_record_indicator_icon)
                        indicator.triangleWidth = ScreenUtils.dp2px(10)
                        indicator.setBitmapHeightBaseline(0.85f)
                        return indicator
                    }
                })
                //设置等分问题
                commonNavigator.setAdjustMode(true)
                binding.indicator.navigator = commonNavigator
                ViewPagerHelper.bind(binding.indicator, binding.viewPager)
            }

            // Without a FragmentActivity context no adapter is set, so the pager shows no pages.
            if (itemView.context is FragmentActivity) {
                val activity = itemView.context as FragmentActivity
                // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment
                // reaches the resumed state.
                binding.viewPager.adapter = object : FragmentPagerAdapter(
                    activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    override fun getCount(): Int {
                        // This item is the bindTabs parameter captured by the closure, so the
                        // count follows the first bound item and not this.item.
                        return if (item.hasBuy) 2 else 1
                    }

                    override fun getItem(position: Int): Fragment {
                        // The pager calls this when it needs a page, and the page position is used
                        // as the tab index.
                        return getSelectFragment(position)
                    }
                }
            }
            initIndicator = false
        }
    }

    //根据viewPager选中下标 获取对应的fragment
    fun getSelectFragment(tabIndex: Int): CourseDetailRecordListFragment {
        // 101: all records, 102: my records
        val recordType = if (tabIndex == 0) 101 else 102
        // Example: tabIndex 0 gives type 101; 1, or any other value, gives 102. Ids and the bought
        // flag come from the latest bound item.
        return fragmentHelper.getSelectFragment(recordType, item?.seriesCourseId?:0L, item?.courseId ?:0L, item?.relaId?:0L, item?.hasBuy?:false)
    }


    /**
     * The pager switches to page 1 with animation only for recordType 102 on a bought item; the
     * default -1 keeps the current page. The helper is then always updated with -1, whatever
     * recordType was passed.
     */
    fun updateRecordData(relaId: Long, recordType: Int = -1) {
        if (recordType == 102 && item != null && item!!.hasBuy) {
            binding.viewPager.setCurrentItem(1, true)
        }
        fragmentHelper.updateChildFragmentData(relaId, -1)
    }

    /**
     * Looks up the fragment for the current tabIndex through the helper and returns null when its
     * list view is not a ChildRecyclerView.
     */
    fun getCurrentChildRecyclerView(): ChildRecyclerView? {
        val rv = getSelectFragment(tabIndex).getRv()
        return if (rv is ChildRecyclerView) rv else null
    }

    fun trackElementClick(elementName: String) {
        // The click is reported only when the hosting context implements the course detail view
        // contract; otherwise it is dropped.
        if (itemView.context is IChildEducationCourseDetailContract.IChildEducationCourseDetailView) {
            val view = itemView.context as IChildEducationCourseDetailContract.IChildEducationCourseDetailView
            view.trackElementClick(elementName)
        }
    }


    /**
     * Any exception is printed and swallowed. Because the listeners are cleared inside the same
     * try, a failure in the helper skips clearing them.
     */
    fun release() {
        try {
            if (itemView.context is FragmentActivity) {
                val activity = itemView.context as FragmentActivity
                fragmentHelper.clearFragments()
                fragmentHelper.clearSavedInstanceFragments(activity.supportFragmentManager)
            }
            binding.viewPager.clearOnPageChangeListeners()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates to the fragment of the current tab, going through the same lookup as
     * getCurrentChildRecyclerView.
     */
    fun getScrollOffsetIntArray(): IntArray {
        return getSelectFragment(tabIndex).getScrollOffsetIntArray()
    }
}
