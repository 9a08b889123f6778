/*
 * Drives the learning home screen: init starts the course-index, custom-switch, box-notification
 * and share-picture loads, and each reports to the view through ECEHomeContract callbacks.
 * Operation data is requested only after a non-null index response has been shown. The presenter
 * keeps a little state between calls: a one-shot flag so the tracking event fires once, the source
 * type that event carries, and the two switch values, which reach the view only when they change.
 * Name edits and the reckon amount are separate requests that the view triggers.
 */
package com.dorrotor.niangaomama.learn.index;

import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.EducationCommonSettingReq;
import com.dorrotor.base_lib.net.req.GetPlaceHolderReq;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.GetBoxTradeNotifyRes;
import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.base.bean.CustomSwitchItemBean;

import java.util.List;

public class ECEHomePresenter implements ECEHomeContract.Presenter {
    public final ECEHomeContract.View mView;
    /**
     * Stays true until the first non-null index response, so the tracking event fires only once
     * per presenter; failures and empty responses leave it true.
     */
    public boolean fromInit = true;

    /**
     * Sent with the tracking event, so updateFromType must run before the first index response
     * arrives for the value to be recorded; otherwise null is sent.
     */
    public String mFromType;

    /**
     * Both cached switches start false, so a first reply with both off or absent produces no
     * customSwitchChange call.
     */
    public boolean mBeforeSwitch = false;
    public boolean mAfterSwitch = false;

    public ECEHomePresenter(ECEHomeContract.View view) {
        mView = view;
    }

    @Override
    public void init() {
        // The four loads do not depend on one another; initOperationData is not started here but
        // from the index success path.
        initLearnIndex();
        queryCustomSwitch();
        initBoxTradeNotify();
        initShareInfo();
    }

    /**
     * Reads the setting list and turns the two named entries into booleans, where only value 1
     * means on. A missing entry, an empty list or a null list counts as off. Example: with the
     * cache at false/false, a reply of earlyIndexBeforeBuy=1 and earlyIndexAfterBuy=0 calls the
     * view with (true, false); the same reply again calls nothing.
     */
    public void queryCustomSwitch() {
        ServiceFactory.getServiceFactory()
                .getEducationService()
                .getCommonSetting(EducationCommonSettingReq.EcehomeCustomSSwitch)
                .compose(RxHelper.notHandleResult())
                .map(response -> JSONUtils.parseArray(response.getData(), CustomSwitchItemBean.class))
                .subscribe(new HttpRxObserver<List<CustomSwitchItemBean>>(mView.getViewContext(), this + "queryCustomSwitch") {
                    @Override
                    public void success(List<CustomSwitchItemBean> customSwitchItemBeans) {
                        boolean beforeSwitch = false;
                        boolean afterSwitch = false;
                        if (customSwitchItemBeans != null && customSwitchItemBeans.size() > 0) {
                            for (CustomSwitchItemBean itemBean : customSwitchItemBeans) {
                                // If a name appears more than once, the loop keeps overwriting the
                                // value, so the last entry wins.
                                if ("earlyIndexBeforeBuy".equals(itemBean.getName())) {
                                    beforeSwitch = itemBean.getValue() == 1;
                                }
                                if ("earlyIndexAfterBuy".equals(itemBean.getName())) {
                                    afterSwitch = itemBean.getValue() == 1;
                                }
                            }
                        }
                        // The view is notified only on a real change, and the cache is updated
                        // before the callback so the getters already return the new values inside
                        // it.
                        if (beforeSwitch != mBeforeSwitch || afterSwitch != mAfterSwitch) {
                            mBeforeSwitch = beforeSwitch;
                            mAfterSwitch = afterSwitch;
                            mView.customSwitchChange(mBeforeSwitch, mAfterSwitch);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public void initLearnIndex() {
        LearnModel.newInstance()
                .learnIndex()
                .subscribe(new HttpRxObserver<LearnIndexResponse>(mView.getViewContext(), this + "getLearnIndex") {
                    @Override
                    public void success(LearnIndexResponse response) {
                        //学习首页信息为空
                        if (response == null) {
                            mView.showEmpty();
                            return;
                        }
                        // The event label depends only on isBuy == 1; any other value takes the
                        // second label.
                        if (fromInit) {
                            fromInit = false;
                            Tracker.Learn.predictionCourseClick(response.getIsBuy() == 1 ? "正式" : "试听", mFromType);
                        }
                        mView.showContent();
                        // A zeroed statistics object replaces a null one, so initViewData can read
                        // the day counts without a null check.
                        if (response.getMissionStatistics() == null) {
                            LearnIndexResponse.MissionStatisticsBean defaultStatistics = new LearnIndexResponse.MissionStatisticsBean();
                            defaultStatistics.setTotalDays(0);
                            defaultStatistics.setConsecutiveDays(0);
                            response.setMissionStatistics(defaultStatistics);
                        }
                        //初始化课程界面
                        mView.initViewData(response);

                        // The baby info is saved only when present, and this happens after the
                        // view is initialised.
                        if (response.getBabyInfo() != null) {
                            LoginUtils.saveLearnBabyInfo(response.getBabyInfo());
                        }

                        //初始化课程以外内容
                        initOperationData();
                    }

                    @Override
                    public void fail(Throwable throwable) {

                        // Throwables other than ServerException are ignored here, so the view
                        // keeps whatever state it already had.
                        if (throwable instanceof ServerException) {
                            ServerException exception = (ServerException) throwable;

                            //错误码13750006显示空页面，其他错误提示并显示错误页
                            if (exception.getCode() == 13750006) {
                                mView.showEmpty();
                            } else {
                                mView.toast(exception.getMessage());
                                mView.showError();
                            }
                        }
                    }
                });
    }

    /**
     * Wraps the placeholder response for the view. On failure the view receives null, so
     * initOperationData on the view must accept null.
     */
    public void initOperationData() {

        LearnModel.getHomePagePlaceHolder(GetPlaceHolderReq.LEARN_PAGE)
                .subscribe(new HttpRxObserver<GetPlaceHolderRes>(mView.getViewContext(), this + "initOperationData") {
                    @Override
                    public void success(GetPlaceHolderRes data) {
                        OperationData operationData = new OperationData();
                        operationData.setPlaceHolderBean(data);

                        mView.initOperationData(operationData);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.initOperationData(null);
                    }
                });
    }

    public void initBoxTradeNotify() {
        LearnModel.newInstance()
                .getBoxTradeNotify()
                .subscribe(new HttpRxObserver<GetBoxTradeNotifyRes>(mView.getViewContext(), this + "getRedPoint") {
                    @Override
                    public void success(GetBoxTradeNotifyRes data) {
                        // The dot shows when the sum of the two counts is positive; for example 0
                        // + 2 gives true and 0 + 0 gives false. A null response leaves the view
                        // untouched.
                        if (data != null) {
                            //显示绿点 规则为 待发货与待收货只要其中有一个 就显示
                            mView.showBoxNotify(data.getSendGoods() + data.getWaiting() > 0);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void initShareInfo() {
        LearnModel.newInstance().getSharePicture()
                .subscribe(new HttpRxObserver<String>(mView.getViewContext(), this + "getShareImg") {
                    @Override
                    public void success(String shareImgUrl) {
                        mView.initShareUrl(shareImgUrl);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // Only server errors produce a message, and it goes through ToastUtils
                        // rather than the view; other failures are silent.
                        if (throwable instanceof ServerException) {
                            ServerException exception = (ServerException) throwable;
                            ToastUtils.toast(exception.getMessage());
                        }
                    }
                });
    }

    @Override
    public void updateBabyName(long babyId, String newBabyName) {
        // Non-positive ids return without any feedback, while an empty name gets a toast; both
        // checks run before any request is made.
        if (babyId <= 0) {
            return;
        }

        if (TextUtils.isEmpty(newBabyName)) {
            mView.toast("宝宝昵称不能为空");
            return;
        }
        LearnModel.newInstance()
                .babyInfoUpdate(babyId, newBabyName, null)
                .subscribe(new HttpRxObserver<Boolean>(mView.getViewContext(), this + "updateBabyInfo") {
                    @Override
                    public void success(Boolean result) {

                        // The view is updated with the id and name that were requested, which are
                        // captured from the method arguments rather than read from the response.
                        mView.updateBabyName(babyId, newBabyName);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        if (throwable instanceof ServerException) {
                            ServerException exception = (ServerException) throwable;

                            mView.toast(exception.getMessage());
                        } else {
                            // Any failure that is not a ServerException, network errors included,
                            // gets this fixed message.
                            mView.toast("网络异常，请稍后重试");
                        }
                    }
                });
    }

    @Override
    public void updateFromType(String fromType) {
        mFromType = fromType;
    }

    @Override
    public void getDistributionReckon(long babyId) {
        // Type 4, sell price 0 and goods id 1 are fixed; only the user id varies, and it is filled
        // from babyId.
        DistributionReckonReq distributionReckonReq = new DistributionReckonReq();
        distributionReckonReq.setType(4);
        distributionReckonReq.setSellPrice(0);
        distributionReckonReq.setGoodsId(1);//商品id写死为1
        distributionReckonReq.setUserId(babyId);
        DistributionModel.reckon(distributionReckonReq)
                .subscribe(new HttpRxObserver<DistributionReckonRes>(mView.getViewContext(), this + "getDistributionReckon") {
                    @Override
                    public void success(DistributionReckonRes data) {
                        // The amount is shown only when seeFlag is 1. A null response, any other
                        // flag value, or a failed request all push 0, so the view is always given
                        // a value.
                        if (data != null) {
                            if (data.getSeeFlag() == 1) {
                                mView.updateReckon(data.getReckonAmount());
                            } else {
                                mView.updateReckon(0);
                            }
                        } else {
                            mView.updateReckon(0);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.updateReckon(0);
                    }
                });
    }

    /**
     * Both getters return the values last stored by queryCustomSwitch, which stay false until a
     * reply turns a switch on.
     */
    @Override
    public boolean getBeforeSwitch() {
        return mBeforeSwitch;
    }

    @Override
    public boolean getAfterSwitch() {
        return mAfterSwitch;
    }


}
