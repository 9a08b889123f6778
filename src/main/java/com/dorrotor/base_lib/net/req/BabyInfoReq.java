/*
 * Builds the request for fetching baby info: onlyNormalBaby is set to "1" only when filtering is
 * wanted and stays null otherwise, and the no-argument factory decides this from
 * AppUtils.isNicoboxApp.
 */
package com.dorrotor.base_lib.net.req;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.AppUtils;

public class BabyInfoReq {
    private String onlyNormalBaby;//是否仅获取正常宝宝信息
    public static final int FILTER_BORN_BABY = 1;

    /**
     * 生成「仅有效」的请求参数
     */
    public static BabyInfoReq generateFilterBornBabyReq() {
        return generateFilterBornBabyReq(AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext()));
    }

    public static BabyInfoReq generateFilterBornBabyReq(boolean isFilterBornBaby) {
        BabyInfoReq req = new BabyInfoReq();
        if (isFilterBornBaby) {
            req.onlyNormalBaby = String.valueOf(FILTER_BORN_BABY);
        }
        return req;
    }

    /**
     * Compares an int flag with FILTER_BORN_BABY: 1 gives true and 0 gives false. The field itself
     * holds the same flag as a string.
     */
    public static boolean isFilterMode(int onlyNormalBaby) {
        return onlyNormalBaby == FILTER_BORN_BABY;
    }
}
