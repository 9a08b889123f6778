/*
 * Drives the video page of a level-3 series course: it turns a play credential fetched from the
 * server into an Ali player token, builds tracking data, and in learning mode pauses playback at
 * dots on the seek bar. Dot data is loaded once into tempDotList along with a millisecond window
 * around it. Playback positions then pass through cheap range checks before a main-thread
 * coroutine scans the remaining dots and reports the first match to the view. Consumed or passed
 * dots are removed or flagged, and the full set can be restored from the data bean.
 */
package com.dorrotor.seriescourse.learn.state3.fragment.coursevideo

import com.dorrotor.base_lib.base.coroutine.LifecycleCoroutine
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3SeekBarDot
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.lib.video.ali.AliVideoPlayerCreator
import com.dorrotor.lib.video.ali.AliVideoToken
import com.dorrotor.lib.video.expand.NicoVideoBuilder
import dyp.com.library.view.NicoDotSeekBar
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesCourseLevel3VideoPresenter(var mLevel3DataBean: SeriesCourseLevel3DataBean?,
                                       var view: SeriesCourseLevel3VideoContract.SeriesCourseLevel3VideoView?) :
    AliVideoPlayerCreator(), SeriesCourseLevel3VideoContract.SeriesCourseLevel3VideoPresenter {
    /**
     * When positive, checkPausePoint ignores positions more than 1200 ms (500 × 2.4) away from
     * this point and resets it to 0 once a position comes within that range.
     */
    var seekBackPoint: Long = 0
    private var lifecycleCoroutine: LifecycleCoroutine? = null
    private var trackBuilder: EducationTrackerBean.Builder? = null
    // 102：学习模式，101：观看模式
    var playMode = 102
    var showPlayModeButton = false

    /**
     * The window is set from the first dot in list order minus 1000 ms and the last dot plus 1000
     * ms; positions outside it skip the scan.
     */
    var maxPausePoint = 0L
    var minPausePoint = 0L
    /**
     * Once set, later calls to initSeekBarDotData return at once, even with a different dot list.
     */
    var isNicoDotItemsInit = false

    /**
     * Dots are removed on the Default dispatcher and iterated on Main, so a copy-on-write list
     * lets iteration run over a stable snapshot.
     */
    val tempDotList = CopyOnWriteArrayList<SeriesCourseLevel3SeekBarDot>()

    /**
     * While non-null, checkPausePoint launches no new scan.
     */
    var pauseItem: SeriesCourseLevel3SeekBarDot? = null

    /**
     * 创建阿里播放 Token
     */
    override fun createAliPlayToken(): Observable<out AliVideoToken> {
        // The view is told about the play URL on each response, before the token is built from it.
        return createPlayAuthObservable().map {
            //通知url发生变化
            view?.onGetVideoPlayUrl(it.playUrl)
            AliVideoToken.VidAuthenticationToken(it.playAuth, it.contentId, it.playUrl)
        }
    }

    /**
     * 创建获取视频播放凭证的 Observable
     */
    private fun createPlayAuthObservable(): Observable<CommonGetPlayAuthRes> {

        // With a null data bean, the bean-derived fields stay null and onTrail falls back to 0.
        val req = CommonGetPlayAuthReq()
        req.contentId = mLevel3DataBean?.contentId
        req.courseId = mLevel3DataBean?.courseId
        req.relaId = mLevel3DataBean?.relaId
        req.userId = LoginUtils.getUserId()
        req.bizType = 13
        req.courseSymbol = mLevel3DataBean?.bizSymbol
        req.onTrail = mLevel3DataBean?.onTrailStatus ?: 0

        return ServiceFactory.getServiceFactory().knowledgeService
                .getEducationSourcePlayAuth(req)
                .compose(RxHelper.handleResult())
    }

    /**
     * 获取视频埋点
     */
    override fun getEducationVideoTrackerBean(): EducationTrackerBean.Builder {
        // The builder is created once and reused; release nulls it, so the next call builds a
        // fresh one. A null courseId or relaId becomes the text "null" through toString.
        if (trackBuilder == null) {
            trackBuilder = EducationTrackerBean.Builder()
                    .setCourse_form(VideoAudioTrackBean.COURSE_FORM_VIDEO)
                    .setBusiness(view?.businessType)
                    .setColumn_title(mLevel3DataBean?.courseTitle)
                    .setColumn_id(mLevel3DataBean?.courseId.toString())
                    .setKnowledge_point_id(mLevel3DataBean?.relaId.toString())
                    .setKnowledge_point_title(mLevel3DataBean?.title)
                    .setKnowledge_point_property(if (mLevel3DataBean?.onTrailStatus == 1) "正式" else "试看")
        }
        return if (trackBuilder != null) trackBuilder!! else EducationTrackerBean.Builder()
    }

    private fun getLifecycleCoroutine(): LifecycleCoroutine? {
        if (lifecycleCoroutine == null) {
            lifecycleCoroutine = LifecycleCoroutine(view?.getViewContext())
        }
        return lifecycleCoroutine
    }

    fun initSeekBarDotData(seekBarDotList: List<SeriesCourseLevel3SeekBarDot>?, totalPosition: Long, videoBuilder: NicoVideoBuilder?) {
        if(isNicoDotItemsInit){
            return
        }

        if(totalPosition <= 0){
            return
        }

        if(seekBarDotList.isNullOrEmpty()){
            return
        }

        getLifecycleCoroutine()?.launch(Dispatchers.Default) {

            isNicoDotItemsInit = true
            val dotItems = ArrayList<NicoDotSeekBar.DotItem>()
            for (index in 0 until seekBarDotList.size) {
                val item = seekBarDotList[index]
                // This is the dot's fraction of the total length, e.g. pausePoint 30000 of 120000
                // gives 0.25.
                dotItems.add(NicoDotSeekBar.DotItem(item.pausePoint / 1000f / (totalPosition / 1000f)))
                if(index == 0){
                    // For example, a first dot at 30000 ms gives a lower bound of 29000 ms.
                    minPausePoint=item.pausePoint - 1000
                }
                if(index == seekBarDotList.lastIndex){
                    maxPausePoint = item.pausePoint + 1000
                }

                tempDotList.add(item)
            }

            // The seek bar is configured on the main thread after the dots are computed in the
            // background.
            withContext(Dispatchers.Main){
                videoBuilder?.initSeekBarProperty(NicoDotSeekBar.Builder().dotItems(dotItems))
            }
        }
    }

    override fun checkPausePoint(currentPosition: Long, mLevel3DataBean: SeriesCourseLevel3DataBean?) {
        if (playMode == 101) return

        if(seekBackPoint > 0){
            // Example: seekBackPoint 60000 with position 61500 differs by 1500 > 1200, so the
            // check is skipped; at 61000 it is cleared and the check continues.
            if(abs(currentPosition - seekBackPoint) > PAUSE_CHECK_GAP*2.4){
                return
            }else{
                seekBackPoint = 0
            }
        }
        if(currentPosition < minPausePoint) return
        if(currentPosition > maxPausePoint) return
        if(tempDotList.isEmpty()) return
        if(pauseItem != null) return

        getLifecycleCoroutine()?.launch(Dispatchers.Main) {
            // Checks run one at a time on the main thread; a pause found by an earlier check stays
            // pending.
            if (pauseItem != null) return@launch
            try {
                // Scanning starts only once the current second reaches one second before the first
                // remaining dot. Checked dots are skipped, the first match becomes pauseItem, and
                // unmatched dots whose second has passed are flagged so they are not reconsidered.
                for(item in tempDotList){
                    val currentSecond = currentPosition / 1000
                    if(currentSecond >= (tempDotList[0].pausePointSecond-1)){
                        if (item.hasChecked) {
                            continue
                        }
                        if (checkIsPausePoint(currentPosition, item)) {
                            pauseItem = item
                            break
                        } else {
                            if(item.pausePointSecond <= currentSecond){
                                item.hasChecked = true
                            }
                            pauseItem = null
                        }
                    }else{
                        break
                    }
                }
                pauseItem?.let {
                    withContext(Dispatchers.Main){
                        view?.onGetPausePoint(
                            it
                        )
                    }
                }
            }catch (e: Throwable){
                e.printStackTrace()
            }
        }
    }


    /**
     * Removes the given dot and every dot before it. For example, index 2 removes items 0 to 2,
     * and a dot not in the list (index -1) removes nothing.
     */
    fun clearCheckedPoint(pauseItem: SeriesCourseLevel3SeekBarDot) {
        getLifecycleCoroutine()?.launch(Dispatchers.Default) {
            var index = tempDotList.indexOf(pauseItem)
            if(index == 0) {
                tempDotList.removeAt(index)
            }else {
                if (index > 0) {
                    tempDotList.removeAll(tempDotList.subList(0, index + 1).toSet())
                }
            }
        }
    }

    /**
     * A dot matches when it falls in the same whole second or within 500 ms. For example, 30400
     * against 30000 differs by 400 and matches.
     */
    fun checkIsPausePoint(currentPosition: Long, item: SeriesCourseLevel3SeekBarDot):Boolean{
        return (currentPosition / 1000 == item.pausePointSecond)
            || (abs(currentPosition - item.pausePoint) <= PAUSE_CHECK_GAP)
            || currentPosition == item.pausePoint
    }

    /**
     * Clears every hasChecked flag on the bean's dots and refills tempDotList from them, so all
     * pauses can fire again.
     */
    fun clearAllCheckPointFlag() {
        getLifecycleCoroutine()?.launch(Dispatchers.Main) {
            tempDotList.clear()
            mLevel3DataBean?.seekBarDotList?.forEach {
                it.hasChecked = false
            }
            mLevel3DataBean?.seekBarDotList?.let {
                tempDotList.addAll(it)
            }
        }
    }

    fun isShowSeekBarDot() = playMode == 102

    /**
     * Any value other than 101 or 102 is left unchanged, but the view is still notified.
     */
    fun changePlayMode() {
        when (playMode) {
            101 -> {
                playMode = 102
                view?.trackElementClickEvent("学习模式_开")
                ToastUtils.toast("已切换至学习模式")
            }
            102 -> {
                playMode = 101
                view?.trackElementClickEvent("学习模式_关")
                ToastUtils.toast("已切换至观看模式")
            }
        }
        view?.onPlayModeChange(playMode)
    }

    /**
     * Dropping the view stops later callbacks through the null-safe calls. Nulling the coroutine
     * makes getLifecycleCoroutine create a new one on its next call.
     */
    fun release() {
        trackBuilder = null
        tempDotList.clear()
        view = null
        lifecycleCoroutine = null
    }


    companion object {
        private const val TIME_CHECK_GAP_MILLS = 1000L
        /**
         * This is the 500 ms match tolerance in checkIsPausePoint, and the base of the 1200 ms
         * seek-back window.
         */
        private const val PAUSE_CHECK_GAP = 500L
    }
}
