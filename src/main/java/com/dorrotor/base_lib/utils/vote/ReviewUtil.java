package com.dorrotor.base_lib.utils.vote;

import android.text.TextUtils;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.review.bean.RateParamBean;
import com.dorrotor.base_lib.utils.LoginUtils;

/**
 * Builds rating requests and tells the screens that a rating was sent.
 */
public final class ReviewUtil {

    /** Rate type of a feedback (a rating with reasons), as ReviewEvent carries it. */
    public static final int RATE_TYPE_FEEDBACK = 2;

    private ReviewUtil() {
    }

    /**
     * A feedback on one served item: the chosen tags, the star level when one was given, and,
     * when the user wrote a reason (isCurrentRated), its content, picture, contact and call-back
     * wish. An empty picture or "default" means none.
     */
    public static RateReq createFeedbackReq(String title, long serverId, int bizType, int serverType,
                                            RateParamBean rateParamBean, boolean isCurrentRated) {
        RateReq req = new RateReq();
        req.setUserName(LoginUtils.getUserNickname());
        req.setServerId(serverId);
        req.setBizType(bizType);
        req.setServerType(serverType);
        req.setServerTitle(title);
        req.setRateType(RATE_TYPE_FEEDBACK);
        req.setRateItemList(rateParamBean.getRateItemList());
        if (rateParamBean.getStarLevel() > 0) {
            req.setStarLevel(rateParamBean.getStarLevel());
        }
        if (isCurrentRated) {
            req.setRateContent(rateParamBean.getContent());
            String pic = rateParamBean.getRatePic();
            if (!TextUtils.isEmpty(pic) && !"default".equals(pic)) {
                req.setRatePicture(pic);
            }
            req.setUserContact(rateParamBean.getUserContact());
            if (rateParamBean.getCallBack() > 0) {
                req.setCallBack(rateParamBean.getCallBack());
            }
        }
        return req;
    }

    public static void postReviewEvent(RateReq req) {
        EventBusX.post(new ReviewEvent(req.getServerId() == null ? 0 : req.getServerId(),
                req.getRateType() == null ? 0 : req.getRateType()));
    }
}
