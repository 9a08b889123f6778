/*
 * Shows a member limited-time sale component as a single RecyclerView item, using a horizontal or
 * a vertical layout chosen from data.arrangeType. The list of valid sessions is rebuilt from the
 * bean on every full bind and whenever the activity monitor signals a change, and an empty list
 * drops the item count to zero. A full bind stores its holder in nowHolder. The monitor's
 * callbacks then use that holder to redraw the countdown, to rebind the item, or to pause and
 * resume the vertical avatar view. Both layouts have a left/right indicator for the current and
 * next session: the horizontal one scrolls a single goods list to a split position, and the
 * vertical one reloads the goods adapter for index 0 or 1.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ColorsUtils
import com.dorrotor.base_lib.utils.RegularFilterUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.setBold
import com.dorrotor.base_lib.utils.showView
import com.dorrotor.base_lib.utils.startSmoothScrollToTop
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R
import java.util.Locale

class MicroMemberLimitTimeAdapter(context1: Context, systemTime: Long, private val data1: MicroMemberLimitTimeBean)
    : BaseMicroAdapter<MicroMemberLimitTimeBean, MicroMemberLimitTimeBaseViewHolder>(context1, data1), DefaultLifecycleObserver {

    /**
     * Holder from the latest full bind; the monitor callbacks set up in init do nothing until this
     * is non-null.
     */
    var nowHolder: MicroMemberLimitTimeBaseViewHolder? = null
    /**
     * Countdown from the bean's current time to the end date of the first valid session,
     * recomputed on each full bind and on each timer tick.
     */
    var countDownInfo: TimeFormatterUtils.CountDownInfo? = null
    /**
     * Replaced with a new adapter on every full bind; in the horizontal layout its splitPos is the
     * goods position where the second session begins.
     */
    var goodsAdapter: BaseMemberLimitGoodsAdapter? = null
    /**
     * Set by a drag and cleared only at idle, so onScrolled re-selects the indicator only for user
     * scrolling; smooth scrolls started by an indicator click go from idle to settling and leave
     * it false.
     */
    var isSlideByFinger = false
    /**
     * Also written by indicator clicks, and read by onScrolled so right is not re-selected while
     * already selected.
     */
    var horizontalSelectRight = false // 手动滑动横版布局 跟进实际情况 切换左右指示器

    /**
     * Read by bindLifecycle; while it is false, each full bind copies page info into the bean and
     * adds this adapter as a lifecycle observer.
     */
    private var firstInit = false

    /**
     * View-type codes from getItemViewType: horizontal when arrangeType is 1, vertical otherwise.
     */
    private val horizontal = 1990//横版
    private val vertical = 1991//竖版

    /**
     * Sessions returned by updateValidActivities; index 0 is the current session and index 1, when
     * present, the next, as the left and right tips read them.
     */
    var validActivityList = mutableListOf<ActivitySessions>()

    // 竖版开抢后展示的头像
    val avatarList = mutableListOf<String>()

    /**
     * dimen11, dimen12 and dimen20 hold pixel sizes used as margins, while dimen15Dp and dimen17Dp
     * are turned back into dp numbers because they are later passed as text sizes in dp units.
     */
    private var dimen11 = 0
    private var dimen12 = 0
    private var dimen20 = 0
    private var dimen15Dp = 0
    private var dimen17Dp = 0
    init {
        dimen11 = context1.resources.getDimension(R.dimen.dimen_11dp).toInt()
        dimen12 = context1.resources.getDimension(R.dimen.dimen_12dp).toInt()
        dimen20 = context1.resources.getDimension(R.dimen.dimen_20dp).toInt()
        dimen15Dp = ScreenUtils.px2dip(context1.resources.getDimension(R.dimen.dimen_15dp))
        dimen17Dp = ScreenUtils.px2dip(context1.resources.getDimension(R.dimen.dimen_17dp))
    }

    /**
     * Created once per adapter and bound to the bean before the valid session list is first
     * computed.
     */
    private val timeMonitor: MemberLimitActivityMonitor

    init {
        timeMonitor = MemberLimitActivityMonitor()
        data.systemTime = systemTime
        data.bindMemberLimitActivityMonitor(timeMonitor)
        validActivityList = data.updateValidActivities()
        // The first callback handles a session change: it recomputes the list, then removes the
        // only item if no session is left, or else rebinds it with an empty-string payload, which
        // skips the avatar-only branch and goes to the base class. The second is the tick that
        // redraws the countdown. The last gets a flag that resumes the vertical avatars when true
        // and pauses them when false. All three only act once a bind has set nowHolder.
        timeMonitor.initTimer(data, {
            nowHolder?.let {
                validActivityList = data.updateValidActivities()
                if (validActivityList.size == 0){
                    notifyItemRemoved(0)
                }else{
                    notifyItemChanged(0, "")
                }
            }
        }, {
            if (nowHolder != null) {
                updateCountDown(nowHolder as MicroMemberLimitTimeBaseViewHolder, getItemViewType(0))
            }
        }) {
            if (nowHolder is VerticalViewHolder){
                if (it){
                    (nowHolder as VerticalViewHolder).avatars.resume(true)
                }else{
                    (nowHolder as VerticalViewHolder).avatars.pause(true)
                }
            }
        }
        // Only the vertical layout gets an async data executor; the view type depends on
        // arrangeType alone, so it can be read before any item exists.
        if (getItemViewType(0) == vertical){
            asyncDataExecutor = MicroMemberLimitTimeExecutor(this)
        }
    }

    /**
     * The configured background color, after replaceAllBlank, is used only if colorValidate
     * accepts it; otherwise the component background is white.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        val backgroundColor: String = RegularFilterUtils.replaceAllBlank(data.backgroundColor)
        layoutHelper.setBgColor(
            if (RegularFilterUtils.colorValidate(backgroundColor)) Color.parseColor(backgroundColor) else Color.parseColor(
                "#FFFFFF"
            )
        )
        // Kept on the base adapter's layoutHelper field as well as returned.
        this.layoutHelper = layoutHelper
        return this.layoutHelper
    }

    /**
     * Any view type other than horizontal inflates the vertical layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroMemberLimitTimeBaseViewHolder {
        val holder: MicroMemberLimitTimeBaseViewHolder
        if (viewType == horizontal) {
            val view = layoutInflater.inflate(R.layout.library_micro_layout_member_limittimebuy_horizontal_all, parent, false)
            holder = HorizontalViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.library_micro_layout_member_limittimebuy_vertical_all, parent, false)
            holder = VerticalViewHolder(view)
        }
        return holder
    }

    /**
     * The "onlyUpdateAvatar" payload on a vertical holder redraws only the area for session index
     * 0, without rebuilding the goods list or the indicator; any other payload, including the
     * monitor's empty string, goes to the base class.
     */
    override fun onBindViewHolder(holder: MicroMemberLimitTimeBaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("onlyUpdateAvatar") && holder is VerticalViewHolder){
            updateVerticalShowView(holder, 0)
        }else{
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The session list is refreshed first because both the indicator and the goods binding index
     * into it, and nowHolder is set so later timer callbacks act on this holder. The indicator is
     * bound before the goods list, and exposure is started with index -1 on the whole item view.
     */
    override fun onBindViewHolder(holder: MicroMemberLimitTimeBaseViewHolder, position: Int) {
        validActivityList = data.updateValidActivities()
        bindLifecycle()
        nowHolder = holder
        bindIndicator(holder, getItemViewType(position))
        bindGoodsRv(holder, getItemViewType(position))
        initExposure(-1, data, holder.itemView)
    }

    /**
     * Keeps the indicator, horizontalSelectRight and the tip styling in step after a finger scroll
     * crosses from one session to the other.
     */
    fun updateHorizontalSlideSelect(holder: HorizontalViewHolder, selectRight: Boolean){
        holder.pathIndicator.seSelect(selectRight)
        horizontalSelectRight = selectRight
        updateIndicatorTip(selectRight, holder)
    }

    /**
     * Horizontal: one list with every session's goods, divided at goodsAdapter.splitPos. Vertical:
     * a list with nested scrolling turned off that shows one session at a time, starting at index
     * 0.
     */
    private fun bindGoodsRv(holder: MicroMemberLimitTimeBaseViewHolder, itemViewType: Int) {
        if (itemViewType == horizontal) {
            val horizontalHolder = holder as HorizontalViewHolder
            val rvGoods = holder.rvGoods
            with(rvGoods) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                goodsAdapter = GoodsHorizontalAdapter(context, data).apply {
                    updateGoodsAdapter(validActivityList, 0)
                }
                adapter = goodsAdapter
                // The settling state after a fling leaves the flag unchanged, so movement from a
                // fling that follows a drag still counts as finger scrolling.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            isSlideByFinger = false
                        }
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isSlideByFinger = true
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only user scrolling with at least two sessions moves the indicator.
                        // Example with splitPos 5: once the last visible position reaches 5 or
                        // more, right is selected, unless the list is back at its left edge, which
                        // selects left; scrolling back until the last visible position is 4
                        // selects left again. With no goods adapter, the MAX_VALUE and 0 fallbacks
                        // make both branches false.
                        if (isSlideByFinger && validActivityList.size > 1) {
                            val layoutManage = recyclerView.layoutManager as LinearLayoutManager
                            val findLastVisibleItemPosition = layoutManage.findLastVisibleItemPosition()
                            if (findLastVisibleItemPosition >= goodsAdapter?.splitPos ?: Int.MAX_VALUE){
                                // 已滑到第二场：回到最左端时选中左侧，否则选中右侧
                                if (!recyclerView.canScrollHorizontally(-1)){
                                    updateHorizontalSlideSelect(holder, false)
                                }else if (!horizontalSelectRight){
                                    updateHorizontalSlideSelect(holder, true)
                                }
                            }else if (findLastVisibleItemPosition < (goodsAdapter?.splitPos ?: 0) && horizontalSelectRight){
                                updateHorizontalSlideSelect(holder, false)
                            }
                        }
                    }
                })
            }
            // A click on the horizontal header changes the exposure content to the detail label
            // and the link to jumpUrlH5 for one click event, puts back only the content, and then
            // opens jumpUrlH5.
            RxHelper.clickViews({
                // 埋点 跳转
                if (holder.itemView is ExViewContract){
                    val expoViewData = (holder.itemView as ExViewContract).viewData
                    val left = expoViewData.exposure_content
                    expoViewData.exposure_content = "查看详情"
                    expoViewData.exposure_content_link = data.jumpUrlH5

                    ExposureTracker.newInstance().exViewClick(holder.itemView)
                    expoViewData.exposure_content = (left)
                }
                H5LinkSkipper.newInstance().skip(data.jumpUrlH5)
            }, horizontalHolder.horizontalTopBg)//查看详情
        } else {
            //纵向
            val rvGoods = holder.rvGoods
            with(rvGoods) {
                layoutManager = LinearLayoutManager(context)
                val adapter = GoodsVerticalAdapter(context, data)
                isNestedScrollingEnabled = false
                goodsAdapter = adapter.apply {
                    updateGoodsAdapter(validActivityList, 0)
                }
                this.adapter = goodsAdapter
            }
        }
    }

    /**
     * Computes the countdown for the first session, then styles the indicator for the layout type.
     * Any exception, such as an index error on an empty list or a holder that does not match the
     * type, is caught and printed, and the styling stops where it failed.
     */
    private fun bindIndicator(holder: MicroMemberLimitTimeBaseViewHolder, type: Int) {
        try {
            countDownInfo = TimeFormatterUtils.spanCountdownTimeByServerTime(
                data.currentTime(), validActivityList[0].endDate, false
            )
            if (type == horizontal) {
                val topHolder = holder as HorizontalViewHolder
                setHorizontalIndicatorStyle(topHolder)
            } else {
                val topHolder = holder as VerticalViewHolder
                updateVerticalShowView(topHolder, 0)
                setVerticalIndicatorStyle(topHolder)
                setVerticalTipStyle(topHolder)
            }
        } catch (e: Throwable) {

            e.printStackTrace()
        }
    }

    private fun setHorizontalIndicatorStyle(holder: HorizontalViewHolder) {
        // A non-empty headImage is loaded into the header and hides the placeholder.
        if (data.headImage.isNotEmpty()){
            holder.horizontalPlaceholder.visibility = View.GONE
            MicroImageLoadUtil.load(context, holder.horizontalTopBg, data.headImage)
        }else{
            holder.horizontalPlaceholder.visibility = View.VISIBLE
        }
        val activitySize = validActivityList.size
        val nowStarted = validActivityList[0].started
        holder.horizontalLeftContainer.showView(true)
        // While the current session has not started, the notice shows its start time followed by
        // 开抢, and the countdown below gets null in place of countDownInfo.
        holder.horizontalNoticeTip.showView(!nowStarted)
        if (!nowStarted){
            holder.horizontalNoticeTip.text = String.format(Locale.CHINA, "%s开抢", TimeFormatterUtils.getOverTimeNoDetail(validActivityList[0].startDate, data.currentTime()))
        }
        // With a single session the indicator uses its single mode and the right tip is hidden.
        if (activitySize == 1) {
            // 只有一个活动
            holder.pathIndicator.setOne(true)
            holder.rightTip.showView(false)
        } else {
            holder.rightTip.showView(true)
            holder.pathIndicator.setOne(false)
        }

        holder.horizontalCountDown.setText(getLeftTip(), if (nowStarted) countDownInfo else null, ColorsUtils.parseColor("#000000", 0))
            .setCountDownStyle(R.drawable.library_shape_corner2_000000_rectangle, "#ffffff", "#666666")
            .setBold1(true)
            .setTipSize(dimen17Dp)
        holder.rightTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dimen17Dp.toFloat())
        // The callback gets true when the right side is chosen. The list then smooth-scrolls to
        // splitPos for the next session, or to 0 for the current one, and the click is tracked
        // with the updated selection.
        holder.pathIndicator.setClickCallback {
            updateIndicatorTip(it, holder)
            horizontalSelectRight = it
            if (it) {
                val rvGoods = holder.rvGoods
                rvGoods.startSmoothScrollToTop(goodsAdapter?.splitPos ?: 0)
            } else {
                holder.rvGoods.startSmoothScrollToTop(0)
            }
            trackerClickIndicator(holder, horizontalSelectRight)
        }
    }

    /**
     * Sets the exposure content to the chosen side's tip for one click event, then restores the
     * previous content.
     */
    fun trackerClickIndicator(holder: MicroMemberLimitTimeBaseViewHolder, isSelectRight: Boolean){
        // 埋点 左右切换
        if (holder.itemView is ExViewContract){
            val expoViewData = (holder.itemView as ExViewContract).viewData
            val left = expoViewData.exposure_content
            expoViewData.exposure_content = (if (isSelectRight) getRightTip() else getLeftTip())

            ExposureTracker.newInstance().exViewClick(holder.itemView)
            expoViewData.exposure_content = (left)
        }
    }

    /**
     * The selected side gets the bold dark style. Choosing right switches the countdown to the
     * brown style with its tip not bold. Choosing left restores the black countdown with a bold
     * dark tip.
     */
    fun updateIndicatorTip(selectRight: Boolean, holder: HorizontalViewHolder) {
        if (selectRight) {
            holder.rightTip.setTextColor(ContextCompat.getColor(context, R.color.base_222222))
            holder.rightTip.setBold(true)
            holder.horizontalCountDown.setCountDownStyle(R.drawable.library_shape_corner2_77481a_rectangle, "#ffffff", "#77481a")
                .setTipColor(ContextCompat.getColor(context, R.color.base_77481A))
                .setBold1(false)
        } else {
            holder.rightTip.setBold(false)
            holder.rightTip.setTextColor(ContextCompat.getColor(context, R.color.base_77481A))
            holder.horizontalCountDown.setCountDownStyle(R.drawable.library_shape_corner2_000000_rectangle, "#ffffff", "#666666")
                .setTipColor(ContextCompat.getColor(context, R.color.base_222222))
                .setBold1(true)
        }
    }

    /**
     * Runs on each timer tick. The horizontal countdown gets null while the first session has not
     * started, but the vertical one always gets the new value.
     */
    fun updateCountDown(holder: MicroMemberLimitTimeBaseViewHolder, itemViewType: Int) {
        countDownInfo = TimeFormatterUtils.spanCountdownTimeByServerTime(
            data.currentTime(), validActivityList[0].endDate, false
        )
        if (itemViewType == horizontal) {
            (holder as HorizontalViewHolder).horizontalCountDown.updateCountDown(if (validActivityList[0].started) countDownInfo else null)
        }else{
            (holder as VerticalViewHolder).verticalCountDown.updateCountDown(countDownInfo)
        }
    }

    /**
     * The tip depends only on whether session 0 has started; an empty list gives an empty string.
     */
    private fun getLeftTip(): String{
        if (validActivityList.isEmpty()) return ""
        return if (validActivityList[0].started) "本场闪购" else "本场预告"
    }

    /**
     * Describes session index 1, and is empty when there are fewer than two sessions.
     */
    private fun getRightTip(): String{
        if (validActivityList.size <= 1) return ""
        return if (validActivityList[1].started) "下场闪购" else "下场预告"
    }

    /**
     * With one session, the left tip is wrapped as "- tip -", the right tip is hidden, and the top
     * margin is 11dp if the session has started, else 17dp read in pixels. With several sessions,
     * both tips get 11dp. A click switches the header and the goods list together between index 0
     * and 1.
     */
    private fun setVerticalIndicatorStyle(holder: VerticalViewHolder) {
        val size = validActivityList.size
        if (size == 1) {
            holder.pathIndicator.setOne(true)
            holder.rightTip.showView(false)
            holder.leftTip.text = String.format("- %s -", getLeftTip())
        }else{
            holder.pathIndicator.setOne(false)
            holder.rightTip.showView(true)
            holder.leftTip.text = getLeftTip()
            holder.rightTip.text = getRightTip()
        }
        holder.leftTip.setBold(true)
        if (size == 1) {
            val topMarginSize = if (validActivityList[0].started) dimen11 else context.resources.getDimension(R.dimen.dimen_17dp).toInt()
            holder.leftTip.setTopMargin(topMarginSize)
            holder.rightTip.setTopMargin(topMarginSize)
        } else {
            holder.leftTip.setTopMargin(dimen11)
            holder.rightTip.setTopMargin(dimen11)
        }
        holder.pathIndicator.setClickCallback {
            updateVerticalShowView(holder, if (it) 1 else 0)
            goodsAdapter?.updateGoodsAdapter(validActivityList, if (it) 1 else 0)
            trackerClickIndicator(holder, it)
        }
    }

    /**
     * Casts to MarginLayoutParams, so the parent must supply margin params; assigning layoutParams
     * again makes the new margin take effect.
     */
    private fun View.setTopMargin(topMargin: Int) {
        this.layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = topMargin
        }
    }

    /**
     * The countdown is shown only when the current session has started. Bottom margin: 11dp when a
     * single session has started, 20dp when it has not, and 12dp with several sessions. A single
     * session gets a gradient background, several get a flat color.
     */
    private fun setVerticalTipStyle(holder: VerticalViewHolder) {
        val size = validActivityList.size
        val nowStarted = validActivityList[0].started
        if (nowStarted) {
            holder.verticalCountDown.showView(true)
            //设置倒计时
            holder.verticalCountDown.setText("距结束仅剩", countDownInfo, ColorsUtils.parseColor("#222222", 0))
                .setCountDownStyle(R.drawable.library_shape_corner2_000000_rectangle, "#ffffff", "#666666")
                .setTipSize(dimen15Dp)
        } else {
            holder.verticalCountDown.showView(false)
        }
        val layoutParams = holder.marginContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (size == 1) {
            layoutParams.bottomMargin = if (nowStarted) dimen11 else dimen20
            holder.verticalTipContainer.setBackgroundResource(R.drawable.library_shape_gradient_ffe8a4_e8bf79_rectangle)
        }else{
            layoutParams.bottomMargin = dimen12
            holder.verticalTipContainer.setBackgroundColor(ColorsUtils.parseColor("#FFF6E9", 0xFFF6E9))
        }
        holder.marginContainer.layoutParams = layoutParams
    }

    /**
     * Reads validActivityList[currentIndex], so index 1 is only valid when at least two sessions
     * exist; the bold and color highlighting applies only in that case.
     */
    fun updateVerticalShowView(holder: VerticalViewHolder, currentIndex: Int) {
        val activitySize = validActivityList.size
        if (activitySize > 1) {
            holder.leftTip.setBold(currentIndex == 0)
            holder.rightTip.setBold(currentIndex == 1)
            if (currentIndex == 0) {
                holder.leftTip.setTextColor(ContextCompat.getColor(context, R.color.base_222222))
                holder.rightTip.setTextColor(ContextCompat.getColor(context, R.color.base_77481A))
            } else {
                holder.leftTip.setTextColor(ContextCompat.getColor(context, R.color.base_77481A))
                holder.rightTip.setTextColor(ContextCompat.getColor(context, R.color.base_222222))
            }
        }
        if (validActivityList[currentIndex].started){
            holder.startedContainer.showView(true)
            holder.verticalNotStartTip.showView(false)
            // The avatar list is set only while the view has no children, so later binds keep the
            // existing avatars and just resume them.
            if (holder.avatars.childCount == 0){
                holder.avatars.setAvatarList(avatarList)
            }
            holder.avatars.resume(false)
        }else{
            // Not started: the started area is hidden, the avatars pause, and the tip shows the
            // time until the start; it is brown for a single session and dark otherwise.
            holder.startedContainer.showView(false, true)
            holder.avatars.pause(false)
            // 只有一个活动 并且没开始的情况下 颜色特殊处理
            holder.verticalNotStartTip.showView(true)
            holder.verticalNotStartTip.text = String.format(Locale.CHINA, "%s开抢",TimeFormatterUtils.getOverTime(validActivityList[currentIndex].startDate, data.currentTime()))
            holder.verticalNotStartTip.setTextColor(ContextCompat.getColor(context, if (activitySize == 1) R.color.base_77481A else R.color.base_222222))
        }
    }

    /**
     * At most one item, and zero when no session is valid; this matches notifyItemRemoved(0) from
     * the monitor callback.
     */
    override fun getItemCount(): Int {
        return if (validActivityList.isEmpty()) 0 else 1
    }

    /**
     * The position is ignored, so init can call this with 0 before any item is bound.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.arrangeType == 1) {
            horizontal
        } else vertical
    }

    /**
     * Stops the monitor's timers and, for a vertical holder, the avatar view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        timeMonitor.cancel(3)
        if (nowHolder is VerticalViewHolder){
            (nowHolder as VerticalViewHolder).avatars.cancel()
        }
    }

    /**
     * Hands the pause to the monitor so it can update its system time.
     */
    override fun onPause(owner: LifecycleOwner) {
        timeMonitor.updateSystemTime()
    }

    /**
     * Hands the stop to the monitor, which records it.
     */
    override fun onStop(owner: LifecycleOwner) {
        timeMonitor.recordStop()
    }

    /**
     * Copies page name, component index, page id and page type from the adapter into the bean, and
     * registers this adapter for lifecycle events when the context is a LifecycleOwner.
     */
    private fun bindLifecycle(){
        if (!firstInit){
            data1.setPageName(pageName)
            data1.setCIndex(cIndex)
            data1.setPageId(pageId)
            data1.pageType = pageType
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.addObserver(this)
            }
        }
    }
}
