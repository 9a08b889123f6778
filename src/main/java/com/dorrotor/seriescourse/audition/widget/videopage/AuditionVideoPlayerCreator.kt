/*
 * Supplies the Ali player with a play-auth token and an education tracker builder for one audition
 * lesson. Logged-in users (id greater than 0) request authorization with the lesson ids, user id
 * and business fields. Visitors request it by contentId alone. Both paths map the response to a
 * VidAuthenticationToken carrying playAuth and contentId. The tracker builder is created on first
 * request and then reused.
 */
package com.dorrotor.seriescourse.audition.widget.videopage

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthForVisitorReq
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.lib.video.ali.AliVideoPlayerCreator
import com.dorrotor.lib.video.ali.AliVideoToken
import io.reactivex.Observable

class AuditionVideoPlayerCreator(
        var audition: SeriesAuditionBean?,
        private var rela: SeriesAuditionBean.RelaBean) : AliVideoPlayerCreator() {
    var builder: EducationTrackerBean.Builder? = null

    override fun createAliPlayToken(): Observable<out AliVideoToken> {
        return when {
            // Login state is checked each time a token is created, so a request made after logging
            // in takes this path.
            LoginUtils.getUserId() > 0 -> {
                val req = CommonGetPlayAuthReq()
                req.run {
                    contentId = rela.contentId
                    courseId = rela.courseId
                    relaId = rela.relaId
                    userId = LoginUtils.getUserId()
                    bizType = audition?.bizType
                    courseSymbol = audition?.bizSymbol
                    // This fixed value is sent only on the logged-in path.
                    onTrail = 3
                }

                ServiceFactory.getServiceFactory()
                        .knowledgeService
                        .getEducationSourcePlayAuth(req)
                        .compose(RxHelper.handleResult())
                        .map { playAuthBean ->
                            AliVideoToken.VidAuthenticationToken(playAuthBean.playAuth,
                                    playAuthBean.contentId)
                        }
            }
            else -> {
                ServiceFactory.getServiceFactory()
                        .knowledgeService
                        .getEducationSourcePlayAuthForVisitor(CommonGetPlayAuthForVisitorReq(rela.contentId))
                        .compose(RxHelper.handleResult())
                        .map { playAuthBean ->
                            AliVideoToken.VidAuthenticationToken(playAuthBean.playAuth,
                                    playAuthBean.contentId)
                        }
            }
        }
    }

    override fun getEducationVideoTrackerBean(): EducationTrackerBean.Builder {
        // The builder is built once from rela. Later calls return the same instance, so any change
        // a caller makes to it persists.
        if (builder == null) {
            builder = EducationTrackerBean.Builder().apply {
                setCourse_form(VideoAudioTrackBean.COURSE_FORM_VIDEO)
                setBusiness(VideoAudioTrackBean.BUSINESS_KNOWLEDGE)
                setColumn_title(rela.iconTitle)
                setColumn_id(rela.courseId.toString())
                setKnowledge_point_id(rela.relaId.toString())
                setKnowledge_point_title(rela.title)
                setKnowledge_point_property("试看")
            }
        }

        // builder was assigned just above whenever it was null.
        return builder!!
    }
}
