/*
 * Decides whether the evaluation guide entrance should appear and shows the guide popup.
 * getValidEvaBeanObservable first reads the app-config popup switch through
 * configEvaPopObservable. Only when evaluation is enabled on the client and the guide has not been
 * shown yet does it run the server start check, mapping the result through
 * EvaluationEntranceUtil.findEvaMainGuideBean. popEvaMainDialog takes such a check result, shows
 * the guide dialog and records that it was shown.
 */
package com.dorrotor.evaluation.service;

import android.app.Activity;
import android.content.Context;

import com.dorrotor.base_lib.bean.AppConfigBean;
import com.dorrotor.base_lib.model.EvaluationModel;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;
import com.dorrotor.base_lib.service.IEvaluationService;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.evaluation.guide.EvaPopMainGuideDialog;
import com.dorrotor.evaluation.guide.EvaluationEntranceUtil;
import com.dorrotor.evaluation.guide.main.EvaMainGuideBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class EvaluationServiceImpl implements IEvaluationService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void popEvaMainDialog(Activity activity, EvaStartCheckBean checkBean, boolean dismissShowGainIntegral) {
        // 弹窗
        EvaMainGuideBean evaMainGuideBean = new EvaMainGuideBean();
        // Copies the period text and the baby id, name and age from the check result;
        // getBabyInfo() must not be null or these lines throw.
        evaMainGuideBean.setPeriod(checkBean.getEvaluatedDesc());
        evaMainGuideBean.setBabyId(checkBean.getBabyInfo().getBabyId());
        evaMainGuideBean.setBabyName(checkBean.getBabyInfo().getBabyName());
        evaMainGuideBean.setBabyAge(checkBean.getBabyInfo().getAgeDesc());
        EvaPopMainGuideDialog evaPopMainGuideDialog = new EvaPopMainGuideDialog(activity, evaMainGuideBean);
        evaPopMainGuideDialog.setDismissShowGainIntegral(dismissShowGainIntegral);
        evaPopMainGuideDialog.show();
        // Both records are written right after show(), so they happen whether or not the user
        // interacts with the dialog.
        EvaluationEntranceUtil.recordGuideShowInMain();
        EvaluationEntranceUtil.recordMainShowWithBaby(checkBean.getBabyInfo().getBabyId(),checkBean.getEvaluatedDesc());
    }

    @Override
    public Observable<EvaStartCheckBean> getValidEvaBeanObservable() {
        // 客户端能力关闭，不显示任何入口
        // 配置不显示，不显示任何入口
        // 已开启缓存，不显示任何入口
        // 没有缓存，node请求判断符合，两者同时成立，显示入口
        EvaStartCheckBean bean = new EvaStartCheckBean();
        // Id -1 marks the fallback result that replaces any error in the chain below, including a
        // failed start check, so callers can tell it apart from a real check.
        bean.setEvaluatedId(-1L);
        Observable<EvaStartCheckBean> evaObservable = configEvaPopObservable().flatMap(b -> {
            // apk开启测评能力 && 没有缓存
            if (EvaluationEntranceUtil.sEvaEnable
                    && !EvaluationEntranceUtil.isGuideInMainShowed()
                    && null != b && b) {
                return EvaluationModel.startCheck().map(EvaluationEntranceUtil::findEvaMainGuideBean);
            }
            return null;
        }).onErrorReturnItem(bean);

        return evaObservable;
    }

    /**
     * 配置是否显示新手引导
     *
     * @return true：显示  false:不显示
     */
    private Observable<Boolean> configEvaPopObservable() {
        Observable<Boolean> observable = Observable.create((ObservableEmitter<Boolean> emitter) -> {
            AppConfigBean appConfig = LoginUtils.getAppConfig();
            // Only the value 1 turns the popup on; no config is false. A non-numeric or null switch
            // makes parseInt throw, and onErrorReturnItem turns that into false.
            emitter.onNext(null != appConfig && 1 == Integer.parseInt(appConfig.getEvaluationPopSwitch()));
            emitter.onComplete();
        }).onErrorReturnItem(false);
        return observable;
    }


}
