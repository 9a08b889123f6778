/*
 * Loads the childcare tip data for MicroChildCareAdapter and hands the result back to it. exec
 * sends one request, and on success the adapter stores the response and redraws. A failure only
 * prints the stack trace, so the adapter keeps its previous data, or stays hidden if none has
 * loaded yet.
 */
package com.ralvavan.niangaomama.micropage.component.childcare;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.nico60.MicroHomeloreReq;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

public class MicroChildCareExecutor extends IMicroAsyncDataExecutor<MicroChildCareAdapter> {

    public MicroChildCareExecutor(MicroChildCareAdapter adapter) {
        super(adapter);
    }

    @Override
    public void exec() {
        if (null == adapter) {
            return;
        }
        // The response passes through RxHelper.handleResult before it reaches success or fail.
        ServiceFactory.getServiceFactory().getKnowledgeService().getHomeLore(new MicroHomeloreReq(5, "childcare"))
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<HomeLoreRes>(adapter.getContext(), this+"exec") {
                    @Override
                    public void success(HomeLoreRes res) {

                        // Checked again because the callback arrives after the request, when the
                        // adapter reference may no longer be set.
                        if (null == adapter) {
                            return;
                        }

                        adapter.setHomeLoreRes(res);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        if (null != throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
