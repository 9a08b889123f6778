/*
 * Fetches play authority for the accompaniment audio and then for the original audio, sending the
 * second request only after the first response, and gives the view one object holding both play
 * URLs. Each response's URL is written into a single GenDuPrepareBO created per call, and the
 * final map emits that object. Success goes to the view's getPlayAuthoritySuccess, and an error
 * from either request goes to getPlayAuthorityFail with its message.
 */
package mall.dorrotor.com.gendu.prepare;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.GenDuModel;
import com.dorrotor.base_lib.net.req.common.CommonGetPlayAuthReq;
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class GenDuPreparePresenter implements GenDuPrepareContract.Presenter {
    public final GenDuPrepareContract.View mView;
    private final Context context;

    /**
     * The context is taken from the view once, at construction, and passed to each HttpRxObserver.
     */
    public GenDuPreparePresenter(GenDuPrepareContract.View view) {
        mView = view;
        context = view.getViewContext();
    }

    /**
     * A fresh BO per call means a retried fetch starts with empty URLs rather than those of the
     * previous attempt.
     */
    public void getAuthorityAndUrl(String accompanyAudioContentId, String originalAudioContentId, long relaId) {
        GenDuPrepareBO genDuPrepareBO = new GenDuPrepareBO();
        CommonGetPlayAuthReq commonGetPlayAuthReq = new CommonGetPlayAuthReq();
        commonGetPlayAuthReq.setRelaId(relaId);
        commonGetPlayAuthReq.setContentId(accompanyAudioContentId);
        commonGetPlayAuthReq.setBizType(10);
        commonGetPlayAuthReq.setCourseSymbol("followRead");
        GenDuModel.INSTANCE.getSourcePlayAuth(commonGetPlayAuthReq)
                .doOnNext(new Consumer<CommonGetPlayAuthRes>() {
                    @Override
                    public void accept(CommonGetPlayAuthRes commonGetPlayAuthRes) throws Exception {
                        genDuPrepareBO.setAccompanyAudioUrl(commonGetPlayAuthRes.getPlayUrl());
                    }
                })
                .flatMap(new Function<CommonGetPlayAuthRes, ObservableSource<CommonGetPlayAuthRes>>() {
                    @Override
                    public ObservableSource<CommonGetPlayAuthRes> apply(CommonGetPlayAuthRes commonGetPlayAuthRes) throws Exception {
                        CommonGetPlayAuthReq commonGetPlayAuthReq = new CommonGetPlayAuthReq();
                        commonGetPlayAuthReq.setRelaId(relaId);
                        commonGetPlayAuthReq.setContentId(originalAudioContentId);
                        commonGetPlayAuthReq.setBizType(10);
                        commonGetPlayAuthReq.setCourseSymbol("followRead");
                        return GenDuModel.INSTANCE.getSourcePlayAuth(commonGetPlayAuthReq);
                    }
                })
                .doOnNext(new Consumer<CommonGetPlayAuthRes>() {
                    @Override
                    public void accept(CommonGetPlayAuthRes commonGetPlayAuthRes) throws Exception {
                        genDuPrepareBO.setOriginalAudioUrl(commonGetPlayAuthRes.getPlayUrl());
                    }
                })
                .map(new Function<CommonGetPlayAuthRes, GenDuPrepareBO>() {
                    @Override
                    public GenDuPrepareBO apply(CommonGetPlayAuthRes commonGetPlayAuthRes) throws Exception {
                        return genDuPrepareBO;
                    }
                })
                .subscribe(new HttpRxObserver<GenDuPrepareBO>(context, this + "GenduPrepareBO") {
                    @Override
                    public void success(GenDuPrepareBO genDuPrepareBO) {
                        GenDuPreparePresenter.this.mView.getPlayAuthoritySuccess(genDuPrepareBO);
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                        // Passes only the error message, which the activity shows as a toast
                        // before closing.
                        GenDuPreparePresenter.this.mView.getPlayAuthorityFail(e.getMessage());
                    }
                });
    }
}
