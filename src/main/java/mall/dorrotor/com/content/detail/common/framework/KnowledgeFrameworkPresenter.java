/*
 * Drives a knowledge goods detail page: it takes the page's framework bean, fetches the side data
 * the page needs, and turns each buy action into a model request. The side data is barrage items,
 * in-progress group buys, coupons and flash-sale stock. The buy paths are plain, activity or free,
 * flash sale, fission and group buy, and most of them call openPayCashierPage2 on success. mModel
 * is the shared store: request callbacks write the bean, coupon list, barrage list and group-buy
 * list into it, then call a View show method that reads them back through the getters here. Most
 * click handlers dereference the bean without a null check, so updateModelData must run first.
 * onViewDestroy ends the flash-sale polling and drops the model.
 */
package mall.dorrotor.com.content.detail.common.framework;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.rx.RxManager;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.ActivityPriceInfo;
import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.bean.BuyKnowledgeBean;
import com.dorrotor.base_lib.bean.CourseSeckillVoBean;
import com.dorrotor.base_lib.bean.NewUserActivityPrice;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.ProgressingGroupBuy;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.model.CreditModel;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.model.FreeCourseModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.GetCourseSeckillInfoReq;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.GetCourseSeckillInfoRes;
import com.dorrotor.base_lib.net.res.KnowledgeCouponsResponse;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the contract Presenter and holds the View, the model and the View's context for its
 * whole life; every network observer is built with that context and a tag made of this presenter
 * plus the method name.
 */
public class KnowledgeFrameworkPresenter implements KnowledgeFrameworkContract.Presenter {

    private static final String LOG_TAG = "KnowledgeFrameworkPresenter";
    /**
     * Subscription of the two-second flash-sale polling; it is replaced by each updateLimitBuyInfo
     * call, disposed when polling decides to stop, and disposed again on view destroy.
     */
    private Disposable updateLimitDispose;

    public final KnowledgeFrameworkContract.View mView;
    /**
     * Set to null by onViewDestroy; only isBuy and showNewUserActivityPrice check for that, so
     * other calls belong before destroy.
     */
    public KnowledgeFrameworkModel mModel;
    private final Context context;

    /**
     * Only read and written through isLastIsBuy and setLastIsBuy; nothing in this class sets it by
     * itself.
     */
    private boolean mLastIsBuy = false;

    public KnowledgeFrameworkPresenter(KnowledgeFrameworkContract.View view, KnowledgeFrameworkModel model) {
        this.mView = view;
        this.context = view.getViewContext();
        this.mModel = model;
    }

    @Override
    public void onViewDestroy() {
        // Stopping the interval first keeps its subscriber from touching the model after mModel is
        // cleared below.
        if (updateLimitDispose != null && !updateLimitDispose.isDisposed()) {
            updateLimitDispose.dispose();
        }
        mModel = null;
    }

    @Override
    public void cancelRequest() {
        // Asks RxManager to cancel whatever is registered under these four tag strings.
        RxManager.newInstance().cancel("buyKnowledgeGoods");
        RxManager.newInstance().cancel("getUserFission");
        RxManager.newInstance().cancel("getBarrageList");
        RxManager.newInstance().cancel("queryGroupBuy");
    }

    public boolean isLastIsBuy() {
        return mLastIsBuy;
    }

    public void setLastIsBuy(boolean mLastIsBuy) {
        this.mLastIsBuy = mLastIsBuy;
    }

    /**
     * Stores the new bean, then branches on purchase state. For an unbought item with group-buy
     * details it loads barrage items and either clears or reloads in-progress groups. For a bought
     * item it empties both side lists so the view hides them, and may mark the content as fully
     * played.
     */
    public void updateModelData(KnowledgeFrameworkBean frameworkBean) {
        mModel.updateFrameworkBean(frameworkBean);
        if (!mModel.getFrameworkBean().isBuy()) {
            if (mModel.getFrameworkBean().getGroupBuyInfoDetail() != null) {
                // Barrage items are loaded for any unbought group-buy item, whatever its
                // activeStatus.
                getBarrageList();

                //拼团状态
                int activeStatus = mModel.getFrameworkBean().getGroupBuyInfoDetail().getActiveStatus();
                // With activeStatus 1 no new query is made; leftover in-progress groups from an
                // earlier bean are cleared and the flipper redrawn, so it shows nothing. Any other
                // status queries the server for current groups.
                if (activeStatus == 1) {
                    if (mModel.getProgressingGroupBuy() != null &&
                            mModel.getProgressingGroupBuy().getData() != null &&
                            mModel.getProgressingGroupBuy().getData().size() >= 1) {

                        mModel.getProgressingGroupBuy().getData().clear();
                        mView.showStrangerGroupFlipperView();
                    }
                } else {
                    queryGroupBuy();
                }
            }

        } else {
            // Emptying the list and then calling showBarrage makes the view redraw from an empty
            // list once the item is owned; an already empty or null list needs no redraw.
            if (mModel.getListItemBeans() != null && mModel.getListItemBeans().size() >= 1) {
                mModel.getListItemBeans().clear();
                mView.showBarrage();
            }

            if (mModel.getProgressingGroupBuy() != null &&
                    mModel.getProgressingGroupBuy().getData() != null &&
                    mModel.getProgressingGroupBuy().getData().size() >= 1) {
                mModel.getProgressingGroupBuy().getData().clear();
                mView.showStrangerGroupFlipperView();
            }

            int type = frameworkBean.getType();
            // Only types 1 and 2 report progress. Among those, sourceType 1 or 3, or a non-zero
            // subItemId, qualifies; for example type 2, sourceType 2, subItemId 0 reports nothing.
            if (type == 2 || type == 1) {
                int sourceType = frameworkBean.getSourceType();
                long subItemId = frameworkBean.getSubItemId();
                float playPercent = frameworkBean.getPlayPercent();

                if (sourceType == 1
                        || sourceType == 3
                        || subItemId != 0) {
                    // The exact comparison means any progress below 1f, such as 0.4f, is pushed to
                    // the server as 1f; an item already at 1f sends no request. Failure is only
                    // printed.
                    if (playPercent != 1f) {//进度 != 100%
                        //修改播放百分比
                        FreeCourseModel.updatePlayPercent(frameworkBean.getSubItemId(), frameworkBean.getSourceId(), frameworkBean.getId(), 1, 1f)
                                .subscribe(new HttpRxObserver<String>(context, this + "updatePlayPercent") {
                                    @Override
                                    public void fail(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                }

            }
        }
    }

    public List<BarrageListItemBean> getBarrageListBean() {
        return mModel.getListItemBeans();
    }

    public ProgressingGroupBuy getProgressGroupBuy() {
        return mModel.getProgressingGroupBuy();
    }

    public KnowledgeFrameworkBean getFrameworkBean() {
        return mModel.getFrameworkBean();
    }

    /**
     * Both fission getters dereference getFissionDetail without a check, so callers need a bean
     * that carries fission details.
     */
    public String getFissionName() {
        return mModel.getFrameworkBean().getFissionDetail().getActivityName();
    }

    public long getFissionId() {
        return mModel.getFrameworkBean().getFissionDetail().getActivityId();
    }

    /**
     * Safe before data arrives and after destroy: a null model or null bean both read as not
     * bought.
     */
    public boolean isBuy() {
        if (mModel == null) {
            return false;
        }

        KnowledgeFrameworkBean frameworkBean = mModel.getFrameworkBean();
        return frameworkBean != null && frameworkBean.isBuy();
    }

    /**
     * True only when the bean exists and carries a new-user activity price; buy and coupon paths
     * use that same non-null test to choose the new-user request.
     */
    public boolean showNewUserActivityPrice() {
        if (mModel == null) {
            return false;
        }
        KnowledgeFrameworkBean frameworkBean = mModel.getFrameworkBean();
        return frameworkBean != null && frameworkBean.getNewUserActivityPrice() != null;
    }

    //获取活动商品id
    public long getActivityPriceId() {
        // A stored id of 0 is mapped to -1; for example 0 gives -1 while 57 stays 57.
        long id = mModel.getActivityBuyId();
        return id == 0 ? -1 : id;
    }

    //获取新手活动商品id
    public long getNewUserActivityPriceId() {
        long id = mModel.getNewUserActivityBuyId();
        return id == 0 ? -1 : id;
    }

    /**
     * 判断是否没有裂变活动
     */
    private boolean noFission() {
        // Also true when the fission detail exists but its activity id is null, which keeps the
        // later unboxing of that id into a long from running on null.
        KnowledgeFrameworkBean model = mModel.getFrameworkBean();
        return null == model || null == model.getFissionDetail() || model.getFissionDetail().getActivityId() == null;
    }

    //是否可以显示【来自家长】
    public boolean canShowStrangerGroupBuyBySwitch() {
        // Requires the bean, its group-buy detail and a strangerSwitch of exactly 1; any missing
        // piece yields false rather than an exception.
        return mModel.getFrameworkBean() != null &&
                mModel.getFrameworkBean().getGroupBuyInfoDetail() != null &&
                mModel.getFrameworkBean().getGroupBuyInfoDetail().getStrangerSwitch() == 1;
    }

    /***************************** 点击方法 ***********************************************/

    /**
     * 查看拼团详情页
     */
    public void viewGroupBuyInfo() {
        // Logs the tracker event before navigating, then passes the group and price fields to the
        // group-buy screen. salePrice is the bean's amount as stored, which may be 0 when no sale
        // price is set.
        long groupBuyId = mModel.getFrameworkBean().getGroupBuyInfoDetail().getGroupBuyId();

        Tracker.Content.groupDetail(groupBuyId, getFrameworkBean().getName());

        ARouterEx.Content.skipToGroupBuyInfo()
                .withLong("groupBuyId", groupBuyId)
                .withInt("groupType", mModel.getFrameworkBean().getGroupBuyInfoDetail().getGroupType())
                .withInt("groupState", mModel.getFrameworkBean().getGroupBuyInfoDetail().getActiveStatus())
                .withLong("groupBuyPrice", mModel.getFrameworkBean().getGroupBuyInfoDetail().getGroupBuyPrice())
                .withLong("originPrice", mModel.getFrameworkBean().getOriginPrice())
                .withLong("salePrice", mModel.getFrameworkBean().getAmount())
                .withLong("defineId", mModel.getFrameworkBean().getGroupBuyInfoDetail().getDefineId())
                .withLong("goodsId", mModel.getFrameworkBean().getId())
                .navigation();
    }

    /****************************************** 网络请求 ********************************************************/

    /**
     * 购买知识干货单品
     *
     * @param channelCode
     * @param privilegeCode
     * @param remark
     */
    public void buyKnowledgeGoods(String channelCode, String privilegeCode, String remark) {
        // Uses the plain purchase request, or the overload that also carries the new-user
        // activityPriceId when the bean has a new-user price. Success opens the cashier; failure
        // goes to getBuyKnowledgeFail.
        KnowledgeFrameworkBean frameworkBean = mModel.getFrameworkBean();
        NewUserActivityPrice info = frameworkBean.getNewUserActivityPrice();
        Observable<BuyKnowledgeBean> goods;
        if (info == null) {
            //非新手活动商品购买
            goods = mModel.buyKnowledgeGoods(
                    LoginUtils.getUserId(mView.getViewContext()),
                    frameworkBean.getId(),
                    channelCode,
                    privilegeCode,
                    remark);
        } else {
            //新手活动商品购买
            goods = mModel.buyKnowledgeGoods(
                    LoginUtils.getUserId(mView.getViewContext()),
                    frameworkBean.getId(),
                    channelCode,
                    privilegeCode,
                    remark,
                    info.getActivityPriceId());
        }
        goods.subscribe(new HttpRxObserver<BuyKnowledgeBean>(context, this + "buyKnowledgeGoods") {
            @Override
            public void success(BuyKnowledgeBean buyKnowledgeBean) {
                //付款
                mView.openPayCashierPage2(buyKnowledgeBean);
            }

            @Override
            public void fail(Throwable e) {
                getBuyKnowledgeFail(e);
            }
        });
    }

    //使用优惠券
    public void useCoupon() {
        // Coupons are read from the model, so they come from an earlier getKnowledgeCoupons; if
        // that has not finished, the list is empty and the item is bought at once through the
        // activity path.
        ArrayList<KnowledgeCouponsBean> couponsList = mModel.getCouponsList();
        KnowledgeFrameworkBean frameworkBean = mModel.getFrameworkBean();

        if (CollectionUtils.isEmpty(couponsList)) {//没有优惠券
            buyKnowledgeGoodsWithActivity(frameworkBean.getChannelCode(), mModel.getActivityBuyId());
        } else {
            // The coupon picker opens only when getIsFree() is 2; with coupons present and any
            // other value this method does nothing.
            if (frameworkBean.getIsFree() == 2) {
                long amount = frameworkBean.getAmount();
                long originPrice = frameworkBean.getOriginPrice();
                // Start price: amount, or originPrice when amount is 0. For example amount 0 and
                // originPrice 1990 gives 1990.
                long confirmPrice = amount == 0 ? originPrice : amount;
                List<ActivityPriceInfo> activityPriceInfoList = frameworkBean.getActivityPriceInfoList();
                if (activityPriceInfoList != null && activityPriceInfoList.size() >= 1) {
                    // Every entry with hasStart 2 and time left overwrites the price, so the last
                    // such entry wins. With prices 990 then 790 both running, confirmPrice ends at
                    // 790.
                    for (ActivityPriceInfo activityPriceInfo : activityPriceInfoList) {
                        if (activityPriceInfo.getHasStart() == 2 && activityPriceInfo.getRemainTime() > 0) {
                            confirmPrice = activityPriceInfo.getActivityPrice();
                        }
                    }
                }

                //如果新手活动价有值，则优先使用，否则按照普通价格使用
                if (frameworkBean.getNewUserActivityPrice() != null) {
                    // A new-user price replaces whatever the loop chose; with 790 from the loop
                    // and a new-user price of 500, the picker gets 500.
                    confirmPrice = frameworkBean.getNewUserActivityPrice().getActivityPrice();
                }
                mView.showCouponList(frameworkBean.getId(), couponsList, confirmPrice);
            }
        }
    }

    /**
     * 免费领取 & 新手活动价购买
     *
     * @param channelCode
     * @param activityBuyId
     */
    private void buyKnowledgeGoodsWithActivity(String channelCode, long activityBuyId) {
        KnowledgeFrameworkBean frameworkBean = mModel.getFrameworkBean();
        Observable goods;
        if (frameworkBean.getNewUserActivityPrice() == null) {
            //非新手活动商品购买
            goods = mModel.activityBuyKnowledgeGoods(
                    LoginUtils.getUserId(mView.getViewContext()),
                    frameworkBean.getId(),
                    channelCode,
                    null,
                    null,
                    activityBuyId);
        } else {
            //新手活动商品购买
            goods = mModel.activityBuyKnowledgeGoods(
                    LoginUtils.getUserId(mView.getViewContext()),
                    frameworkBean.getId(),
                    channelCode,
                    null,
                    null,
                    activityBuyId,
                    frameworkBean.getNewUserActivityPrice().getActivityPriceId());
        }

        goods.subscribe(new HttpRxObserver<BuyKnowledgeBean>(context, this + "buyKnowledgeGoodsWithActivity") {
            @Override
            public void success(BuyKnowledgeBean buyKnowledgeBean) {
                mView.openPayCashierPage2(buyKnowledgeBean);
            }

            @Override
            public void fail(Throwable e) {
                getBuyKnowledgeFail(e);
            }
        });
    }

    /**
     * 限时抢购
     */
    private void buyKnowledgeGoodsWithLimit() {
        // Does nothing when the bean has no flash-sale object.
        long userId = LoginUtils.getUserId(mView.getViewContext());
        long goodId = mModel.getFrameworkBean().getId();
        String channelCode = mModel.getFrameworkBean().getChannelCode();
        if (mModel.getFrameworkBean().getCourseSeckillVoBean() != null) {
            CourseSeckillVoBean courseSeckillVoBean = mModel.getFrameworkBean().getCourseSeckillVoBean();
            // A flash-sale object with a null id still sends a request, with skillId 0.
            long skillId = 0L;
            if (courseSeckillVoBean != null && courseSeckillVoBean.getId() != null) {
                skillId = courseSeckillVoBean.getId();
            }
            mModel.limitBuyKowledgeGoods(userId, goodId, skillId, channelCode)
                    .subscribe(new HttpRxObserver<BuyKnowledgeBean>(context, this + "buyKnowledgeGoodsWithLimit") {
                        @Override
                        public void success(BuyKnowledgeBean buyKnowledgeBean) {
                            //付款
                            mView.openPayCashierPage2(buyKnowledgeBean);
                            mView.stopLoading();
                        }

                        @Override
                        public void fail(Throwable e) {
                            mView.toast(e.getMessage());
                        }
                    });
        }
    }

    /**
     * 购买分销商品
     *
     * @param activity
     * @param popup
     */
    @Override
    public void startFissionPay(Context activity, Boolean popup) {
        // Returns early when the bean has no fission activity id, so buyFissionGoodsProxy never
        // unboxes a null id.
        if (noFission()) {
            return;
        }
        // The purchase runs inside the callback handed to GuestEngine, not directly.
        GuestEngine.INSTANCE.pretreatmentMethod(
                3,
                () -> {
                    buyFissionGoodsProxy(activity, popup);
                },
                true,
                null);
    }

    /**
     * @param activity
     * @param popup    true时若裂变已完成则购买商品，否则展示海报；false时展示海报
     */
    private void buyFissionGoodsProxy(Context activity, Boolean popup) {
        // Loads the user's fission progress for the bean's fission activity. With popup true and
        // the fission finished it buys at once; every other case opens the poster with that
        // progress. Failure only stops loading.
        mModel.getUserFission(activity, mModel.getFrameworkBean().getFissionDetail().getActivityId()).subscribe(new HttpRxObserver<UserFissionBean>(activity, this + "buyFissionGoodsProxy") {
            @Override
            public void success(UserFissionBean userFissionBean) {
                if (popup) {
                    if (userFissionBean.getIsFinish()) {
                        buyFissionGoods();
                    } else {
                        mView.goPoster(userFissionBean);
                    }
                } else {
                    mView.goPoster(userFissionBean);
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.stopLoading();
            }
        });
    }

    /**
     * 购买分销商品
     */
    public void buyFissionGoods() {
        // Repeats the guard because this method is public and can be called without going through
        // startFissionPay.
        if (noFission()) {
            return;
        }
        long fissionActivityId = mModel.getFrameworkBean().getFissionDetail().getActivityId();
        long userId = LoginUtils.getUserId(mView.getViewContext());
        mModel.fissionBuyKnowledgeGoods(userId,
                mModel.getFrameworkBean().getId(),
                fissionActivityId,
                mModel.getFrameworkBean().getChannelCode())
                .subscribe(new HttpRxObserver<BuyKnowledgeBean>(context, this + "buyFissionGoods") {
                    @Override
                    public void success(BuyKnowledgeBean buyKnowledgeBean) {
                        //付款
                        mView.openPayCashierPage2(buyKnowledgeBean);
                        mView.stopLoading();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.toast(e.getMessage());
                    }
                });
    }

    /**
     * 创团
     */
    public void createGroupBuyClick() {
        // Uses group type 1 with the defineId and groupBuyId from the current bean's group-buy
        // detail.
        groupBuyKnowledge(mModel.getFrameworkBean().getGroupBuyInfoDetail().getDefineId(), 1, mModel.getFrameworkBean().getGroupBuyInfoDetail().getGroupBuyId());
    }

    /**
     * 开团或参团
     */
    @Override
    public void groupBuyKnowledge(long defineId, int groupType, long groupBuyId) {
        // Also serves joining an existing group, where the caller passes its own defineId,
        // groupType and groupBuyId; user, goods and channel always come from the current bean.
        long userId = LoginUtils.getUserId(mView.getViewContext());
        long goodsId = mModel.getFrameworkBean().getId();
        String channelCode = mModel.getFrameworkBean().getChannelCode();

        mModel.groupBuyKnowledgeGoods(userId, goodsId, defineId, groupType, groupBuyId, channelCode)
                .subscribe(new HttpRxObserver<BuyKnowledgeBean>(context, this + "groupBuyKnowledge") {
                    @Override
                    public void success(BuyKnowledgeBean buyKnowledgeBean) {
                        mView.openPayCashierPage2(buyKnowledgeBean);
                        mView.stopLoading();
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e instanceof ServerException) {
                            ServerException exception = (ServerException) e;
                            // This one server code gets a fixed message and then a fresh
                            // queryGroupBuy, so the flipper shows the groups as the server now has
                            // them; other ServerException codes and other errors only show their
                            // message.
                            if (exception.getCode() == 11303011) {
                                mView.toast("抱歉，您晚了一步，已经成团了");

                                queryGroupBuy();
                            } else {
                                mView.toast(e.getMessage());
                            }
                        } else {
                            mView.toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询是否支付了免费商品，并获取返回的积分奖励
     *
     * @param shopDataBean
     */
    @Override
    public void queryTradeCreditVal(PayTradeBean shopDataBean) {
        // Looks up the credit earned by the given trade. A positive value shows the reward; a null
        // result, a value of zero or less, or a failed request all fall back to giftSkip, so the
        // view always gets one of the two calls.
        CreditModel.queryTradeCreditVal(shopDataBean.getTradeId(), LoginUtils.getUserId())
                .subscribe(new HttpRxObserver<QueryTradeCreditRes>(context, this + "QueryTradeCreditVal") {
                    @Override
                    public void success(QueryTradeCreditRes queryTradeCreditRes) {
                        if (queryTradeCreditRes != null && queryTradeCreditRes.getCreditValue() > 0) {
                            mView.showGainIntegral(queryTradeCreditRes);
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
    public void onFreeBuyClick() {
        // Same request as the no-coupon branch of useCoupon, using the model's activity buy id as
        // stored, without the -1 mapping of getActivityPriceId.
        buyKnowledgeGoodsWithActivity(mModel.getFrameworkBean().getChannelCode(), mModel.getActivityBuyId());
    }

    @Override
    public void onLimitBuyClick() {
        buyKnowledgeGoodsWithLimit();
    }

    /**
     * Written by setActivityFront and read on every polling tick; while false the polling makes no
     * network calls.
     */
    boolean isActivityFront = false;

    @Override
    public void setActivityFront(boolean activityFront) {
        isActivityFront = activityFront;
    }

    @Override
    public void updateLimitBuyInfo() {
        // Stops any earlier poll first, so repeated calls never leave two intervals running.
        if (updateLimitDispose != null && !updateLimitDispose.isDisposed()) {
            updateLimitDispose.dispose();
        }
        KnowledgeFrameworkBean frameworkBean = mModel.getFrameworkBean();
        if (frameworkBean == null) {
            return;
        }
        CourseSeckillVoBean courseSeckillVoBean = frameworkBean.getCourseSeckillVoBean();
        // Without a flash-sale object and id there is nothing to poll, and the method ends after
        // cancelling the old poll.
        if (courseSeckillVoBean == null || courseSeckillVoBean.getId() == null) {
            return;
        }
        // 每2秒刷新一次秒杀信息，页面不在前台或已购买时沿用本地数据
        this.updateLimitDispose = Observable.interval(2, TimeUnit.SECONDS)
                .flatMap(i -> {
                    // The bean and flash-sale object are the ones captured when polling started.
                    // In the background or once bought, the tick re-emits their cached leftNum and
                    // status instead of calling the server.
                    if (!isActivityFront || frameworkBean.isBuy()) {
                        return Observable.just(new GetCourseSeckillInfoRes(courseSeckillVoBean.getLeftNum(), courseSeckillVoBean.getStatus()))
                                .compose(RxHelper.io2MainThread());
                    } else {
                        return ServiceFactory.getServiceFactory().getKnowledgeService()
                                .getCourseSeckillInfo(new GetCourseSeckillInfoReq(frameworkBean.getId(), courseSeckillVoBean.getId()))
                                .compose(RxHelper.handleResult());
                    }
                })
                .subscribe(res -> {
                    // Ticks with missing fields are skipped without stopping the poll.
                    if (res == null || res.getLeftNum() == null || res.getStatus() == null) {
                        return;
                    }
                    mView.updateLimitBuy(res.getLeftNum(), res.getStatus());
                    // Polling goes on only while stock is above zero, status is 1 and the model's
                    // current bean is unbought. For example leftNum 3 with status 1 keeps it
                    // running, while leftNum 0 or a bought bean disposes it after this last view
                    // update.
                    if (res.getLeftNum() > 0 && res.getStatus().intValue() == 1 && !mModel.getFrameworkBean().isBuy()) {
                        return;
                    }
                    if (updateLimitDispose != null && !updateLimitDispose.isDisposed()) {
                        updateLimitDispose.dispose();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void getKnowledgeCoupons() {
        KnowledgeFrameworkBean frameworkBean = mModel.getFrameworkBean();
        if (frameworkBean == null) {
            return;
        }
        // -1 means no new-user price; otherwise the coupons are looked up for that activity price.
        long activityPriceId = frameworkBean.getNewUserActivityPrice() != null ? frameworkBean.getNewUserActivityPrice().getActivityPriceId() : -1;
        mModel.getKnowledgeCoupons(mView.getViewContext(), frameworkBean.getId(), activityPriceId)
                .subscribe(new HttpRxObserver<KnowledgeCouponsResponse>(context, this + "getKnowledgeCoupons") {
                    @Override
                    public void success(KnowledgeCouponsResponse knowledgeCouponsResponses) {
                        // The list is stored in the model for useCoupon to read later; nothing is
                        // shown here, and failure leaves the previous list in place.
                        ArrayList<KnowledgeCouponsBean> listData = (ArrayList<KnowledgeCouponsBean>) knowledgeCouponsResponses.getData();
                        mModel.setCouponsList(listData);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /****************************************  辅助方式 ********************************************************/

    private void getBarrageList() {
        // Requests barrage items for the group definition, passing 30 as the first argument.
        // Success stores the list before showBarrage, so the view reads the new data through
        // getBarrageListBean. Failure is only logged.
        mModel.getBarrageList(30, mModel.getFrameworkBean().getGroupBuyInfoDetail().getDefineId())
                .subscribe(new HttpRxObserver<List<BarrageListItemBean>>(context, this + "getBarrageList") {
                    @Override
                    public void success(List<BarrageListItemBean> barrageListItemBeans) {
                        mModel.updateBarrageListBean(barrageListItemBeans);
                        mView.showBarrage();
                    }

                    @Override
                    public void fail(Throwable e) {
                        NLog.info(LOG_TAG, "获取弹幕数据失败......");
                    }
                });
    }

    public void queryGroupBuy() {
        // Public so the group-buy failure handler can refresh after losing a race. Success stores
        // the groups and redraws the flipper; failure stores null before redrawing, so stale
        // groups are not shown.
        mModel.queryGroupBuy(mModel.getFrameworkBean().getGroupBuyInfoDetail().getDefineId())
                .subscribe(new HttpRxObserver<ProgressingGroupBuy>(context, this + "queryGroupBuy") {
                    @Override
                    public void success(ProgressingGroupBuy progressingGroupBuy) {
                        mModel.updateProgressingGroupBuy(progressingGroupBuy);
                        mView.showStrangerGroupFlipperView();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mModel.updateProgressingGroupBuy(null);
                        mView.showStrangerGroupFlipperView();
                        NLog.info(LOG_TAG, "queryGroupBuy fial = " + e.getMessage() + e);
                    }
                });
    }

    /**
     * 查看专栏分销奖励
     *
     * @param userId           用户id
     * @param knowledgeGoodsId 干货商品id（单品id）
     * @param salePrice        售价
     */
    public void getDistributionReckon(long userId, long knowledgeGoodsId, long salePrice) {
        // Builds the reward estimate request for a single item, marked with type 2, from the given
        // user, goods id and price.
        DistributionReckonReq req = new DistributionReckonReq();
        req.setUserId(userId);
        req.setGoodsId(knowledgeGoodsId);
        req.setType(2);
        req.setSellPrice(salePrice);

        DistributionModel.reckon(req).subscribe(new HttpRxObserver<DistributionReckonRes>(context, this + "getDistributionReckon") {
            @Override
            public void success(DistributionReckonRes distributionReckonRes) {
                // Only a result with seeFlag 1 shows its amount; a null result, any other flag or
                // a failed request shows 0, so the view always receives a value.
                if (distributionReckonRes != null) {
                    if (distributionReckonRes.getSeeFlag() == 1) {
                        mView.showDistReckon(distributionReckonRes.getReckonAmount());
                    } else {
                        mView.showDistReckon(0);
                    }
                } else {
                    mView.showDistReckon(0);
                }
            }

            @Override
            public void fail(Throwable e) {
                mView.showDistReckon(0);
            }
        });
    }

    /**
     * Shared failure handler of the plain and activity purchase paths; it only shows the error
     * message and leaves any loading state as it is.
     */
    public void getBuyKnowledgeFail(Throwable e) {
        mView.toast(e.getMessage());
    }
}
