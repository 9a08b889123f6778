/*
 * Loads the course and the banner for the older playing page and hands each result to the view.
 * The course comes from AudioPlayingModel's observable, and a failed course load is only printed.
 * The banner is the "AUDIO_PLAY_BANNER" banner from CouponModel, filtered by isShown. A failure or
 * a refusal passes null, so the view can hide the banner.
 */
package com.dorrotor.lib.audioplayer.widget.playing;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.res.banner.AudioPlayBannerBean;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.AudioPlayPresenter2;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.model.AudioPlayingModel;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

import io.reactivex.Observable;

/**
 * Loads the older audio playing page's course and banner. The banner shows only inside its time
 * window and for the courses its lists allow (rang 2: not the black lists, 3: only the white lists),
 * as on the newer page.
 */
public class AudioPlayingPresenter implements AudioPlayingContract.Presenter {

    private final AudioPlayingContract.View view;
    private final Context context;

    public AudioPlayingPresenter(AudioPlayingContract.View view) {
        this.view = view;
        // When the view is not a Context, the observers get a null context.
        this.context = view instanceof Context ? (Context) view : null;
    }

    @Override
    public void loadAudioCourse(AudioBean audioBean) {
        Observable<CourseDetailBean> observable = AudioPlayingModel.getCourseDetailBeanObservable(audioBean);
        // AudioPlayingModel may give no observable for this audio; the view is then not told
        // anything.
        if (observable == null) {
            return;
        }
        observable.subscribe(new HttpRxObserver<CourseDetailBean>(context, getClass() + "getCourseDetail") {
            @Override
            public void success(CourseDetailBean bean) {
                view.updateCourseDetail(bean);
            }

            @Override
            public void fail(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadAudioPlayingBanner(AudioBean audioBean) {
        if (audioBean == null) {
            return;
        }
        CouponModel.newInstance().getBanner("AUDIO_PLAY_BANNER")
                .subscribe(new HttpRxObserver<BannerBean>(context, getClass() + "getBanner") {
                    @Override
                    public void success(BannerBean bannerBean) {
                        AudioPlayBannerBean.ImageBean image = AudioPlayBannerBean.getBannerImage(bannerBean);
                        // getBannerImage may give null; isShown then returns false and the view
                        // gets null.
                        view.showBanner(isShown(audioBean, image) ? image : null);
                    }

                    @Override
                    public void fail(Throwable e) {
                        view.showBanner(null);
                    }
                });
    }

    /**
     * The time window excludes both ends, so a now equal to the start or end time hides the
     * banner, as does an empty image. The course id is compared as a decimal string: for rang 3
     * and course 42, the banner shows only when contain finds "42" in the white list.
     */
    static boolean isShown(AudioBean audioBean, AudioPlayBannerBean.ImageBean image) {
        long now = System.currentTimeMillis();
        if (image == null || now <= image.getStartTime() || now >= image.getEndTime() || TextUtils.isEmpty(image.getImage())) {
            return false;
        }
        String courseId = String.valueOf(audioBean.getCourseId());
        // Knowledge audio is checked against the knowledge lists, and every other audio against
        // the education lists.
        boolean knowledge = audioBean.isKnowledge();
        String black = knowledge ? image.getBlackKnowledge() : image.getBlackEducation();
        String white = knowledge ? image.getWhiteKnowledge() : image.getWhiteEducation();
        if (image.getRang() == 2) {
            return !AudioPlayPresenter2.contain(courseId, black);
        } else if (image.getRang() == 3) {
            return AudioPlayPresenter2.contain(courseId, white);
        }
        // Any rang other than 2 or 3 shows the banner for every course.
        return true;
    }
}
