/*
 * Process-wide cache of the signed-in user's distribution detail, refreshed from the server. A
 * refresh runs on initData when nothing is cached, from isJoin when the last success is old
 * enough, on account change and on any login status event. Each request takes a generation number,
 * and callbacks from superseded requests are dropped, so only the latest request writes mUpdating
 * and the cached data.
 */
package com.dorrotor.base_lib.global;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.status.LoginStatusEvent;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.net.res.distribution.DistributionUserDetailRes;
import com.dorrotor.base_lib.net.res.distribution.DistributionUserDetailResponse;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionManager {
    /**
     * 4 * 60 * 60 * 1000 = 14,400,000 ms, four hours.
     */
    private static final long VALID_TIME = 4 * 60 * 60 * 1000L;

    public boolean mUpdating = false;
    /**
     * Bumped by every updateDataFromServer call; a callback applies its result only if its
     * captured number is still current.
     */
    private int mRequestGeneration = 0;
    /**
     * Starts at 0, so the first isJoin always finds the data stale unless a request is in flight.
     */
    public long mLastUpdateTime = 0;
    public DistributionUserDetailRes mDistributionUserDetailRes;

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates exactly one instance, even across threads.
     */
    private static final class DistributionManagerHolder {
        private static final DistributionManager sInstance = new DistributionManager();
    }

    private DistributionManager() {
        // Registering here lets inLogStateChangeEvent receive login events from the first
        // getInstance call on.
        EventBusX.register(this);
    }

    public static DistributionManager getInstance() {
        return DistributionManagerHolder.sInstance;
    }

    public void initData() {
        if (mDistributionUserDetailRes == null &&
                !mUpdating) {
            updateDataFromServer();
        }
    }

    public boolean isJoin() {
        // Captured before checkUpdate because the refresh is asynchronous; a later call may return
        // a different answer.
        boolean isDistributor = mDistributionUserDetailRes != null;
        checkUpdate();
        return isDistributor;
    }

    public long getUserId() {
        // -1 while no detail is cached.
        return mDistributionUserDetailRes != null ? mDistributionUserDetailRes.getUserId() : -1;
    }

    private void checkUpdate() {
        checkUpdate(false);
    }

    private void checkUpdate(boolean forceToUpdate) {
        long current = System.currentTimeMillis();
        // Forced updates ignore mUpdating; the new generation makes any in-flight response be
        // discarded.
        if (forceToUpdate) {
            updateDataFromServer();
        } else if (current - mLastUpdateTime >= VALID_TIME &&
                !mUpdating) {
            updateDataFromServer();
        }
    }

    public void onAccountChange() {
        checkUpdate(true);
    }

    private void updateDataFromServer() {
        // Incremented before the login check, so logging out also invalidates a request still in
        // flight.
        final int generation = ++mRequestGeneration;
        if (!LoginUtils.isLogin()) {
            mDistributionUserDetailRes = null;
            mUpdating = false;
            return;
        }

        mUpdating = true;
        DistributionModel.userDetail2()
                .subscribe(new HttpRxObserver<DistributionUserDetailResponse>("DistributionModel.userDetail2") {
                    @Override
                    public void fail(Throwable error) {
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        mDistributionUserDetailRes = null;
                        mUpdating = false;
                    }

                    @Override
                    public void success(DistributionUserDetailResponse response) {
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        mUpdating = false;
                        // Set on any success, even when the code check below fails, so such a
                        // response is not retried for four hours unless forced; fail leaves it
                        // unchanged.
                        mLastUpdateTime = System.currentTimeMillis();

                        // Only code 10000 with non-null data is cached and forwarded to
                        // SensorsDataMgr.
                        if (response != null &&
                                response.getCode() == 10000 &&
                                response.getData() != null) {
                            mDistributionUserDetailRes = response.getData();
                            updateRoleNameOnSensorData(mDistributionUserDetailRes.getRoleName());
                        } else {
                            mDistributionUserDetailRes = null;
                        }
                    }

                    @Override
                    public void start(Disposable d) {
                    }
                });
    }

    public void updateRoleNameOnSensorData(String roleName){
        SensorsDataMgr.getInstance().registerDistRoleName(roleName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inLogStateChangeEvent(LoginStatusEvent event) {
        // Every LoginStatusEvent, whatever its content, forces a refresh on the main thread.
        checkUpdate(true);
    }

}
