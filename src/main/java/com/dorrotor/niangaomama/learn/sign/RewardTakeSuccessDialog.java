/*
 * The dialog inflates its layout in onCreate and sets every text in code, choosing only the second
 * tip line from the reward type given to the constructor.
 */
package com.dorrotor.niangaomama.learn.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dorrotor.niangaomama.learn.databinding.LearnDialogRewardTakeSuccessBinding;
import com.ralvavan.nicobox.R;

/**
 * Tells that a sign reward was taken and where it went, by its record type (1 coupon, 2 goods,
 * 3 paid course). Either button closes it.
 */
public class RewardTakeSuccessDialog extends Dialog {

    /**
     * Read once in onCreate to choose the tip, and fixed for the dialog's life.
     */
    private final int mRewardType;

    public RewardTakeSuccessDialog(Context context, int rewardType) {
        super(context, R.style.EvaPopDialog);
        mRewardType = rewardType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LearnDialogRewardTakeSuccessBinding binding = LearnDialogRewardTakeSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTip1.setText("领取成功");
        // Only 1 and 2 have their own text; every other value, such as 0 or 4, falls to the course
        // message.
        if (mRewardType == 1) {
            binding.tvTip2.setText("优惠券已放入你的账户");
        } else if (mRewardType == 2) {
            binding.tvTip2.setText("奖品将尽快寄出");
        } else {
            binding.tvTip2.setText("课程已放入已购");
        }
        binding.tvLook.setText("查看");
        binding.tvOk.setText("知道了");
        binding.tvLook.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> dismiss());
    }
}
