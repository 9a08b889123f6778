/*
 * Loads algorithmic goods recommendations for the bottom-recommend section and stores them in the
 * adapter's data. exec reads request parameters from the adapter's current
 * MicroBottomRecommendBean and sends them to the goods service. On success it converts the
 * response to MicroGoodsBean items, replaces the bean's list and asks the adapter to redraw
 * everything. Failure only prints the error, leaving any existing list shown.
 */
package com.ralvavan.niangaomama.micropage.component.bottomrecommend;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendBean;
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.niangaomama.micropage.MicroBeanConvertUtil;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MicroBottomRecommendExecutor extends IMicroAsyncDataExecutor<MicroBottomRecommendAdapter> {
    public MicroBottomRecommendExecutor(MicroBottomRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public void exec() {
        // Without an adapter or its data there is nothing to build the request from, so no call is
        // made.
        if (this.adapter == null) {
            return;
        }
        MicroBottomRecommendBean data = adapter.getData();
        if (data == null) {
            return;
        }
        AlgoGoodsRecommendReq req = new AlgoGoodsRecommendReq();
        req.setScenarioId(data.getScenarioId());
        // The requested item count comes from the bean's configured list length, not from the
        // current list size.
        req.setSize(data.getListLength());
        // Ids are held as a string in the bean and converted to a long array by
        // MicroBeanConvertUtil.
        req.setIds(MicroBeanConvertUtil.string2LongArray(data.getIds()));
        req.setGoodsTest(data.isEnableTest());
        // The personal recommendation switch stored in preferences is sent as 1 when on and 0 when
        // off.
        req.setOpenRecFlag(SharePreferenceUtils.getPersonRecommendSwitchStatus() ? 1 : 0);

        ServiceFactory.getServiceFactory().getGoodsService()
                .algoGoodsRecommend(req)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<List<AlgoGoodsRecommendBean>>(adapter.getContext(), this + "exec") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(List<AlgoGoodsRecommendBean> list) {
                        if (adapter != null) {
                            List<MicroGoodsBean> convertList = MicroBeanConvertUtil.convertGoodsRecommend2MicroGoods(list);
                            // Data is read again here rather than taken from exec, so the list
                            // lands in whichever bean the adapter holds when the response arrives.
                            MicroBottomRecommendBean data = adapter.getData();
                            if (data != null) {
                                data.setList(convertList);
                            }
                            // This runs even when data is null; getItemCount then returns zero.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
