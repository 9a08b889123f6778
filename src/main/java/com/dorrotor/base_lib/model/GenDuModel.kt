/*
 * A stateless Kotlin singleton that passes each caller-built request straight to a service call.
 * Five calls go to the education service and getSourcePlayAuth goes to the knowledge service. The
 * code enforces no order between the calls; each returns its own Observable for the caller to
 * subscribe to.
 */
package com.dorrotor.base_lib.model

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadPoetryDetailReq
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadScoreReq
import com.dorrotor.base_lib.net.req.gendu.GetFollowReadSourceReq
import com.dorrotor.base_lib.net.req.gendu.GetUploadVideoReq
import com.dorrotor.base_lib.net.req.gendu.SaveMyFollowRead
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadPoetryDetailRes
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadScoreRes
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes
import com.dorrotor.base_lib.net.res.gendu.GetUploadVideoRes
import io.reactivex.Observable

/**
 * Requests of the follow-read game (select, prepare, score, save): each unwraps the response
 * through RxHelper.handleResult.
 */
object GenDuModel {

    /**
     * A getter with no backing field, so every access asks ServiceFactory for the education
     * service again instead of caching it in the object.
     */
    private val education get() = ServiceFactory.getServiceFactory().educationService

    fun getFollowReadPoetryDetail(req: GetFollowReadPoetryDetailReq): Observable<GetFollowReadPoetryDetailRes> =
        education.getGenDuPoetryDetail(req).compose(RxHelper.handleResult())

    fun getFollowReadSource(req: GetFollowReadSourceReq): Observable<GetFollowReadSourceRes> =
        education.getFollowReadSource(req).compose(RxHelper.handleResult())

    /**
     * This call skips the education getter and uses the knowledge service's education play-auth
     * call, the same one LearnModel.getSourcePlayAuth(CommonGetPlayAuthReq) makes.
     */
    fun getSourcePlayAuth(req: CommonGetPlayAuthReq): Observable<CommonGetPlayAuthRes> =
        ServiceFactory.getServiceFactory().knowledgeService.getEducationSourcePlayAuth(req)
            .compose(RxHelper.handleResult())

    fun getFollowReadScore(req: GetFollowReadScoreReq): Observable<GetFollowReadScoreRes> =
        education.getFollowReadScore(req).compose(RxHelper.handleResult())

    fun getUploadVideo(req: GetUploadVideoReq): Observable<GetUploadVideoRes> =
        education.getUploadVideo(req).compose(RxHelper.handleResult())

    /**
     * The saved result comes back as an Int; the code does not interpret it here.
     */
    fun saveMyFollowRead(req: SaveMyFollowRead): Observable<Int> =
        education.saveMyFollowRead(req).compose(RxHelper.handleResult())
}
