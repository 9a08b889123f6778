/*
 * Loads the course detail for one courseId and relaId pair, then fetches a play URL for the
 * detail's contentId and pushes both results to the view. The two requests run in order: the
 * play-URL request starts only from the detail success callback. Both subscriptions go into one
 * CompositeDisposable, so detachView cancels whatever is still pending and drops the view. The
 * loaded bean is kept so the view can read it back through the getter.
 */
package mall.dorrotor.com.newcell;

import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.NewCellCourseRelaDetailReq;
import com.dorrotor.base_lib.net.res.NewCellCourseRelaDetailBean;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NewCellCourseDetailPresenter implements NewCellCourseDetailContract.IPresenter {

    /**
     * Nulled by detachView; every callback checks it before use.
     */
    protected NewCellCourseDetailContract.IView view;
    long courseId;
    long relaId;
    /**
     * Null until the first successful detail response.
     */
    NewCellCourseRelaDetailBean detailBean;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NewCellCourseDetailPresenter(NewCellCourseDetailContract.IView view,long courseId, long relaId) {
        this.view = view;
        this.courseId = courseId;
        this.relaId = relaId;
    }

    @Override
    public void initData() {
        // Errors are printed and turned into the view's error page; successes show content first,
        // then update the UI.
        disposables.add(ServiceFactory.getServiceFactory().getEducationService()
                .getNewCellCourseRelaDetail(new NewCellCourseRelaDetailReq(courseId, relaId))
                .compose(RxHelper.handleResult())
                .subscribe(new Consumer<NewCellCourseRelaDetailBean>() {
                    @Override
                    public void accept(NewCellCourseRelaDetailBean bean) throws Exception {
                        // Stored before updateUI because the activity reads it back through
                        // getNewCellCourseRelaDetailBean while building the description fragment.
                        detailBean = bean;
                        if (view != null) {
                            view.showContent();
                            view.updateUI(detailBean);
                        }
                        // The contentId is used as the source id.
                        getVideoUrl(detailBean.getContentId(), detailBean.getTitle());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (view != null) {
                            view.showError();
                        }
                    }
                }));
    }

    @Override
    public NewCellCourseRelaDetailBean getNewCellCourseRelaDetailBean() {
        // Returns null if called before the detail request has succeeded.
        return detailBean;
    }

    @Override
    public void detachView() {
        // clear disposes pending requests but leaves the container usable for later additions.
        disposables.clear();
        view = null;
    }

    @Override
    public void getVideoUrl(String sourceId, String title) {
        GetSourcePlayAuthReq request = new GetSourcePlayAuthReq(sourceId);
        ServiceFactory.getServiceFactory().getKnowledgeService()
                .getSourcePlayAuth(request)
                .compose(RxHelper.handleResult())
                .subscribe(new RxObserver<PlayAuthBean>("getVideoUrl") {
                    @Override
                    public void success(PlayAuthBean playAuth) {
                        // A null play-auth result is ignored, leaving the view and tracking fields
                        // unchanged.
                        if (playAuth == null) {
                            return;
                        }
                        if (view != null) {
                            view.updateVideoUrl(playAuth.getPlayUrl());
                        }
                        // These are static fields, so they change the title and business type for
                        // every reader of VideoAudioTrackBean, setting the knowledge business
                        // type.
                        VideoAudioTrackBean.title = title;
                        VideoAudioTrackBean.businessType = VideoAudioTrackBean.BUSINESS_KNOWLEDGE;
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void start(Disposable d) {
                        // Registering the subscription here lets detachView cancel this request
                        // too.
                        disposables.add(d);
                    }
                });
    }
}
