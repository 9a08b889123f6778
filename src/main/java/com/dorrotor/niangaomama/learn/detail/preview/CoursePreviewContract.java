package com.dorrotor.niangaomama.learn.detail.preview;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.niangaomama.learn.detail.preview.bean.CoursePreviewShowBean;

/**
 * The course preview page (/learn/CoursePreviewActivity): the presenter loads the preview of a
 * subject, the view shows its video or cover and its description.
 */
public interface CoursePreviewContract {

    interface IView {
        void updateTitleStyle(boolean isContainsVideo);

        /** 1: load error, 2: load success. */
        void updateLoadState(int loadState);

        void updateUI(CoursePreviewShowBean data);
    }

    interface IPresenter {
        void onCreate(Intent intent);

        void onDestroy();

        void queryPreviewData();

        void learnShare(Activity activity, int type);
    }
}
