/*
 * Music list contract: the presenter loads the index and the like count and holds the trial flag,
 * which the view gets with each list update.
 */
package com.dorrotor.niangaomama.learn.v2.music.list

import com.dorrotor.base_lib.net.res.learn.MusicVenueIndexBean

interface LearnMusicContract {
    interface IView {
        fun updateMusicList(netSuccess: Boolean, indexBean: MusicVenueIndexBean?, isTrial: Boolean)
        fun updateLikeMusicCount(likeCount: Int)
    }

    interface IPresenter {
        fun obtainData()
        fun loadLikeMusicCount()
        fun setTrial(isTrial: Boolean)
    }
}
