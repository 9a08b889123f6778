/*
 * Loads the data for a micro-page component from a remote service and hands it to the adapter the
 * executor was built with. exec() sends a request with no fields set, passes the response through
 * RxHelper.handleResult() and subscribes an HttpRxObserver tagged with this executor's string form
 * plus "exec". On success the adapter gets the bean and is told to redraw. On failure only the
 * stack trace is printed, so the adapter keeps whatever data it had.
 */
package com.ralvavan.niangaomama.micropage.component.fushi.executor;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.fushimicropage.MicroFuShiDataBean;
import com.dorrotor.base_lib.net.fushimicropage.MicroPageFuShiReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.ralvavan.niangaomama.micropage.component.fushi.MicroFuShiAdapter;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

public class MicroFuShiDataExecutor extends IMicroAsyncDataExecutor<MicroFuShiAdapter> {

    public MicroFuShiDataExecutor(MicroFuShiAdapter adapter) {
        super(adapter);
    }

    @Override
    public void exec() {
        // The observer needs adapter.getContext(), so without an adapter no request is sent at
        // all.
        if(adapter == null){
            return;
        }

        MicroPageFuShiReq request = new MicroPageFuShiReq();
        ServiceFactory.getServiceFactory().getKnowledgeService().microPageFuShiData(request)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<MicroFuShiDataBean>(adapter.getContext(),MicroFuShiDataExecutor.this +"exec") {

                    @Override
                    public void success(MicroFuShiDataBean data) {

                        // The field is read again when the response arrives, so it is checked
                        // again before use.
                        if (adapter == null) {
                            return;
                        }

                        // The bean is stored before notifyDataSetChanged so that the redraw binds
                        // the new data.
                        adapter.setDataBean(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(Throwable e) {
                        if(e != null){
                            e.printStackTrace();
                        }
                    }
                });

    }
}
