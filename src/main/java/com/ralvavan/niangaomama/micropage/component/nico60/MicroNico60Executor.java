/*
 * Fetches the HomeLoreRes for the 60-second section, sets it on MicroNico60Adapter and refreshes
 * the adapter. The request starts from fixed constructor values, and the component bean overrides
 * some of them. On failure the error is only logged, so the adapter keeps its earlier data or
 * stays hidden.
 */
package com.ralvavan.niangaomama.micropage.component.nico60;

import android.text.TextUtils;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.nico60.MicroHomeloreReq;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

public class MicroNico60Executor extends IMicroAsyncDataExecutor<MicroNico60Adapter> {
    /**
     * The adapter's component configuration bean, which may be null.
     */
    private final BaseMicroComponentBean homeLoreRes;

    public MicroNico60Executor(MicroNico60Adapter adapter, BaseMicroComponentBean homeLoreRes) {
        super(adapter);
        this.homeLoreRes = homeLoreRes;
    }

    @Override
    public void exec() {
        if (adapter == null) return;

        // These constructor values stay in effect when there is no bean.
        MicroHomeloreReq homeloreReq = new MicroHomeloreReq(5, "sixty", 4);
        if(this.homeLoreRes != null) {
            // An empty video type keeps the default. Show rows is copied whenever a bean exists.
            if (!TextUtils.isEmpty(homeLoreRes.getVideoType())) {
                homeloreReq.setVideoType(homeLoreRes.getVideoType());
            }
            homeloreReq.setShowRows(homeLoreRes.getShowRows());
        }
        ServiceFactory.getServiceFactory().getKnowledgeService().getHomeLore(homeloreReq).compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<HomeLoreRes>(adapter.getContext(), this + "exec") {
                    @Override
                    public void success(HomeLoreRes data) {
                        // Rechecked because the response arrives after exec has returned.
                        if (adapter == null) return;

                        adapter.setViewData(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (null != e)
                            e.printStackTrace();
                    }
                });
    }
}
