/*
 * Loads up to five courses for the study section: recently studied ones, or recently purchased
 * ones when that list is empty. Both requests map their responses to a plain list and turn any
 * error into an empty list, so the chain never fails on a request error. The purchase request is
 * only subscribed when the study list is empty. Results arrive on the main thread and are copied
 * into the adapter, which then redraws.
 */
package com.ralvavan.niangaomama.micropage.component.coursestudy;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.purchased.ICourseItemBean;
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 近期学习课程信息-数据获取
 */
public class MicroCourseStudyExecutor extends IMicroAsyncDataExecutor<MicroCourseStudyAdapter> {
    public MicroCourseStudyExecutor(MicroCourseStudyAdapter adapter) {
        super(adapter);
    }

    @Override
    public void exec() {
        // The adapter comes from the base class; with none there is nowhere to put results.
        if (adapter == null) {
            return;
        }

        //最近学习的课程列表
        Observable<List<ICourseItemBean>> observableLearn = ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .studyRecentlyPersonCenter(new VoidReq())
                .compose(RxHelper.handleResultOnSourceThread())
                .map(new Function<StudyRecentlyRes, List<ICourseItemBean>>() {
                    @Override
                    public List<ICourseItemBean> apply(StudyRecentlyRes studyRecentlyRes) throws Exception {
                        // A copy is returned so later changes to the adapter's list do not touch
                        // the response object.
                        return !CollectionUtils.isEmpty(studyRecentlyRes.getList()) ? new ArrayList<>(studyRecentlyRes.getList()) : Collections.emptyList();
                    }
                })
                .onErrorReturnItem(Collections.emptyList());

        //最近购买的课程列表
        Observable<List<ICourseItemBean>> observablePurchase = ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .latestPurchasePersonCenter(new VoidReq())
                .compose(RxHelper.handleResultOnSourceThread())
                .map((Function<List<? extends ICourseItemBean>, List<ICourseItemBean>>) productAppRes -> !CollectionUtils.isEmpty(productAppRes) ? new ArrayList<>(productAppRes) : Collections.emptyList())
                .onErrorReturnItem(Collections.emptyList());

        // The purchase observable is only referenced here, so its request starts only on the
        // fallback branch.
        observableLearn.flatMap(new Function<List<ICourseItemBean>, ObservableSource<List<ICourseItemBean>>>() {
                    @Override
                    public ObservableSource<List<ICourseItemBean>> apply(List<ICourseItemBean> learnCourseList) throws Exception {
                        //判断最近学习的课程列表是否有效，最近学习有效就直接返回，否则加载最近购买的课程列表
                        if (!CollectionUtils.isEmpty(learnCourseList)) {
                            // A non-empty study list wins even if it is shorter than the purchase
                            // list.
                            return Observable.just(learnCourseList);
                        }
                        return observablePurchase;
                    }
                }).compose(RxHelper.io2MainThread())
                .subscribe(new HttpRxObserver<List<ICourseItemBean>>(adapter.getContext(), this + "exec") {
                    @Override
                    public void success(List<ICourseItemBean> courseList) {
                        if (adapter == null) {
                            return;
                        }
                        int size = CollectionUtils.size(courseList);
                        // Caps the list at five, e.g. 8 courses give subList(0, 5) and 3 courses
                        // give all 3.
                        List<ICourseItemBean> resultList = size > 0 ? courseList.subList(0, Math.min(5, size)) : new ArrayList<>();
                        // subList is a view of courseList, so it is copied into a standalone list
                        // before handing it over.
                        adapter.setStudyItemBeans(new ArrayList<>(resultList));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                });


    }

    @Override
    public boolean needRealTime() {
        return false;
    }
}
