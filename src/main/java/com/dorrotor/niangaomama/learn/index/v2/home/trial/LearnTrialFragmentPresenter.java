/*
 * Loads the trial page's pre-sale config and a distribution reckon amount, and hands each result
 * to the LearnTrialFragmentContract.IView given at construction. initData requests the config for
 * the logged-in user id, or for the evaluation baby id if updateEvaluationBabyId has set one. The
 * result, or null after an error, is stored in mEarlyPreSaleConfigRes and passed to
 * initConfigView. getDistributionReckon runs on its own, and each response or error leads to
 * exactly one updateReckon call.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial;

import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.req.distribution.DistributionReckonReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionReckonRes;
import com.dorrotor.base_lib.net.res.learn.EarlyPreSaleConfigRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;

import io.reactivex.functions.Consumer;

public class LearnTrialFragmentPresenter implements LearnTrialFragmentContract.IPresenter{

    private static final String LOG_TAG = "WY_ECE_LearnTrialFragmentPresenter";

    public LearnTrialFragmentContract.IView mView;
    /**
     * -1 means unset; any other value replaces the logged-in user id in getTrailConfig.
     */
    private long evaluationBabyId = -1;
    public EarlyPreSaleConfigRes mEarlyPreSaleConfigRes;

    public LearnTrialFragmentPresenter(LearnTrialFragmentContract.IView view) {
        this.mView = view;
    }

    @Override
    public void initData() {
        getTrailConfig();
    }

    @Override
    public void getDistributionReckon(long babyId) {
        DistributionReckonReq dataReq = new DistributionReckonReq();
        // Type, sell price and goods id are fixed; only the user id changes, taken from babyId.
        dataReq.setType(4);
        dataReq.setSellPrice(0L);
        dataReq.setGoodsId(1L);
        dataReq.setUserId(babyId);

        DistributionModel.reckon(dataReq).subscribe(new Consumer<DistributionReckonRes>() {
            @Override
            public void accept(DistributionReckonRes distributionReckonRes) throws Exception {
                if (null != distributionReckonRes) {
                    // Only a seeFlag of 1 shows the real amount. A null response, any other flag,
                    // or an error all show 0, so the view is always updated.
                    if(distributionReckonRes.getSeeFlag() == 1){
                        mView.updateReckon(distributionReckonRes.getReckonAmount());
                    } else {
                        mView.updateReckon(0L);
                    }
                } else {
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

    private void getTrailConfig(){
        long babyId = LoginUtils.getUserId();
        // Example: with logged-in id 42 and an evaluation id of 7 set earlier, 7 is used; if the
        // evaluation id is still -1, 42 is used.
        if(evaluationBabyId != -1){
            babyId = evaluationBabyId;
        }
        // With no usable id (-1), no request is made and initConfigView is not called.
        if(babyId != -1){
            LearnModel.newInstance().getEarlyPreSaleConfig(babyId)
                    .subscribe(new Consumer<EarlyPreSaleConfigRes>() {
                        @Override
                        public void accept(EarlyPreSaleConfigRes earlyPreSaleConfigRes) throws Exception {
                            NLog.info(LOG_TAG, "getEarlyPreSaleConfig success");
                            mEarlyPreSaleConfigRes = earlyPreSaleConfigRes;
                            mView.initConfigView(mEarlyPreSaleConfigRes);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            NLog.info(LOG_TAG, "getEarlyPreSaleConfig fail -> " + throwable.getMessage());
                            // Cleared on failure so the view gets null instead of a config left
                            // over from an earlier success.
                            mEarlyPreSaleConfigRes = null;
                            mView.initConfigView(mEarlyPreSaleConfigRes);
                        }
                    });
        }
    }

    /**
     * The value is read only by the next getTrailConfig, so call this before initData.
     */
    public void updateEvaluationBabyId(long babyId) {
        this.evaluationBabyId = babyId;
    }

}
