/*
 * Turns the presenter's trade list into display rows and binds them to a RecyclerView. update
 * clears the rows and rebuilds them with convertDataList. That method emits one
 * OnlineOrderItemBean per ordered item and copies the trade's id, group-buy tag and status text
 * onto each of that trade's rows. Each row is then handed to an OnlineOrderViewHolder, which also
 * receives the item-click listener when it is created.
 */
package com.ralvavan.niangaomama.online.order.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;
import com.dorrotor.base_lib.net.pay.res.TradeOrderDetail;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.niangaomama.online.order.OnOrderItemClickListener;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineOrderAdapter extends RecyclerView.Adapter<OnlineOrderViewHolder> {
    /**
     * Flattened rows, one per TradeOrderDetail. update refills this list in place and it is never
     * reassigned.
     */
    private List<OnlineOrderItemBean> orderList = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private OnOrderItemClickListener onOrderItemClickListener;

    public OnlineOrderAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public OnlineOrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.library_activity_online_order_item, viewGroup, false);
        OnlineOrderViewHolder orderViewHolder = new OnlineOrderViewHolder(view);
        // The listener is copied into each holder here, so setOnOrderItemClickListener must be
        // called before holders are created. Holders made earlier keep the previous value,
        // possibly null.
        orderViewHolder.setOnOrderItemClickListener(onOrderItemClickListener);
        return orderViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OnlineOrderViewHolder orderViewHolder, int i) {
        orderViewHolder.setOrderItemBean(orderList.get(i));
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public void update(List<TradeDetailRes> orderDetailList) {
        // A null or empty list leaves the adapter empty rather than keeping stale rows.
        orderList.clear();

        if (!CollectionUtils.isEmpty(orderDetailList)) {
            orderList.addAll(convertDataList(orderDetailList));
        }
        notifyDataSetChanged();
    }

    public void setOnOrderItemClickListener(OnOrderItemClickListener onOrderItemClickListener) {
        this.onOrderItemClickListener = onOrderItemClickListener;
    }

    /**
     * Example: two trades, the first with two items and the second with one, give three rows, and
     * the first two share the same trade id, tag and status. A trade with a null trade bean or no
     * orders adds no row. An exception while building a row drops only that row.
     */
    public List<OnlineOrderItemBean> convertDataList(List<TradeDetailRes> tradeDetailList) {
        List<OnlineOrderItemBean> resultList = new ArrayList<>();
        if (tradeDetailList != null && tradeDetailList.size() > 0) {
            for (TradeDetailRes tradeDetailRes : tradeDetailList) {
                TradeDetailBean tradeDetailBean = tradeDetailRes.getTrade();
                if (tradeDetailBean != null) {
                    List<TradeOrderDetail> orderDetailList = tradeDetailBean.getOrders();
                    if (orderDetailList != null && orderDetailList.size() > 0) {
                        for (TradeOrderDetail orderDetail : orderDetailList) {
                            try {
                                OnlineOrderItemBean orderItemBean = new OnlineOrderItemBean();
                                orderItemBean.setOrderId(tradeDetailBean.getTradeId());
                                orderItemBean.setOrderStr(tradeDetailBean.getTradeId());
                                // Tag and status belong to the trade, so every item row of one
                                // trade shows the same values.
                                orderItemBean.setTagString(getTagStr(tradeDetailRes));
                                orderItemBean.setStatusString(getStatusStr(tradeDetailBean.getTradeState()));
                                orderItemBean.setIconUrl(orderDetail.getItemIcon());
                                orderItemBean.setName(orderDetail.getItemTitle());
                                orderItemBean.setDesc(orderDetail.getItemSkuName());
                                orderItemBean.setPrice(getPriceStr(orderDetail));
                                orderItemBean.setNum(orderDetail.getItemNum());
                                resultList.add(orderItemBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return resultList;
    }

    private String getTagStr(TradeDetailRes tradeDetailRes) {
        if (tradeDetailRes.getGroupBuyDetail() != null) {
            // Only trades with group-buy details get a tag; the empty string makes the view holder
            // hide its tag view.
            return "拼团";
        }
        return "";
    }

    private String getPriceStr(TradeOrderDetail orderDetail) {
        String priceStr = "";
        try {
            // Takes the first positive value of payment, sell price and item price; for example,
            // payment 0 and sell price 1990 gives 1990. If all three are zero or less, item price
            // is formatted as it is.
            long payment = orderDetail.getPayment();
            if (payment <= 0) {
                payment = orderDetail.getSellPrice();
            }
            if (payment <= 0) {
                payment = orderDetail.getItemPrice();
            }
            priceStr = AmountUtils.changeF2YTwo(payment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return priceStr;
    }

    private String getStatusStr(int status) {
        // Any code outside 1 to 7 leaves the status text empty.
        String statusStr = "";
        //交易状态 1-待付款  2-付款逾期  3-付款成功  4-取消 5-关闭  6-发货  7-签收
        switch (status) {
            case 1:
                statusStr = "待付款";
                break;
            case 2:
                statusStr = "付款逾期";
                break;
            case 3:
                statusStr = "付款成功";
                break;
            case 4:
                statusStr = "已取消";
                break;
            case 5:
                statusStr = "已关闭";
                break;
            case 6:
                statusStr = "已发货";
                break;
            case 7:
                statusStr = "已签收";
                break;
        }
        return statusStr;
    }

}
