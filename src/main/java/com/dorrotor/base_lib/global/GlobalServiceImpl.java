/*
 * Implements IGlobalService by forwarding to singletons: initData starts the distribution,
 * exposure and NgmmUserManager loads, account change forces a distribution refresh and reloads
 * user data, and the distribution queries read DistributionManager's cache.
 */
package com.dorrotor.base_lib.global;

import android.content.Context;

import com.dorrotor.base_lib.service.IGlobalService;

import io.reactivex.Observable;

public class GlobalServiceImpl implements IGlobalService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void initData() {
        DistributionManager.getInstance().initData();
        ExposureManager.getInstance().initData();
        // NgmmUserManager is reached through its companion object's getSInstance.
        NgmmUserManager.Companion.getSInstance().initData();
    }

    @Override
    public void accountChange() {
        // Distribution and user data are refreshed on account change.
        DistributionManager.getInstance().onAccountChange();
        NgmmUserManager.Companion.getSInstance().initData();
    }

    @Override
    public Observable<Boolean> isMallGroupBuyNewUser() {
        return NgmmUserManager.Companion.getSInstance().obtainUserGroupBuy2NewState();
    }

    @Override
    public boolean isJoinDistribution() {
        // Returns the cached state and may start a background refresh when that state is stale.
        return DistributionManager.getInstance().isJoin();
    }

    @Override
    public long getUserId() {
        // -1 when no distribution detail is cached.
        return DistributionManager.getInstance().getUserId();
    }
}
