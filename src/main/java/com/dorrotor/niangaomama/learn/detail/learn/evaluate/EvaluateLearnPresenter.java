/*
 * onCreate reads the course and baby ids from the launch intent, then asks the model for the
 * user's buy state and the course detail. The model's callbacks update the view, and each update
 * is skipped after onDestroy. A successful detail load leads in turn to a play authority request
 * when the course has video, and then to the sign log query. Tapping a related course checks its
 * play authority first and opens that course only if the check succeeds.
 */
package com.dorrotor.niangaomama.learn.detail.learn.evaluate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorrotor.base_lib.event.post.LearnSignSuccessEvent;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailContract;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailResWrapper;
import com.dorrotor.niangaomama.learn.detail.learn.base.BaseLearnPresenter;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;
import com.ralvavan.nicobox.R;

import java.util.List;

/**
 * Presenter of an evaluation course (view_type 2) for a baby: the course detail, its video, its sign
 * logs, and, while the user has not bought the early learning, the way to more trial courses.
 */
public class EvaluateLearnPresenter extends BaseLearnPresenter {
    /**
     * Created with this presenter, so the model's results come back to the callbacks below.
     */
    private final EvaluateLearnModel mModel;

    public EvaluateLearnPresenter(Context context, LearnCourseDetailContract.IView view) {
        super(context, view);
        mModel = new EvaluateLearnModel(this);
    }

    @Override
    public void onCreate(Intent intent) {
        // A null intent returns without loading anything and without closing the page.
        if (intent == null) {
            return;
        }
        long courseId = intent.getLongExtra("courseId", -1);
        // A missing courseId reads as -1, and the page closes with a toast. A missing babyId goes
        // to the model as 0.
        if (courseId == -1) {
            ToastUtils.toast("缺少必要的参数，关闭界面");
            mView.close();
            return;
        }
        mCourseId = courseId;
        mModel.updateCourseId(courseId);
        mModel.updateBabyId(intent.getLongExtra("babyId", 0));
        // Buy state and course detail are requested together, so their callbacks may arrive in
        // either order.
        mModel.getUserBuyState();
        mModel.queryCourseDetail();
    }

    /** The buy state has come: more trial courses are offered to a user who has not bought. */
    public void getPayStateSuccess(boolean isBuy) {
        if (mCanUpdateView) {
            mView.showViewMoreTrial(!isBuy);
        }
    }

    @Override
    public void queryCourseDetailSuccess() {
        if (!mCanUpdateView) {
            return;
        }
        // Marks the load as succeeded with 1, where the failure path below uses -1.
        mView.updateLoadState(1);
        mView.updateCourseName(mModel.getCourseName());
        mView.updateCourseDesc(mModel.getCourseDesc());
        mView.updateTopView(mModel.getCourseName(), mModel.getCoursePreViewPath(), mModel.containsVideo());
        // The play authority is requested only for a course with video. The wrapper carries only
        // the course detail, leaving its trial detail unset.
        if (mModel.containsVideo()) {
            mModel.queryCourseVideoPlayAuthority();
            LearnCourseDetailResWrapper wrapper = new LearnCourseDetailResWrapper();
            wrapper.setCourseDetailResponse(mModel.getCourseDetailResponse());
            mView.updateTopVideo(wrapper);
        }
        mView.updateRelativeCourse(mModel.getRelativeCourseList().size() >= 1 ? View.VISIBLE : View.GONE);
        // The bottom zone is hidden, though the sign icon and its text are still passed.
        mView.updateBottomOperateZone(View.GONE, R.drawable.learn_course_sign_icon,
                mContext.getString(R.string.learn_course_learn_bottom_operate_sign));
        mView.showLogInfo(true);
        // Sign logs are queried only after the detail arrives, because the model picks course or
        // subject logs from isBuy, which needs that detail.
        mModel.queryCourseSignLogs();
    }

    @Override
    public void queryCourseDetailFail(String errMsg) {
        if (mCanUpdateView) {
            mView.updateLoadState(-1);
            // Shows the model's error message, which may be null for some exceptions, and then
            // closes the page.
            ToastUtils.toast(errMsg);
            mView.close();
        }
    }

    @Override
    public void queryPlayAuthoritySuccess() {
        if (mCanUpdateView) {
            mView.updateVideoUrl(mModel.getVideoAuditionUrl());
        }
    }

    @Override
    public void querySignLogSuccess(boolean canCountPicture, int signLogCount) {
        if (mCanUpdateView) {
            mView.updateCourseSignList(signLogCount);
        }
    }

    @Override
    public void queryMoreSignLogSuccess() {
        // Unlike the other callbacks, the load-more results do not check mCanUpdateView before
        // ending the view's refreshing state.
        mView.updateRefreshState(false);
    }

    @Override
    public void queryMoreSignLogFail(String errMsg) {
        mView.updateRefreshState(false);
    }

    @Override
    public void queryAndGetNewSignSuccess(int totalSignLog) {
        if (mCanUpdateView) {
            mView.updateCourseSignList(totalSignLog);
        }
    }

    @Override
    public void onUserSignSuccess(LearnSignSuccessEvent event) {
        // After the user signs, only the newest sign log is fetched and put at the top of the
        // list.
        mModel.queryAndGetNewSign();
    }

    @Override
    public void onRelativeItemClick(int position, long courseId) {
        mModel.queryRelativeItemCoursePlayAuthority(courseId);
    }

    @Override
    public void queryRelativeItemCoursePlayAuthoritySuccess(long courseId) {
        if (mCanUpdateView) {
            // Opens the related course with the baby id the model was given in onCreate.
            ARouterEx.Learn.skipToLearnCourseDetailFromEva(mModel.getBabyId(), courseId).navigation();
        }
    }

    @Override
    public void queryRelativeItemCoursePlayAuthorityFail(int bizCode, String errMsg) {
        if (mCanUpdateView) {
            // Shows only the message, with bizCode ignored.
            mView.showToast(errMsg);
        }
    }

    @Override
    public List<CourseRelativeItemBean> getRelativeCourseList() {
        return mModel.getRelativeCourseList();
    }

    @Override
    public List<SignLogBean> getSignBeanList() {
        return mModel.getSignBeanList();
    }

    @Override
    public void loadMoreCourseSignLog() {
        mModel.queryMoreCourseSignLogs();
    }

    @Override
    public void onBottomItemClick() {
    }

    @Override
    public void learnShare(Activity activity, int type) {
        ARouterEx.Learn.skipToShareActivity(type, mModel.getCourseName(), mModel.getCourseId()).navigation(activity);
    }

    @Override
    public long getCourseId() {
        return mModel.getCourseId();
    }

    @Override
    public boolean isBuy() {
        return mModel.isBuy();
    }
}
