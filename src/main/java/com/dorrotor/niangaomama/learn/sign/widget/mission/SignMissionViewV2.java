/*
 * Shows a mission summary with a duration line and two notices, each preceded by a dot label.
 * Views are bound in onFinishInflate, so the update methods need the inflated layout.
 * updateDuration hides the duration line for null or empty text instead of showing a blank row.
 */
package com.dorrotor.niangaomama.learn.sign.widget.mission;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class SignMissionViewV2 extends LinearLayout {

    private TextView durationText;

    private TextView noticeOneDot;
    private TextView noticeOneText;

    private TextView noticeTwoDot;
    private TextView noticeTwoText;

    public SignMissionViewV2(Context context) {
        this(context, null);
    }

    public SignMissionViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SignMissionViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        durationText = findViewById(R.id.learn_sign_reward_missions_2_duration);

        noticeOneDot = findViewById(R.id.learn_sign_reward_missions_2_dot_1);
        noticeOneText = findViewById(R.id.learn_sign_reward_missions_2_text_1);

        noticeTwoDot = findViewById(R.id.learn_sign_reward_missions_2_dot_2);
        noticeTwoText = findViewById(R.id.learn_sign_reward_missions_2_text_2);
    }

    public void updateDuration(String duration) {
        if (TextUtils.isEmpty(duration)) {
            durationText.setVisibility(GONE);
        } else {
            durationText.setVisibility(VISIBLE);
            durationText.setText(duration);
        }
    }

    /**
     * One color applies to both dots, so they always match.
     */
    public void updateDotColor(int color) {
        noticeOneDot.setTextColor(color);
        noticeTwoDot.setTextColor(color);
    }

    /**
     * Unlike updateDuration, the notice setters never hide their row, even for empty text.
     */
    public void updateNoticeOne(String noticeOne) {
        noticeOneText.setText(noticeOne);
    }

    public void updateNoticeTwo(String noticeTwo) {
        noticeTwoText.setText(noticeTwo);
    }
}
