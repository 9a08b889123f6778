/*
 * Loads goods for the AI list component from the goods recommendation service and writes the
 * result back into the adapter's bean. exec reads the bean, builds an AlgoGoodsRecommendReq from
 * it, and sends the call through RxJava. The response is converted to MicroGoodsBean items before
 * the switch to the main thread. On success the list is stored on the bean, the adapter's
 * dataRequestComplete flag is set to true, and the adapter is redrawn. On failure only the stack
 * trace is printed, so the bean keeps its previous list and the flag is not set.
 */
package com.ralvavan.niangaomama.micropage.component.action_ai;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.micropage.MicroGoodsBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendReq;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.niangaomama.micropage.MicroBeanConvertUtil;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

import java.util.List;

/**
 * Description : 商品列表组件 loadData
 */
public class MicroActionListAIExecutor extends IMicroAsyncDataExecutor<MicroActionListAdapterAI> {

    /**
     * The same object as the inherited adapter, held with its concrete type so the success
     * callback can reach dataRequestComplete without a cast.
     */
    public final MicroActionListAdapterAI adapterAI;

    public MicroActionListAIExecutor(MicroActionListAdapterAI adapter) {
        super(adapter);
        this.adapterAI = adapter;
    }

    @Override
    public void exec() {
        // Without an adapter or a bean there is nothing to build a request from, so no network
        // call is made.
        if (adapter == null) {
            return;
        }

        MicroActionListBeanAI layoutBeanAI = adapter.getData();
        if (layoutBeanAI == null) {
            return;
        }

        AlgoGoodsRecommendReq request = new AlgoGoodsRecommendReq();
        request.setScenarioId(layoutBeanAI.getScenarioId());
        // The configured list length is sent as the requested result size.
        request.setSize(layoutBeanAI.getListLength());
        // The bean stores ids as one string; MicroBeanConvertUtil.string2LongArray turns it into
        // the long array the request expects.
        request.setIds(MicroBeanConvertUtil.string2LongArray(layoutBeanAI.getIds()));
        request.setGoodsTest(layoutBeanAI.isEnableTest());
        // The personal recommendation switch is read from preferences on every exec and sent as 1
        // when on, 0 when off.
        request.setOpenRecFlag(SharePreferenceUtils.getPersonRecommendSwitchStatus() ? 1 : 0);
        request.setWrapCopyWritingInfo(layoutBeanAI.getMainImageSign());

        // The map to MicroGoodsBean runs before io2MainThread, so the observer receives a
        // converted list on the main thread.
        ServiceFactory.getServiceFactory().getGoodsService().algoGoodsRecommend(request)
                .compose(RxHelper.handleResultOnSourceThread())
                .map(algoGoodsRecommendBean -> MicroBeanConvertUtil.convertGoodsRecommend2MicroGoods(algoGoodsRecommendBean))
                .compose(RxHelper.io2MainThread())
                .subscribe(new HttpRxObserver<List<MicroGoodsBean>>(adapter.getContext(), MicroActionListAIExecutor.this + "exec") {
                    @Override
                    public void success(List<MicroGoodsBean> microGoodsBean) {
                        // The callback arrives after the request returns, so the adapter is
                        // checked again before it is used.
                        if (MicroActionListAIExecutor.this.adapter != null) {
                            //回写数据
                            MicroActionListBeanAI layoutBeanAI = MicroActionListAIExecutor.this.adapter.getData();
                            if (layoutBeanAI != null) {
                                // The bean is read again here because the adapter may have been
                                // given another bean while the request was in flight.
                                layoutBeanAI.setList(microGoodsBean);
                            }

                            //通知数据更新完成
                            MicroActionListAIExecutor.this.adapterAI.dataRequestComplete.setValue(true);

                            // The flag is set before the redraw, so its observers run while the
                            // adapter still shows the old rows.
                            MicroActionListAIExecutor.this.adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Failures are only logged. The list is left unchanged and
                        // dataRequestComplete is never set to false.
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
