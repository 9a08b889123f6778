/*
 * Drives the trial course detail screen. onCreate reads the subject and course ids from the
 * intent, shows a locked bottom zone and requests the course detail. When the detail arrives it
 * fills the name, description and top view, and for a video course also fetches the trial video
 * and passes its audition URL to the view. If the detail has a positive actual subject id, sign
 * logs are loaded page by page into mSignLogBeanList, with mCurrentPageNum and mTotalSignLogCount
 * shared between loadSignLog and loadMoreCourseSignLog. Share and bottom-zone clicks navigate
 * through the app router.
 */
package com.dorrotor.niangaomama.learn.detail.learn.trial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.res.learn.SignLogBean;
import com.dorrotor.base_lib.net.res.learn.TrialCourseDetailRes;
import com.dorrotor.base_lib.net.res.learn.TrialCourseVideoRes;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailContract;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailResWrapper;
import com.dorrotor.niangaomama.learn.detail.learn.base.BaseLearnPresenter;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;
import com.ralvavan.nicobox.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TrialLearnPresenter extends BaseLearnPresenter {
    /**
     * Set by the detail query and read by share, load-more and the video callback, so each of
     * those needs the detail to have loaded first.
     */
    public TrialCourseDetailRes mTrialCourseDetailRes;
    public TrialCourseVideoRes mTrialCourseVideoRes;
    private List<CourseRelativeItemBean> mRelatedCoursesList = new ArrayList<>();
    public List<SignLogBean> mSignLogBeanList = new ArrayList<>();
    /**
     * Number of sign-log pages received so far. Each request asks for this plus one, and zero
     * means no page has arrived yet.
     */
    public int mCurrentPageNum = 0;
    /**
     * Total taken from the first sign-log page; loadMoreCourseSignLog compares the list size
     * against it to stop paging.
     */
    public int mTotalSignLogCount = 0;

    public TrialLearnPresenter(Context context, LearnCourseDetailContract.IView iView) {
        super(context, iView);
    }

    @Override
    public void onCreate(Intent intent) {
        super.onCreate(intent);
        // A null intent leaves the screen open with nothing loaded. Missing ids read as the -1
        // default and close the screen instead.
        if (intent != null) {
            long subjectId = intent.getLongExtra("subjectId", -1);
            long courseId = intent.getLongExtra("courseId", -1);
            if (subjectId != -1 && courseId != -1) {
                mSubjectId = subjectId;
                mCourseId = courseId;
                queryCourseDetail();
                mView.showLogInfo(true);
                // Shows the bottom zone as locked straight away, before the detail response
                // arrives.
                mView.updateBottomOperateZone(0, R.drawable.base_lock_course, mContext.getString(R.string.learn_course_learn_bottom_operate_unlock));
            } else {
                ToastUtils.toast("缺少必要的参数，关闭界面");
                mView.close();
            }
        }
    }

    private void queryCourseDetail(){
        LearnModel.newInstance().trialCourseDetail(mSubjectId, mCourseId)
                .subscribe(new Consumer<TrialCourseDetailRes>() {
                    @Override
                    public void accept(TrialCourseDetailRes trialCourseDetailRes) throws Exception {
                        mTrialCourseDetailRes = trialCourseDetailRes;
                        mView.updateLoadState(1);
                        mView.updateCourseName(trialCourseDetailRes.getCourseName());
                        mView.updateCourseDesc(trialCourseDetailRes.getDetail());
                        mView.updateTopView(mTrialCourseDetailRes.getCourseName(), mTrialCourseDetailRes.getFrontCover(), mTrialCourseDetailRes.getContainsVideo() == 1);
                        //视频类型课程
                        if (mTrialCourseDetailRes.getContainsVideo() == 1) {
                            // The video request starts only after mTrialCourseDetailRes is stored,
                            // which queryPlayAuthoritySuccess relies on when it reads the course
                            // name.
                            queryVideoAuthority();
                            LearnCourseDetailResWrapper resWrapper = new LearnCourseDetailResWrapper();
                            resWrapper.setTrialCourseDetailRes(mTrialCourseDetailRes);
                            mView.updateTopVideo(resWrapper);
                        }
                        if (mTrialCourseDetailRes.getActualSubjectId() > 0) {
                            // On the first detail response this asks for page 1, since
                            // mCurrentPageNum is still 0. isLoadMore is false, so the refresh
                            // state is left alone.
                            loadSignLog(mTrialCourseDetailRes.getActualSubjectId(), mCurrentPageNum + 1, false);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    public void queryVideoAuthority() {
        Log.i("dev0906", "queryVideoAuthority");
        LearnModel.newInstance().trialVideo(mSubjectId, mCourseId)
                .subscribe(new Consumer<TrialCourseVideoRes>() {
                    @Override
                    public void accept(TrialCourseVideoRes trialCourseVideoRes) throws Exception {
                        mTrialCourseVideoRes = trialCourseVideoRes;
                        queryPlayAuthoritySuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showToast("视频加载失败");
                    }
                });
    }

    @Override
    public void queryPlayAuthoritySuccess() {
        // When mCanUpdateView is false, the fetched result stays in mTrialCourseVideoRes but is
        // not pushed to the view.
        if (mCanUpdateView) {
            mView.updateVideoUrl(mTrialCourseVideoRes.getAudition());
            // These are static fields, so they label tracking for anything else that reads
            // VideoAudioTrackBean, not just this presenter.
            VideoAudioTrackBean.title = mTrialCourseDetailRes.getCourseName();
            VideoAudioTrackBean.businessType = VideoAudioTrackBean.Video_LEARN;
        }
    }

    @Override
    public void onBottomItemClick() {
        // Opens the year-card page with an empty argument; no course data from this presenter is
        // passed.
        ARouterEx.Learn.skipToYearCardH5Activity("").navigation();

    }

    @Override
    public List<CourseRelativeItemBean> getRelativeCourseList() {
        return mRelatedCoursesList;
    }

    @Override
    public void learnShare(Activity activity, int position) {
        // Needs the detail to have loaded. The position is passed through unchanged to the share
        // page.
        ARouterEx.Learn.skipToShareActivity(position, mTrialCourseDetailRes.getCourseName(), mTrialCourseDetailRes.getCourseId()).navigation();
    }

    @Override
    public void loadMoreCourseSignLog() {
        // Example: with 25 in total and 20 loaded, this requests page mCurrentPageNum + 1. Once 25
        // are loaded it only reports completion and stops the spinner.
        if (mSignLogBeanList.size() >= mTotalSignLogCount) {
            mView.showToast("已加载完毕");
            mView.updateRefreshState(false);
        } else {
            loadSignLog(mTrialCourseDetailRes.getActualSubjectId(), mCurrentPageNum + 1, true);
        }
    }

    @Override
    public List<SignLogBean> getSignBeanList() {
        return mSignLogBeanList;
    }

    public void loadSignLog(long subjectId, int pageNum, boolean isLoadMore) {
        // Each successful page is appended to mSignLogBeanList rather than replacing it, so the
        // list the view reads through getSignBeanList grows page by page.
        LearnModel.newInstance().getSignlogs(3, -1, subjectId, pageNum, 10)
                .subscribe(new Consumer<BaseListResponse<SignLogBean>>() {
                    @Override
                    public void accept(BaseListResponse<SignLogBean> response) throws Exception {
                        if (null != response) {
                            // The total is read only while no page has arrived, so later changes
                            // in the server count are ignored.
                            if (mCurrentPageNum == 0) {
                                mTotalSignLogCount = response.getTotalNumber();
                            }
                            // The page counter moves only on a non-empty page. An empty reply
                            // leaves it unchanged, so the next load-more asks for the same page
                            // again.
                            if (null != response.getData() && response.getData().size() >= 1) {
                                mCurrentPageNum++;
                                for (SignLogBean bean : response.getData()) {
                                    mSignLogBeanList.add(bean);
                                }
                                mView.updateCourseSignList(mTotalSignLogCount);
                            }
                        } else {
                            if (mCurrentPageNum == 0) {
                                mTotalSignLogCount = response.getTotalNumber();
                            }
                        }
                        // The refresh spinner is stopped only for load-more, when the
                        // response or an error arrives.
                        if (isLoadMore) {
                            mView.updateRefreshState(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures on the first load pass silently; only load-more failures stop
                        // the spinner and show a toast.
                        if (isLoadMore) {
                            mView.updateRefreshState(false);
                            mView.showToast("加载失败");
                        }
                    }
                });
    }
}
