/*
 * Shows the top area of an activity list item: a background, an icon, a rule text, and a button
 * area that is either a time-limited notice or a small or big button. Child views are looked up in
 * onFinishInflate, so the view must be inflated from a layout before updateViewData or setBgRes is
 * called. updateViewData copies an ActivityItemTopBean into the views. onClick routes taps on the
 * button and on the rule text to the listener set by setZoneClickListener.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.top;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityItemTopView extends RelativeLayout implements View.OnClickListener {

    /**
     * Callback for the two tappable zones; while no listener is set, taps are not forwarded.
     */
    public interface OnFunClickListener {
        void onBtnClick();
        void onRuleClick();
    }

    private ActivityItemTopBean mActivityItemTopBean = null;

    private ImageView mBgImg;

    private ImageView mIcon;

    private TextView mRuleText;

    private RCRelativeLayout mBtn;

    private TextView mTimeOut;

    private LinearLayout mSmallContainer;

    private TextView mSmallBtnText;

    private TextView mSmallBtnDesc;

    private LinearLayout mBigContainer;

    private TextView mBigBtnText;

    private TextView mBigBtnDesc;

    private OnFunClickListener mZoneClickListener;

    public ActivityItemTopView(Context context) {
        this(context, null);
    }

    public ActivityItemTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ActivityItemTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Registers this view as the click listener of both tappable children, so onClick tells them
     * apart by id.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBgImg = findViewById(R.id.learn_reward_list_item_top_bg);
        mIcon = findViewById(R.id.learn_reward_list_item_top_icon);
        mRuleText = findViewById(R.id.learn_reward_list_item_top_rule);
        mBtn = findViewById(R.id.learn_reward_list_item_top_btn);
        mTimeOut = findViewById(R.id.learn_reward_list_item_top_btn_time_out);
        mSmallContainer = findViewById(R.id.learn_reward_list_item_top_btn_small);
        mSmallBtnText = findViewById(R.id.learn_reward_list_item_top_btn_small_text);
        mSmallBtnDesc = findViewById(R.id.learn_reward_list_item_top_btn_small_desc);
        mBigContainer = findViewById(R.id.learn_reward_list_item_top_btn_big);
        mBigBtnText = findViewById(R.id.learn_reward_list_item_top_btn_big_text);
        mBigBtnDesc = findViewById(R.id.learn_reward_list_item_top_btn_big_desc);

        mBtn.setOnClickListener(this);
        mRuleText.setOnClickListener(this);
    }

    /**
     * The bean must be non-null. The time-limited style takes priority over viewType and hides
     * both button containers. Otherwise any viewType other than VIEW_TYPE_SMALL selects the big
     * container, and an empty btnDescText hides the description line.
     */
    public void updateViewData(ActivityItemTopBean activityItemTopBean) {
        mActivityItemTopBean = activityItemTopBean;

        mBgImg.setImageResource(mActivityItemTopBean.bgResId);
        mIcon.setImageResource(mActivityItemTopBean.iconResId);
        mRuleText.setTextColor(mActivityItemTopBean.ruleColor);

        // In this branch the container colors and the button alpha are left untouched, so they
        // keep the values from an earlier bean.
        if (mActivityItemTopBean.isLimitToTimeStyle) {
            mTimeOut.setVisibility(View.VISIBLE);
            mTimeOut.setText(activityItemTopBean.limitToTimeText);

            mSmallContainer.setVisibility(View.GONE);
            mBigContainer.setVisibility(View.GONE);
        } else {
            mTimeOut.setVisibility(View.GONE);

            if (mActivityItemTopBean.viewType == ActivityItemTopBean.VIEW_TYPE_SMALL) {
                mSmallContainer.setVisibility(View.VISIBLE);
                mBigContainer.setVisibility(View.GONE);

                mSmallBtnText.setText(mActivityItemTopBean.btnText);
                mSmallBtnText.setTextColor(mActivityItemTopBean.btnTextColor);
                if (TextUtils.isEmpty(mActivityItemTopBean.btnDescText)) {
                    mSmallBtnDesc.setVisibility(View.GONE);
                } else {
                    mSmallBtnDesc.setVisibility(View.VISIBLE);
                    mSmallBtnDesc.setText(mActivityItemTopBean.btnDescText);
                }

            } else {
                mSmallContainer.setVisibility(View.GONE);
                mBigContainer.setVisibility(View.VISIBLE);

                mBigBtnText.setText(mActivityItemTopBean.btnText);
                mBigBtnText.setTextColor(mActivityItemTopBean.btnTextColor);
                if (TextUtils.isEmpty(mActivityItemTopBean.btnDescText)) {
                    mBigBtnDesc.setVisibility(View.GONE);
                } else {
                    mBigBtnDesc.setVisibility(View.VISIBLE);
                    mBigBtnDesc.setText(mActivityItemTopBean.btnDescText);
                }
            }

            // The color is set on both containers, including the one just hidden.
            mSmallContainer.setBackgroundColor(mActivityItemTopBean.btnBgColor);
            mBigContainer.setBackgroundColor(mActivityItemTopBean.btnBgColor);

            // enable only changes opacity to 1 or 0.5; onClick still forwards taps on a dimmed
            // button.
            if (mActivityItemTopBean.enable) {
                mBtn.setAlpha(1f);
            } else {
                mBtn.setAlpha(0.5f);
            }
        }

    }

    /**
     * Sets the image view's background, which draws behind the image from bgResId rather than
     * replacing it.
     */
    public void setBgRes(int bgResId) {
        mBgImg.setBackgroundResource(bgResId);
    }

    public void setZoneClickListener(OnFunClickListener listener) {
        mZoneClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Only the button and the rule text are registered here, so any other id falls through to
        // tracking alone.
        int viewId = view.getId();

        if (viewId == R.id.learn_reward_list_item_top_btn) {
            if (mZoneClickListener != null) {
                mZoneClickListener.onBtnClick();
            }
        } else if (viewId == R.id.learn_reward_list_item_top_rule) {
            if (mZoneClickListener != null) {
                mZoneClickListener.onRuleClick();
            }
        }
        // Runs for every click, whether or not a listener was called.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
