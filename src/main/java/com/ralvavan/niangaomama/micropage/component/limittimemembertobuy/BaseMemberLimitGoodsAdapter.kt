/*
 * Builds a RecyclerView list of member limited-time goods from one or two activity sessions. For
 * each item it sets up exposure tracking and a click that opens the goods detail. It also manages
 * calendar reminders, keyed by goods id plus activity id. updateGoodsAdapter must run before
 * binding, because started, getCurrentActivity, calendarId and getGoodsDetailUrl all read the
 * validActivityList, splitPos and currentSelect that it sets. Subclasses draw each row in the
 * three-argument onBindViewHolder and use the price-styling and calendar helpers, which keep
 * reminder state in calendarIds.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract
import com.dorrotor.base_lib.micropage.IMicroNodeBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.addCalendarEvent
import com.dorrotor.base_lib.utils.delete
import com.dorrotor.base_lib.utils.queryAllIdsIfHasPermission
import com.ralvavan.nicobox.R
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil

abstract class BaseMemberLimitGoodsAdapter(
        val context1: Context, data1: MicroMemberLimitTimeBean
) : BaseMicroAdapter<MicroMemberLimitTimeBean, RecyclerView.ViewHolder>(context1, data1) {

    private var currentSelect = 0
    /**
     * Index of the placeholder item between the first and second session's goods in the horizontal
     * adapter; 0 means only one session is shown. Example: session 0 has 3 goods and session 1 has
     * 2, so items 0-2 are session 0, item 3 is the placeholder, items 4-5 are session 1, and
     * splitPos is 3.
     */
    var splitPos = 0
    private var validActivityList: List<ActivitySessions> = mutableListOf()
    protected var goodsList: MutableList<Goods> = mutableListOf()
    /**
     * Calendar event ids found by the last query; hasReminder checks this list for the item's
     * calendarId.
     */
    @JvmField
    var calendarIds: List<Long> = mutableListOf()

    protected val dimen4 = context1.resources.getDimension(R.dimen.dimen_4dp).toInt()
    protected val dimen8 = context1.resources.getDimension(R.dimen.dimen_8dp).toInt()
    protected val dimen11Dp = ScreenUtils.px2dip(context1.resources.getDimension(R.dimen.dimen_11dp))
    protected val dimen12 = context1.resources.getDimensionPixelOffset(R.dimen.dimen_12dp)
    protected val dimen13 = context1.resources.getDimension(R.dimen.dimen_13dp).toInt()
    protected val dimen13Dp = ScreenUtils.px2dip(context1.resources.getDimension(R.dimen.dimen_13dp))
    protected val dimen120 = context1.resources.getDimensionPixelOffset(R.dimen.dimen_120dp)
    /**
     * Re-read from the application each time position 0 is bound, so it is refreshed once per pass
     * from the top.
     */
    var agreePrivacy = true

    init {
        pageName = data1.pageName
        cIndex = data1.cIndex
        pageId = data1.pageId
        pageType = data1.pageType

        updateCalendarIds()
    }

    fun updateGoodsAdapter(validActivityList1: List<ActivitySessions>, currentSelect1: Int) {
        // Any exception, such as an empty session list or currentSelect out of range, is only
        // printed. goodsList may then already be cleared.
        kotlin.runCatching {
            this.validActivityList = validActivityList1
            goodsList.clear()
            splitPos = 0
            this.currentSelect = currentSelect1

            // The horizontal adapter merges up to two sessions into one list. Any other adapter
            // shows only the selected session.
            if (this is GoodsHorizontalAdapter) {
                if (validActivityList.size > 1) {
                    goodsList.addAll(validActivityList.get(0).goodsList)
                    splitPos = goodsList.size
                    // Empty placeholder that takes the splitPos slot between the two sessions.
                    goodsList.add(Goods())
                    goodsList.addAll(validActivityList.get(1).goodsList)
                } else {
                    goodsList.addAll(validActivityList.get(0).goodsList)
                }
            } else {
                // The base handleVerticalGoodsData does nothing, so goodsList stays empty here
                // unless a subclass fills it.
                handleVerticalGoodsData(validActivityList.get(currentSelect1).goodsList)
                notifyDataSetChanged()
            }
        }.getOrElse { it.printStackTrace() }
    }

    protected open fun handleVerticalGoodsData(goodsList: MutableList<Goods>) {
    }

    /**
     * A null position is treated as 0. In the horizontal case, the placeholder and every later
     * index count as the second session.
     */
    fun started(position: Int? = null): Boolean {
        return if (this is GoodsHorizontalAdapter) {
            if (splitPos == 0) {
                //第一个场次 或只有一个场次
                return validActivityList.get(0).started
            } else {
                return if ((position ?: 0) < splitPos) validActivityList.get(0).started
                else validActivityList.get(1).started
            }
        } else {
            return validActivityList.get(currentSelect).started
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            agreePrivacy = BaseApplication.get().isUserPrivacyAgree
        }
        val goods = goodsList.get(position)
        onBindViewHolder(holder, goods, position)

        if (holder is GoodsVerticalLoadMoreViewHolder) {
            goods.exposureContent = "加载更多"
            initExposure(position, goods as IMicroNodeBean?, holder.itemView)
        }
        if (holder is GoodsHorizontalViewHolder || holder is GoodsVerticalViewHolder) {
            goods.goodsDetailUrl = getGoodsDetailUrl(position)
            goods.commodityId = goods.goodsId.toString()
            goods.commodityName = goods.goodsTitle
            goods.exposureId = goods.goodsId.toString()
            // Items that have not started append the reminder button's current label to the title,
            // chosen from whether a calendar event exists for this item.
            goods.exposureContent = if (started(position)) {
                goods.goodsTitle
            } else {
                goods.goodsTitle + "_" + if (hasReminder(position)) "取消提醒" else "提醒我"
            }
            var fixedPos = position
            // The second session's exposure positions restart at 0. Example: with splitPos 3,
            // position 5 becomes 5 - 4 = 1.
            if (this is GoodsHorizontalAdapter && splitPos != 0 && (position > splitPos)) {
                //第二场次商品的曝光位置从其自身起点计数（减去第一场次商品数和分隔项）
                fixedPos = position - (splitPos + 1)
            }
            initExposure(fixedPos, goods as IMicroNodeBean?, holder.itemView)
        }
        if ((holder is GoodsHorizontalViewHolder || holder is GoodsVerticalViewHolder) &&
                holder.itemView is ExViewContract) {
            // The click captures the position as it was at bind time.
            RxHelper.clickViews({
                skipGoodsDetail(position)
                recordExViewClick(0, holder.itemView)
            }, holder.itemView)
        }
    }

    private fun getCurrentActivity(position: Int): ActivitySessions {
        return if (this is GoodsHorizontalAdapter) {
            if (splitPos == 0) {
                validActivityList.get(0)
            } else {
                val isFirst = (position < splitPos)
                if (isFirst) {
                    validActivityList.get(0)
                } else {
                    validActivityList.get(1)
                }
            }
        } else {
            validActivityList.get(currentSelect)
        }
    }

    /**
     * Sum of goods id and activity id, for example 100 + 7 = 107. This same value is used to add,
     * delete and look up the calendar event.
     */
    private fun calendarId(position: Int): Long {
        return goodsList.get(position).goodsId + getCurrentActivity(position).activityId
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    open fun onBindViewHolder(holder: RecyclerView.ViewHolder, goods: Goods, position: Int) {}

    fun updateCalendarIds() {
        queryAllIdsIfHasPermission {
            calendarIds = it
        }
    }

    protected fun hasReminder(position: Int): Boolean {
        return calendarIds.contains(calendarId(position))
    }

    /**
     * Creates an event with a 5-minute lead before the session's start date. The description
     * carries the detail URL with a channel code. On success it shows a toast, runs the caller's
     * callback, refreshes calendarIds and switches the exposure label to the cancel wording.
     */
    protected fun addCalendar(position: Int, holder: RecyclerView.ViewHolder, callback: () -> Unit) {
        val goods = goodsList.get(position)
        val currentActivity = getCurrentActivity(position)
        val startDate = currentActivity.startDate
        val endDate = currentActivity.endDate

        addCalendarEvent(calendarId(position),
                "亲，你关注${goods.goodsTitle}，5分钟后开抢～",
                "${getGoodsDetailUrl(position)}?channelCode=hkrltx\n复制上方链接至微信打开，即可抢购↑",
                5,
                startDate,
                endDate) {
            ToastUtils.toastInCenter("设置成功，将在开抢前5分钟提醒你")
            callback()
            updateCalendarIds()
            changeExposureData(holder, position, true)
        }
    }

    /**
     * Removes the event by the same id, then refreshes calendarIds and sets the exposure label
     * back to the remind wording.
     */
    protected fun deleteCalendar(position: Int, holder: RecyclerView.ViewHolder) {
        delete(calendarId(position))
        ToastUtils.toastInCenter("提醒已取消，你可能会错过闪购哦")

        updateCalendarIds()
        changeExposureData(holder, position, false)
    }

    /**
     * Shrinks the currency symbol and everything from the first dot onward to dimensionSize in dp,
     * since the span's second argument is true. Example: in "¥12.50", index 0 and indices 3-5 are
     * resized, and "12" keeps the TextView's own size.
     */
    protected fun setDotPriceStyle(tv: TextView, price: String, dimensionSize: Int) {
        val string = SpannableString(price)
        var symbolIndex = price.indexOf("¥")
        if (symbolIndex >= 0) {
            //前缀 金额符号¥
            string.setSpan(
                    AbsoluteSizeSpan(dimensionSize, true),
                    symbolIndex, symbolIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        var dotIndex = price.indexOf(".")
        if (dotIndex >= 0) {
            //点后面的 比单位的字体缩小 剩余后缀
            string.setSpan(
                    AbsoluteSizeSpan(dimensionSize, true),
                    dotIndex, price.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        tv.text = string
    }

    /**
     * Strikes through the whole string.
     */
    protected fun setUnderLineStyle(tv: TextView, price: String) {
        val ss2 = SpannableString(price)
        val span2 = StrikethroughSpan()
        ss2.setSpan(span2, 0, price.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tv.text = ss2
    }

    protected fun skipGoodsDetail(position: Int) {
        // The item is cast to IMicroNodeBean, so every Goods passed here must implement it.
        MicroNodeUtil.onMicroActionClick(this, goodsList.get(position) as IMicroNodeBean)
    }

    private fun getGoodsDetailUrl(position: Int): String {
        // The URL is built from the item's goods id and the session it falls in, as chosen by
        // getCurrentActivity.
        return AppUrlAddress.getMallGoodsUrl(goodsList.get(position).goodsId, getCurrentActivity(position).activityId)
    }

    /**
     * Swaps exposure_content to the tapped action's label, sends the click event, then restores
     * the previous content so later exposure events keep the title-based value.
     */
    fun recordReminderClick(holder: RecyclerView.ViewHolder, reminder: Boolean) {
        if (holder.itemView is ExViewContract) {
            val viewData = (holder.itemView as ExViewContract).viewData
            val exposureContent = viewData.exposure_content
            viewData.exposure_content = if (reminder) "提醒我" else "取消提醒"
            ExposureTracker.newInstance().exViewClick(holder.itemView)
            //恢复原来的曝光内容
            viewData.exposure_content = exposureContent
        }
    }

    /**
     * Uses the same title_label format as onBindViewHolder. reminder true means a reminder now
     * exists, so the label shows the cancel wording.
     */
    fun changeExposureData(holder: RecyclerView.ViewHolder, position: Int, reminder: Boolean) {
        if (holder.itemView is ExViewContract) {
            (holder.itemView as ExViewContract).viewData.exposure_content = goodsList.get(position).goodsTitle + "_" + if (reminder) "取消提醒" else "提醒我"
        }
    }
}
