/*
 * Keeps one process-wide list of group-buy user entries (avatar, username, time) built from the
 * rolling barrage response of CouponModel. The constructor runs once, when the holder class is
 * first loaded through getInstance, and starts obtainData, which fills the list in the background
 * if the request succeeds. getGroupBuyUserBeanListObservable reuses the list when it already has
 * entries, shuffling it in place first. Otherwise it makes its own request, refills the list and
 * emits it; on failure it emits whatever the list holds, which may be empty. Both paths share and
 * change the same public list object.
 */
package com.dorrotor.base_lib.micropage.groupbuy;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.res.RollingBarrageRes;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MicroPageGroupBuyDataManager {
    /**
     * Final and emitted by reference: each refill clears the list and adds to it again, so
     * subscribers holding the emitted list see later shuffles and refills.
     */
    public final List<GroupBuyUserBean> mGroupBuyUserBeanList;

    private MicroPageGroupBuyDataManager(){
        mGroupBuyUserBeanList = new ArrayList<>();
        // The request starts during construction, so the first getInstance call already begins a
        // fetch; the list stays empty until that fetch succeeds.
        obtainData();
    }

    public static MicroPageGroupBuyDataManager getInstance() {
        return MicroPageGroupBuyDataManagerHolder.sInstance;
    }

    public Observable<List<GroupBuyUserBean>> getGroupBuyUserBeanListObservable() {
        return Observable.create(emitter -> {
            // When the list is not empty it is shuffled in place, so each subscription sees a new
            // order, and it is emitted without a new request.
            if(mGroupBuyUserBeanList.size() > 0) {
                Collections.shuffle(mGroupBuyUserBeanList);
                emitter.onNext(mGroupBuyUserBeanList);
            }else {
                CouponModel.newInstance().rollingBarrage()
                        .map(rollingBarrageRes -> {
                            List<GroupBuyUserBean> groupBuyUserBeans = new ArrayList<>();
                            // A null or empty response maps to an empty list, which success then
                            // uses to clear the list.
                            if(rollingBarrageRes != null && rollingBarrageRes.size() > 0) {
                                for(RollingBarrageRes rollingBarrageResItem : rollingBarrageRes) {
                                    GroupBuyUserBean groupBuyUserBean = new GroupBuyUserBean();
                                    groupBuyUserBean.avatar = rollingBarrageResItem.getAvatar();
                                    groupBuyUserBean.username = rollingBarrageResItem.getUsername();
                                    groupBuyUserBean.time = rollingBarrageResItem.getTime();
                                    groupBuyUserBeans.add(groupBuyUserBean);
                                }
                            }
                            return groupBuyUserBeans;
                        })
                        .subscribe(new HttpRxObserver<List<GroupBuyUserBean>>("getGroupBuyUserBeanListObservable"){
                            @Override
                            public void success(List<GroupBuyUserBean> groupBuyUserBeans) {
                                mGroupBuyUserBeanList.clear();
                                mGroupBuyUserBeanList.addAll(groupBuyUserBeans);

                                emitter.onNext(mGroupBuyUserBeanList);
                            }

                            @Override
                            public void fail(Throwable error) {
                                // Failure still emits the current list, possibly empty, so
                                // subscribers get a value instead of an error.
                                emitter.onNext(mGroupBuyUserBeanList);
                            }
                        });
            }
        });
    }

    public void obtainData() {
        CouponModel.newInstance().rollingBarrage()
                .map(rollingBarrageRes -> {
                    List<GroupBuyUserBean> groupBuyUserBeans = new ArrayList<>();
                    if(rollingBarrageRes != null && rollingBarrageRes.size() > 0) {
                        for(RollingBarrageRes rollingBarrageResItem : rollingBarrageRes) {
                            GroupBuyUserBean groupBuyUserBean = new GroupBuyUserBean();
                            groupBuyUserBean.avatar = rollingBarrageResItem.getAvatar();
                            groupBuyUserBean.username = rollingBarrageResItem.getUsername();
                            groupBuyUserBean.time = rollingBarrageResItem.getTime();
                            groupBuyUserBeans.add(groupBuyUserBean);
                        }
                    }
                    return groupBuyUserBeans;
                })
                .subscribe(new HttpRxObserver<List<GroupBuyUserBean>>("obtainData"){
                    @Override
                    public void success(List<GroupBuyUserBean> groupBuyUserBeans) {
                        mGroupBuyUserBeanList.clear();
                        // Only success is overridden here, so a failed request leaves the list as
                        // it was.
                        mGroupBuyUserBeanList.addAll(groupBuyUserBeans);
                    }
                });
    }

    /**
     * Holder idiom: the JVM creates sInstance lazily, once, when getInstance first touches this
     * class.
     */
    private static class MicroPageGroupBuyDataManagerHolder {
        public static final MicroPageGroupBuyDataManager sInstance = new MicroPageGroupBuyDataManager();
    }
}
