/*
 * onCreate reads the subject and optional course ids from the intent and starts a single preview
 * request at once. A successful result is copied into a show bean for the view, and the subject
 * name is kept for sharing. A failure only switches the view to its error state. The request's
 * Disposable is kept so onDestroy can cancel it.
 */
package com.dorrotor.niangaomama.learn.detail.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.SubjectPreviewRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.detail.preview.bean.CoursePreviewShowBean;

import io.reactivex.disposables.Disposable;

/**
 * Loads the preview of the subject the intent names (subjectId, or themeId from older links, and an
 * optional courseId) and hands the view what it shows.
 */
public class CoursePreviewPresenter implements CoursePreviewContract.IPresenter {
    private final Context mContext;
    private final CoursePreviewContract.IView mView;
    private long mSubjectId;
    private long mCourseId;
    private String mSubjectName;
    /**
     * Captured in start and disposed in onDestroy, which stops a pending result from reaching a
     * destroyed view.
     */
    private Disposable mDisposable;

    public CoursePreviewPresenter(Context context, CoursePreviewContract.IView view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void onCreate(Intent intent) {
        // subjectId wins, themeId is the fallback, and -1 is used when neither extra is present.
        // For example, an intent carrying only themeId 42 loads subject 42.
        mSubjectId = intent.getLongExtra("subjectId", intent.getLongExtra("themeId", -1));
        // An absent courseId stays -1 and is sent to the request as is.
        mCourseId = intent.getLongExtra("courseId", -1);
        queryPreviewData();
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void queryPreviewData() {
        LearnModel.newInstance().subjectPreview(mSubjectId, mCourseId)
                .subscribe(new HttpRxObserver<SubjectPreviewRes>("CoursePreviewPresenter subjectPreview") {
                    @Override
                    public void start(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void success(SubjectPreviewRes res) {
                        // Kept for learnShare, which passes null as the name if sharing happens
                        // before this succeeds.
                        mSubjectName = res.getSubjectName();
                        CoursePreviewShowBean bean = new CoursePreviewShowBean();
                        bean.setSubjectName(res.getSubjectName());
                        bean.setSubjectFontCoverUrl(res.getFrontCover());
                        bean.setPreviewVideoPath(res.getPreviewVideo());
                        bean.setDetailDesc(res.getDetail());
                        // Only a containsVideo value of 1 means the preview has video.
                        bean.setContainsVideo(res.getContainsVideo() == 1);
                        // Sets load state 2 before handing over the bean, and a failure sets 1.
                        mView.updateLoadState(2);
                        mView.updateUI(bean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.updateLoadState(1);
                    }
                });
    }

    @Override
    public void learnShare(Activity activity, int type) {
        ARouterEx.Learn.skipToShareActivity(type, mSubjectName, mSubjectId).navigation(activity);
    }
}
