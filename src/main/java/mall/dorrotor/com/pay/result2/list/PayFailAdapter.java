/*
 * Shows a single payment-failed row while the payment passed in is not marked successful, with a
 * countdown to a deadline supplied through setEndTimeStamp and two buttons that forward to the
 * listener. Binding starts a java.util.Timer that ticks once a second on a background thread and
 * posts each update to the row's view, so the text changes happen on the UI thread.
 * cancelCountDown stops that timer; until it is called or the row is bound again, the timer keeps
 * ticking.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;

import java.util.Timer;
import java.util.TimerTask;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayFailBinding;
import mall.dorrotor.com.pay.result2.PayResultInteractionListener2;

/**
 * 描述：支付失败adapter
 */
public class PayFailAdapter extends DelegateAdapter.Adapter<PayFailViewHolder> {

    //接口回调
    private PayResultInteractionListener2 payResultInteractionListener2;

    private final Context context;

    private final PayPageTransferVO paymentBean;

    /**
     * Deadline in epoch milliseconds, compared with System.currentTimeMillis on each tick; it
     * stays 0 until setEndTimeStamp is called, and with 0 the row shows the timeout state at once.
     */
    private long endTimeStamp;

    private Timer timer;

    public PayFailAdapter(Context context, PayPageTransferVO paymentBean) {
        this.context = context;
        this.paymentBean = paymentBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public PayFailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayFailViewHolder(PayRecyclerItemPayFailBinding.inflate(
                LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PayFailViewHolder holder, int position) {
        // A rebind cancels the previous timer first, so the field never leaves an older timer
        // still driving the countdown.
        if (timer != null)
            timer.cancel();

        timer = new Timer();
        // A delay of 0 paints the countdown right away, and the task then repeats every 1000 ms;
        // TimerTask runs off the main thread, so the update is posted to the item view rather than
        // touching views directly.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                holder.itemView.post(() -> spanCountdownTime(holder));
            }
        }, 0, 1000);

        //继续支付
        RxHelper.clickViews(() -> {
            if (payResultInteractionListener2 != null) {
                payResultInteractionListener2.againPay();
                payFailTrack("重新支付");
            }
        }, holder.binding.btnPayFailFragmentAgainPay);

        //查看订单
        RxHelper.clickViews(() -> {
            if (payResultInteractionListener2 != null) {
                payResultInteractionListener2.openOrderPage();
                payFailTrack("查看订单");
            }
        }, holder.binding.btnPayFailFragmentOpenOrder);
    }

    @Override
    public int getItemCount() {
        // One row when a payment object exists and reports not successful; zero when it is null or
        // successful, so the failure UI is not shown after a success.
        return paymentBean != null && !paymentBean.isPaySuccess() ? 1 : 0;
    }

    public void setEndTimeStamp(long time) {
        endTimeStamp = time;
    }

    public void setPayResultInteractionListener2(PayResultInteractionListener2 payResultInteractionListener2) {
        this.payResultInteractionListener2 = payResultInteractionListener2;
    }

    //倒计时
    public void spanCountdownTime(PayFailViewHolder holder) {
        try{
            long millisUntilFinished = endTimeStamp - System.currentTimeMillis();
            if (millisUntilFinished < 1000) {
                holder.binding.llPayFailLine1.setVisibility(View.GONE);
                holder.binding.tvPayPaymentTimeoutDesc.setVisibility(View.VISIBLE);
                holder.binding.btnPayFailFragmentAgainPay.setText("付款超时");
            } else {
                holder.binding.llPayFailLine1.setVisibility(View.VISIBLE);
                holder.binding.tvPayPaymentTimeoutDesc.setVisibility(View.GONE);
                holder.binding.tvPayFailFragmentCountdown.setText(StringUtils.notNullToString(TimeFormatterUtils.convertToXDXHMMSS(millisUntilFinished)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stops ticking and drops the timer; a later bind starts a fresh one, and a second call does
     * nothing because of the null check.
     */
    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sends one element-click event with a fixed page name and title, using the button label
     * passed in as the element name.
     */
    private void payFailTrack(String elementName) {
        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                .pageName("支付结果页")
                .pageTitle("支付结果页_支付失败")
                .elementName(elementName));
    }
}
