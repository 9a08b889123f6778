/*
 * Shows the user's wallet payment records as a RecyclerView list, keeping only records whose
 * amount is above zero. setData replaces the list and loadMoreGainData appends to it, and both
 * filter the same way before calling notifyDataSetChanged. onBindViewHolder fills a WalletPayVH
 * row with the negated amount, the record title and the formatted time. For rows whose record type
 * is not 2 it also shows the order section and opens a trade-detail web page on tap. Both loaders
 * write into mListData, which setData creates on first use.
 */
package com.dorrotor.app.person.wallet.fragment.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.res.QueryChargeListRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class WalletPayAdapter extends RecyclerView.Adapter<WalletPayVH> {

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Filtered rows shown by the list; it stays null until the first setData call.
     */
    private ArrayList<QueryChargeListRes.DataBean> mListData;

    public WalletPayAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public WalletPayVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_person_pay_item, parent, false);
        return new WalletPayVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletPayVH holder, int position) {
        // getItemCount reports 0 for a null or empty list, so this guard only matters when the
        // data changes between counting and binding.
        if (CollectionUtils.isEmpty(mListData) || position >= mListData.size()) {
            return;
        }

        QueryChargeListRes.DataBean data = mListData.get(position);
        // A failed amount conversion is printed and skipped, so the rest of the row is still
        // bound.
        try {
            holder.tvPayAmount.setText("- "+ AmountUtils.changeF2Y(Long.valueOf(data.getAmount())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String orderTypeStr = data.getRecordTypeTitle();
        holder.tvPayType.setText(orderTypeStr);
        // The record time arrives as a string and is parsed to a long before it is formatted.
        String chargeTimeStr = TimeFormatterUtils.formatChineseMMddHHmmss2(Long.parseLong(data.getRecordTime()));
        holder.tvPayDate.setText(chargeTimeStr);

        // The order number is appended to the app host URL, so "X123" becomes the host plus
        // "trade/detail/X123".
        String treadDetailUrl = AppUrlAddress.getAppHostUrl() + "trade/detail/" + data.getOrderNo();

        // Record type 2 hides the order section, and the branch below gives it no click action.
        holder.llPayOrder.setVisibility(data.getRecordType() == 2 ? View.GONE : View.VISIBLE);

        if (data.getRecordType() != 2) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ARouterEx.Base.skipToNormalWebPage(treadDetailUrl).navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // a recycled holder may still carry the listener of another order
            holder.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // The count is taken from the filtered list, so rows with an amount of zero or less never
        // count.
        return CollectionUtils.isEmpty(mListData) ? 0 : mListData.size();
    }

    /**
     * Replaces the shown rows with the positive-amount entries of listData. A null or empty
     * listData leaves the list empty.
     */
    public void setData(ArrayList<QueryChargeListRes.DataBean> listData) {
        // Creating the list here is what makes a later loadMoreGainData call work, since that
        // method appends without a null check.
        if (mListData == null) {
            mListData = new ArrayList<>();
        }
        if (!CollectionUtils.isEmpty(mListData)) {
            mListData.clear();
        }

        if (!CollectionUtils.isEmpty(listData)) {
            //充值金额数据过滤
            for (int i = 0; i < listData.size(); i++) {
                QueryChargeListRes.DataBean dataBean = listData.get(i);
                // Only amounts above zero are kept. For amounts 500, 0 and -30, only the 500
                // record becomes a row.
                if (dataBean.getAmount()>0){
                    mListData.add(dataBean);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the positive-amount entries of a further page after the current rows. setData must
     * have run first, because mListData is created only there.
     */
    public void loadMoreGainData(ArrayList<QueryChargeListRes.DataBean> listData) {
        if (!CollectionUtils.isEmpty(listData)) {
            //充值金额数据过滤
            for (int i = 0; i < listData.size(); i++) {
                QueryChargeListRes.DataBean dataBean = listData.get(i);
                if (dataBean.getAmount()>0){
                    mListData.add(dataBean);
                }
            }
        }
        // Rebinds every row, including the ones that were already shown.
        notifyDataSetChanged();
    }
}
