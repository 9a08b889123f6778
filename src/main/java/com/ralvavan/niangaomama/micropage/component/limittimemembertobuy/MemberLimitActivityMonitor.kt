/*
 * Runs a once-per-second countdown tick for a MicroMemberLimitTimeBean on the main thread, and
 * resyncs the bean's clock after the page has been in the background. initTimer stores the bean
 * and three callbacks, disposes any earlier subscription, then starts an interval. Each tick adds
 * 1000 ms to timeSpent, and the bean adds timeSpent to systemTime in currentTime(). recordStop
 * should be called when the page leaves the foreground. On return, updateSystemTime fetches a
 * fresh time through resumeTime if the stop lasted too long. The tick itself also stops and calls
 * timeOutCallback(false) once the background span passes updateTime.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import android.util.Log
import com.dorrotor.base_lib.model.GoodsModel
import com.dorrotor.base_lib.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 监听器
 */
class MemberLimitActivityMonitor {

    /**
     * Threshold in milliseconds; isTimeout is true only when the background span is strictly
     * greater than this.
     */
    var updateTime = 27 * 1000L

    private var microMemberLimitTimeBean: MicroMemberLimitTimeBean? = null
    private var adapterCallback: (() -> Unit)? = null
    private var countDownCallback: (() -> Unit)? = null
    private var timeOutCallback: ((continueCount: Boolean) -> Unit)? = null
    /**
     * Milliseconds since the last systemTime sync, reset to 0 by resumeTime.
     */
    var timeSpent: Long = 0L
    /**
     * Bean clock captured by recordStop, or 0 if no bean is bound.
     */
    var stopTime: Long = 0L
    /**
     * Set by the interval's onSubscribe consumer, so cancel disposes the subscription initTimer
     * created last.
     */
    @JvmField
    var disposable: Disposable? = null
    var isStop = false; //后台页面true,前台false
    /**
     * Started flag of the first valid session as read on the latest tick.
     */
    @JvmField
    var lastStarted = false;
    /**
     * 更新系统时间
     */
    fun updateSystemTime() {
        // Does nothing until initTimer has bound a bean; isStop is cleared whether or not a resync
        // runs.
        microMemberLimitTimeBean?.apply {
            if (isTimeout()) {
                // The fetch is asynchronous, so isStop is cleared below before resumeTime runs
                // with the fetched or device time.
                GoodsModel.getSystemTime().subscribe({
                    resumeTime(it)
                }, {
                    ToastUtils.toast("请检查网络")
                    resumeTime(System.currentTimeMillis())
                })
            }
            this@MemberLimitActivityMonitor.isStop = false
        }
    }

    /**
     * Sets systemTime to the given time and timeSpent to 0, then re-runs initTimer with the stored
     * callbacks, which disposes the old tick. Finally it reports timeOutCallback(true). It needs a
     * bound bean.
     */
    fun resumeTime(long: Long) {
        microMemberLimitTimeBean?.systemTime = long
        timeSpent = 0;
        initTimer(this!!.microMemberLimitTimeBean!!, adapterCallback, countDownCallback, timeOutCallback)
        timeOutCallback?.invoke(true)
    }

    /**
     * 记录后台停留当前时间
     */
    fun recordStop() {
        // currentTime already includes timeSpent, so this is the bean clock at the moment of
        // stopping.
        stopTime = microMemberLimitTimeBean?.let {
            it.currentTime()
        } ?: 0L
        isStop = true
    }

    fun isTimeout(): Boolean {
        var isTimeout = false;
        // Ticks keep running while stopped. For example, with stopTime 100000, after 28 ticks the
        // duration is 28000 > 27000, so this is true; at exactly 27000 it is false.
        if(isStop) {
            val stopDuration = (microMemberLimitTimeBean?.let {
                it.currentTime()
            } ?: 0L) - stopTime;
            if (stopDuration > updateTime) {
                isTimeout = true;
            }
        }
        return isTimeout
    }

    fun initTimer(microMemberLimitTimeBean: MicroMemberLimitTimeBean,
                  adapterCallback: (() -> Unit)?,
                  countDownCallback: (() -> Unit)?,
                  timeOutCallback: ((continueCount: Boolean) -> Unit)?) {
        this.microMemberLimitTimeBean = microMemberLimitTimeBean
        this.adapterCallback = adapterCallback
        this.countDownCallback = countDownCallback
        this.timeOutCallback = timeOutCallback
        // With no valid sessions, the old subscription is disposed and nothing new starts.
        if (microMemberLimitTimeBean.validActivityList.isEmpty()) {
            cancel(1)
        } else {
            cancel(2)
            // Zero initial delay fires the first tick at once, on the main thread, so callbacks
            // can touch views.
            val interval = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            interval.subscribe(Consumer {
                //每秒检查一次当前场次的状态
                try {
                    if(!isTimeout()) {
                        timeSpent += 1000;
                        if (microMemberLimitTimeBean.validActivityList.isNotEmpty()) {
                            // Only the first valid session is checked, which is the
                            // earliest-starting one after updateValidActivities sorts by
                            // startDate.
                            val activitySession = microMemberLimitTimeBean.validActivityList[0]
                            lastStarted = activitySession.started
                            // adapterCallback fires for a started session that has ended or an
                            // unstarted one that has begun; otherwise countDownCallback fires.
                            if (lastStarted && !microMemberLimitTimeBean.activityValidTime(activitySession)) {
                                adapterCallback?.invoke()
                            } else if (!lastStarted && microMemberLimitTimeBean.startedCurrent(activitySession)) {
                                adapterCallback?.invoke()
                            } else {
                                countDownCallback?.invoke()
                            }
                        } else {
                            cancel(4)
                        }
                    }else {
                        Log.d("chlog","后台超过30s")
                        // Ticking stops here; only resumeTime or another initTimer restarts it.
                        cancel(5)
                        timeOutCallback?.invoke(false)
                    }
                } catch (e: java.lang.Exception) {

                }
            }, Consumer {
            }, Action {
            },  Consumer {
                disposable = it
            })
        }
    }

    /**
     * type is only logged.
     */
    fun cancel(type: Int) {
        Log.d("chlog","取消倒计时" +type)
        disposable?.dispose()
    }

}
