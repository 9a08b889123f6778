/*
 * Music playing contract: for a song known by course id and relation id, the presenter loads the
 * like count, the like state, the related courses and the trial state. It pushes each result to
 * its own view callback.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing

import com.dorrotor.base_lib.net.myBean.EarlyMusicRelatedCourseBean

interface LearnMusicPlayingContract {
    interface IView {
        fun updateRelatedCourse(courses: List<EarlyMusicRelatedCourseBean>)
        fun updateLikeMusicCount(likeCount: Int)
        fun updateLikeMusicStatus(isLike: Boolean)
        fun updateTrialStatus(isTrial: Boolean)
    }

    interface IPresenter {
        fun loadLikeMusicCount()
        fun loadRelatedCourse(relaId: Long)
        fun likeMusic(courseId: Long, relaId: Long, like: Boolean)
        fun loadLikeMusicStatus(courseId: Long, relaId: Long)
        /**
         * contentId may be null here, while resetLearnMusicBean requires a non-null one.
         */
        fun initLearnMusicBean(relaId: Long, contentId: String?)
        fun resetLearnMusicBean(relaId: Long, contentId: String)
        fun loadTrialStatus()
        fun setTrial(isTrial: Boolean)
    }
}
