/*
 * Shows the payment-success header as one row. The row exists only when the transfer object
 * reports success and setTradeInfo has supplied a trade detail. On bind, the first order's item
 * category decides the tip text and buttons: categories 1, 9 and 2 each have their own branch. Any
 * other category may show the member saving figure. Button taps are forwarded to
 * PayResultInteractionListener2 and logged. setShowGainRedPacket swaps the mall button for a
 * red-packet button in the branches that call initClick. setTradeInfo sends no notification, so
 * the caller must refresh the adapter afterwards.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.pay.res.ExtensionsBean;
import com.dorrotor.base_lib.net.pay.res.TradeDetailBean;
import com.dorrotor.base_lib.net.pay.res.TradeOrderDetail;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPaySuccessBinding;
import mall.dorrotor.com.pay.result2.PayResultInteractionListener2;

public class PaySuccessAdapter extends DelegateAdapter.Adapter<PaySuccessViewHolder> {

    private final Context context;
    private final PayPageTransferVO paymentBean;
    private QueryFissRedPacketRes fissRedPacketRes;
    /**
     * A negative value means no figure was supplied, and bind then sums the extension discounts
     * itself.
     */
    private long vipMemberSaveTotal = -1;
    private PayResultInteractionListener2 payResultInteractionListener2;
    private TradeDetailBean tradeDetail;

    public PaySuccessAdapter(Context context, PayPageTransferVO payPageTransferVo) {
        this.context = context;
        paymentBean = payPageTransferVo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PaySuccessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaySuccessViewHolder(PayRecyclerItemPaySuccessBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(PaySuccessViewHolder holder, int position) {
        // Also covers a bind before setTradeInfo, although getItemCount already reports zero rows
        // in that case.
        if (paymentBean == null || tradeDetail == null) {
            return;
        }

        // An exception part way through stops the rest of the bind, leaving earlier view changes
        // in place.
        try {
            boolean isVirtual = tradeDetail.isVirtual();

            int vip_member_flag = 0;
            long member_discount_amount = 0;
            long vip_coupon_discount_amount = 0;
            long first_deduction_discount_amount = 0;
            long vip_free_tax_amount = 0;
            if (tradeDetail.getExtensions() != null) {
                // Only a flag of exactly 1 counts as member; any other value becomes 0.
                vip_member_flag = tradeDetail.getExtensions().getVip_member_flag() == 1 ? 1 : 0;
                ExtensionsBean extensions = tradeDetail.getExtensions();
                member_discount_amount = extensions.getMember_discount_amount();
                first_deduction_discount_amount = extensions.getFirst_deduction_discount_amount();
                vip_coupon_discount_amount = extensions.getVip_coupon_discount_amount();
                vip_free_tax_amount = extensions.getVip_free_tax_amount();
            }
            // Example: with the field at -1 and discounts of 500, 0, 300 and 200, saveTotal is
            // 1000. A supplied 0 stays 0 and so shows no saving.
            long saveTotal = vipMemberSaveTotal;
            if (saveTotal < 0) {
                saveTotal = member_discount_amount + first_deduction_discount_amount + vip_coupon_discount_amount + vip_free_tax_amount;
            }

            // Stays 0 when there are no orders or the first order is null, which leads to the
            // default branch.
            long tag = 0;
            List<TradeOrderDetail> orders = tradeDetail.getOrders();
            if (!CollectionUtils.isEmpty(orders)) {
                TradeOrderDetail tradeOrderDetail = orders.get(0);
                if (tradeOrderDetail != null) {
                    tag = tradeOrderDetail.getItemCategory();
                }
            }
            // Category 1 turns the mall button into a coupon-page button and always hides the
            // red-packet button, whatever isShow holds.
            if (tag == 1) {
                holder.binding.llOrderTip.setBackgroundResource(0);
                holder.binding.tvOrderTip.setTextColor(ContextCompat.getColor(context, R.color.base_666666));
                holder.binding.tvOrderTip.setText("商品已发放至您账户，请注意查收");
                holder.binding.tvBlackcardDiscount.setVisibility(View.GONE);
                // With no listener set, the tap does nothing and logs no event.
                RxHelper.clickViews(() -> {
                    if (payResultInteractionListener2 != null) {
                        payResultInteractionListener2.openOrderPage();
                        paySuccessTrack("查看订单");
                    }
                }, holder.binding.btnPaySuccessFragmentOpenOrder);
                holder.binding.btnPaySuccessFragmentOpenMall.setVisibility(View.VISIBLE);
                holder.binding.btnPaySuccessFragmentOpenRedpacket.setVisibility(View.GONE);
                holder.binding.btnPaySuccessFragmentOpenMall.setText("查看优惠券");
                RxHelper.clickViews(() -> {
                    paySuccessTrack("查看优惠券");
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getMemberCouponUrl(true))
                            .navigation(context);
                }, holder.binding.btnPaySuccessFragmentOpenMall);
            } else if (tag == 9) {
                holder.binding.llOrderTip.setBackgroundResource(0);
                holder.binding.tvOrderTip.setTextColor(ContextCompat.getColor(context, R.color.base_666666));
                holder.binding.tvOrderTip.setText("购买成功后不要忘记联系客服哦！");
                holder.binding.tvBlackcardDiscount.setVisibility(View.GONE);
                holder.binding.llBtn.setVisibility(View.GONE);
            } else if (tag == 2) {
                holder.binding.llOrderTip.setBackgroundResource(0);
                holder.binding.tvOrderTip.setTextColor(ContextCompat.getColor(context, R.color.base_666666));
                holder.binding.tvOrderTip.setText("商品已发放至您账户，请注意查收");
                holder.binding.tvBlackcardDiscount.setVisibility(View.GONE);
                initClick(holder);
            } else {
                // The saving banner needs both the member flag and a positive total.
                if (vip_member_flag == 1 && saveTotal > 0) {
                    //是会员
                    holder.binding.llOrderTip.setBackgroundResource(R.drawable.pay_blackcard_vip_discount_bg);
                    holder.binding.tvOrderTip.setTextColor(ContextCompat.getColor(context, R.color.base_6B4328));
                    holder.binding.tvOrderTip.setText("该笔订单黑卡为您省了");
                    holder.binding.tvBlackcardDiscount.setVisibility(View.VISIBLE);
                    // The total is converted by changeF2YNoException and prefixed with the yuan
                    // sign.
                    holder.binding.tvBlackcardDiscount.setText(String.format("¥%s", AmountUtils.changeF2YNoException(saveTotal)));
                } else {
                    holder.binding.llOrderTip.setBackgroundResource(0);
                    holder.binding.tvOrderTip.setTextColor(ContextCompat.getColor(context, R.color.base_666666));
                    // isVirtual picks between the already-shipped and will-ship texts.
                    holder.binding.tvOrderTip.setText(isVirtual ? "我们已发货，请查收哦~" : "我们会尽快发货，请等待收货吧~");
                    holder.binding.tvBlackcardDiscount.setVisibility(View.GONE);
                }
                initClick(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClick(PaySuccessViewHolder holder) {
        // isShow makes the red-packet button take the mall button's place.
        holder.binding.btnPaySuccessFragmentOpenMall.setVisibility(isShow ? View.GONE : View.VISIBLE);
        holder.binding.btnPaySuccessFragmentOpenRedpacket.setVisibility(isShow ? View.VISIBLE : View.GONE);

        RxHelper.clickViews(() -> {
            if (payResultInteractionListener2 != null) {
                payResultInteractionListener2.openMallPage();
                paySuccessTrack("继续逛逛");
            }
        }, holder.binding.btnPaySuccessFragmentOpenMall);

        RxHelper.clickViews(() -> {
            if (payResultInteractionListener2 != null) {
                payResultInteractionListener2.openOrderPage();
                paySuccessTrack("查看订单");
            }
        }, holder.binding.btnPaySuccessFragmentOpenOrder);

        RxHelper.clickViews(() -> {
            // Needs both a listener and a response from setShowGainRedPacket; otherwise the tap is
            // ignored.
            if (payResultInteractionListener2 != null && fissRedPacketRes != null) {
                payResultInteractionListener2.openRedPacket(fissRedPacketRes);
                paySuccessTrack("拆红包");
            }
        }, holder.binding.btnPaySuccessFragmentOpenRedpacket);
    }

    /**
     * Set only by setShowGainRedPacket and never cleared.
     */
    private boolean isShow;

    /**
     * Ignores a null response or one without a define bean; otherwise it rebinds every row.
     */
    public void setShowGainRedPacket(QueryFissRedPacketRes data) {
        if (data == null || data.getFissDefineBean() == null)
            return;
        isShow = true;
        fissRedPacketRes = data;
        notifyDataSetChanged();
    }

    private void paySuccessTrack(String elementName) {
        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                .pageName("支付结果页")
                .pageTitle("支付结果页_支付成功")
                .elementName(elementName));
    }

    @Override
    public int getItemCount() {
        // Yields 0 or 1, so this header disappears until payment succeeds and trade info is set.
        return paymentBean != null && paymentBean.isPaySuccess()
                && tradeDetail != null ? 1 : 0;//支付成功&& isPaySuccess
    }

    public void setPayResultInteractionListener2(PayResultInteractionListener2 listener) {
        payResultInteractionListener2 = listener;
    }

    /**
     * A negative vipMemberSaveTotal makes bind compute the saving from the trade's extensions.
     */
    public void setTradeInfo(TradeDetailBean tradeDetail, long vipMemberSaveTotal) {
        this.tradeDetail = tradeDetail;
        this.vipMemberSaveTotal = vipMemberSaveTotal;
    }

}
