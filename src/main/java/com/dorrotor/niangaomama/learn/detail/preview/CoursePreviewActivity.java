/*
 * Shows a course preview page: on create it builds the presenter, puts up the loading state and
 * passes the launching Intent to the presenter. Results come back through the
 * CoursePreviewContract.IView methods: updateLoadState switches between error and content, and
 * updateUI fills the page. The header is either a video player or a cover image, chosen by the
 * bean's containsVideo flag. The retry action repeats the query without re-reading the Intent.
 */
package com.dorrotor.niangaomama.learn.detail.preview;

import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.lib.video.expand.player.UrlPlayerCreator;
import com.dorrotor.niangaomama.learn.detail.base.BaseCourseActivity;
import com.dorrotor.niangaomama.learn.detail.base.CourseBaseTitleView;
import com.dorrotor.niangaomama.learn.detail.preview.bean.CoursePreviewShowBean;

public class CoursePreviewActivity extends BaseCourseActivity implements CoursePreviewContract.IView {

    public CoursePreviewContract.IPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the mPresenter.onCreate call below and before any retry
        // action runs; it gets the application context, not the Activity.
        mPresenter = new CoursePreviewPresenter(getApplicationContext(), this);
        decorateView();
        // Loading is shown before the query starts, so the page stays in the loading state until
        // updateLoadState reports 1 or 2.
        showLoading();
        mPresenter.onCreate(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public Runnable getRetryAction() {
        return new Runnable() {
            @Override
            public void run() {
                // Retry shows loading again and queries with the data the presenter already holds;
                // onCreate(getIntent()) is not called again.
                showLoading();
                mPresenter.queryPreviewData();
            }
        };
    }

    @Override
    public void updateTitleStyle(boolean isContainsVideo) {
        if (isContainsVideo) {
            mImageTitleView.setTitleType(CourseBaseTitleView.TYPE_VIDEO);
        } else {
            mImageTitleView.setTitleType(CourseBaseTitleView.TYPE_IMG);
        }
    }

    @Override
    public void updateLoadState(int loadState) {
        // 1: load error, 2: load success
        if (loadState == 1) {
            showError();
        } else if (loadState == 2) {
            showContent();
        }
    }

    @Override
    public void updateUI(CoursePreviewShowBean data) {
        setCourseName(data.getSubjectName());
        // The description is not shown as text; it is passed through
        // AppUrlAddress.getLearnCourseDetail and the result is loaded as the rich description.
        loadCourseAppRichDesc(AppUrlAddress.getLearnCourseDetail(data.getDetailDesc()));

        String subjectFongCoverUrl = data.getSubjectFontCoverUrl();
        if (data.isContainsVideo()) {
            setTitle(data.getSubjectName());
            String previewVideoPath = data.getPreviewVideoPath();
            // Only the preview path is given to UrlPlayerCreator; its other four arguments are
            // empty strings and the last displayVideo argument is null.
            displayVideo(subjectFongCoverUrl, data.getSubjectName(), new UrlPlayerCreator(previewVideoPath,"","","",""),null);
            updateTvPlayUrl(previewVideoPath);
        } else {
            // In the image branch no title is set and no play URL is updated.
            displayImage(data.getSubjectFontCoverUrl());
        }

        updateTitleStyle(data.isContainsVideo());
    }

    @Override
    protected void goBack() {
        // finish is skipped when ActivityUtils reports the Activity as already destroyed.
        if (ActivityUtils.isDestroy(this)) {
            return;
        }

        finish();
    }

    @Override
    protected void goShare() {
         mPresenter.learnShare(this, 2);
    }

    @Override
    protected void goShareOnVideoComplete() {

    }

    private void decorateView() {
    }

    @Override
    protected boolean enableLoadMore() {
        return false;
    }

    @Override
    protected boolean enableRefresh() {
        return false;
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }
}
