package com.dorrotor.niangaomama.math.learn;

import android.content.Context;

import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;
import com.dorrotor.niangaomama.math.base.IBaseView;

/**
 * The lesson page of a math course: the presenter loads the lesson, the view shows it.
 */
public interface MathLearnContract {

    interface View extends IBaseView {
        void showContent(CourseRelaWebVO res);

        void reload();

        Context getViewContext();
    }

    interface Presenter {
        void init(long courseId, long relaId, long codeId);
    }
}
