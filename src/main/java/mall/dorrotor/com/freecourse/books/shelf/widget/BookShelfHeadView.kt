/*
 * Builds a book-shelf header with back, share and subscribe controls and a title, and fades the
 * host toolbar's background as a collapsing layout scrolls. Taps on the three controls go to the
 * HeadViewListen given to setListen; with no listener set, taps do nothing. The subscribe flag set
 * by updateHead or updateSubscribe restyles the button and also decides which callback a subscribe
 * tap reaches. onOffsetChanged stores the toolbar and sorts each offset into expanded, collapsed
 * or intermediate, which drives the background methods, so it must run before those methods are
 * called directly.
 */
package mall.dorrotor.com.freecourse.books.shelf.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.dorrotor.base_lib.exposure.view.ExLinearLayout
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.PermissionPageUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState
import com.ralvavan.nicobox.R

import io.github.rockerhieu.emojicon.EmojiconTextView

import kotlin.math.abs

class BookShelfHeadView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExLinearLayout(context, attrs, defStyleAttr) {

    /** 内容管理 */
    private lateinit var mTitle: EmojiconTextView
    private lateinit var mSubscribe: TextView

    /** 工具栏 */
    private lateinit var mRelToolbar: RelativeLayout
    private lateinit var mRelBack: RelativeLayout
    private lateinit var mShare: ImageView

    /**
     * Scroll distance in pixels at which the header counts as collapsed; the intermediate fade
     * starts at half of it.
     */
    private val topHeight = ScreenUtils.dp2px(180.0).toInt()
    /**
     * Assigned on each onOffsetChanged call; the expanded and collapsed methods read it, so
     * calling them before the first offset throws because it is still uninitialized.
     */
    private lateinit var toolbar: Toolbar
    /**
     * The subscribe tap handler reads this to choose between the cancel dialog and the subscribe
     * paths.
     */
    private var isSubscribe = false

    private var mHeadViewListen: HeadViewListen? = null
    private var mPermissionPageUtils: PermissionPageUtils? = null
    /**
     * Null until the first offset, so the first expanded or collapsed offset always fires its
     * callback; after that, those callbacks fire only when the state changes.
     */
    private var state: CollapsingToolbarLayoutState? = null

    init {
        initView(context)
    }

    private fun initView(context: Context?) {
        // The context is cast to Activity, so building this view with any other context throws.
        mPermissionPageUtils = PermissionPageUtils(context as Activity)

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.content_book_shelf_head, this)

        mRelBack = view.findViewById(R.id.back_container)
        mTitle = view.findViewById(R.id.tv_titleBar_title)
        mShare = view.findViewById(R.id.iv_titleBar_share)
        mSubscribe = view.findViewById(R.id.tv_titleBar_subscribe)
        mRelToolbar = view.findViewById(R.id.rel_titleBar)
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_17dp))
        mTitle.setTextColor(Color.parseColor("#161721"))
        mShare.setColorFilter(Color.parseColor("#12B4C7"))
        RxHelper.clickViews(
            Runnable { mHeadViewListen?.toolBackClick() }, 1000, mRelBack
        )

        RxHelper.clickViews(
            Runnable { mHeadViewListen?.toolShareClick() }, 1000, mShare
        )

        RxHelper.clickViews(Runnable {
            Tracker.App.appElementClick("订阅", "听书主页", "听书主页")
            if (isSubscribe) {
                mHeadViewListen?.showSubDialog(true)
            } else {
                // Not yet subscribed: a logged-in user (positive id) with notifications off is
                // sent to the notification prompt first; everyone else reaches toolSubscribeClick,
                // which always receives false from this branch.
                if (LoginUtils.getUserId() > 0 && !AppUtils.isEnableNotification()) {
                    mHeadViewListen?.showSubNotifyDialog()
                } else {
                    mHeadViewListen?.toolSubscribeClick(isSubscribe)
                }
            }
        }, 1000, mSubscribe)
    }

    fun onOffsetChanged(verticalOffset: Int, toolbar: Toolbar) {
        this.toolbar = toolbar
        if (verticalOffset == 0) {
            if (state !== CollapsingToolbarLayoutState.EXPANDED) {
                onCollapsingToolbarLayoutExpanded()
            }
            state = CollapsingToolbarLayoutState.EXPANDED
        } else if (abs(verticalOffset) >= topHeight) {
            if (state !== CollapsingToolbarLayoutState.COLLAPSED) {
                onCollapsingToolbarLayoutCollapsed()
            }
            state = CollapsingToolbarLayoutState.COLLAPSED
        } else {
            state = CollapsingToolbarLayoutState.INTERNEDIATE
        }
        if (state == CollapsingToolbarLayoutState.INTERNEDIATE) {
            onCollapsingToolbarLayoutInternediate(abs(verticalOffset), topHeight, toolbar)
        }
        // With offset 0 the intermediate method never passes its halfway check, so this call
        // changes nothing.
        if (verticalOffset == 0) {
            onCollapsingToolbarLayoutInternediate(0, topHeight, toolbar)
        }
    }

    fun onCollapsingToolbarLayoutExpanded() {
        // 0xFFFFFF has no alpha byte, so this sets fully transparent white, not opaque white.
        toolbar.setBackgroundColor(0xFFFFFF)
    }

    fun onCollapsingToolbarLayoutCollapsed() {
        toolbar.setBackgroundColor(Color.WHITE)
    }

    fun onCollapsingToolbarLayoutInternediate(offset: Int, totalScrollRange: Int, toolbar: Toolbar) {
        val mCurrentPosition = offset
        val mScrollHeight = totalScrollRange / 2.0
        // Below half the range the background stays as it was; above it, alpha rises linearly.
        // Example with a 540 px range: offset 405 gives (405 - 270) / 270 = 0.5, so alpha 127 on
        // white.
        if (mCurrentPosition > totalScrollRange / 2) {
            val mAlpha = (mCurrentPosition - mScrollHeight) / mScrollHeight
            toolbar.setBackgroundColor(Color.argb((255 * mAlpha).toInt(), 255, 255, 255))
        }
    }

    interface HeadViewListen {
        fun toolBackClick()

        fun toolShareClick()

        fun showSubDialog(lastState: Boolean)

        fun showSubNotifyDialog()

        fun toolSubscribeClick(state: Boolean)
    }

    fun setListen(listen: HeadViewListen) {
        mHeadViewListen = listen
    }

    fun updateHead(weekBookListRes: WeekBookListRes) {
        mTitle.setText(weekBookListRes.title)
        updateSubscribe(weekBookListRes.isSubscribe)
    }

    fun updateSubscribe(isSubscribe: Boolean) {
        this.isSubscribe = isSubscribe

        if (isSubscribe) {
            mSubscribe.text = "已订阅"
            mSubscribe.setBackgroundResource(R.drawable.base_shape_corner_11_rectangle_ebf8fa_solid)
            mSubscribe.setTextColor(Color.parseColor("#12B4C7"))
        } else {
            mSubscribe.text = "订阅"
            mSubscribe.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF))
            mSubscribe.setBackgroundResource(R.drawable.base_shape_corner_11_rectangle_12b4c7_solid)
        }
    }
}
