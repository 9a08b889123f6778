package com.dorrotor.niangaomama.learn.sign;

import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;
import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rewards of a sign activity for its reward list: each carries the activity's type and the
 * number of rewards the user may still take.
 */
public class SignActivityRewardUtil {

    public static List<SignActivityRewardBean> convertNew(ActivityDetailRes res) {
        List<SignActivityRewardBean> list = new ArrayList<>();
        if (res == null || res.getRewardList() == null) {
            return list;
        }
        for (SignActivityRewardBean bean : res.getRewardList()) {
            if (bean == null) {
                continue;
            }
            bean.setActivityType(res.getActivityType());
            bean.setTakeOpportunity(res.getOpportunity());
            list.add(bean);
        }
        return list;
    }
}
