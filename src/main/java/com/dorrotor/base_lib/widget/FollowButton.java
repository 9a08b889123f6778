/*
 * Shows a follow toggle inflated from a layout and passes taps on its container to a listener. The
 * constructor inflates the layout first and then attaches the click handler to a view found there.
 * Callers set the follow state with setFollowStatus, which stores it for isFollow and restyles the
 * text, icon and selected state; a tap never changes the status.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 关注布局
 *
 */
public class FollowButton extends LinearLayout implements View.OnClickListener {

    /**
     * Kept from construction for inflating the layout and for resolving colours later in
     * setFollowStatus.
     */
    private final Context context;

    private ImageView ivFollowIcon;
    private LinearLayout llFollowContainer;
    private TextView tvFollowDesc;

    private OnFollowListener onFollowListener;

    //0：未关注，1：已关注，2：互相关注
    private int followStatus;

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // initView must run first because initListener uses the container looked up there.
        initView();
        initListener();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.base_widget_follow_button, this);

        llFollowContainer = findViewById(R.id.ll_follow_container);
        ivFollowIcon = findViewById(R.id.iv_follow_icon);
        tvFollowDesc = findViewById(R.id.tv_follow_desc);
    }

    private void initListener() {
        llFollowContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap is still reported to the analytics helper and nothing else
        // happens.
        if (null == onFollowListener) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() == R.id.ll_follow_container) {
            onFollowListener.click();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Values other than 0, 1 or 2 are stored but leave the appearance unchanged.
     */
    public void setFollowStatus(int status) {
        followStatus = status;
        if (status == 1) {
            llFollowContainer.setSelected(true);
            tvFollowDesc.setText("已关注");
            // The icon is hidden rather than replaced, so its image stays whatever it was until a
            // later 0 or 2 sets one.
            ivFollowIcon.setVisibility(GONE);
            tvFollowDesc.setTextColor(ContextCompat.getColor(context, R.color.base_black999));
        } else if (status == 0) {
            llFollowContainer.setSelected(false);
            tvFollowDesc.setText("关注");
            ivFollowIcon.setImageResource(R.drawable.base_follow_icon);
            ivFollowIcon.setVisibility(VISIBLE);
            tvFollowDesc.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF));
        } else if (status == 2) {
            llFollowContainer.setSelected(true);
            tvFollowDesc.setText("关注");
            ivFollowIcon.setVisibility(VISIBLE);
            ivFollowIcon.setImageResource(R.drawable.base_follow_icon_each);
            tvFollowDesc.setTextColor(ContextCompat.getColor(context, R.color.base_black999));
        }
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    /**
     * True for 1 and 2 and for any other non-zero value; false for 0 and before any status is set,
     * since the field starts at 0.
     */
    public boolean isFollow() {
        return followStatus != 0;
    }

    public interface OnFollowListener {
        void click();
    }
}
