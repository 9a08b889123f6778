/*
 * Liked-music contract: the presenter loads the list and the like count, and the view receives the
 * list with a network success flag.
 */
package com.dorrotor.niangaomama.learn.v2.music.like

import com.dorrotor.base_lib.net.res.learn.LearnMusicBean

interface LearnMusicLikesContract {
    interface IView {
        fun updateMusicList(netSuccess: Boolean, musicList: ArrayList<LearnMusicBean>)
        fun updateLikeMusicCount(likeCount: Int)
    }

    interface IPresenter {
        fun obtainData()
        fun loadLikeMusicCount()
    }
}
