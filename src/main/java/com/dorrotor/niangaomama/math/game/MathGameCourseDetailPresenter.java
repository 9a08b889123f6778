/*
 * Loads a math-game course's detail, starts its purchase, checks how many credits a paid trade
 * earned, and estimates a distribution reward, handing each result to the view. Each request is an
 * Rx stream from a model class, and an HttpRxObserver turns its outcome into view calls. The
 * detail bean kept from the last successful load and the free flag are stored here and read back
 * through the contract's getters. The detail and purchase requests keep their tags in fields, so
 * cancelRequest, run when the view is destroyed, can stop them.
 */
package com.dorrotor.niangaomama.math.game;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.rx.RxManager;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.math.BuyCourseSuccessEvent;
import com.dorrotor.base_lib.model.CreditModel;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import com.dorrotor.base_lib.utils.LoginUtils;

public class MathGameCourseDetailPresenter implements MathGameCourseDetailContract.Presenter {


    private final Context context;

    public final MathGameCourseDetailContract.View mView;

    /**
     * Tag strings are set just before each request is sent and are read back by cancelRequest to
     * cancel it.
     */
    private String getMathDetailTag;
    private String buyMathGameTag;
    private boolean mIsFree;
    private PreCourseDetailBean preCourseDetailBean;

    public MathGameCourseDetailPresenter(MathGameCourseDetailContract.View mView) {
        this.mView = mView;
        this.context = mView.getViewContext();
    }

    @Override
    public void onViewDestroy() {
        cancelRequest();
    }

    public void cancelRequest() {
        RxManager.newInstance().cancel(getMathDetailTag);
        RxManager.newInstance().cancel(buyMathGameTag);
    }

    @Override
    public void requestMathCourseDetail(long courseId) {
        // A zero user id skips the network call and only shows the error state.
        final long userId = LoginUtils.getUserId(mView.getViewContext());
        if (0 != userId) {
            getMathDetailTag = getClass() + "requestMathCourseDetail";
            MathModel.getMathGameCourseDetail(userId, courseId,"math_game")
                    .subscribe(new HttpRxObserver<PreCourseDetailBean>(context, getMathDetailTag) {
                        @Override
                        public void success(PreCourseDetailBean data) {
                            // The view gets the data before it is stored, and
                            // getMathCourseDetailBean returns it only after this success callback
                            // has run.
                            mView.showMathCourseDetailView(data);
                            setMathCourseDetailBean(data);
                            mView.showContent();
                        }

                        @Override
                        public void fail(Throwable error) {
                            // On failure the view is given null, so it can clear any detail it
                            // showed before it switches to the error state.
                            mView.showMathCourseDetailView(null);
                            mView.showError();
                        }
                    });
        } else {
            mView.showError();
        }
    }


    @Override
    public void buyMathCourse(long courseId, String payTraceId) {
        // A zero course id returns without any request or view call, so no loading indicator is
        // stopped here.
        if (0 != courseId) {
            buyMathGameTag = getClass() + "buyMathGame";

            MathModel.buyMathGame(courseId, null, null, 0L)
                    .subscribe(new HttpRxObserver<BuyBoxCourseBean>(context, buyMathGameTag) {
                        @Override
                        public void success(BuyBoxCourseBean data) {
                            mView.startPay(data);
                            mView.stopLoading();
                            // The course id posted to listeners comes from the purchase response,
                            // not from the argument.
                            EventBusX.post(new BuyCourseSuccessEvent(data.getCourseId()));
                        }

                        @Override
                        public void fail(Throwable error) {
                            mView.stopLoading();
                            mView.toast(error.getMessage());
                        }
                    });
        }
    }

    public void setMathCourseDetailBean(PreCourseDetailBean preCourseDetailBean) {
        this.preCourseDetailBean = preCourseDetailBean;
    }

    @Override
    public PreCourseDetailBean getMathCourseDetailBean() {
        return preCourseDetailBean;
    }

    @Override
    public void queryTradeCreditVal(PayTradeBean rsp) {
        // This reads the user id through the no-argument LoginUtils overload, unlike
        // requestMathCourseDetail, which passes the view context.
        CreditModel.queryTradeCreditVal(rsp.getTradeId(), LoginUtils.getUserId())
                .subscribe(new HttpRxObserver<QueryTradeCreditRes>(context, "QueryTradeCreditVal") {
                    @Override
                    public void success(QueryTradeCreditRes result) {
                        // Only a positive credit value shows the gain dialog; a null result, a
                        // zero or negative value, or a failed request all go on with gameSkip.
                        if (result != null && result.getCreditValue() > 0) {
                            mView.showGainIntegral(result);
                        } else {
                            mView.gameSkip();
                        }
                    }

                    @Override
                    public void fail(Throwable error) {
                        mView.gameSkip();
                    }
                });
    }

    @Override
    public void setIsFree(boolean isFree) {
        this.mIsFree = isFree;
    }

    @Override
    public boolean getIsFree() {
        return this.mIsFree;
    }


    void getDistributionReckon(long userId, long courseId, long curPrice) {
        DistributionReckonReq distributionReckonReq = new DistributionReckonReq();
        distributionReckonReq.setGoodsId(courseId);
        distributionReckonReq.setUserId(userId);
        distributionReckonReq.setType(5);
        distributionReckonReq.setSellPrice(curPrice);
        DistributionModel.reckon(distributionReckonReq)
                .subscribe(new HttpRxObserver<DistributionReckonRes>(context, this + "MathGameCourseDetailPresenter getDistributionReckon") {

                    @Override
                    public void fail(Throwable error) {
                        mView.updateDistributionReckon(0L);
                    }

                    @Override
                    public void success(final DistributionReckonRes reckonRes) {
                        if (reckonRes != null) {
                            // The amount is shown only when the see flag equals 1; any other flag,
                            // a null response or a failure sends 0L instead.
                            if (reckonRes.getSeeFlag() == 1) {
                                mView.updateDistributionReckon(reckonRes.getReckonAmount());
                            } else {
                                mView.updateDistributionReckon(0L);
                            }
                        } else {
                            mView.updateDistributionReckon(0L);
                        }
                    }
                });
    }
}
