/*
 * Drives the bought-course learning home screen by running independent RxJava requests through
 * LearnModel, DistributionModel and the education service, and passing each result to the IView it
 * was built with. initData starts the home-index, custom-switch, box-notification and
 * share-picture requests back to back, and their results may arrive in any order. After a non-null
 * home-index response, initLearnIndex starts the placeholder request, so mOperationData stays null
 * until that request succeeds. The switch flags, the last index response and the operation data
 * are kept in fields that later callbacks compare against or that callers read.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.bought;

import android.text.TextUtils;

import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.EducationCommonSettingReq;
import com.dorrotor.base_lib.net.req.GetPlaceHolderReq;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.GetBoxTradeNotifyRes;
import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import com.dorrotor.base_lib.net.res.learn.LearnIndexResponse;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.base.bean.CustomSwitchItemBean;
import com.dorrotor.niangaomama.learn.index.OperationData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class LearnBoughtFragmentPresenter implements LearnBoughtFragmentContract.IPresenter {
    private static final String LOG_TAG = "LearnBoughtFragmentPresenter";

    /**
     * These hold the last switch values that were applied. queryCustomerSwitch compares new values
     * against them and calls the view only on a change, so a first response with both switches off
     * produces no callback.
     */
    public boolean mBeforeSwitch = false;
    public boolean mAfterSwitch = false;
    public LearnBoughtFragmentContract.IView mView;
    private LearnModel learnModel;
    /**
     * Holds the last non-null home-index response, with missing mission statistics filled in as
     * zeros. Each successful initLearnIndex replaces it.
     */
    public LearnIndexResponse mLearnIndexResponse;
    /**
     * Wraps the last placeholder response. It is null before the first successful
     * initOperationData and after a failed one.
     */
    public OperationData mOperationData;

    /**
     * Every callback below calls the view held here directly.
     */
    public LearnBoughtFragmentPresenter(LearnBoughtFragmentContract.IView mView) {
        this.mView = mView;
        learnModel = LearnModel.newInstance();
    }

    @Override
    public void initData() {
        // These four requests complete independently of one another. The operation data is fetched
        // later, from inside the success path of initLearnIndex.
        initLearnIndex();
        queryCustomerSwitch();
        initBoxTradeNotify();
        achieveShareInfo();
    }

    /**
     * A non-positive id is only logged and ignored, and an empty name only shows a toast.
     * Otherwise the update is sent, and on success the view receives the same id and name that
     * were passed in.
     */
    @Override
    public void updateBabyName(long tempBabyId, String tempBabyName) {
        if (tempBabyId <= 0) {
            NLog.info(LOG_TAG, "updateBabyName中的babyID <= 0");
            return;
        }

        if (TextUtils.isEmpty(tempBabyName)) {
            mView.toastMessage("宝宝昵称不能为空");
            return;
        }

        learnModel.babyInfoUpdate(tempBabyId, tempBabyName, null)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        mView.updateBabyNameSuccess(tempBabyId, tempBabyName);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Server errors show the server's message. Any other failure shows a
                        // generic message.
                        if (e instanceof ServerException) {
                            ServerException e1 = (ServerException) e;
                            mView.toastMessage(e1.getMessage());
                        } else {
                            mView.toastMessage("网络异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Requests a reckon amount for the given user, using fixed values for type, sell price and
     * goods id. The amount is shown only when seeFlag is 1. A null response, any other flag, or a
     * failed request all show 0. For example, seeFlag 0 with an amount of 500 calls
     * updateReckon(0).
     */
    @Override
    public void getDistributionReckon(long userId){
        DistributionReckonReq reckonReq = new DistributionReckonReq();
        reckonReq.setType(4);
        reckonReq.setSellPrice(0L);
        reckonReq.setGoodsId(1L);
        reckonReq.setUserId(userId);

        DistributionModel.reckon(reckonReq).subscribe(new Consumer<DistributionReckonRes>() {
            @Override
            public void accept(DistributionReckonRes distributionReckonRes) throws Exception {
                if(distributionReckonRes != null){
                    int seeFlag = distributionReckonRes.getSeeFlag();
                    if(seeFlag == 1){
                        mView.updateReckon(distributionReckonRes.getReckonAmount());
                    }else{
                        mView.updateReckon(0L);
                    }
                }else{
                    //否则，不显示
                    mView.updateReckon(0L);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.updateReckon(0L);
            }
        });
    }

    /**
     * Requests the share picture. A server error is shown as a toast with the server's message,
     * and other failures pass without notice.
     */
    @Override
    public void achieveShareInfo() {
        learnModel.getSharePicture().subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ServerException) {
                    ToastUtils.toast(((ServerException) throwable).getMessage());
                }
            }
        });
    }

    /**
     * Returns null until a placeholder request has succeeded.
     */
    @Override
    public OperationData getOperationData() {
        return mOperationData;
    }

    /**
     * 学习课程首页信息
     */
    public void initLearnIndex() {
        NLog.info(LOG_TAG, "initLearnIndex");
        // On success the response is stored, and missing mission statistics are replaced by a bean
        // with zero totals, so the view always receives a non-null statistics object. The view is
        // then refreshed, any baby info is saved through LoginUtils, and the placeholder request
        // is started.
        learnModel.learnIndex()
                .subscribe(new Consumer<LearnIndexResponse>() {
                    @Override
                    public void accept(LearnIndexResponse learnIndexResponse) throws Exception {
                        NLog.info(LOG_TAG, "initLearnIndex success -> " + learnIndexResponse.toString());
                        mLearnIndexResponse = learnIndexResponse;
                        if (mLearnIndexResponse != null) {
                            if (mLearnIndexResponse.getMissionStatistics() == null) {
                                LearnIndexResponse.MissionStatisticsBean missionStatistics = new LearnIndexResponse.MissionStatisticsBean();
                                missionStatistics.setTotalDays(0);
                                missionStatistics.setConsecutiveDays(0);
                                mLearnIndexResponse.setMissionStatistics(missionStatistics);
                            }
                            //数据请求完成，刷新数据
                            mView.initViewData(mLearnIndexResponse);
                            // When the response has no baby info, no save call is made.
                            if(mLearnIndexResponse.getBabyInfo()!=null){
                                LoginUtils.saveLearnBabyInfo(mLearnIndexResponse.getBabyInfo());
                            }
                            // Placing the call here means each successful index load is followed
                            // by a fresh placeholder request.
                            initOperationData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged, and the view is not updated.
                        NLog.info(LOG_TAG, "initLearnIndex fail -> " + throwable.getMessage());
                        if (throwable instanceof ServerException) {
                            ((ServerException) throwable).getCode();
                        }
                    }
                });
    }

    /**
     * Reads the custom-switch setting as a JSON string, parses it into CustomSwitchItemBean items,
     * and picks out the two switch flags by name.
     */
    private void queryCustomerSwitch() {
        ServiceFactory.getServiceFactory().getEducationService()
                .getCommonSetting(EducationCommonSettingReq.EcehomeCustomSSwitch)
                .compose(RxHelper.<BaseResponse<String>>notHandleResult())
                .map(new Function<BaseResponse<String>, List<CustomSwitchItemBean>>() {
                    @Override
                    public List<CustomSwitchItemBean> apply(BaseResponse<String> response) throws Exception {
                        return JSONUtils.parseArray(response.getData(), CustomSwitchItemBean.class);
                    }
                })
                .subscribe(new Consumer<List<CustomSwitchItemBean>>() {
                    @Override
                    public void accept(List<CustomSwitchItemBean> datas) throws Exception {
                        // Both flags default to off, so a null or empty list, or a list without a
                        // given name, turns that switch off. Any value other than 1 also means
                        // off. For example, a single item named earlyIndexBeforeBuy with value 1
                        // gives before=true and after=false.
                        boolean beforeSwitch = false;
                        boolean afterSwitch = false;
                        if (datas != null && datas.size() > 0) {
                            // When a name appears more than once, the last matching item wins,
                            // because each match overwrites the flag.
                            for (CustomSwitchItemBean data : datas) {
                                if ("earlyIndexBeforeBuy".equals(data.getName())) {
                                    beforeSwitch = data.getValue() == 1;
                                }
                                if ("earlyIndexAfterBuy".equals(data.getName())) {
                                    afterSwitch = data.getValue() == 1;
                                }
                            }
                        }
                        // The stored pair is updated and the view is called only when either flag
                        // changes, so repeated identical responses cause no refresh.
                        if (beforeSwitch != mBeforeSwitch || afterSwitch != mAfterSwitch) {
                            mBeforeSwitch = beforeSwitch;
                            mAfterSwitch = afterSwitch;
                            mView.customSwitchChange(mBeforeSwitch, mAfterSwitch);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request keeps the previous switch values and does not notify the
                    // view.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Requests the placeholder data for the learn page. On success the data is wrapped in a new
     * OperationData that getOperationData returns. On failure the field is cleared and null is
     * passed to the view.
     */
    public void initOperationData() {
        LearnModel.getHomePagePlaceHolder(GetPlaceHolderReq.LEARN_PAGE)
                .subscribe(new Consumer<GetPlaceHolderRes>() {
                    @Override
                    public void accept(GetPlaceHolderRes data) throws Exception {
                        mOperationData = new OperationData();
                        mOperationData.setPlaceHolderBean(data);
                        mView.initOperationData(mOperationData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mOperationData = null;
                        mView.initOperationData(null);
                    }
                });
    }

    /**
     * Shows the box notification when the sendGoods and waiting counts add up to more than zero.
     * For example, 0 + 2 gives true and 0 + 0 gives false.
     */
    private void initBoxTradeNotify() {
        learnModel.getBoxTradeNotify()
                .subscribe(new Consumer<GetBoxTradeNotifyRes>() {
                    @Override
                    public void accept(GetBoxTradeNotifyRes data) throws Exception {
                        // A null response, or a failed request (its handler is empty), leaves the
                        // notification as it was.
                        if (data != null) {
                            if (data.getSendGoods() + data.getWaiting() > 0) {
                                mView.showBoxNotify(true);
                            } else {
                                mView.showBoxNotify(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
