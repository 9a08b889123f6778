/*
 * Renders one vlayout row on the payment result list that sums up a trade: delivery details,
 * payment method and the amount paid. The trade detail arrives through setTradeDetail, and the
 * payment method text comes from the PayPageTransferVO given at construction. The row exists only
 * when both are non-null, which getItemCount decides. Binding reads the first order's item
 * category and uses it to choose between a full shipping address and the receiver's phone number
 * alone.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeOrderDetail;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemTradeDetailBinding;

public class PayTradeDetailAdapter extends DelegateAdapter.Adapter<PayTradeDetailViewHolder> {

    private final Context context;
    private final PayPageTransferVO paymentBean;

    /**
     * Null until setTradeDetail is called; while null, the adapter reports no items and binding
     * does nothing.
     */
    private TradeDetailBean tradeDetail;

    public PayTradeDetailAdapter(Context context, PayPageTransferVO paymentBean){
        this.context = context;
        this.paymentBean = paymentBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PayTradeDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayTradeDetailViewHolder(PayRecyclerItemTradeDetailBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(PayTradeDetailViewHolder holder, int position) {
        if (tradeDetail == null){
            return;
        }
        try {
            List<TradeOrderDetail> orderList = tradeDetail.getOrders();
            // Stays 0 when there are no orders or the first order is null, so such trades take the
            // shipping-address branch; only the first order's category is read.
            long itemCategory = 0;
            if (!CollectionUtils.isEmpty(orderList)){
                TradeOrderDetail tradeOrderDetail = orderList.get(0);
                if (tradeOrderDetail != null){
                    itemCategory = tradeOrderDetail.getItemCategory();
                }
            }

            String receiverMobile = tradeDetail.getReceiverMobile();
            // Category 0 shows a full address line; any other category shows only the receiver's
            // mobile under a phone-number label.
            if (itemCategory == 0) {
                holder.binding.tvDelivery.setText("收货信息");
                String receiverUsername = tradeDetail.getReceiverUsername();
                String receiveProvince = tradeDetail.getReceiveProvince();
                String receiverCity = tradeDetail.getReceiverCity();
                String receiverDistrict = tradeDetail.getReceiverDistrict();
                String receiverAddress = tradeDetail.getReceiverAddress();
                // Blank parts are skipped together with their separators: name and mobile end with
                // a full-width comma, location parts with a space. With name A, mobile 138,
                // province P, city C, no district and address X, the text is "A，138，P C X " with a
                // trailing space.
                StringBuilder stringBuffer = new StringBuilder();
                if (!TextUtils.isEmpty(receiverUsername)) {
                    stringBuffer.append(receiverUsername);
                    stringBuffer.append("，");
                }
                if (!TextUtils.isEmpty(receiverMobile)) {
                    stringBuffer.append(receiverMobile);
                    stringBuffer.append("，");
                }

                if (!TextUtils.isEmpty(receiveProvince)) {
                    stringBuffer.append(receiveProvince);
                    stringBuffer.append(" ");
                }
                if (!TextUtils.isEmpty(receiverCity)) {
                    stringBuffer.append(receiverCity);
                    stringBuffer.append(" ");
                }
                if (!TextUtils.isEmpty(receiverDistrict)) {
                    stringBuffer.append(receiverDistrict);
                    stringBuffer.append(" ");
                }
                if (!TextUtils.isEmpty(receiverAddress)) {
                    stringBuffer.append(receiverAddress);
                    stringBuffer.append(" ");
                }
                holder.binding.tvDeliveryInfo.setText(stringBuffer.toString());
            } else {
                holder.binding.tvDelivery.setText("手机号");
                holder.binding.tvDeliveryInfo.setText(receiverMobile);
            }

            //支付信息
            String paywayDesc = paymentBean.getPaywayDesc();
            // paymentBean needs no null check here because getItemCount gives no row when it is
            // null. An empty description hides the whole payment-way row.
            if (TextUtils.isEmpty(paywayDesc)) {
                holder.binding.llPayWay.setVisibility(View.GONE);
            } else {
                holder.binding.llPayWay.setVisibility(View.VISIBLE);
                holder.binding.tvPaymentInfo.setText(paywayDesc);
            }

            //更新支付金额
            Long payment = tradeDetail.getPayment();
            // Payment is in cents, so 1234 becomes 12.34f before formatting. When payment is null
            // the amount text is not set, and a reused view keeps its previous text.
            if (payment != null) {
                float amountFloat = payment / 100.0f;
                String amountString = AmountUtils.changePriceFormat(amountFloat);
                if (TextUtils.isEmpty(amountString)) {
                    holder.binding.tvPayAmountDetail.setText("\uffe50.00");
                } else {
                    holder.binding.tvPayAmountDetail.setText("\uffe5" + amountString);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only stores the value and makes no notify call, so the row appears once the adapter is
     * refreshed elsewhere.
     */
    public void setTradeDetail(TradeDetailBean tradeDetail) {
        this.tradeDetail = tradeDetail;
    }

    @Override
    public int getItemCount() {
        // Gives at most one row, and only once both the trade detail and the payment bean are
        // present.
        if (this.tradeDetail == null || this.paymentBean == null) {
            return 0;
        } else {
            return 1;
        }
    }
}
