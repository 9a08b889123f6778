/*
 * Shows a single red-packet banner row that works in two modes. setData shows a packet in
 * progress, and setGroupData switches to coupon mode. The row is collapsed to zero height and
 * hidden when there is no data, when the user has closed it, or when the packet's end time has
 * passed. Otherwise a countdown runs to the end time, or to the coupon limit time in coupon mode.
 * A tap opens a web page built from the detail and define ids. showCancel picks both whether the
 * close icon shows and which page names go into tracking.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayRedpacketBinding;
import mall.dorrotor.com.pay.result2.pop.redpacket.CountDownTextView;

public class PayRedPacketAdapter extends DelegateAdapter.Adapter<PayRedPacketHolder> implements CountDownTextView.OnFinishListener {

    private final Context context;
    /**
     * Fixed at construction; true shows the close icon and swaps the tracking page name and title.
     */
    private final boolean showCancel;

    /**
     * Set when the close icon is tapped; cleared only when setData brings a new define id or when
     * setGroupData is called.
     */
    private boolean cancelVisibleGone;

    private QueryFissRedPacketRes data;

    /**
     * True after setGroupData and false after setData with a new define id; it picks the countdown
     * target and the tracked element name.
     */
    private boolean isShowCoupon;

    public PayRedPacketAdapter(Context context, boolean showCancel) {
        this.context = context;
        this.showCancel = showCancel;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PayRedPacketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayRedPacketHolder(PayRecyclerItemPayRedpacketBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(PayRedPacketHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Expiry is checked against getEndTime even in coupon mode, so a coupon banner also hides
        // once the packet end time has passed.
        if (data != null && !cancelVisibleGone) {
            long endTime = data.getEndTime();
            //已过期
            if (endTime <= System.currentTimeMillis()) {
                // Height is zeroed as well as GONE, so the row takes no space in the list.
                layoutParams.height = 0;
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setVisibility(View.VISIBLE);
            holder.binding.ivRedpacketCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            //优惠券有效期
            if (isShowCoupon) {
                showCouponTime(holder);
            } else
                //红包有效期
                showFissTime(holder);
            // Listeners are registered again on every visible bind.
            initListener(holder);
        } else {
            layoutParams.height = 0;
            holder.itemView.setVisibility(View.GONE);
        }
    }

    private void initListener(PayRedPacketHolder holder) {
        RxHelper.clickViews(this::goRedPacketPage, holder.itemView);
        RxHelper.clickViews(this::cancelShowView, holder.binding.ivRedpacketCancel);
    }

    /**
     * The rebind sees the flag and takes the hidden branch.
     */
    private void cancelShowView() {
        cancelVisibleGone = true;
        notifyItemChanged(0);
        fissCouponTrack("裂变红包banner_点击关闭");
    }

    private void setPrice(PayRedPacketHolder holder) {
        try {
            holder.binding.tvRedpacketPrice.setText(AmountUtils.changeF2Y(data.getSharePrice()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * later is the time left until the coupon limit; a limit 60000 ahead of now gives a countdown
     * of 60000 in the same units as currentTimeMillis.
     */
    private void showCouponTime(PayRedPacketHolder holder) {
        long startTime = System.currentTimeMillis();
        long endTime = data.getCouponLimitTime();
        long later = endTime - startTime;
        setCouponView(holder, later);
        setPrice(holder);
    }

    /**
     * A non-positive remaining time hides the timer. The label and size below are set the same way
     * in both modes.
     */
    private void setCouponView(PayRedPacketHolder holder, long later) {
        if (later > 0) {
            holder.binding.tvRedpacketTime.setVisibility(View.VISIBLE);
            holder.binding.tvRedpacketTime.setTimeAndListener(later, this);
        } else {
            holder.binding.tvRedpacketTime.setVisibility(View.GONE);
        }
        holder.binding.tvRedpacketGainCoupon.setText("拆");
        holder.binding.tvRedpacketGainCoupon.setTextSize(20);
    }

    private void showFissTime(PayRedPacketHolder holder) {
        long startTime = System.currentTimeMillis();
        long endTime = data.getEndTime();
        long later = endTime - startTime;
        setCouponView(holder, later);
        setPrice(holder);
    }

    /**
     * The end of the countdown triggers no rebind, so expiry is only checked again the next time
     * the row binds.
     */
    @Override
    public void countDownFinish() {

    }

    /**
     * Does nothing when no data has been set.
     */
    private void goRedPacketPage() {
        if (data != null) {
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getRedPacketUrl(data.getDetailId(), data.getDefineId()))
                    .navigation(context);
            fissCouponTrack(isShowCoupon ? "裂变红包banner_使用红包" : "裂变红包banner_抢红包");
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Ignores a null response, one without a define bean, or one that is not in progress.
     */
    public void setData(QueryFissRedPacketRes res) {
        if (res == null || res.getFissDefineBean() == null || !res.isFissing())
            return;
        // Repeating the same define id changes nothing, so a dismissed banner stays closed and
        // coupon mode is kept. For example, setGroupData followed by setData with the same id
        // stays in coupon mode.
        if (data == null || data.getDefineId() != res.getDefineId()) {
            isShowCoupon = false;
            this.data = res;
            cancelVisibleGone = false;
            notifyItemChanged(0);
        }
    }

    /**
     * Replaces the data and shows the banner again whatever was shown before; only the success
     * check gates it.
     */
    public void setGroupData(QueryFissRedPacketRes data) {
        if (data == null || !data.isFissSuccess())
            return;
        isShowCoupon = true;
        this.data = data;
        cancelVisibleGone = false;
        notifyItemChanged(0);
    }

    private void fissCouponTrack(String elementName) {
        Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                .pageName(showCancel ? "我的页面" : "支付结果页")
                .pageTitle(!showCancel ? "支付结果页_支付成功" : "我的页面")
                .elementName(elementName));
    }


}
