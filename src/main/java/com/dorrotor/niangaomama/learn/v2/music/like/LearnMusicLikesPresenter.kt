/*
 * Fetches the liked-music list and the liked-music count from knowledgeService and passes each
 * result to the optional view. The list request uses LearnMusicLikeReq(1) and replaces a null
 * payload with an empty list. One shared musicList holds the current result: a success refills it,
 * and a failure clears it. Count failures are reported as 0.
 */
package com.dorrotor.niangaomama.learn.v2.music.like

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.net.req.learn.LearnMusicLikeReq
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean

class LearnMusicLikesPresenter(val view: LearnMusicLikesContract.IView?) : LearnMusicLikesContract.IPresenter {
    /**
     * The view always gets this same instance; each load changes its contents, never the
     * reference.
     */
    val musicList: ArrayList<LearnMusicBean> = ArrayList()


    override fun obtainData() {
        ServiceFactory.getServiceFactory().knowledgeService
            .earlygetLikedMusicList(LearnMusicLikeReq(1))
            .map {
                // A null data field becomes an empty list, so the later steps see an empty list
                // instead of null.
                if(it.data == null){
                    it.data = ArrayList()
                }
                return@map it
            }
            .compose(RxHelper.handleResult())
            .subscribe({
                // Clearing before addAll stops rows from an earlier load from being kept.
                musicList.clear()
                musicList.addAll(it)
                this.view?.updateMusicList(true, musicList)
            }, {
                // After a failure the view receives an emptied list along with netSuccess false,
                // so it shows the error state.
                musicList.clear()
                this.view?.updateMusicList(false, musicList)
                it.printStackTrace()
            })
    }

    override fun loadLikeMusicCount() {
        ServiceFactory.getServiceFactory().knowledgeService
            .earlyCountLikedMusic(VoidReq())
            .compose(RxHelper.handleResult())
            .subscribe({
                this.view?.updateLikeMusicCount(it)
            }, {
                // Reporting 0 on error makes the view show the title without a number.
                this.view?.updateLikeMusicCount(0)
                it.printStackTrace()
            })
    }
}
