/*
 * Renders one "my orders" card: a header row, four order counters, and an optional group-buy panel
 * with a live countdown. The header and counters open the trade list at a fixed tab through
 * GuestEngine and register exposure. The panel opens an invite page and a trade detail page.
 * Counts and group-buy data are set through setNumRes and setGroupBuyV2 and read at bind time. A
 * one-second timer updates the countdown. Scrolling the card out of view or releasing the adapter
 * cancels it, and scrolling back rebinds the card.
 */
package com.ralvavan.niangaomama.micropage.component.myorder;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.Range;
import com.didiglobal.booster.instrument.ShadowTimer;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.MicroMyOrderBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.micropage.MicroConvertExBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.pay.res.MyTradeNumRes;
import com.dorrotor.base_lib.net.trade.OngoingGroupBuyV2TradeRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil;
import com.ralvavan.nicobox.R;

import java.util.Timer;
import java.util.TimerTask;

public class MicroMyOrderAdapter extends BaseMicroAdapter<MicroMyOrderBean, MicroMyOrderVH> {

    /**
     * The counters use labels 1–4. Exposure titles are looked up by exposure index plus one, so the
     * head's -1 gets label 0.
     */
    private final static String[] contents = new String[]{"全部订单", "待付款", "待发货", "已发货", "待评价"};

    /**
     * Trade counts, null until set; binding substitutes an empty response.
     */
    private MyTradeNumRes numRes = null;
    private OngoingGroupBuyV2TradeRes groupBuyV2TradeRes = null;

    /**
     * The single live countdown timer; each bind with a valid group buy replaces it.
     */
    private Timer timer;

    /**
     * Header text size in dip. The constructor replaces 13 with density times 5, e.g. 15 on a
     * density-3 screen.
     */
    private float headTextSizeDP = 13f;

    /**
     * Null until the first scroll notification, then the last known visibility. The first call
     * therefore acts without a previous state, and later calls act only on a change.
     */
    private Boolean isAdapterVisible = null;


    public MicroMyOrderAdapter(Context context, MicroMyOrderBean data) {
        super(context, data);
        // Without login no executor is set here, so wrapperCountdown's refresh call is skipped
        // unless one is set elsewhere.
        if (LoginUtils.isLogin()) {
            MicroMyOrderExecutor executor = new MicroMyOrderExecutor(this);
            setAsyncDataExecutor(executor);
        }

        try {
            headTextSizeDP = context.getResources().getDisplayMetrics().density * 5;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public MicroMyOrderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.library_micro_layout_myorder, parent, false);
        return new MicroMyOrderVH(view);
    }


    public void setNumRes(MyTradeNumRes numRes) {
        this.numRes = numRes;
    }


    public void setGroupBuyV2(OngoingGroupBuyV2TradeRes groupBuyV2TradeRes) {
        this.groupBuyV2TradeRes = groupBuyV2TradeRes;
    }


    @Override
    public void onBindViewHolder(@NonNull MicroMyOrderVH holder, int position) {

        holder.itemView.setVisibility(View.VISIBLE);

        // A missing response becomes a fresh MyTradeNumRes, so the counters show its default
        // counts.
        if (numRes == null) {
            numRes = new MyTradeNumRes();
        }

        initOrderUI(holder.viewOrderWaitPay, R.drawable.library_micro_icon_wait_pay,
                contents[1], numRes.getWaitingPaymentNum());
        initOrderUI(holder.viewOrderWaitSend, R.drawable.library_micro_icon_wait_send,
                contents[2], numRes.getWaitingSentGoodsNum());
        initOrderUI(holder.viewOrderWaitSign, R.drawable.library_micro_icon_wait_sign,
                contents[3], numRes.getWaitingSignedNum());
        initOrderUI(holder.viewOrderWaitRate, R.drawable.library_micro_icon_wait_rate,
                contents[4], numRes.getWaitingRateNum());
        holder.tvHead.setTextSize(TypedValue.COMPLEX_UNIT_DIP, headTextSizeDP);
        // Exposure index and tab go in pairs: header -1/1, wait-pay 0/2, wait-send 1/3, wait-sign
        // 2/4, wait-rate 3/5.
        initOrderClick(holder.rlHead, -1, 1);
        initOrderClick(holder.viewOrderWaitPay, 0, 2);
        initOrderClick(holder.viewOrderWaitSend, 1, 3);
        initOrderClick(holder.viewOrderWaitSign, 2, 4);
        initOrderClick(holder.viewOrderWaitRate, 3, 5);


        if (groupBuyV2TradeRes == null || !groupBuyV2TradeRes.isValid()) {
            holder.rlGroupBuyV2.setVisibility(View.GONE);
        } else {
            holder.rlGroupBuyV2.setVisibility(View.VISIBLE);

            String image = groupBuyV2TradeRes.getImage();

            MicroImageLoadUtil.load(context, holder.ivImage, image);

            holder.tvTitle.setText(StringUtils.notNullToString(groupBuyV2TradeRes.getTitle()));
            holder.tvPayment.setText(String.format("¥%s", groupBuyV2TradeRes.getPaymentStr()));
            wrapperCountdown(holder.tvCountdown);

            String inviteUrl = AppUrlAddress.getGroupbuyV2Url(groupBuyV2TradeRes.getGroupDetailId());
            RxHelper.clickViews(() -> {
                H5LinkSkipper.newInstance().skip(inviteUrl);
                // The invite and detail views use exposure indexes 4 and 5, after the counters' 0
                // to 3.
                recordExViewClick(4, holder.tvInvite);
            }, holder.tvInvite);

            MicroConvertExBean inviteBean = new MicroConvertExBean();
            inviteBean.setTitle("立即邀请");
            inviteBean.setBuildUrl(inviteUrl);
            inviteBean.setId(groupBuyV2TradeRes.getGroupDetailId() + "");
            initExposure(4, inviteBean, holder.tvInvite);

            String detailUrl = AppUrlAddress.getTradeDetail(groupBuyV2TradeRes.getTradeId());
            RxHelper.clickViews(() -> {
                H5LinkSkipper.newInstance().skip(detailUrl);
                recordExViewClick(5, holder.rlGroupBuyV2);
            }, holder.rlGroupBuyV2);

            MicroConvertExBean detailBean = new MicroConvertExBean();
            detailBean.setTitle("订单详情");
            detailBean.setBuildUrl(detailUrl);
            detailBean.setId(groupBuyV2TradeRes.getGroupDetailId() + "");
            initExposure(5, detailBean, holder.rlGroupBuyV2);


            // Cancelling first keeps at most one ticking timer per adapter across rebinds.
            if (timer != null) {
                timer.cancel();
            }

            timer = new ShadowTimer("\u200bcom.ralvavan.niangaomama.micropage.component.myorder.MicroMyOrderAdapter");
            // Runs at once, then every 1000 ms on the timer's own thread. The post moves the text
            // update onto the view's UI thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    holder.tvCountdown.post(() -> {
                        wrapperCountdown(holder.tvCountdown);
                    });
                }
            }, 0, 1000);
        }
    }


    /**
     * Shows the remaining-time text while the group buy is valid, and asks the async executor to
     * reload when needRefresh is true. It runs on every tick, so that request repeats each second
     * while needRefresh holds.
     */
    public void wrapperCountdown(TextView tvCountdown) {
        if (groupBuyV2TradeRes != null && groupBuyV2TradeRes.isValid()) {
            tvCountdown.setText(StringUtils.notNullToString(groupBuyV2TradeRes.getLeaveTimeStr()));
        }

        if (groupBuyV2TradeRes != null && groupBuyV2TradeRes.needRefresh()) {
            if (asyncDataExecutor != null) {
                asyncDataExecutor.exec();
            }
        }
    }


    private void initOrderUI(MicroOrderItemView orderItemView, int icon, String text, int number) {
        orderItemView.setNumber(number);
        orderItemView.setText(text);
        orderItemView.setIcon(icon);
    }


    /**
     * Navigation is passed to GuestEngine as a callback, so whether the list opens depends on it;
     * the tracker call and click record run regardless.
     */
    private void initOrderClick(View itemView, int expositionGridIndex, int tabCode) {
        RxHelper.clickViews(() -> {
            Tracker.Person.clickMinePage("我的订单");
            GuestEngine.INSTANCE.pretreatmentMethod(3,
                    () -> H5LinkSkipper.newInstance().skip(buildOrderUrl(tabCode)),
                    true,
                    null
            );

            recordExViewClick(expositionGridIndex, itemView);
        }, itemView);
        MicroConvertExBean bean = new MicroConvertExBean();
        // Maps indexes -1 to 3 onto labels 0 to 4; any other index leaves the title unset.
        if (expositionGridIndex + 1 >= 0 && expositionGridIndex + 1 < contents.length) {
            bean.setTitle(contents[expositionGridIndex + 1]);
        }
        bean.setBuildUrl(buildOrderUrl(tabCode));
        initExposure(expositionGridIndex, bean, itemView);
    }


    private String buildOrderUrl(int tabCode) {
        // Example: tab 3 gives the app host URL followed by "trade/list?tabCode=3".
        return AppUrlAddress.getAppHostUrl() + "trade/list?tabCode=" + tabCode;
    }


    @Override
    public void notifyRecyclerScrollChange(int recyclerFirstVisible, int recyclerLastVisible) {
        super.notifyRecyclerScrollChange(recyclerFirstVisible, recyclerLastVisible);
        if (layoutHelper == null) {
            return;
        }
        Range<Integer> range = layoutHelper.getRange();
        // Tests whether the visible positions overlap this adapter's range. With range 5..5,
        // visible 0..4 gives false and 2..6 gives true.
        boolean isThisAdapterVisible = recyclerLastVisible >= range.getLower() && range.getUpper() >= recyclerFirstVisible;

        // On the first notification, only a hidden card acts, by cancelling the timer.
        if (isAdapterVisible == null) {
            isAdapterVisible = isThisAdapterVisible;
            if (!isAdapterVisible) {
                cancelCountDown();
            }
        } else {
            if (isAdapterVisible != isThisAdapterVisible) {
                isAdapterVisible = isThisAdapterVisible;
                if (!isAdapterVisible) {
                    cancelCountDown();
                } else {
                    // Becoming visible rebinds the single row, which restarts the timer when the
                    // group buy is valid.
                    notifyItemChanged(0);
                }
            }
        }
    }

    @Override
    public void notifyRelease() {
        super.notifyRelease();
        // Releasing the adapter also stops the timer, so it no longer ticks.
        cancelCountDown();
    }

    public void cancelCountDown() {
        // The field is left set; calling cancel again on a java.util.Timer has no further effect.
        if (timer != null) {
            timer.cancel();
        }
    }


    @Override
    public int getItemCount() {
        return 1;
    }
}
