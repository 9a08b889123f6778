/*
 * Shows a single coupon banner row in a vlayout list, filled from the CouponQueryByTradeRes passed
 * to setData. The row always exists, but its container stays hidden until the data is present and
 * reports itself valid. On bind it fills in the first coupon's amount, converted by AmountUtils,
 * and its days until expiry, then logs a popup view event. A click on the container logs a popup
 * click and opens the response's link through H5LinkSkipper.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.Locale;

import mall.dorrotor.com.pay.databinding.PayRecyclerItemPayTradeLieCouponBinding;

public class PayLieCouponAdapter extends DelegateAdapter.Adapter<PayLieCouponAdapter.PayLieCouponHolder> {

    private final Context context;
    /**
     * Null until setData is called; onBindViewHolder and both tracking methods read it.
     */
    private CouponQueryByTradeRes data;

    public PayLieCouponAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public PayLieCouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayLieCouponHolder(PayRecyclerItemPayTradeLieCouponBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Only position 0 is refreshed, because the adapter always has exactly one row.
     */
    public void setData(CouponQueryByTradeRes res) {
        this.data = res;
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(PayLieCouponHolder holder, int position) {
        PayRecyclerItemPayTradeLieCouponBinding binding = holder.binding;

        if (data != null && data.isValid()) {
            binding.llContainer.setVisibility(View.VISIBLE);
            // Runs on every bind of a valid banner, so each rebind logs another view event.
            trackPop();
            try {
                // A null coupon leaves the price and validity texts as they were.
                CouponQueryByTradeRes.CouponBean couponBean = CollectionUtils.getListItem(data.getCouponList(), 0);
                if (couponBean != null) {
                    binding.tvPrice.setText(AmountUtils.changeF2Y(couponBean.getValue()));
                    // %d needs an integral value; any formatting exception is caught below, and
                    // the price text already set stays.
                    binding.tvValidTime.setText(String.format(Locale.CHINA, "%d天后失效", couponBean.getValidTime()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The lambda reads the field at click time, so a later setData changes the link that
            // opens.
            RxHelper.clickViews(() -> {
                trackClick();
                H5LinkSkipper.newInstance().skip(data.getLinkUrl());
            }, binding.llContainer);
        } else {
            // The row is hidden rather than removed, so the item count stays at one.
            binding.llContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Tracking failures are caught so a click still goes on to open the link.
     */
    private void trackClick() {
        try {
            Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                    .popupPosition("支付结果页")
                    .popupType("新人限时1.0_banner")
                    .adLink(data.getLinkUrl())
                    .elementName("立即使用"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wrapped in try so a tracking failure cannot abort the bind.
     */
    private void trackPop() {
        try {
            Tracker.App.popupView(new CommonPopupViewBean.Builder()
                    .popupPosition("支付结果页")
                    .popupType("新人限时1.0_banner")
                    .adLink(data.getLinkUrl()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class PayLieCouponHolder extends RecyclerView.ViewHolder {

        public PayRecyclerItemPayTradeLieCouponBinding binding;

        public PayLieCouponHolder(PayRecyclerItemPayTradeLieCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
