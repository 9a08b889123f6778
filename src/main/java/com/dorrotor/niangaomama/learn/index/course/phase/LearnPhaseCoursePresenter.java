/*
 * Loads a phase's course list and checks video audition rights, turning each network result into
 * calls on LearnPhaseCourseContract.View. init chooses between an informal request with a null
 * month (when phaseMonth is 0) and a formal request for the given month. Both requests subscribe
 * with HttpRxObserver and drive the view's empty, error and content states. checkAuditionLimit
 * requests play authority, then either opens the course or reports the limit or the server
 * message.
 */
package com.dorrotor.niangaomama.learn.index.course.phase;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.net.res.learn.LearnCoursePlayAuthority;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

public class LearnPhaseCoursePresenter implements LearnPhaseCourseContract.Presenter{

    /**
     * Held for the presenter's lifetime; the Context is read from it once at construction, so the
     * view must already be able to supply one.
     */
    public final LearnPhaseCourseContract.View mView;
    private final Context context;
    private LearnModel learnModel;


    public LearnPhaseCoursePresenter(LearnPhaseCourseContract.View view, LearnModel learnModel){
        mView = view;
        context = mView.getViewContext();
        this.learnModel = learnModel;
    }

    @Override
    public void init(int phaseMonth) {
        // Only 0 selects the informal list; any other value, including the fragment's default of
        // -1, is sent as the month of a formal request.
        if(phaseMonth == 0){
            initInformalCourseList();
        }else{
            initFormalCourseList(phaseMonth);
        }
    }

    @Override
    public void checkAuditionLimit(CoursesResponse.HistoryBean.SubjectsBean currentSubject,
                                   CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse) {

        if(currentSubject != null && currentCourse != null ){

            // Writes the subject name and the learn business type into static fields of
            // VideoAudioTrackBean before the request, making them state shared with any other
            // reader of that class.
            VideoAudioTrackBean.title = currentSubject.getSubjectName();
            VideoAudioTrackBean.businessType = VideoAudioTrackBean.Video_LEARN;
            learnModel.getSourcePlayAuth(String.valueOf(currentSubject.getSubjectId()),String.valueOf(currentCourse.getCourseId())).subscribe(
                    new HttpRxObserver<LearnCoursePlayAuthority>(context, LearnPhaseCoursePresenter.this + "getAuthentication") {
                        @Override
                        public void success(LearnCoursePlayAuthority bean) {
                            // Opens the course only when a non-empty play auth comes back;
                            // otherwise no view call is made.
                            if (bean != null && !TextUtils.isEmpty(bean.getPlayAuth())) {
                                mView.openLearnCoursePage(currentSubject, currentCourse);
                            }
                        }

                        @Override
                        public void fail(Throwable e) {
                            // Only a ServerException is handled. Code 13751001 opens the limit
                            // dialog and any other code toasts the server message, while other
                            // error types produce no view call.
                            if(e instanceof ServerException){
                                ServerException exception = (ServerException) e;
                                //每个用户最多只能试听4节，您已达到试听上限，购买解锁后可以继续学习哦！
                                //解锁课程
                                if(exception.getCode() == 13751001){
                                    mView.openAuditionLimitPage();
                                }else{
                                    mView.toast(exception.getMessage());
                                }
                            }
                        }
                    });
        }
    }

    private void initInformalCourseList(){
        // A null month asks for the informal list.
        learnModel.getPhaseCourseList(null).subscribe(new HttpRxObserver<CoursesResponse>(context, LearnPhaseCoursePresenter.this + "initInformalCourseList") {
            @Override
            public void success(CoursesResponse coursesBean) {
                if(coursesBean == null){
                    mView.showEmpty();
                    return;
                }

                List<CoursesResponse.HistoryBean> historyBeans = coursesBean.getHistory();
                // Content requires a non-null first history entry. Unlike initDataView, a response
                // with only a preview shows the empty state here.
                if(!CollectionUtils.isEmpty(historyBeans) && historyBeans.get(0) != null){
                    mView.showContent();
                    List<CoursesResponse.HistoryBean.SubjectsBean> list = historyBeans.get(0).getSubjects();
                    mView.initSubjectList(list);
                    boolean isEmpty = CollectionUtils.isEmpty(list);
                    mView.initPreview(coursesBean.getPreview(),isEmpty);
                }else{
                    mView.showEmpty();
                }

            }

            @Override
            public void fail(Throwable e) {
                // showError runs first on every failure. For a ServerException with code 13750006,
                // the empty state then replaces it, and the server message is toasted for any
                // ServerException.
                mView.showError();
                if(e instanceof ServerException){
                    ServerException exception = (ServerException) e;
                    if(exception.getCode() == 13750006){
                        mView.showEmpty();
                    }
                    mView.toast(exception.getMessage());
                }
            }

        });
    }


    private void initFormalCourseList(int phaseMonth){
        learnModel.getPhaseCourseList(phaseMonth)
                .subscribe(new HttpRxObserver<CoursesResponse>(context, LearnPhaseCoursePresenter.this + "initFormalCourseList") {
                    @Override
                    public void success(CoursesResponse coursesBean) {
                        // finishRefresh runs first on both outcomes, so the outer refresh ends
                        // whatever the result.
                        mView.finishRefresh();
                        if(coursesBean == null){
                            mView.showEmpty();
                            return;
                        }
                        // Rendering is handed to the view's initDataView, which also stores the
                        // response for later course taps.
                        mView.initDataView(coursesBean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishRefresh();
                        if(e instanceof ServerException){
                            ServerException exception = (ServerException) e;
                            // Code 13750006 shows the empty state without a toast, and other
                            // server codes show the error state and toast. Any other error only
                            // finishes the refresh.
                            if(exception.getCode() == 13750006){
                                mView.showEmpty();
                            }else{
                                mView.showError();
                                mView.toast(exception.getMessage());
                            }
                        }
                    }

                });
    }

}
