/*
 * Makes the two network calls of the video detail screen through the knowledge service. One
 * fetches a play URL for a content id and passes it to the view's updateVideoUrl. The other
 * reports a play percent for the model's goods and relation ids. When that report succeeds, it
 * posts a RefreshDirectoryEvent on EventBusX. The tracker's static title and business type are
 * overwritten on every URL request.
 */
package mall.ngmm365.com.content.detail.video;

import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.PlayAuthBean;
import com.dorrotor.base_lib.bean.UpdatePlayPrecentInfoBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq;
import com.dorrotor.base_lib.net.req.UpdatePlayPrecentReq;
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import mall.ngmm365.com.content.detail.video.eventbus.RefreshDirectoryEvent;

public class KnowledgeVideoDetailPresenter implements KnowledgeVideoDetailContract.Presenter {

    public final KnowledgeVideoDetailContract.View mView;
    private final KnowledgeVideoDetailModel mModel;

    public KnowledgeVideoDetailPresenter(KnowledgeVideoDetailContract.View view, KnowledgeVideoDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getVideoUrl(String contentId, String videoTitle) {
        // These are static fields, so every URL request overwrites the values shared by all
        // trackers.
        VideoAudioTrackBean.title = videoTitle;
        VideoAudioTrackBean.businessType = VideoAudioTrackBean.BUSINESS_KNOWLEDGE;
        GetSourcePlayAuthReq req = new GetSourcePlayAuthReq(contentId);
        ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .getSourcePlayAuth(req)
                .compose(RxHelper.<PlayAuthBean>handleResult())
                .subscribe(new RxObserver<PlayAuthBean>("getVideoUrl") {
                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(PlayAuthBean result) {
                        // A null result only shows a toast; the view is not updated.
                        if(result==null){
                            ToastUtils.toast("数据异常，请稍后再试");
                        }else{
                            if (null != mView) {
                                mView.updateVideoUrl(result.getPlayUrl());
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Any failure only shows a toast. The view keeps whatever URL it had, and
                        // the DLNA helper gets none.
                        ToastUtils.toast("网络开小差,请稍后重试");
                    }

                });
    }

    @Override
    public void updatePlayPercent(float percent) {
        UpdatePlayPrecentReq updatePlayPrecentReq = new UpdatePlayPrecentReq();
        updatePlayPrecentReq.setGoodsId(mModel.getGoodsId());
        updatePlayPrecentReq.setRelationId(mModel.getRelationId());
        updatePlayPrecentReq.setPlayPercent(percent);
        ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .updatePlayPrecent(updatePlayPrecentReq)
                .compose(RxHelper.<UpdatePlayPrecentInfoBean>handleResult())
                .subscribe(new Observer<UpdatePlayPrecentInfoBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UpdatePlayPrecentInfoBean updatePlayPrecentInfoBean) {
                        // On success a refresh event is posted, so that directory screens can
                        // reload their progress.
                        EventBusX.post(new RefreshDirectoryEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
