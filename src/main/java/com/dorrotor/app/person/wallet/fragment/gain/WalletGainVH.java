/*
 * Finds the row's type, date and amount TextViews once, by id, when the holder is built, so that
 * WalletGainAdapter's onBindViewHolder only sets their text.
 */
package com.dorrotor.app.person.wallet.fragment.gain;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class WalletGainVH extends RecyclerView.ViewHolder {
    public TextView tvGainType;
    public TextView tvGainDate;
    public TextView tvGainAmount;

    public WalletGainVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvGainType = itemView.findViewById(R.id.tv_wallet_gain_type);
        tvGainDate = itemView.findViewById(R.id.tv_wallet_gain_date);
        tvGainAmount = itemView.findViewById(R.id.tv_wallet_gain_amount);
    }
}
