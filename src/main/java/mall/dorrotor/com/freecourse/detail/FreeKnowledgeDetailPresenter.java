/*
 * Loads one free content by the course and relation ids of its params, keeps the result, and
 * builds from it the audio that play hands to the player. Until initData has succeeded,
 * getAudioBean returns null and play passes that null on. openCourse needs no loaded content: it
 * routes on the params alone.
 */
package mall.dorrotor.com.freecourse.detail;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.arouterb.FreeKnowledgeDetailParams;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;

/**
 * Loads the content of the page's params, plays its audio and opens the free course it belongs to.
 */
public class FreeKnowledgeDetailPresenter implements FreeKnowledgeDetailContract.IPresenter {

    private final FreeKnowledgeDetailContract.IView view;
    private final FreeKnowledgeDetailParams params;
    private FreeKnowledgeDetailBean freeKnowledgeDetailBean;

    public FreeKnowledgeDetailPresenter(FreeKnowledgeDetailContract.IView view, FreeKnowledgeDetailParams params) {
        this.view = view;
        this.params = params;
    }

    @Override
    public void initData() {
        // Without params there is nothing to request, so the page goes straight to its error state
        // and no loading state is shown.
        if (params == null) {
            view.showError();
            return;
        }
        view.showLoading();
        FreeCourseModel.getFreeKnowledgeDetail(params.getCourseId(), params.getRelaId())
                .subscribe(new HttpRxObserver<FreeKnowledgeDetailBean>(view.getViewContext(), this + "initData") {
                    @Override
                    public void success(FreeKnowledgeDetailBean bean) {
                        // A successful call with no body shows the empty state and leaves any bean
                        // from an earlier load in place.
                        if (bean == null) {
                            view.showEmpty();
                            return;
                        }
                        // Stored before the view updates, so getAudioBean and play work as soon as
                        // the content shows.
                        freeKnowledgeDetailBean = bean;
                        view.showContent();
                        view.updateUI(bean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        view.showError();
                    }
                });
    }

    @Override
    public FreeKnowledgeDetailBean getFreeKnowledgeDetailBean() {
        return freeKnowledgeDetailBean;
    }

    @Override
    public AudioBean getAudioBean() {
        // Read once into a local so the null check and every copy use the same bean.
        FreeKnowledgeDetailBean bean = freeKnowledgeDetailBean;
        if (bean == null) {
            return null;
        }
        AudioBean audio = new AudioBean();
        audio.setCourseId(bean.getCourseId());
        audio.setCourseTitle(bean.getTitle());
        audio.setParentName(bean.getCourseName());
        audio.setRelationId(bean.getRelaId());
        audio.setSourceId(bean.getSourceId());
        audio.setName(bean.getTitle());
        audio.setTitle(bean.getTitle());
        audio.setSubtitle(bean.getSubTitle());
        audio.setFrontCover(bean.getFrontCover());
        audio.setDuration(bean.getDuration());
        // Always the free-knowledge biz type, whatever the bean's own bizType holds.
        audio.setBizType(AudioBean.BIZ_FREE_KNOWLEDGE);
        // 0 when there are no params; otherwise the params' value, the same one openCourse routes
        // on.
        audio.setBizTypeExpand1(params == null ? 0 : params.getBizTypeExpand1());
        return audio;
    }

    @Override
    public void play() {
        AudioPlayClient.getInstance().startPlayAudio1(getAudioBean());
    }

    /** The childcare course (bizTypeExpand1 1) or the weekly book shelf (4); other courses open nothing. */
    @Override
    public void openCourse() {
        if (params == null) {
            return;
        }
        if (params.getBizTypeExpand1() == 1) {
            ARouterEx.Content.skipToChildcarePage().navigation(view.getViewContext());
        } else if (params.getBizTypeExpand1() == 4) {
            ARouterEx.Content.skipToBookshelf().navigation(view.getViewContext());
        }
    }
}
