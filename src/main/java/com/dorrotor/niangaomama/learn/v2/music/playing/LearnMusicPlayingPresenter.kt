/*
 * Drives a music playing screen: it fetches the liked-music count, the like status and related
 * courses from the knowledge service, and passes the results to a view that may be null, so
 * callbacks do nothing once it is cleared. currentMusic comes either from the audio player's
 * current track or from LearnMusicDataManager by relation id and content id. trialState is shared
 * by loadRelatedCourse and loadTrialStatus, which both wait on its trial observable. No
 * subscription is kept.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing

import android.text.TextUtils

import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.learn.LearnLikeMusicEvent
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.EarlyMusicRelatedCourseReq
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.net.req.learn.IsLikeEarlyMusicReq
import com.dorrotor.base_lib.net.req.learn.LikeEarlyMusicReq
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.niangaomama.learn.v2.base.LearnTrialState
import com.dorrotor.niangaomama.learn.v2.music.LearnMusicDataManager

class LearnMusicPlayingPresenter(var view: LearnMusicPlayingContract.IView?): LearnMusicPlayingContract.IPresenter {

    var currentMusic: LearnMusicBean? = null

    var trialState: LearnTrialState = LearnTrialState()

    /**
     * Any error shows a count of 0 instead of the previous value.
     */
    override fun loadLikeMusicCount() {
        val observable = ServiceFactory
            .getServiceFactory()
            .knowledgeService
            .earlyCountLikedMusic(VoidReq())
            .compose(RxHelper.handleResult())
        observable.subscribe({
            view?.updateLikeMusicCount(it)
        }, {
            view?.updateLikeMusicCount(0)
            it.printStackTrace()
        })
    }

    override fun loadRelatedCourse(relaId: Long) {
        // The course request starts only after the trial observable emits, so the trial flag is
        // known when the courses arrive.
        val observable = trialState.isTrialObservable()
            .flatMap {
                ServiceFactory
                    .getServiceFactory()
                    .knowledgeService
                    .getMusicRelatedCourse(EarlyMusicRelatedCourseReq(relaId))
            }
            .compose(RxHelper.io2MainThread())
        // A null data field becomes an empty list, so the view always receives a list.
        observable.map { it.data ?: arrayListOf() }.subscribe({
            for (course in it) {
                // A null isTrial() counts as not trial.
                course.trialInAndroid = trialState.isTrial() ?: false
            }
            view?.updateRelatedCourse(it)
        }, {
            it.printStackTrace()
            view?.updateRelatedCourse(arrayListOf())
        })
    }

    override fun likeMusic(courseId: Long, relaId: Long, like: Boolean) {
        val observable = ServiceFactory
            .getServiceFactory()
            .knowledgeService
            .earlyLikeMusic(LikeEarlyMusicReq(courseId, relaId, if (like) 1 else 2))
            .compose(RxHelper.io2MainThread())
        observable.subscribe({
            // Only code 10000 counts as success; any other code gives no event, toast or count
            // refresh.
            if (it.code == 10000) {
                EventBusX.post(LearnLikeMusicEvent(courseId, relaId, like))

                if (like) {
                    ToastUtils.toast("收藏成功，可以到音乐收藏夹听收藏的歌曲啦~")
                } else {
                    ToastUtils.toast("取消收藏")
                }

                // Reloads the count so the view shows the new total.
                loadLikeMusicCount()
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Errors are only printed, so the view keeps the status it already shows.
     */
    override fun loadLikeMusicStatus(courseId: Long, relaId: Long) {
        val observable = ServiceFactory
            .getServiceFactory()
            .knowledgeService
            .isLikeMusic(IsLikeEarlyMusicReq(courseId, relaId))
            .compose(RxHelper.handleResult())
        observable.subscribe({
            view?.updateLikeMusicStatus(it)
        }, {
            it.printStackTrace()
        })
    }

    override fun initLearnMusicBean(relaId: Long, contentId: String?) {
        // An empty or null contentId means the current player audio is used; otherwise the bean is
        // looked up by relation and content id.
        if (TextUtils.isEmpty(contentId)) {
            currentMusic = AudioBeanConvertUtil.convertAudioBeanToMusic(AudioPlayClient.getInstance().currentAudioInfo)
        } else {
            val learnMusicBean = LearnMusicDataManager.get().getLearnMusicBeanByContentId(relaId, contentId!!)
            // A failed lookup leaves any earlier currentMusic in place.
            learnMusicBean?.apply {
                currentMusic = learnMusicBean
            }
        }

        // Only warns; currentMusic can still be null afterwards.
        if (currentMusic == null) {
            ToastUtils.toast("数据错误,请重新进入")
        }
    }


    /**
     * Unlike initLearnMusicBean, a failed lookup here sets currentMusic to null and shows no
     * toast.
     */
    override fun resetLearnMusicBean(relaId: Long, contentId: String) {
        currentMusic = LearnMusicDataManager.get().getLearnMusicBeanByContentId(relaId, contentId)
    }


    override fun loadTrialStatus() {
        val observable = trialState.isTrialObservable()
            .compose(RxHelper.io2MainThread())
        observable.subscribe({
            view?.updateTrialStatus(it)
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Only updates trialState; nothing is reloaded.
     */
    override fun setTrial(isTrial: Boolean) {
        trialState.setTrial(isTrial)
    }

}
