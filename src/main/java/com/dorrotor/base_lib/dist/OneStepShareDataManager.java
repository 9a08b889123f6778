/*
 * Caches distribution share responses per item id in one process-wide instance. obtainData sends a
 * request built from the item id and biz type, then stores, evicts or keeps the entry depending on
 * the response code, and evicts it on a failed call. Readers call getShareResource, which returns
 * null until a response with code 10000 has arrived, and clearData drops an entry by hand.
 */
package com.dorrotor.base_lib.dist;

import android.content.Context;
import android.util.LongSparseArray;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.net.req.distribution.DistributionShareReq;
import com.dorrotor.base_lib.net.res.distribution.DistributionShareRes;

import io.reactivex.disposables.Disposable;

public class OneStepShareDataManager {

    /**
     * Public, so any caller can read or change entries directly; absent ids read as null.
     */
    public final LongSparseArray<DistributionShareRes> shareResourceMap = new LongSparseArray<>();

    private OneStepShareDataManager(){}

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created lazily by the JVM's class initialization.
     */
    private static final class SInstanceHolder {
        static final OneStepShareDataManager sInstance = new OneStepShareDataManager();
    }

    public static OneStepShareDataManager getInstance() {
        return SInstanceHolder.sInstance;
    }


    public void obtainData(Context context, final long itemId, int bizType) {
        DistributionShareReq req = new DistributionShareReq();
        req.setItemId(itemId);
        req.setBizType(bizType);
        DistributionModel.getDistShareResource(req)
                .subscribe(new HttpRxObserver<DistributionShareRes>(context, "getDistShareResource") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(DistributionShareRes distributionShareRes) {
                        // Code 10000 replaces any earlier entry for the item, and 40008 removes
                        // it. Any other code leaves whatever was cached before in place.
                        if(distributionShareRes.getCode() == 10000){
                            shareResourceMap.put(itemId, distributionShareRes);
                        } else if(distributionShareRes.getCode() == 40008) {
                             /*
                                如果出现这个错误，就移除掉缓存
                              */
                            shareResourceMap.remove(itemId);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // After a failed request, getShareResource returns null for this item
                        // instead of an older response.
                        shareResourceMap.remove(itemId);
                    }
                });
    }

    public DistributionShareRes getShareResource(long itemId){
        return shareResourceMap.get(itemId);
    }

    public void clearData(long itemId){
        shareResourceMap.delete(itemId);
    }
}
