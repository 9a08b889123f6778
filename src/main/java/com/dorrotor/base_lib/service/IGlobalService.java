package com.dorrotor.base_lib.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

/**
 * App-wide user data (distribution, exposure, user state), loaded at start and refreshed on an
 * account change. Provided through ARouter.
 */
public interface IGlobalService extends IProvider {

    void initData();

    void accountChange();

    Observable<Boolean> isMallGroupBuyNewUser();

    boolean isJoinDistribution();

    /**
     * The distributor's user id, -1 when none is known.
     */
    long getUserId();
}
