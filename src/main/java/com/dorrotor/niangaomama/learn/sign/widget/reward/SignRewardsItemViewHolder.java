package com.dorrotor.niangaomama.learn.sign.widget.reward;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one reward row; the row view itself (sku, coupon or cash) shows the reward.
 */
public class SignRewardsItemViewHolder extends RecyclerView.ViewHolder {
    public SignRewardsItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
