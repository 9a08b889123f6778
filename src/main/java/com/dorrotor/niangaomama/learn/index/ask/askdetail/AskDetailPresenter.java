/*
 * Fetches question detail and banner data for the view and sends like changes. init remembers the
 * last loreId and courseSymbol it requested. It fetches again only if either one changed or loreId
 * is 0; otherwise it tells the view to resume its video. A successful detail load calls
 * mView.init, and a failed one calls showError. requestBanner parses a common-setting string as
 * JSON and passes the result to showBanner. praise ignores its result.
 */
package com.dorrotor.niangaomama.learn.index.ask.askdetail;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.KnowledgeContentModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.EducationCommonSettingReq;
import com.dorrotor.base_lib.net.res.QueryAskDetailBean;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

public class AskDetailPresenter implements AskDetailContract.Presenter {
    public final AskDetailContract.View mView;
    private final Context context;
    private final KnowledgeContentModel knowledgeModel;

    public AskDetailPresenter(AskDetailContract.View view) {
        this.mView = view;
        this.context = mView.getViewContext();
        knowledgeModel = KnowledgeContentModel.newInstance();
    }

    @Override
    public void init(long loreId, String courseSymbol) {
        // The initial state is 0 and null. For example, a call with (7, null) fetches because 7
        // differs from 0. A repeated call with (7, null) resumes the video. A call with (7,
        // "early_gam") fetches because the symbol changed. A loreId of 0 always fetches.
        if (getLoreId() != loreId || loreId == 0
                || (((getCourseSymbol() == null && courseSymbol != null) || (getCourseSymbol() != null && !getCourseSymbol().equals(courseSymbol))))) {
            // The ids are stored before the request finishes, so a later call with the same ids
            // takes the resume branch whether this request succeeded or not.
            setLoreId(loreId);
            setCourseSymbol(courseSymbol);
            knowledgeModel.getAskDetail(loreId, courseSymbol).subscribe(new HttpRxObserver<QueryAskDetailBean>(context, this + "getAskDetail") {
                @Override
                public void success(QueryAskDetailBean bean) {
                    mView.init(bean);
                }

                @Override
                public void fail(Throwable e) {
                    // Only a ServerException shows its message as a toast, but every failure makes
                    // the view show its error state.
                    if (e != null && e instanceof ServerException) {
                        ToastUtils.toast(((ServerException) e).getMessage());
                    }
                    mView.showError();
                }
            });
        } else {
            mView.resumeVideoView();
        }
    }

    @Override
    public void praise(long loreId, int hasPraise) {
        // Success and failure are both ignored, because the view has already updated the like
        // count locally.
        knowledgeModel.praiseAskDetail(loreId, hasPraise).subscribe(new HttpRxObserver<Object>(context, this + "praiseAskDetail") {
            @Override
            public void success(Object bean) {

            }

            @Override
            public void fail(Throwable e) {

            }

            @Override
            public void start(Disposable disposable) {

            }
        });
    }

    @Override
    public void requestBanner() {
        ServiceFactory.getServiceFactory().getEducationService()
                .getCommonSetting(EducationCommonSettingReq.BannerResourceExtends)
                .compose(RxHelper.<String>handleResult())
                .map(new Function<String, EarlyLeanBannerBean>() {
                    @Override
                    public EarlyLeanBannerBean apply(String s) throws Exception {
                        return JSONUtils.parseObject(s, EarlyLeanBannerBean.class);
                    }
                })
                .subscribe(new HttpRxObserver<EarlyLeanBannerBean>(context, this + "requestBanner") {
                    @Override
                    public void success(EarlyLeanBannerBean content) {
                        mView.showBanner(content);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failed banner request is only printed, so the banner adapter keeps
                        // whatever it had.
                        e.printStackTrace();
                    }
                });
    }

    private long loreId;
    private String courseSymbol;

    public long getLoreId() {
        return loreId;
    }

    public void setLoreId(long loreId) {
        this.loreId = loreId;
    }

    public String getCourseSymbol() {
        return courseSymbol;
    }

    public void setCourseSymbol(String courseSymbol) {
        this.courseSymbol = courseSymbol;
    }
}
