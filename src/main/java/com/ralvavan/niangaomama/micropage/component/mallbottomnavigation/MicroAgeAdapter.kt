/*
 * Shows a single age-filter block in a vlayout DelegateAdapter page, but only when the bean's
 * isShowMonthAgeLabel is "1". Tapping the selector expands or collapses a grid of age options with
 * a height animation. The animation scales the container height measured on the first bind.
 * Choosing a different age reloads navigation data and passes the result to
 * HomePageNavBarDataCallback.handleGoodsData. A one-time guide bubble is hidden by its close
 * button, by the selector, or by scrolling past this block. The current age, the expanded state
 * and the init flags live on the adapter, so they survive rebinds.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutAgeBinding
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean.MicroNavBarBean
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.net.HomePageNavBarDataManager

class MicroAgeAdapter(
    var context1: Context,
    var bean: MicroNavBarBean,
    var fragment: MicroPageFragment,
) : BaseMicroAdapter<MicroNavBarBean?, MicroAgeVH>(context1, bean) {
    /**
     * Grid order; click positions index into this list, and the highlighted index comes from
     * indexOf(mNowAge), which is -1 when the label is absent.
     */
    var ages: List<String> = HomePageNavBarDataCallback.Companion.getAges()
    /**
     * Turns an incoming key into a display label for updateInitAge.
     */
    private var mapAges: Map<String, String> = HomePageNavBarDataCallback.Companion.getMapAges()
    private var ageAdapter: AgeAdapter = AgeAdapter(context1, ages)
    lateinit var mGlideLin: LinearLayout
    /**
     * Shown in tvAgeNow and compared with the tapped label, so a reload happens only when the
     * label changes.
     */
    var mNowAge: String = "全部"
    private var mAgeExpand = false
    /**
     * Full container height, recorded once before the first collapse. Staying 0 keeps every
     * animation frame at height 0.
     */
    private var mAgeExpandHeight = 0

    /**
     * Stays false until the first posted setZeroHeight run finishes.
     */
    private var initFirst = false
    /**
     * Keeps the scroll listener from being added more than once.
     */
    private var mListenFirst = false
    /**
     * This block's offset in the whole page list, compared with the first visible position.
     */
    var mAgeAdapterPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroAgeVH {
        return MicroAgeVH(
            LibraryMicroLayoutAgeBinding.inflate(
                LayoutInflater.from(
                    context1
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MicroAgeVH, position: Int) {
        if ("1" == bean!!.isShowMonthAgeLabel) {
            holder.bind.rvContainer.visibility = View.VISIBLE
            holder.bind.tvAgeNow.text = mNowAge
            //未展示过引导时显示引导气泡
            holder.bind.guideLin.visibility =
                if (!SharePreferenceUtils.getFirstAgeGuide()) View.VISIBLE else View.INVISIBLE
            mGlideLin = holder.bind.guideLin
            // Must run after guideLin visibility is set, because addListener reads it.
            addListener()
            // On the first bind the grid is bound so the container lays out at full height. The
            // posted collapse then records that height before setting it to 0.
            if (!initFirst) {
                bindRv(holder)
                setZeroHeight(holder)
            } else {
                // Later binds restore the saved state; the collapsed path rebinds the grid inside
                // the posted runnable.
                if (!mAgeExpand) {
                    setZeroHeight(holder)
                } else {
                    bindRv(holder)
                }
            }
            //更新箭头
            holder.bind.imageAgeDirection.rotation = if (mAgeExpand) -90f else 90f
            RxHelper.clickViews({
                goneGuideLine(holder.bind.guideLin)
                ageExpandAnimator(holder)
                Tracker.App.appElementClick(
                    "首页导航组件_全部_右上角", pageName, "电商首页"
                )
            }, 700, holder.bind.linAgeSelect)
            // Replaced on every bind. The label text updates even when the same age is tapped
            // again.
            ageAdapter.setItemClickListen { position ->
                holder.bind.tvAgeNow.text = ages[position]
                val adapter = recyclerView.adapter as DelegateAdapter
                // Tapping the current age only logs the click and does not reload.
                if (mNowAge != ages[position]) {
                    mNowAge = ages[position]
                    showLoading(true)
                    // The manager and the callback are both looked up with the same
                    // fragment.toString() key.
                    val instance = HomePageNavBarDataManager.Companion.getInstance(fragment.toString())
                    // Sends the key mapped back from the label plus the last tab id; loading stays
                    // shown until the callback runs.
                    instance.loadNavBarData(
                        HomePageNavBarDataCallback.Companion.getKeyByValue(
                            ages[position]
                        ),
                        instance.getLastTabId()
                    )
                    { list ->
                        showLoading(false)
                        HomePageNavBarDataCallback.Companion.getInstance(fragment.toString()).handleGoodsData(
                            context,
                            adapter, recyclerView, bean, list, null, fragment
                        )
                    }
                }
                Tracker.App.appElementClick(
                    "首页导航组件_" + ages[position], pageName, "电商首页"
                )
            }
            RxHelper.clickViews({ goneGuideLine(holder.bind.guideLin) }, 700, holder.bind.guideClose)
        } else {
            holder.bind.rvContainer.visibility = View.GONE
            holder.bind.guideLin.visibility = View.INVISIBLE
            holder.bind.linAgeSelect.visibility = View.GONE
        }
    }

    /**
     * Also sets the stored flag, so later binds show the bubble as INVISIBLE.
     */
    fun goneGuideLine(glideLin: View) {
        glideLin.visibility = View.INVISIBLE
        SharePreferenceUtils.setFirstAgeGuide()
    }

    /**
     * 初始话赋高度，因为要做一个动画
     */
    private fun setZeroHeight(holder: MicroAgeVH) {
        // Posted so the container has been laid out and its height can be read.
        holder.bind.rvContainer.post(Runnable {
            val layoutParams = holder.bind.rvContainer.layoutParams
            if (!initFirst) {
                mAgeExpandHeight = holder.bind.rvContainer.height
            }
            layoutParams.height = 0
            holder.bind.rvContainer.layoutParams = layoutParams
            // On later runs the grid is rebound after collapsing, so it is filled before the next
            // expand.
            if (initFirst) {
                bindRv(holder)
            }
            initFirst = true
        })
    }

    /**
     * 使用recycleView方式进行展示
     * @param holder
     */
    private fun bindRv(holder: MicroAgeVH) {
        val gridLayoutManager = GridLayoutManager(context1, 4)
        val rvAge = holder.bind.rvAge
        ageAdapter.updateSelect(ages.indexOf(mNowAge))
        rvAge.layoutManager = gridLayoutManager
        rvAge.isNestedScrollingEnabled = false
        rvAge.adapter = ageAdapter
    }

    override fun getItemCount(): Int {
        // The whole block is a single item.
        return 1
    }

    override fun onBindViewHolderWithOffset(holder: MicroAgeVH, position: Int, offsetTotal: Int) {
        mAgeAdapterPos = offsetTotal
    }

    /**
     * 年龄栏目的展开动画
     */
    private fun ageExpandAnimator(holder: MicroAgeVH) {
        // Toggled first, so the arrow and the value range follow the new state.
        mAgeExpand = !mAgeExpand
        holder.bind.imageAgeDirection.rotation = if (mAgeExpand) -90f else 90f
        // Runs 0 to 1 when expanding and 1 to 0 when collapsing; the update listener applies the
        // height.
        val ageAnimation = ObjectAnimator.ofFloat(
            holder.bind.rvContainer, "heightChange", if (mAgeExpand) 0f else 1f, if (mAgeExpand) 1f else 0f
        )
            .setDuration(500)
        ageAnimation.addUpdateListener {
            val progress = it.animatedValue as Float
            // Example: a saved height of 400 at progress 0.25 gives 100.
            holder.bind.rvContainer.layoutParams.height = (mAgeExpandHeight * progress).toInt()
            holder.bind.rvContainer.requestLayout()
        }
        ageAnimation.start()
    }

    /**
     * 添加年龄栏目的引导气泡的滑动监听，一旦滑动出当前年龄栏就要进行消失
     */
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.getLayoutManager() as VirtualLayoutManager?
                if (layoutManager!!.findFirstVisibleItemPosition() > mAgeAdapterPos) {
                    goneGuideLine(mGlideLin)
                }
            }
        }

    private fun addListener() {
        //引导气泡展示时添加监听（不重复添加），引导气泡已隐藏则删除监听
        if (mGlideLin!!.visibility != View.VISIBLE && mListenFirst) {
            recyclerView.removeOnScrollListener(onScrollListener)
        } else if (recyclerView != null && !mListenFirst && mGlideLin!!.visibility == View.VISIBLE) {
            mListenFirst = true
            recyclerView.addOnScrollListener(onScrollListener)
        }
    }

    fun updateInitAge(age: String) {
        // Unknown keys fall back to "全部"; item 0 is this block.
        mNowAge = mapAges.get(age) ?: "全部"
        notifyItemChanged(0)
    }
}
