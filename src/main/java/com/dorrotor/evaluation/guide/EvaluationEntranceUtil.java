package com.dorrotor.evaluation.guide;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;

/**
 * Remembers whether the evaluation guide popped on the main page, and for which baby and period,
 * so that the guide pops once.
 */
public class EvaluationEntranceUtil {

    private static final String SP_NAME = "evaluation_entrance";
    private static final String KEY_GUIDE_IN_MAIN = "guide_in_main_showed";
    private static final String KEY_MAIN_SHOW_PREFIX = "main_show_";

    /**
     * 客户端测评能力开关（本 apk 带测评模块，默认开启）
     */
    public static boolean sEvaEnable = true;

    private static SharedPreferences sp() {
        return BaseApplication.get().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isGuideInMainShowed() {
        return sp().getBoolean(KEY_GUIDE_IN_MAIN, false);
    }

    public static void recordGuideShowInMain() {
        sp().edit().putBoolean(KEY_GUIDE_IN_MAIN, true).apply();
    }

    public static void recordMainShowWithBaby(long babyId, String period) {
        sp().edit().putBoolean(KEY_MAIN_SHOW_PREFIX + babyId + "_" + period, true).apply();
    }

    private static boolean isMainShowedWithBaby(long babyId, String period) {
        return sp().getBoolean(KEY_MAIN_SHOW_PREFIX + babyId + "_" + period, false);
    }

    /**
     * The checked bean when it names an evaluation (id above 0) with its baby that has not popped
     * yet for this baby and period; otherwise a bean with id -1, which pops nothing.
     */
    public static EvaStartCheckBean findEvaMainGuideBean(EvaStartCheckBean checkBean) {
        if (checkBean != null && checkBean.getEvaluatedId() > 0 && checkBean.getBabyInfo() != null
                && !isMainShowedWithBaby(checkBean.getBabyInfo().getBabyId(), checkBean.getEvaluatedDesc())) {
            return checkBean;
        }
        EvaStartCheckBean none = new EvaStartCheckBean();
        none.setEvaluatedId(-1L);
        return none;
    }
}
