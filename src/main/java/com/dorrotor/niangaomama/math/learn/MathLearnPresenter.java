/*
 * Fetches lesson details for the learn screen and passes the result back to its view. init turns
 * loading on and subscribes to the model request. On success it turns loading off and hands the
 * result to showContent. On failure it turns loading off, shows the error state and, for server
 * errors only, toasts the server's message.
 */
package com.dorrotor.niangaomama.math.learn;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.net.res.box.CourseRelaWebVO;

public class MathLearnPresenter implements MathLearnContract.Presenter {
    private String initTag;

    public final MathLearnContract.View mView;

    public MathLearnPresenter(MathLearnContract.View view) {
        mView = view;
    }

    @Override
    public void init(long courseId, long relaId, long codeId) {
        mView.showLoading(true);

        // The tag joins this presenter's Object toString with a fixed suffix, so each presenter
        // instance has its own tag; it is passed to HttpRxObserver together with the view's
        // context.
        initTag = this + "_getCourseRelaDetail";
        MathModel.getCourseRelaDetail(courseId, relaId, codeId)
                .subscribe(new HttpRxObserver<CourseRelaWebVO>(mView.getViewContext(), initTag) {
                    @Override
                    public void success(CourseRelaWebVO res) {
                        mView.showLoading(false);
                        mView.showContent(res);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.showLoading(false);
                        mView.showError(true, "");
                        // Other failures, such as network errors, only get the error state and no
                        // toast here.
                        if (throwable instanceof ServerException) {
                            mView.showToast(((ServerException) throwable).getMessage());
                        }
                    }
                });
    }
}
