/*
 * Shows a limited-time purchase banner in one of two child views and keeps its time text ticking.
 * updateData stores the bean, inflates or reveals the child that matches whether backgroundImage
 * is empty, hides the other, and passes it the price and bean. When the bean's status is 0, a
 * once-per-second Timer refreshes both children's time text on the main thread until startTime is
 * behind the current clock; it then posts a KnowledgeRefreshEvent and cancels itself. Detaching
 * from the window also cancels the timer.
 */
package mall.dorrotor.com.content.detail.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import com.dorrotor.base_lib.bean.CourseSeckillVoBean
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.knowledge.KnowledgeRefreshEvent
import com.ralvavan.nicobox.R

import java.util.Timer
import java.util.TimerTask

import mall.dorrotor.com.content.detail.widget.item.limit.LimitBuyWithOutResourceView
import mall.dorrotor.com.content.detail.widget.item.limit.LimitBuyWithResourceView

class LimitBuyAtmosphereView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var normalViewStub: ViewStub
    lateinit var backgroundViewStub: ViewStub
    var beckgroundVioew: LimitBuyWithResourceView? = null
    var normalView: LimitBuyWithOutResourceView? = null
    var courseSeckillVoBean: CourseSeckillVoBean? = null
    /**
     * startTimeCount creates a timer only while this is null, so repeated updateData calls never
     * stack timers; onDetachedFromWindow resets it to null.
     */
    @JvmField
    var mCountTimer: Timer? = null
    private val INTERVAL_TIME = 1000L
    override fun onFinishInflate() {
        super.onFinishInflate()
        normalViewStub = findViewById(R.id.content_limit_buy_atmosphere_without_resource)
        backgroundViewStub = findViewById(R.id.content_limit_buy_atmosphere_with_resource)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks from posting to a view that has left the window, and nulls the field so a
        // later startTimeCount can create a fresh timer.
        mCountTimer?.cancel()
        mCountTimer = null
    }


    fun startTimeCount() {
        if (mCountTimer == null) {
            mCountTimer = Timer("LimitBuyAtmosphereView")
            // The first tick comes one INTERVAL_TIME after scheduling, then one every
            // INTERVAL_TIME. The task runs on the Timer's own thread, so its work is posted to the
            // view's main-thread queue.
            mCountTimer?.schedule(object : TimerTask() {
                override fun run() {
                    post {
                        normalView?.updateTimeDesc()
                        beckgroundVioew?.updateTimeDesc()
                        // Once the start time has passed, ask for a refresh and stop counting
                        courseSeckillVoBean?.let {
                            it.startTime?.let { it1 ->
                                if (it1 < System.currentTimeMillis()) {
                                    EventBusX.post(KnowledgeRefreshEvent())
                                    mCountTimer?.let {
                                        mCountTimer?.cancel()
                                    }
                                }
                            }
                        }
                    }
                }

            }, INTERVAL_TIME, INTERVAL_TIME)
        }
    }

    fun updateData(originPrice: Long, bean: CourseSeckillVoBean?) {
        this.courseSeckillVoBean = bean
        updateViewByType(originPrice)
        tryTimeCount()

    }

    private fun updateViewByType(originPrice: Long) {
        // With a null bean nothing changes, and whichever child was visible stays as it was.
        courseSeckillVoBean?.let {
            if (TextUtils.isEmpty(it.backgroundImage)) {
                if (normalView == null) {
                    // A ViewStub can only be inflated once, so the inflated view is kept and later
                    // calls only toggle its visibility.
                    normalView = normalViewStub.inflate() as LimitBuyWithOutResourceView
                } else {
                    normalView?.visibility = View.VISIBLE
                }
                normalView!!.updateData(originPrice, courseSeckillVoBean)
                beckgroundVioew?.visibility = View.GONE
            } else {
                if (beckgroundVioew == null) {
                    beckgroundVioew = backgroundViewStub.inflate() as LimitBuyWithResourceView?
                } else {
                    beckgroundVioew?.visibility = View.VISIBLE
                }
                beckgroundVioew!!.updateData(originPrice, courseSeckillVoBean)
                normalView?.visibility = View.GONE
            }
        }
    }

    fun tryTimeCount() {
        courseSeckillVoBean?.let {
            // Only status 0 starts the count; other values do not touch a timer that is already
            // running.
            if (it.status == 0) {
                startTimeCount()
            }
        }
    }
}
