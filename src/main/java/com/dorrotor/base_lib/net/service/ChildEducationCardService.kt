package com.dorrotor.base_lib.net.service

import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.req.educationnew.TeacherReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationTeacherBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** Child education (新早教) experience cards and the teacher a user is guided to add. */
interface ChildEducationCardService {

    @POST("education/card/teacher")
    fun addTeacherInfo(@Body req: TeacherReq): Observable<BaseResponse<EducationTeacherBean>>

    /** The user's experience cards for a business type and where the experience camp opens. */
    @POST("education/card/experienceInfo")
    fun getExperienceInfo(@Body req: Map<String, Int>): Observable<BaseResponse<TrailCampSubscribeInfo>>
}
