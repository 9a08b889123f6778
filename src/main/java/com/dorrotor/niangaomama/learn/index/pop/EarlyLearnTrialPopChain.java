/*
 * Chooses between an early-training pop and an evaluation pop on the learn home page, as one step
 * of a pop chain, and keeps their counters in one JSON record stored through LoginUtils. checkPop
 * loads that record into info and applies an entry-count gate, a three-day gap and a per-type cap
 * of three pops. Only when all of these pass does it zip two requests, one for the training
 * setting and one for the evaluation bean. The success callback picks one type, and the chosen
 * popup method shows it and writes the updated record back. The registered OnCheckListener hears
 * whether anything was shown.
 */
package com.dorrotor.niangaomama.learn.index.pop;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.EducationCommonSettingReq;
import com.dorrotor.base_lib.net.res.evalucation.EarlyTrainSettingBean;
import com.dorrotor.base_lib.service.IEvaluationService;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.niangaomama.learn.index.pop.dialog.EarlyLearnTrainPopDialog;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 早教训练营弹窗
 */

public class EarlyLearnTrialPopChain extends AbstractPopChain {

    /**
     * When the step runs for page entry or exit, visits up to and including this count never pop.
     */
    private static final int MaxCount_enter_page = 3;
    /**
     * Cap per pop type; the step stops requesting once both the training and evaluation counts
     * reach it.
     */
    private static final int MaxCount_pop = 3;

    private final Activity activity;
    private final boolean isEnterOrLeavePage;

    /**
     * Filled by the zip in checkPop before its success callback reads them.
     */
    public EvaStartCheckBean evaStartCheckBean;
    public EarlyTrainSettingBean earlyTrainSettingBean;

    /**
     * Receives true when checkPop ends by showing a pop, and false for every other outcome,
     * including a blocked gate or a failed request.
     */
    public interface OnCheckListener {
        void onCheck(boolean result);
    }

    public OnCheckListener mOnCheckListener;

    public EarlyLearnTrialPopChain(Activity activity, boolean isEnterOrLeavePage) {
        this.activity = activity;
        this.isEnterOrLeavePage = isEnterOrLeavePage;
    }

    /**
     * 递增进入页面计数器
     */
    public static void increaseEnterPageCount() {
        // Starts from a fresh record when parsing the stored value yields null, so the first call
        // stores a count of 1.
        EarlyLearnTrialPopChain.Info info = JSONUtils.parseObject(LoginUtils.getEarlyLearnTrialPopInfo(), EarlyLearnTrialPopChain.Info.class);
        if (info == null) {
            info = new EarlyLearnTrialPopChain.Info();
        }
        info.setEnterPageCount(info.getEnterPageCount() + 1);
        LoginUtils.setEarlyLearnTrialPopInfo(JSONUtils.toJSONString(info));
    }

    /**
     * Loaded afresh at each checkPop, then updated in place by the popup methods, which persist
     * it.
     */
    public Info info;

    @Override
    public void checkPop() {
        info = JSONUtils.parseObject(LoginUtils.getEarlyLearnTrialPopInfo(), Info.class);
        if (info == null) {
            info = new Info();
        }

        boolean isCanPop;
        //检查次数
        if (isEnterOrLeavePage && info.getEnterPageCount() <= MaxCount_enter_page) {
            isCanPop = false;
        } else {
            //距离上次弹窗3天
            if (!(System.currentTimeMillis() - info.lastPopTimestamp > 3 * 24 * 60 * 60 * 1000)) {
                isCanPop = false;
            } else {
                //弹窗次数3次
                if (info.getTrainPopCount() >= MaxCount_pop && info.getEvalutionPopCount() >= MaxCount_pop) {
                    isCanPop = false;
                } else {
                    isCanPop = true;
                }
            }
        }

        // In the request branch, executeNext is called only when nothing is shown. Once a pop is
        // shown, the chain ends at this step.
        if (!isCanPop) {
            if (mOnCheckListener != null) {
                mOnCheckListener.onCheck(false);
            }
            executeNext();
        } else {
            // Each source replaces its own error with a default that its popup method rejects, so
            // a failing request usually ends in no pop rather than in fail.
            Observable.zip(trainObservable(), evaStartCheckBeanObservable(), (EarlyTrainSettingBean earlyTrainSettingBean, EvaStartCheckBean evaStartCheckBean) -> {
                        this.earlyTrainSettingBean = earlyTrainSettingBean;
                        this.evaStartCheckBean = evaStartCheckBean;
                        return new Object();
                    }
            ).subscribe(new RxObserver<Object>("EarlyLearnTrialPopChain") {
                @Override
                public void start(Disposable d) {

                }

                @Override
                public void success(Object obj) {
                    boolean isPop;
                    // If only one type is under the cap, that type is tried; if both are, the type
                    // not shown last is tried. A fresh record's last type is evaluation, so the
                    // first pop tried is training. When the chosen type can't be shown, the other
                    // type is not tried instead.
                    if (info.getTrainPopCount() < MaxCount_pop && info.getEvalutionPopCount() >= MaxCount_pop) {
                        isPop = popupEarlyTrain(earlyTrainSettingBean);
                    } else if (info.getTrainPopCount() >= MaxCount_pop && info.getEvalutionPopCount() < MaxCount_pop) {
                        isPop = popupEvaStartCheckBean(evaStartCheckBean);
                    } else {
                        if (info.getLastPopType() == Info.PopType_train) {
                            isPop = popupEvaStartCheckBean(evaStartCheckBean);
                        } else {
                            isPop = popupEarlyTrain(earlyTrainSettingBean);
                        }
                    }
                    if (mOnCheckListener != null) {
                        mOnCheckListener.onCheck(isPop);
                    }
                    if (!isPop) {
                        executeNext();
                    }
                }

                @Override
                public void fail(Throwable e) {
                    if (mOnCheckListener != null) {
                        mOnCheckListener.onCheck(false);
                    }
                    executeNext();
                }
            });
        }
    }

    /**
     * The default setting is closed, which popupEarlyTrain refuses.
     */
    private Observable<EarlyTrainSettingBean> trainObservable() {
        EarlyTrainSettingBean earlyTrainSettingBean = new EarlyTrainSettingBean();
        earlyTrainSettingBean.setOpen(false);

        return ServiceFactory.getServiceFactory()
                .getEducationService()
                .getCommonSetting(EducationCommonSettingReq.EcehomeEarlyTrain)
                .compose(RxHelper.handleResult())
                .map(json -> JSONUtils.parseObject(json, EarlyTrainSettingBean.class))
                .onErrorReturnItem(earlyTrainSettingBean);
    }

    private Observable<EvaStartCheckBean> evaStartCheckBeanObservable() {
        EvaStartCheckBean evaStartCheckBean = new EvaStartCheckBean();
        // An id of -1 fails the positive-id check in popupEvaStartCheckBean.
        evaStartCheckBean.setEvaluatedId(-1L);

        // The evaluation service is looked up through ARouter; if none is found, the default bean
        // is emitted without a request.
        IEvaluationService evaluationService = ARouter.getInstance().navigation(IEvaluationService.class);
        if (evaluationService == null) {
            return Observable.just(evaStartCheckBean);
        }
        return evaluationService.getValidEvaBeanObservable().onErrorReturnItem(evaStartCheckBean);
    }

    public boolean popupEvaStartCheckBean(EvaStartCheckBean evaStartCheckBean) {
        IEvaluationService evaluationService = ARouter.getInstance().navigation(IEvaluationService.class);
        // Showing a pop raises that type's count, stamps the time and type, and saves the record
        // at once, so the next check sees the three-day gap.
        if (evaluationService != null && evaStartCheckBean != null && evaStartCheckBean.getEvaluatedId() > 0) {
            evaluationService.popEvaMainDialog(activity, evaStartCheckBean, false);
            info.setEvalutionPopCount(info.getEvalutionPopCount() + 1);
            info.setLastPopTimestamp(System.currentTimeMillis());
            info.setLastPopType(Info.PopType_evalution);
            LoginUtils.setEarlyLearnTrialPopInfo(JSONUtils.toJSONString(info));
            return true;
        } else {
            return false;
        }
    }

    public boolean popupEarlyTrain(EarlyTrainSettingBean teacherSettingBean) {
        // Requires an open setting that has both an image and an id, and an activity that is not
        // destroyed. If any of these is missing, it returns false and leaves the record unchanged.
        if (teacherSettingBean != null &&
                teacherSettingBean.isOpen()
                && !TextUtils.isEmpty(teacherSettingBean.getPopImgae())
                && !TextUtils.isEmpty(teacherSettingBean.getWeixinId())
                && !ActivityUtils.isDestroy(activity)) {
            new EarlyLearnTrainPopDialog(activity).setTrainSettingBean(teacherSettingBean)
                    .show();

            info.setTrainPopCount(info.getTrainPopCount() + 1);
            info.setLastPopTimestamp(System.currentTimeMillis());
            info.setLastPopType(Info.PopType_train);
            LoginUtils.setEarlyLearnTrialPopInfo(JSONUtils.toJSONString(info));

            return true;
        } else {
            return false;
        }
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.mOnCheckListener = onCheckListener;
    }

    /**
     * Persisted as JSON. The enter count grows through increaseEnterPageCount, and the other
     * fields are updated when a pop is shown.
     */
    public static class Info {
        public static final int PopType_train = 1;
        public static final int PopType_evalution = 2;

        //		进入频道页计数器 需求:前三次不弹
        int enterPageCount = 0;
        // 上次弹窗时间 需求:3天内不再弹 弹窗的时候记录
        long lastPopTimestamp = 0;
        //弹窗计数器 需求:最多3次
        int trainPopCount = 0;
        int evalutionPopCount = 0;

        //最后一次弹窗类型
        int lastPopType = PopType_evalution;

        public int getEnterPageCount() {
            return enterPageCount;
        }

        public void setEnterPageCount(int enterPageCount) {
            this.enterPageCount = enterPageCount;
        }

        public void setLastPopTimestamp(long lastPopTimestamp) {
            this.lastPopTimestamp = lastPopTimestamp;
        }

        public int getTrainPopCount() {
            return trainPopCount;
        }

        public void setTrainPopCount(int trainPopCount) {
            this.trainPopCount = trainPopCount;
        }

        public int getEvalutionPopCount() {
            return evalutionPopCount;
        }

        public void setEvalutionPopCount(int evalutionPopCount) {
            this.evalutionPopCount = evalutionPopCount;
        }

        public int getLastPopType() {
            return lastPopType;
        }

        public void setLastPopType(int lastPopType) {
            this.lastPopType = lastPopType;
        }
    }
}
