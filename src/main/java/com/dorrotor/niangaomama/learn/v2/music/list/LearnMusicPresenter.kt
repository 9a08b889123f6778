/*
 * Loads the music venue index for the current trial status and hands the result, or a failure, to
 * the view on the main thread. It also loads the liked-music count. The call chain starts from
 * trialState's observable, whose boolean becomes the request flag. trialState also supplies the
 * trial argument of each venue callback, and setTrial writes to the same object. Both loads report
 * errors to the view with fallback values, so the view always gets an update.
 */
package com.dorrotor.niangaomama.learn.v2.music.list

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.net.res.learn.MusicVenueIndexBean
import com.dorrotor.base_lib.net.res.learn.MusicVenueIndexReq
import com.dorrotor.niangaomama.learn.v2.base.LearnTrialState

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class LearnMusicPresenter(val view: LearnMusicContract.IView?) : LearnMusicContract.IPresenter {
    @JvmField
    var trialState = LearnTrialState()

    override fun obtainData() {
        trialState.isTrialObservable()
            .flatMap {
                // The emitted trial boolean becomes the request flag: true sends 1 and false sends
                // 0.
                musicVenueIndexObservable(if (it) 1 else 0)
            }
            .compose(RxHelper.io2MainThread())
            .subscribe(Consumer {
                // isTrial() may be null, which counts as not on trial.
                view?.run { updateMusicList(true, it, trialState.isTrial() ?: false) }
            }, Consumer {
                it.printStackTrace()
                // A failure sends false with a null bean, so the view can show its empty or error
                // state.
                view?.run { updateMusicList(false, null, trialState.isTrial() ?: false) }
            })
    }

    /**
     * This returns the request without subscribing to it, and it sets no thread here. obtainData
     * applies io2MainThread after the flatMap.
     */
    fun musicVenueIndexObservable(onTrail: Int): Observable<MusicVenueIndexBean> {
        return ServiceFactory.getServiceFactory()
            .knowledgeService
            .musicVenueIndex(MusicVenueIndexReq(onTrail = onTrail))
            .compose(RxHelper.handleResultOnSourceThread())
    }

    override fun loadLikeMusicCount() {
        ServiceFactory.getServiceFactory().knowledgeService
            .earlyCountLikedMusic(VoidReq())
            .compose(RxHelper.handleResult())
            .subscribe(Consumer {
                view?.run { updateLikeMusicCount(it) }
            }, Consumer {
                // On error the count is shown as 0 instead of keeping an old value.
                view?.run { updateLikeMusicCount(0) }
                it.printStackTrace()
            })
    }

    override fun setTrial(isTrial: Boolean) {
        trialState.setTrial(isTrial)
    }
}
