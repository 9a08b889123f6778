package com.dorrotor.niangaomama.learn.sign.v2.common.signcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Binds one make-up sign-in card row. It shows the name, remark and formatted end time, and uses
 * the card status to choose between a use button and a status image. It also shows or hides the
 * divider above the row. A tap on the button goes to the listener if one is set, and the tap is
 * then tracked.
 */
public class SignCardItemViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout mDivider;
    private TextView mTitle;
    private TextView mDesc;
    private ImageView mStateImg;
    private TextView mBtnText;
    private TextView mTime;

    private PageQueryCompensateCardRes.CardBean mCardBean;
    /**
     * Read at click time rather than when the click listener is attached, so a listener set after
     * construction still receives taps.
     */
    public ISignCardListener mSignCardClickListener;

    public SignCardItemViewHolder(View view) {
        super(view);
        mDivider = view.findViewById(R.id.learn_sign_reward_card_item_divider);
        mTitle = view.findViewById(R.id.learn_sign_reward_card_item_title);
        mDesc = view.findViewById(R.id.learn_sign_reward_card_item_desc);
        mStateImg = view.findViewById(R.id.learn_sign_reward_card_item_status);
        mBtnText = view.findViewById(R.id.learn_sign_reward_card_item_btn);
        mTime = view.findViewById(R.id.learn_sign_reward_card_item_time);

        mBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSignCardClickListener != null) {
                    // A null listener makes the tap do nothing but the tracking call.
                    mSignCardClickListener.onUseClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setSignCardClickListener(ISignCardListener listener) {
        mSignCardClickListener = listener;
    }

    public void updateData(boolean isShowDivider, PageQueryCompensateCardRes.CardBean cardBean) {
        mCardBean = cardBean;

        // The divider is set before the null check, so a null card still clears or shows it.
        mDivider.setVisibility(isShowDivider ? View.VISIBLE : View.GONE);

        if (mCardBean != null) {
            mTitle.setText(mCardBean.getCardName());
            mDesc.setText(mCardBean.getCardRemark());
            // `getValidEndTime` is passed straight to the dot-separated date formatter.
            mTime.setText(TimeFormatterUtils.formatToYYMMDDDOT(mCardBean.getValidEndTime()));

            int cardStatus = cardBean.getCardStatus();// 卡状态 0=已过期 1=未使用 2=已使用

            // Statuses 0 and 2 hide the button and show a status image, while status 1 shows the
            // button. Each status sets both views, so a recycled row does not keep the state of
            // the card it showed before.
            if (cardStatus == 0) {
                mBtnText.setVisibility(View.GONE);
                mStateImg.setVisibility(View.VISIBLE);
                mStateImg.setBackgroundResource(R.drawable.learn_sign_reward_card_item_over_time);
            } else if (cardStatus == 1) {
                mBtnText.setVisibility(View.VISIBLE);
                mStateImg.setVisibility(View.GONE);
            } else if (cardStatus == 2) {
                mBtnText.setVisibility(View.GONE);
                mStateImg.setVisibility(View.VISIBLE);
                mStateImg.setBackgroundResource(R.drawable.learn_sign_reward_card_item_ussed);
            }
        }
    }
}
