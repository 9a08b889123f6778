/*
 * Holds the gain records for a RecyclerView and binds each one into a WalletGainVH row showing its
 * amount with a "+ " prefix, its record title and its formatted time. setData replaces the list
 * and loadMoreGainData appends to it. Both keep only records whose amount is above 0, then redraw
 * the whole list with notifyDataSetChanged.
 */
package com.dorrotor.app.person.wallet.fragment.gain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.QueryChargeListRes;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class WalletGainAdapter extends RecyclerView.Adapter<WalletGainVH> {

    private Context context;
    /**
     * Null until the first setData; getItemCount reports 0 while it is null or empty.
     */
    private ArrayList<QueryChargeListRes.DataBean> mListData;

    public WalletGainAdapter(Context context) {
        this.context = context;
    }

    @Override
    public WalletGainVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.person_person_gain_item, viewGroup, false);
        return new WalletGainVH(view);
    }

    @Override
    public void onBindViewHolder(WalletGainVH listVH, int i) {
        // Binds nothing when the position lies outside the current list.
        if (!CollectionUtils.isEmpty(mListData) && i < mListData.size()) {
            QueryChargeListRes.DataBean itemData = mListData.get(i);

            //金额
            try {
                // The amount goes through AmountUtils.changeF2Y. If that throws, the error is only
                // printed, and a recycled holder keeps the amount text from the row it showed
                // before.
                listVH.tvGainAmount.setText("+ " + AmountUtils.changeF2Y(Long.valueOf(itemData.getAmount())));
            } catch (Exception e) {
                e.printStackTrace();
            }

            //名称
            String recordTypeTitle = itemData.getRecordTypeTitle();
            listVH.tvGainType.setText(recordTypeTitle);
            //时间
            listVH.tvGainDate.setText(TimeFormatterUtils.formatChineseMMddHHmmss2(Long.parseLong(itemData.getRecordTime())));
        }
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(mListData)) {
            return 0;
        } else {
            return mListData.size();
        }
    }

    public void setData(ArrayList<QueryChargeListRes.DataBean> gainListData) {
        // Created here, so loadMoreGainData appends to this list only after setData has run at
        // least once.
        if (this.mListData == null) {
            this.mListData = new ArrayList<>();
        }

        if (!CollectionUtils.isEmpty(this.mListData)) {
            this.mListData.clear();
        }
        if (!CollectionUtils.isEmpty(gainListData)) {
            for (int i = 0; i < gainListData.size(); i++) {
                QueryChargeListRes.DataBean dataBean = gainListData.get(i);
                // Records with an amount of 0 or less are dropped; a page of 10 with two zero
                // amounts adds 8 rows.
                if(dataBean.getAmount() > 0) {  //只展示 价格大于0 的
                    this.mListData.add(dataBean);
                }
            }
        }
        this.notifyDataSetChanged();
    }

    public void loadMoreGainData(ArrayList<QueryChargeListRes.DataBean> gainListData) {
        if (!CollectionUtils.isEmpty(gainListData)) {
            for (int i = 0; i < gainListData.size(); i++) {
                QueryChargeListRes.DataBean dataBean = gainListData.get(i);
                if(dataBean.getAmount() > 0) {  //只展示 价格大于0 的
                    this.mListData.add(dataBean);
                }
            }
        }
        this.notifyDataSetChanged();
    }
}
