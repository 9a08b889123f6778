/*
 * Presenter for a math course detail screen. It loads course detail and trial-camp subscription
 * info together and keeps the result. It also drives the view through buying, payment follow-up,
 * the distribution amount, credit display, the unpaid-trade check and coupons. Each request
 * subscribes with an HttpRxObserver and reports back only through mView callbacks; most failures
 * fall back to a default view action. mathCourseDetailBean is set by requestMathCourseDetail and
 * must hold a non-zero course id before getMathCoupons sends anything. courseDetailZipInfo feeds
 * getPageViewTitle.
 */
package com.dorrotor.niangaomama.math.course;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.BuyBoxCourseBean;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.PreCourseDetailBean;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.bean.TrailCampSubscribeInfo;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.math.BuyCourseSuccessEvent;
import com.dorrotor.base_lib.model.CreditModel;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.model.MathModel;
import com.dorrotor.base_lib.model.TradeModel;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.pay.res.EducationTradeDetailRes;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MathCourseDetailPresenter implements MathCourseDetailContract.Presenter {

    public final MathCourseDetailContract.View mView;
    private final Context context;
    /**
     * Nulled on a failed or empty detail load; getMathCoupons reads it.
     */
    private PreCourseDetailBean mathCourseDetailBean;
    /**
     * Set only on a non-null successful load and never cleared on failure, so getPageViewTitle can
     * still see the data of an earlier successful load.
     */
    public MathCourseDetailZipInfo courseDetailZipInfo;
    private String getCourseDetailTag;
    private String getMathCouponsTag;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean isFree;
    /**
     * Null until a coupons request succeeds.
     */
    private ArrayList<KnowledgeCouponsBean> mathCoupons;



    public MathCourseDetailPresenter(MathCourseDetailContract.View view) {
        mView = view;
        context = view.getViewContext();
    }

    @Override
    public void requestMathCourseDetail(Context context, long courseId) {
        long userId = LoginUtils.getUserId(context);
        // A user id of 0 skips the request and shows the error view instead.
        if(userId!=0){
            getCourseDetailTag = getClass() + "geOverridetMathCourseDetail";

            Observable<PreCourseDetailBean> getCourseDetail = MathModel.getCourseDetail(userId, courseId);
            // A failed subscription-info request is replaced with an empty object so the zip can
            // still emit; a failed detail request fails the whole zip.
            Observable<TrailCampSubscribeInfo> subscribeInfo = MathModel.getTrailCampSubscribeInfo().onErrorReturnItem(new TrailCampSubscribeInfo());
            // Pairs the detail response with the subscription response into one holder, which
            // reaches success as a single value.
            Observable<MathCourseDetailZipInfo> zip = Observable.zip(getCourseDetail, subscribeInfo, MathCourseDetailZipInfo::new);
            zip.subscribe(new HttpRxObserver<MathCourseDetailZipInfo>(context, getCourseDetailTag) {
                @Override
                public void success(MathCourseDetailZipInfo response) {
                    mView.stopLoading();
                    // A null result is handled like a failure with no message: the bean is cleared
                    // and the view is given nulls.
                    if (response == null) {
                        updateMathCourseDetailBean(null);
                        mView.showMathCourseDetailView(null, null);
                        mView.showErrorMsg(null);
                        return;
                    }
                    courseDetailZipInfo = response;
                    updateMathCourseDetailBean(response.getDetailBean());
                    mView.showMathCourseDetailView(response.getDetailBean(), response.getSubscribeInfo());
                    mView.showContent();
                }

                @Override
                public void fail(Throwable e) {
                    mView.stopLoading();
                    String errMsg = "";
                    if (e instanceof ServerException) {
                        ServerException serverException = (ServerException) e;
                        // Only this server code produces a message; every other error leaves
                        // errMsg empty.
                        if (serverException.getCode() == 199920004) {
                            errMsg = "课程已下架";
                        }
                    }
                    updateMathCourseDetailBean(null);
                    mView.showMathCourseDetailView(null, null);
                    mView.showErrorMsg(errMsg);
                }
            });
        }else{
            mView.showError();
            mView.stopLoading();
        }
    }

    /**
     * Builds a title from the last loaded data. For example, title "Algebra", not bought, empty
     * errMsg and subscription count 0 gives "Algebra_未购_未领体验课". If bought, it gives "Algebra_已购".
     * If not bought and errMsg is non-empty, the trial part is dropped, giving "Algebra_未购". No
     * loaded data or a null detail gives "".
     */
    public String getPageViewTitle(String errMsg){
        if(courseDetailZipInfo==null){
            return "";
        }
        StringBuilder pageViewTitle = new StringBuilder();
        if(courseDetailZipInfo.getDetailBean()!=null){
            if(!TextUtils.isEmpty(courseDetailZipInfo.getDetailBean().getTitle())){
                pageViewTitle.append(courseDetailZipInfo.getDetailBean().getTitle());
                pageViewTitle.append("_");
            }
            boolean isBuy = courseDetailZipInfo.getDetailBean().isBuy();
            if(isBuy){
                pageViewTitle.append("已购");
            }else{
                pageViewTitle.append("未购");

                if(TextUtils.isEmpty(errMsg)){
                    pageViewTitle.append("_");
                    // A null subscription info counts as a claimed trial, the same as a non-zero
                    // count.
                    if(courseDetailZipInfo.getSubscribeInfo()!=null){
                        if(courseDetailZipInfo.getSubscribeInfo().getCount()==0){
                            pageViewTitle.append("未领体验课");
                        }else{
                            pageViewTitle.append("已领体验课");
                        }
                    }else{
                        pageViewTitle.append("已领体验课");
                    }
                }
            }
        }

        return pageViewTitle.toString();
    }


    public PreCourseDetailBean getMathCourseDetailBean() {
        return mathCourseDetailBean;
    }

    public void updateMathCourseDetailBean(PreCourseDetailBean mathCourseDetailBean) {
        this.mathCourseDetailBean = mathCourseDetailBean;
    }

    @Override
    public void buyMathCourse(long courseId, String resourceILabel, String thirdCode) {

        // Label and code are passed through unchanged to the buy request.
        MathModel.buyCourse(courseId, resourceILabel, thirdCode)
                .subscribe(new HttpRxObserver<BuyBoxCourseBean>(context, this + "buyCourse") {
                    @Override
                    public void success(BuyBoxCourseBean data) {
                        // The view starts payment before loading stops, and the success event then
                        // carries the course id from the response rather than the requested one.
                        mView.startPay(data);
                        mView.stopLoading();
                        EventBusX.post(new BuyCourseSuccessEvent(data.getCourseId()));
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.stopLoading();
                        // Only server errors are shown to the user; other failures just stop
                        // loading.
                        if (e instanceof ServerException) {
                            mView.toast(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void getDistributionReckon(long userId, long productId, long sellPrice) {
        DistributionReckonReq req = new DistributionReckonReq();
        req.setGoodsId(productId);
        req.setUserId(userId);
        // Fixed type value sent with the request, with the given goods, user and price.
        req.setType(5);
        req.setSellPrice(sellPrice);
        DistributionModel.reckon(req)
                .subscribe(new HttpRxObserver<DistributionReckonRes>(context,
                        this + "MathCourseDetailPresenter getDistributionReckon") {
                    @Override
                    public void fail(Throwable e) {
                        mView.updateDistributionReckon(0);
                    }

                    @Override
                    public void success(DistributionReckonRes distributionReckonRes) {
                        if (distributionReckonRes != null) {
                            // The amount is shown only when seeFlag is 1; any other flag, a null
                            // response or a failure all pass 0.
                            if (distributionReckonRes.getSeeFlag() == 1) {
                                //可以看见
                                mView.updateDistributionReckon(distributionReckonRes.getReckonAmount());
                            } else {
                                //不可以看见
                                mView.updateDistributionReckon(0);
                            }
                        } else {
                            mView.updateDistributionReckon(0);
                        }
                    }
                });
    }

    @Override
    public void queryTradeCreditVal(PayTradeBean payTradeBean) {
        // Queries credit for the given trade using the stored user id, fetched here without a
        // context.
        CreditModel.queryTradeCreditVal(payTradeBean.getTradeId(), LoginUtils.getUserId()).subscribe(new HttpRxObserver<QueryTradeCreditRes>(context, this + "QueryTradeCreditVal") {
            @Override
            public void success(QueryTradeCreditRes response) {
                // Only a positive credit value shows the gain; zero, a negative value, a null
                // response or a failure all skip the gift.
                if (response != null && response.getCreditValue() > 0) {
                    mView.showGainIntegral(response);
                } else {
                    mView.giftSkip();
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.giftSkip();
            }
        });
    }

    @Override
    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    @Override
    public boolean getIsFree() {
        return this.isFree;
    }

    @Override
    public void queryMathBoxNoPayTrade(long userId) {
        // The three fixed codes select which unpaid education trades are queried.
        int bizType = 1;
        int invokeType = 4;
        int bizSubtype = 4;
        TradeModel.getEducationTradeNoPay(bizType, bizSubtype, userId, invokeType).subscribe(new HttpRxObserver<List<EducationTradeDetailRes>>(context, this + "queryMathBoxNoPayTrade") {
            @Override
            public void success(List<EducationTradeDetailRes> response) {
                // No unpaid trade, or a failed query, leads to the normal buy flow; any unpaid
                // trade shows the dialog.
                if (CollectionUtils.isEmpty(response)) {
                    mView.onNormalBuyClick();
                } else {
                    mView.showGoTradeDialog();
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.onNormalBuyClick();
            }
        });
    }

    /**
     * Holder built by the zip in requestMathCourseDetail; either field may be null.
     */
    private static class MathCourseDetailZipInfo {
        public PreCourseDetailBean detailBean;
        public TrailCampSubscribeInfo subscribeInfo;

        public MathCourseDetailZipInfo(PreCourseDetailBean detailBean, TrailCampSubscribeInfo subscribeInfo) {
            this.detailBean = detailBean;
            this.subscribeInfo = subscribeInfo;
        }

        public PreCourseDetailBean getDetailBean() {
            return detailBean;
        }

        public void setDetailBean(PreCourseDetailBean detailBean) {
            this.detailBean = detailBean;
        }

        public TrailCampSubscribeInfo getSubscribeInfo() {
            return subscribeInfo;
        }

        public void setSubscribeInfo(TrailCampSubscribeInfo subscribeInfo) {
            this.subscribeInfo = subscribeInfo;
        }
    }

    @Override
    public void getMathCoupons() {
        getMathCouponsTag = getClass() + "getCoupons";
        // Sends nothing until a detail bean with a non-zero course id is stored, so this must
        // follow a successful detail load.
        if (getMathCourseDetailBean() != null && getMathCourseDetailBean().getCourseId() != 0) {
            MathModel.getCoupons(getMathCourseDetailBean().getCourseId())
                    .subscribe(new HttpRxObserver<ArrayList<KnowledgeCouponsBean>>(context, getMathCouponsTag) {
                        @Override
                        public void success(ArrayList<KnowledgeCouponsBean> couponsBean) {
                            // There is no fail override here, so on failure the stored list keeps
                            // its previous value.
                            setCouponsList(couponsBean);
                        }
                    });
        }
    }

    public void setCouponsList(ArrayList<KnowledgeCouponsBean> couponsList) {
        // Stores the given list as is, including null.
        mathCoupons = couponsList;
    }

    public ArrayList<KnowledgeCouponsBean> getCouponsList() {
        return mathCoupons;
    }

}
