/*
 * Loads course detail for an audio item and hands it to the view. loadAudioCourse skips null audio
 * or the same audio last loaded successfully, then subscribes to the model's observable. The
 * refresh flag chooses refreshFragment, or showContent followed by initFragments. The audio and
 * detail are recorded only on success, and a failure is just printed, so the same audio can be
 * requested again.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.model.AudioPlayingModel;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

import io.reactivex.Observable;

public class AudioPlayingPresenter2 implements AudioPlayingContract2.Presenter {
    public AudioPlayingContract2.View mView;

    public CourseDetailBean courseDetailBean;
    public AudioBean currentAudioBean;
    /**
     * Request key passed to HttpRxObserver; built from the class plus a fixed suffix, so it is the
     * same on every call.
     */
    private String getCourseDetail;

    public AudioPlayingPresenter2(AudioPlayingContract2.View view) {
        this.mView = view;
    }

    @Override
    public void init(AudioBean audioBean, boolean refresh) {
        loadAudioCourse(audioBean, refresh);

    }

    public void loadAudioCourse(AudioBean audioBean, boolean refresh){
        if(audioBean == null){
            return;
        }
        if(currentAudioBean != null && currentAudioBean.equals(audioBean)){
            return;
        }

        getCourseDetail = this.getClass() + "getCourseDetail";

        doGetCourseDetail(audioBean, refresh);
    }

    private void doGetCourseDetail(AudioBean audioBean, boolean refresh) {
        Observable<CourseDetailBean> courseDetailBeanObservable =
                AudioPlayingModel.getCourseDetailBeanObservable(audioBean);

        // A null observable means the model made no request; the view receives no callback.
        if(courseDetailBeanObservable == null){
            return;
        }

        courseDetailBeanObservable
                .subscribe(new HttpRxObserver<CourseDetailBean>(mView.getViewContext(),getCourseDetail) {
                    @Override
                    public void success(CourseDetailBean bean) {
                        if(refresh){
                            mView.refreshFragment(bean);
                        }else {
                            mView.showContent();
                            mView.initFragments(bean);
                        }
                        // Recorded after the view callbacks; the equality check in loadAudioCourse
                        // depends on this value.
                        currentAudioBean = audioBean;
                        courseDetailBean = bean;
                    }

                    @Override
                    public void fail(Throwable e) {
                        if(e != null){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
