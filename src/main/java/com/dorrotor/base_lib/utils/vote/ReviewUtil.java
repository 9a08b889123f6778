package com.dorrotor.base_lib.utils.vote;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.net.req.vote.RateReq;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.base_lib.review.bean.RateParamBean;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.Utils;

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

    /** Rate type of a like, as ReviewEvent carries it. */
    public static final int RATE_TYPE_LIKE = 1;

    /**
     * A like on one early-learning course: the course is the served item of business 3 (the
     * business its down-vote page names).
     */
    public static RateReq createEarlyLearnLikeReq(long courseId, String courseName) {
        RateReq req = new RateReq();
        req.setUserName(LoginUtils.getUserNickname());
        req.setServerId(courseId);
        req.setBizType(3);
        req.setServerType(1);
        req.setServerTitle(courseName);
        req.setRateType(RATE_TYPE_LIKE);
        return req;
    }

    /** The app-store rating popup shows at most once in this time. */
    private static final long VOTE_DIALOG_INTERVAL = 30L * 24 * 60 * 60 * 1000;
    private static final String KEY_VOTE_DIALOG_SHOW_TIME = "vote_dialog_show_time";

    /**
     * A like on one math lesson: the lesson (relaId) is the served item of business 4.
     */
    public static RateReq createMathLearnLikeReq(CourseRelaWebVO lesson) {
        RateReq req = new RateReq();
        req.setUserName(LoginUtils.getUserNickname());
        req.setServerId(lesson.getRelaId());
        req.setBizType(4);
        req.setServerType(1);
        req.setServerTitle(lesson.getTitle());
        req.setRateType(RATE_TYPE_LIKE);
        return req;
    }

    /**
     * True when the app-store rating popup was never shown, or last shown longer ago than the
     * interval.
     */
    public static boolean canShowVoteDialog() {
        long last = Utils.getContext().getSharedPreferences("base_share_preference", Context.MODE_PRIVATE)
                .getLong(KEY_VOTE_DIALOG_SHOW_TIME, 0);
        return last == 0 || System.currentTimeMillis() - last > VOTE_DIALOG_INTERVAL;
    }

    public static void recordShowTime(long time) {
        Utils.getContext().getSharedPreferences("base_share_preference", Context.MODE_PRIVATE).edit()
                .putLong(KEY_VOTE_DIALOG_SHOW_TIME, time).apply();
    }
}
