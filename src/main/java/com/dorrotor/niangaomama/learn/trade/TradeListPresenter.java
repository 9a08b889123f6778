/*
 * Loads trades page by page from LearnModel, flattens them into view binders and keeps the one
 * BaseAdapter that the fragment's list shows. It also drives the red point and its reset calls for
 * the activity. init starts again at page one and replaces the rows, while loadMoreData appends to
 * mLearnTradeBeans and renders the whole accumulated list. Both set pageNumber from the server's
 * current page. Row clicks come back through the ITradeItemListener methods, which navigate with
 * ARouter routes.
 */
package com.dorrotor.niangaomama.learn.trade;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.common.adapter.BaseAdapter;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.req.learn.LearnTradeReq;
import com.dorrotor.base_lib.net.res.GetBoxTradeNotifyRes;
import com.dorrotor.base_lib.net.res.VoidResponse;
import com.dorrotor.base_lib.net.res.learn.LearnTradeBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.niangaomama.learn.base.ObjConverter;
import com.dorrotor.niangaomama.learn.trade.adpter.ITradeItemListener;
import com.dorrotor.niangaomama.learn.trade.adpter.TradeBottomViewBinder;
import com.dorrotor.niangaomama.learn.trade.adpter.TradeItemViewBinder;
import com.dorrotor.niangaomama.learn.trade.adpter.TradeItemVo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TradeListPresenter implements TradeListContract.Presenter, ITradeItemListener {

    private BaseAdapter tradeAdapter;
    /**
     * Next page to request. Each successful non-empty reply sets it to currentPage + 1, and an
     * empty page leaves it unchanged.
     */
    public int pageNumber;
    private int pageSize = 20;

    private boolean showBottom;

    /**
     * Holds the pages received since the last init, in order. init nulls it and load-more
     * recreates it when needed.
     */
    public List<LearnTradeBean> mLearnTradeBeans; // 学习物品信息
    public final TradeListContract.View mView;
    private final Context context;

    public TradeListPresenter(TradeListContract.View view) {
        this.mView = view;
        // The context is read once here, so it is whatever the view returns at construction time.
        // It is passed to the load-more and red-point observers.
        this.context = view.getViewContext();
    }

    @Override
    public void init(int[] tradeState) {
        // The page and the accumulated list are reset before the request, so a refresh always
        // starts from page one.
        pageNumber = 1;
        mLearnTradeBeans = null;
        LearnTradeReq learnTradeReq = new LearnTradeReq();
        learnTradeReq.setPageNumber(pageNumber);
        learnTradeReq.setPageSize(pageSize);
        learnTradeReq.setTradeState(tradeState);
        LearnModel.newInstance().getLearnTrades(learnTradeReq).subscribe(new RxObserver<BaseListResponse<LearnTradeBean>>("getLearnTrades") {
            @Override
            public void success(BaseListResponse<LearnTradeBean> data) {
                // A null response counts as empty. refreshFinish runs on every success path so the
                // pull-to-refresh header always closes.
                if (data == null) {
                    mView.showEmpty();
                    mView.refreshFinish();
                    return;
                }
                List<LearnTradeBean> list = new ArrayList<>();
                list = data.getData();

                // Example: if the first page comes back with currentPage 1, pageNumber becomes 2
                // for the next load-more.
                if (CollectionUtils.isEmpty(list)) {
                    mView.showEmpty();
                } else {
                    // The rows are replaced with this page alone. The list is stored in
                    // mLearnTradeBeans so later pages append to it.
                    pageNumber = data.getCurrentPage() + 1;
                    mLearnTradeBeans = new ArrayList<>(list);
                    mView.showContent();
                    updateTradeList(list);
                }
                mView.refreshFinish();
            }

            @Override
            public void fail(Throwable e) {
                mView.refreshFinish();
                mView.showError();
                mView.showMsg(e.getMessage());
            }

            @Override
            public void start(Disposable d) {

            }
        });
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created lazily and then reused, so the fragment's DelegateAdapter and every
        // updateTradeList call share one instance. Its context is read from the view on the first
        // call.
        if (tradeAdapter == null) {
            tradeAdapter = new BaseAdapter(mView.getViewContext(), new LinearLayoutHelper());
        }
        return tradeAdapter;
    }

    @Override
    public void loadMoreData(int[] tradeState) {
        LearnTradeReq learnTradeReq = new LearnTradeReq();
        // Uses pageNumber as the previous reply left it. Example: after init receives currentPage
        // 1 this asks for page 2, and a reply with currentPage 2 moves it to 3.
        learnTradeReq.setPageNumber(pageNumber);
        learnTradeReq.setPageSize(pageSize);
        learnTradeReq.setTradeState(tradeState);
        LearnModel.newInstance().getLearnTrades(learnTradeReq).subscribe(new HttpRxObserver<BaseListResponse<LearnTradeBean>>(context, this + "getLearnTrades") {
            @Override
            public void success(BaseListResponse<LearnTradeBean> data) {
                // An empty page only shows a message and keeps pageNumber, so the next pull asks
                // for the same page again.
                if (CollectionUtils.isEmpty(data.getData())) {
                    mView.showMsg("没有更多数据了");
                } else {
                    pageNumber = data.getCurrentPage() + 1;
                    if (mLearnTradeBeans == null) {
                        mLearnTradeBeans = new ArrayList<>();
                    }
                    mLearnTradeBeans.addAll(data.getData());
                    updateTradeList(mLearnTradeBeans);
                }
                mView.finishLoadMore();
            }

            @Override
            public void fail(Throwable e) {
                mView.showMsg(e.getMessage());
                mView.finishLoadMore();
            }
        });
    }

    /**
     * Each trade becomes one row per order detail, and a trade without details adds no rows.
     * Example: trades with 3 and 0 details give 3 rows, plus one bottom row when showBottom is
     * set, for 4 in all. The adapter's whole data list is replaced and redrawn each time.
     */
    public void updateTradeList(List<LearnTradeBean> list) {
        List<BaseViewBinder> viewBinders = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (LearnTradeBean item : list) {
                List<LearnTradeBean.OrderItemBean> orderDetails = item.getOrderDetails();
                int orderDetailsCount = CollectionUtils.size(orderDetails);
                if (orderDetailsCount > 0) {
                    for (int we = 0; we < orderDetailsCount; we++) {
                        TradeItemVo tradeItemVo = ObjConverter.toLearnTradeItemVo(item, orderDetails.get(we));
                        TradeItemViewBinder tradeItemViewBinder = new TradeItemViewBinder(mView.getViewContext(), tradeItemVo);
                        tradeItemViewBinder.setListener(this);
                        viewBinders.add(tradeItemViewBinder);
                    }
                }
            }
        }
        // The bottom row is added even when there are no trade rows.
        if (showBottom) {
            viewBinders.add(new TradeBottomViewBinder(mView.getViewContext(), null, null));
        }
        getAdapter().setDataList(viewBinders);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void modifyAddress() {
        ARouterEx.Learn.skipToModifyAddress().navigation();
    }

    @Override
    public void lookupLogistics(TradeItemVo tradeItemVo) {
        String expressesCode = tradeItemVo.getExpressesCode();
        String postId = tradeItemVo.getPostId();
        // The logistics page needs both the express code and the post id. If either is empty, the
        // click does nothing.
        if (TextUtils.isEmpty(expressesCode) || TextUtils.isEmpty(postId)) {
            return;
        }
        ARouterEx.Learn.skipToLogistics(tradeItemVo.getExpressesCode(), tradeItemVo.getPostId()).navigation();
    }

    @Override
    public void lookupTeachingAids(TradeItemVo tradeItemVo) {
        // Any exception from building the URL or navigating is printed and swallowed, so a bad
        // trade id does not crash the click.
        try {
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.goTeachingAidsH5Url(tradeItemVo.getTradeId())).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only success is handled. Example: waiting 0 and sendGoods 2 hide the red point, reset the
     * sendGoods status and post the box event. Waiting 3 and sendGoods 2 show the point and reset
     * sendGoods without posting the event.
     */
    public void initRedPoint() {
        LearnModel.newInstance().getBoxTradeNotify().subscribe(new HttpRxObserver<GetBoxTradeNotifyRes>(context, this + "getRedPoint") {
            @Override
            public void success(GetBoxTradeNotifyRes response) {
                if (response != null) {
                    mView.initRedminePoint(response.getWaiting() > 0);
                }
                if (response != null && response.getSendGoods() > 0) {
                    resetRedminePoint(0);
                    if (response.getWaiting() == 0) {
                        mView.postLearnBoxEvent();
                    }
                }
            }
        });
    }

    public void resetRedminePoint(int position) {
        // Positions other than 0 and 1 map to no status and send nothing. Position 1 hides the red
        // point locally before the request, and the request's result is ignored.
        if (resetStatus(position) == null) return;
        if (position == 1) mView.initRedminePoint(false);
        LearnModel.newInstance().resetRedminePoint(resetStatus(position)).subscribe(new HttpRxObserver<VoidResponse>(context, this + "resetRedminePoint") {
            @Override
            public void success(VoidResponse response) {

            }

            @Override
            public void fail(Throwable e) {

            }

            @Override
            public void start(Disposable d) {

            }
        });
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    /**
     * Maps the tab position to a status name: 0 gives sendGoods, 1 gives waiting, and any other
     * value gives null.
     */
    private String resetStatus(int position) {
        String status = null;
        if (position == 1) {
            status = "waiting";
        } else if (position == 0) {
            status = "sendGoods";
        }
        return status;
    }
}
