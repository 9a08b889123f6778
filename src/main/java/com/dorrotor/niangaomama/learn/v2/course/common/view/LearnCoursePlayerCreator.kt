/*
 * Supplies the Ali video player with a play token source and a tracker builder, both derived from
 * a LearnCourseBean. The factory and update each convert the course into a play-auth request and a
 * tracker builder. createAliPlayToken turns that request into an Observable that fetches play auth
 * and maps it to a VidAuthenticationToken.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view

import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean
import com.dorrotor.lib.video.ali.AliVideoPlayerCreator
import com.dorrotor.lib.video.ali.AliVideoToken
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseConverter
import io.reactivex.Observable

class LearnCoursePlayerCreator : AliVideoPlayerCreator() {
    @JvmField
    var commonGetPlayAuthReq: CommonGetPlayAuthReq? = null
    @JvmField
    var builder: EducationTrackerBean.Builder? = null

    companion object {
        /**
         * A null course yields a creator whose two fields are both null, so createAliPlayToken
         * then returns null.
         */
        fun createByLearnCourseBean(course: LearnCourseBean?): LearnCoursePlayerCreator {
            val creator = LearnCoursePlayerCreator()
            course?.let {
                creator.commonGetPlayAuthReq = LearnCourseConverter.course2PlayAuthReq(it)
                creator.builder = LearnCourseConverter.createPlayTracker(it)
            }
            return creator
        }
    }

    override fun getEducationVideoTrackerBean(): EducationTrackerBean.Builder? {
        return builder
    }

    /**
     * Returns null rather than an Observable when no play-auth request has been set.
     */
    override fun createAliPlayToken(): Observable<out AliVideoToken>? {
        return commonGetPlayAuthReq?.let {
            LearnModel.newInstance()
                .getSourcePlayAuth(it)
                .map { playAuth -> AliVideoToken.VidAuthenticationToken(playAuth.playAuth, playAuth.contentId) }
        }
    }

    /**
     * Unlike the factory, this also hands the new token source and tracker to the player through
     * updateRequestData. The fields must be assigned first because createAliPlayToken reads
     * commonGetPlayAuthReq. A null course changes nothing.
     */
    public fun update(course: LearnCourseBean?) {
        course?.let {
            commonGetPlayAuthReq = LearnCourseConverter.course2PlayAuthReq(it)
            builder = LearnCourseConverter.createPlayTracker(it)

            updateRequestData(createAliPlayToken(), builder)
        }
    }
}
