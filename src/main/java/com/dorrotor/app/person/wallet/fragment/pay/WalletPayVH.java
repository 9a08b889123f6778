/*
 * Holds one payment row's views, looking up the type, order section, amount and date views once
 * when the holder is built, so WalletPayAdapter can set them on each bind without searching the
 * row again.
 */
package com.dorrotor.app.person.wallet.fragment.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class WalletPayVH extends RecyclerView.ViewHolder {

    public TextView tvPayType;
    public LinearLayout llPayOrder;
    public TextView tvPayAmount;
    public TextView tvPayDate;

    public WalletPayVH(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    /**
     * Each lookup is cast to its widget type, so the row layout must use these widget types for
     * these IDs.
     */
    private void initView() {
        tvPayType = (TextView) itemView.findViewById(R.id.tv_wallet_pay_type);
        llPayOrder = (LinearLayout) itemView.findViewById(R.id.ll_wallet_pay_order);
        tvPayAmount = (TextView) itemView.findViewById(R.id.tv_wallet_pay_amount);
        tvPayDate = (TextView) itemView.findViewById(R.id.tv_wallet_pay_date);
    }
}
