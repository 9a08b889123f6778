/*
 * Builds the network requests of the audio playing page, each returned as an Observable whose
 * BaseResponse is unwrapped by RxHelper.handleResult. The course request is filled from the
 * playing AudioBean. The user request carries no id. The topic request takes a topic id the caller
 * already holds.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.model;

import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.TopicDetailReq;
import com.dorrotor.base_lib.net.req.UserInfoReq;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the audio playing page: the playing audio's course, the user, the course's topic.
 */
public class AudioPlayingModel {

    /**
     * The course of the audio, or null when the audio names no course.
     */
    public static Observable<CourseDetailBean> getCourseDetailBeanObservable(AudioBean audioBean) {
        // Returns null, not an empty Observable, so callers must check before subscribing. A
        // missing audio or a course id of 0 or below takes this branch.
        if (audioBean == null || audioBean.getCourseId() <= 0) {
            return null;
        }
        // All four values come from the same AudioBean, and only the course id is checked. The
        // relation id, biz type and source id are sent as they are.
        Map<String, Object> req = new HashMap<>();
        req.put("courseId", audioBean.getCourseId());
        req.put("relationId", audioBean.getRelationId());
        req.put("bizType", audioBean.getBizType());
        req.put("sourceId", audioBean.getSourceId());
        return ServiceFactory.getServiceFactory().getKnowledgeService()
                .audioCourseDetail(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<UserInfo> getUserInfo() {
        UserInfoReq req = new UserInfoReq();
        // Asks the server to leave the follow status out of the answer.
        req.setNeedIsFollow(false);
        return ServiceFactory.getServiceFactory().getUserService()
                .userInfo_Ob(req)
                .compose(RxHelper.handleResult());
    }

    public static Observable<TopicDetailBean> getTopicDetail(long topicId) {
        TopicDetailReq req = new TopicDetailReq();
        req.setTopicId(topicId);
        return ServiceFactory.getServiceFactory().getTopicService()
                .getTopicDetail_Ob(req)
                .compose(RxHelper.handleResult());
    }
}
