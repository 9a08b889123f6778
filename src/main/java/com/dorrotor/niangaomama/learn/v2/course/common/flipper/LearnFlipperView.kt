/*
 * Shows a list of SignLogBean entries one at a time in a CustomFlipperView and advances them on a
 * timer. updateData replaces the list, builds one LearnFlipperItemView child per entry, hides the
 * view when the list is empty, and posts a delayed message. The main-looper handler then calls
 * showNext and reposts while more than one child exists. Detaching ends that loop, and attaching
 * restarts it. Tapping an entry reports it to clickListener and opens a page built from courseId.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.flipper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.res.learn.SignLogBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.base_lib.widget.CustomFlipperView
import com.dorrotor.niangaomama.learn.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LearnFlipperView : RelativeLayout {

    private val tag = LearnFlipperView::class.java.simpleName

    /**
     * The only message code the handler reacts to; removeMessages with it cancels a pending
     * rotation step.
     */
    val messageWhatUpdate = 1
    /**
     * Milliseconds between rotations, so each entry stays visible for four seconds.
     */
    val delayTime = 4000L

    private lateinit var learnHandler: Handler
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var flipperView: CustomFlipperView

    /**
     * Copy of the last list given to updateData; onAttachedToWindow checks its size to decide
     * whether to restart rotation.
     */
    private val signInfoList = ArrayList<SignLogBean>()

    var clickListener: ItemClickListener? = null

    /**
     * Set on detach and cleared on attach, where rotation is started again.
     */
    var detachFromWindow = false

    /**
     * Sent as cId in the page opened on click; it is -1 until a caller sets it.
     */
    var courseId: Long = -1L

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Rotates to the next item periodically while there is more than one item
        learnHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                when (msg?.what) {
                    messageWhatUpdate -> {
                        NLog.info(tag, "handleMessage......")
                        // After detach the message is consumed without reposting, so the loop ends
                        // until onAttachedToWindow starts a new one.
                        if (!detachFromWindow) {
                            flipperView.showNext()
                            // With three children the loop keeps cycling every 4 s; with one child
                            // it stops after a single showNext.
                            if (flipperView.childCount > 1) {
                                val newMsg = this.obtainMessage().apply {
                                    what = messageWhatUpdate
                                }
                                this.sendMessageDelayed(newMsg, delayTime)
                            }
                        }
                    }
                }
            }
        }
        layoutInflater = LayoutInflater.from(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        flipperView = findViewById(R.id.learn_sign_log_flipper_custom)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        detachFromWindow = false
        // Drops a message still pending from before detach, so that re-attaching never runs two
        // loops at once.
        learnHandler.removeMessages(messageWhatUpdate)
        // A single entry needs no rotation, and an empty list was already hidden by updateData.
        if (signInfoList.size > 1) {
            val msg = learnHandler.obtainMessage().apply {
                what = messageWhatUpdate
            }
            learnHandler.sendMessageDelayed(msg, delayTime)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachFromWindow = true
    }

    fun updateData(list: ArrayList<SignLogBean>) {
        signInfoList.clear()
        signInfoList.addAll(list)

        // Cancels the rotation scheduled for the previous list before its children are removed.
        learnHandler.removeMessages(messageWhatUpdate)

        flipperView.removeAllViews()

        NLog.info(tag, "updateData(size=${signInfoList.size})")

        if (signInfoList.size <= 0) {
            this.visibility = View.GONE
            return
        }

        this.visibility = View.VISIBLE
        // Always true here, because empty lists returned above.
        if (signInfoList.size >= 1) {
            for (itemNode in signInfoList) {
                flipperView.addView(generateItemView(itemNode, flipperView))
            }
        }
        // Scheduled even for one entry; the handler then calls showNext once and, seeing one
        // child, does not repost.
        val msg = learnHandler.obtainMessage().apply {
            what = messageWhatUpdate
        }
        learnHandler.sendMessageDelayed(msg, delayTime)
    }

    private fun generateItemView(bean: SignLogBean, parent: ViewGroup): View {
        // The item layout's root must be a LearnFlipperItemView, or this cast throws.
        val view = layoutInflater.inflate(R.layout.learn_sign_log_flipper_item, parent, false) as LearnFlipperItemView
        view.updateData(bean)
        view.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            // The click target is the item view itself, so its stored bean is passed on;
            // clickListener may be null.
            if (it is LearnFlipperItemView) {
                clickListener?.onItemClick(it.bean)
            }
            // Navigation runs on every click whether or not a listener is set, and courseId is
            // read at click time.
            ARouterEx.Learn.skipToLearnLandWebCommon("${AppUrlAddress.getAppHostUrl()}education/horizontal/record?nav=bjyx&cId=${courseId}").navigation()
        }
        return view
    }

    interface ItemClickListener {
        fun onItemClick(bean: SignLogBean?)
    }
}
