/*
 * Runs a course detail page by handing work to one of two sub-presenters chosen by knowledge type.
 * The constructor creates a commodity presenter for type 1 or a relation presenter for type 2; any
 * other type gets neither. Init, close, share and card calls go to the delegate for the current
 * type. A countdown timer pushes the remaining time to the view each second and calls init again
 * when it ends. onViewDestroy clears the model and delegates and cancels the timer.
 */
package mall.ngmm365.com.content.detail.course;

import android.os.CountDownTimer;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.CreditModel;
import com.dorrotor.base_lib.model.KnowledgeCommodityModel;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;

import mall.dorrotor.com.content.detail.common.business.commodity.KnowledgeCommodityPresenter;
import mall.ngmm365.com.content.detail.common.business.relation.KnowledgeRelationModel;
import mall.dorrotor.com.content.detail.common.business.relation.KnowledgeRelationPresenter;

public class KnowledgeCoursePresenter implements KnowledgeCourseContract.Presenter{
    public final KnowledgeCourseContract.View mView;
    public KnowledgeCourseModel mModel;
    private KnowledgeCommodityPresenter commodityPresenter;
    private KnowledgeRelationPresenter relationPresenter;
    private CountDownTimer fissionCountDownTimer;

    public KnowledgeCoursePresenter(KnowledgeCourseContract.View view, long goodsId, long fissionId, int type, String channelCode) {
        mView = view;
        mModel = new KnowledgeCourseModel(goodsId, fissionId, type);
        mModel.setChannelCode(channelCode);
        initPresenter(mView, mModel);
    }

    private void initPresenter(KnowledgeCourseContract.View mView, KnowledgeCourseModel mModel) {
        int knowledgeType = mModel.getKnowledgeType();
        long goodsId = mModel.getGoodsId();
        long fissionId = mModel.getRelationId();
        // Exactly one delegate is created, or none for an unknown type. Every method below depends
        // on which one is non-null.
        if (knowledgeType == 1) {
            KnowledgeCommodityModel commodityModel = new KnowledgeCommodityModel(goodsId);
            commodityModel.setChannelCode(mModel.getChannelCode());
            commodityPresenter = new KnowledgeCommodityPresenter(mView, commodityModel);
        } else if (knowledgeType == 2) {
            relationPresenter = new KnowledgeRelationPresenter(mView, new KnowledgeRelationModel(goodsId, fissionId));
        }
    }

    @Override
    public void init() {
        int knowledgeType = mModel.getKnowledgeType();
        // The delegate for this type was created in the constructor, so init must follow
        // construction and come before onViewDestroy.
        if (knowledgeType == 1) {
            commodityPresenter.init();
        } else if (knowledgeType == 2) {
            relationPresenter.init();
        }
    }

    @Override
    public void closeSkuPage() {
        // closeSkuPage passes the delegate's purchase state to the view. For a type with no
        // delegate, such as 3, it falls through to closePage instead.
        if (mModel == null || mView == null) return;
        int knowledgeType = mModel.getKnowledgeType();
        if (knowledgeType == 1) {
            if (commodityPresenter != null) {
                mView.closeSkuPage(commodityPresenter.isBuy());
                return;
            }
        } else if (knowledgeType == 2) {
            if (relationPresenter != null) {
                mView.closeSkuPage(relationPresenter.isBuy());
                return;
            }
        }
        mView.closePage();
    }

    @Override
    public void shareSkuGoods() {
        int knowledgeType = mModel.getKnowledgeType();
        if (knowledgeType == 1) {
            if (commodityPresenter != null) {
                commodityPresenter.shareSkuGoods();
            }
        } else if (knowledgeType == 2) {
            if (relationPresenter != null) {
                relationPresenter.shareSkuGoods();
            }
        }
    }

    @Override
    public void showFreeShareDialog() {
        // A relation presenter exists only for type 2, so the free-share dialog opens only on type
        // 2 pages.
        if (relationPresenter != null) {
            mView.startShowFreeShareDialog(relationPresenter.getRelationBean());
        }
    }

    @Override
    public OnlineGoodsCardVO buildOnlineGoodsCardVO() {
        int knowledgeType = mModel.getKnowledgeType();
        if (knowledgeType == 1) {
            if (commodityPresenter != null) {
                return commodityPresenter.buildOnlineGoodsCardVO();
            }
        } else if (knowledgeType == 2) {
            if (relationPresenter != null) {
                return relationPresenter.buildOnlineGoodsCardVO();
            }
        }
        // Unknown types and missing delegates yield null, so callers must handle a missing card.
        return null;
    }

    @Override
    public void getIsNewUser(long goodsPrice, boolean hasBuy) {
        // Logged-out users, with a user id of 0 or below, get no request and no showIntegral call.
        // On success, goodsPrice and hasBuy pass through unchanged next to the server's answer.
        if(LoginUtils.getUserId() <= 0) return;
        CreditModel.isFirstOrderUser(2, LoginUtils.getUserId()).subscribe(new HttpRxObserver<Boolean>(mView.getViewContext(), this + "isFirstOrderUser") {
            @Override
            public void success(Boolean isFirstOrder) {
                mView.showIntegral(goodsPrice, isFirstOrder, hasBuy);
            }
        });
    }


    /** 分裂课开始计时 */
    public void setFissionCountDownTimer(Long totalTime) {
        // A 1000 ms interval makes onTick fire about once per second. For example, a totalTime of
        // 90000 counts down for about 90 seconds before onFinish.
        fissionCountDownTimer = new FissionCountDownTimer(totalTime, 1000).start();
    }

    /** 无法分裂了 */
    public boolean noFission() {
        // The commodity delegate is checked first. With no delegate, fission counts as
        // unavailable.
        if (commodityPresenter != null) {
            return commodityPresenter.noFission();
        }
        if (relationPresenter != null) {
            return relationPresenter.noFission();
        }
        return true;
    }

    /** 是否购买了 */
    public boolean isBuy() {
        // With no delegate, the course counts as not bought.
        if (commodityPresenter != null) {
            return commodityPresenter.isBuy();
        }
        if (relationPresenter != null) {
            return relationPresenter.isBuy();
        }
        return false;
    }

    @Override
    public void onViewDestroy() {
        mModel = null;
        commodityPresenter = null;
        relationPresenter = null;
        // Cancelling stops further ticks, and stops onFinish from calling init after teardown.
        if(fissionCountDownTimer != null){
            fissionCountDownTimer.cancel();
            fissionCountDownTimer = null;
        }
    }

    private class FissionCountDownTimer extends CountDownTimer {
        private FissionCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mView == null) return;
            mView.setPayTimeLimit(TimeFormatterUtils.convertToDDHHMMSS(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            if (mView == null) return;
            // mModel becomes null in onViewDestroy. This check keeps a late finish from calling
            // init, which reads the model.
            if (mModel == null) return;
            // When the countdown ends, init runs again on the current type's delegate.
            init();
        }
    }
}
