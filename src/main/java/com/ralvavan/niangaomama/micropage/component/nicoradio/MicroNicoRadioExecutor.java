/*
 * Fetches the radio entries for the adapter and, on success, stores them, refreshes the row and
 * records the success time. executeWhenResume re-fetches only after an earlier success and at
 * least one hour since then.
 */
package com.ralvavan.niangaomama.micropage.component.nicoradio;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.nico60.MicroHomeloreReq;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

import java.util.concurrent.TimeUnit;

public class MicroNicoRadioExecutor extends IMicroAsyncDataExecutor<MicroNicoRadioAdapter> {
    //上次请求的时间
    public long currentMills;
    //请求的时间间隔
    private final static long REQUEST_INTERVAL = TimeUnit.HOURS.toMillis(1);

    public MicroNicoRadioExecutor(MicroNicoRadioAdapter adapter) {
        super(adapter);
    }

    @Override
    public void exec() {
        if(adapter == null) {
            return ;
        }

        // The request asks for the "mom_radio_station" list with arguments 5 and 1; the result
        // passes through RxHelper.handleResult before reaching the observer.
        ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .getHomeLore(new MicroHomeloreReq(5, "mom_radio_station", 1))
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<HomeLoreRes>(adapter.getContext(), this + "exec") {

                    @Override
                    public void success(HomeLoreRes homeLoreRes) {
                        if (adapter != null) {
                            adapter.setHomeLoreRes(homeLoreRes);
                            adapter.notifyDataSetChanged();
                            // The timestamp is updated only on success, so failures never postpone
                            // or start the hourly refresh.
                            currentMills = System.currentTimeMillis();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if(e != null){
                            e.printStackTrace();
                        }
                    }

                });
    }

    public void executeWhenResume() {
        // A zero currentMills means no fetch has succeeded yet, so resume does nothing. Example:
        // after a success at time T, a resume at T+59 min skips the fetch and one at T+61 min
        // re-fetches.
        if (currentMills > 0 && (System.currentTimeMillis() - currentMills) >= REQUEST_INTERVAL) {
            exec();
        }
    }

}
