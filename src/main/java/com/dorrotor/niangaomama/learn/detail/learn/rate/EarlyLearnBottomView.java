/*
 * Bottom action bar for a learn-rate screen. It shows sign, upvote, downvote and share zones in a
 * normal row, or one simple sign button in their place. onFinishInflate finds the child views and
 * makes this view their click handler. setVotedState stores a vote state and redraws the bar: it
 * shows or hides zones and dividers, sets labels, resizes the sign zone and picks the normal row
 * or the simple button, with the free-join flag deciding whether the share zone appears. Clicks
 * are mapped by view id to an OnBtnClickListener supplied by the host and then reported to the
 * analytics tracker.
 */
package com.dorrotor.niangaomama.learn.detail.learn.rate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EarlyLearnBottomView extends RelativeLayout implements View.OnClickListener {
    private static final String LOG_TAG = "EarlyLearnBottomView";
    private LinearLayout mNormal;
    private FrameLayout mSimple;
    private FrameLayout mShareZone;
    private FrameLayout mSignZone;
    private LinearLayout mSignDraw;
    private TextView mSignContent;
    private ImageView mSignIcon;
    private FrameLayout mUpvoteZone;
    private FrameLayout mDownZone;

    private ImageView mShareIcon;
    private ImageView mUpvoteIcon;
    private ImageView mDownvoteIcon;
    private TextView mShareContent;
    private TextView mUpvoteContent;
    private TextView mDownvoteContent;
    private ImageView mDividerOne;
    private ImageView mDividerTwo;

    // 免费位加入
    private boolean mFreeJoin = false;
    /**
     * Vote state read by updateViewByState and reSizeSignZone. 0 hides both vote zones; 1 shows
     * upvote and downvote with their plain labels; 2 shows only upvote with its upvoted label; 3
     * shows only downvote with its downvoted label; any other value leaves the vote zones as they
     * were.
     */
    private int mState = 0;
    private OnBtnClickListener mBtnClickListener;

    public EarlyLearnBottomView(Context context) {
        this(context, null);
    }

    public EarlyLearnBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Passes -1 as the default style attribute. Child views are not looked up here but in
     * onFinishInflate, once the XML children exist.
     */
    public EarlyLearnBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every view field is filled here, so the inflated layout must contain all the ids used in
        // initView, and setVotedState must not be called before inflation finishes or it will
        // touch null fields.
        initView();
    }

    /**
     * The new state is applied at once. A later setFreeJoin shows no effect until this is called
     * again.
     */
    public void setVotedState(int state) {
        mState = state;
        updateViewByState();
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        mBtnClickListener = listener;
    }

    public int getState() {
        return mState;
    }

    @Override
    public void onClick(View view) {
        // Each zone forwards to one listener callback, and the simple button reuses onSignClick,
        // so both sign entry points behave the same. With no listener set, the click is only
        // tracked.
        if (view.getId() == R.id.learn_rate_bottom_view_sign_zone) {
            if (mBtnClickListener != null) {
                mBtnClickListener.onSignClick();
            }
        } else if (view.getId() == R.id.learn_rate_bottom_view_upvote_zone) {
            if (mBtnClickListener != null) {
                mBtnClickListener.onUpvoteClick();
            }
        } else if (view.getId() == R.id.learn_rate_bottom_view_downvote_zone) {
            if (mBtnClickListener != null) {
                mBtnClickListener.onDownvoteClick();
            }
        } else if (view.getId() == R.id.learn_rate_bottom_view_share_zone) {
            if (mBtnClickListener != null) {
                mBtnClickListener.onShareClick();
            }
        } else if (view.getId() == R.id.learn_rate_bottom_view_simple) {
            if (mBtnClickListener != null) {
                mBtnClickListener.onSignClick();
            }
        }
        // Runs for every click, whether or not the id matched and whether or not a listener is
        // set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void initView() {
        mNormal = findViewById(R.id.learn_rate_bottom_view_normal);
        mSimple = findViewById(R.id.learn_rate_bottom_view_simple);
        mSignZone = findViewById(R.id.learn_rate_bottom_view_sign_zone);
        mSignDraw = findViewById(R.id.learn_rate_bottom_view_sign_draw);
        mUpvoteZone = findViewById(R.id.learn_rate_bottom_view_upvote_zone);
        mDownZone = findViewById(R.id.learn_rate_bottom_view_downvote_zone);
        mShareZone = findViewById(R.id.learn_rate_bottom_view_share_zone);
        mSignZone.setOnClickListener(this);
        mUpvoteZone.setOnClickListener(this);
        mDownZone.setOnClickListener(this);
        mShareZone.setOnClickListener(this);
        mSimple.setOnClickListener(this);
        mSignIcon = findViewById(R.id.learn_rate_bottom_view_sign_icon);
        mSignContent = findViewById(R.id.learn_rate_bottom_view_sign_content);
        mUpvoteIcon = findViewById(R.id.learn_rate_bottom_view_upvote_icon);
        mUpvoteContent = findViewById(R.id.learn_rate_bottom_view_upvote_content);
        mDownvoteIcon = findViewById(R.id.learn_rate_bottom_view_downvote_icon);
        mDownvoteContent = findViewById(R.id.learn_rate_bottom_view_downvote_content);
        mShareIcon = findViewById(R.id.learn_rate_bottom_view_share_icon);
        mShareContent = findViewById(R.id.learn_rate_bottom_view_share_content);
        mDividerOne = findViewById(R.id.learn_rate_bottom_view_divider_1);
        mDividerTwo = findViewById(R.id.learn_rate_bottom_view_divider_2);
    }

    /**
     * Example: state 3 with mFreeJoin false hides upvote, shows downvote with its downvoted label
     * and sets divider two visible. The free-join block below then hides divider two and the share
     * zone. The sign zone becomes 145dp and the normal row stays shown because the state is not 0.
     */
    private void updateViewByState() {
        if (mState == 0) {
            mUpvoteZone.setVisibility(View.GONE);
            mDownZone.setVisibility(View.GONE);
            mDividerOne.setVisibility(View.GONE);
            mDividerTwo.setVisibility(View.GONE);
        } else if (mState == 1) {
            mUpvoteZone.setVisibility(View.VISIBLE);
            mDownZone.setVisibility(View.VISIBLE);
            mUpvoteContent.setText(R.string.learn_rate_upvote);
            mDownvoteContent.setText(R.string.learn_rate_downvote);
            mDividerOne.setVisibility(View.VISIBLE);
            mDividerTwo.setVisibility(View.VISIBLE);
        } else if (mState == 2) {
            mUpvoteZone.setVisibility(View.VISIBLE);
            mDownZone.setVisibility(View.GONE);
            mUpvoteContent.setText(R.string.learn_rate_upvoted);
            mDividerOne.setVisibility(View.VISIBLE);
            mDividerTwo.setVisibility(View.GONE);
        } else if (mState == 3) {
            mUpvoteZone.setVisibility(View.GONE);
            mDownZone.setVisibility(View.VISIBLE);
            mDownvoteContent.setText(R.string.learn_rate_downvoted);
            mDividerOne.setVisibility(View.GONE);
            mDividerTwo.setVisibility(View.VISIBLE);
        }
        // Divider two's final visibility is decided here, overriding the state branch above. It
        // stays visible only when sharing is shown and both vote zones are shown (state 1).
        if (mFreeJoin) {
            mShareZone.setVisibility(View.VISIBLE);
            if (mState == 1) {
                mDividerTwo.setVisibility(View.VISIBLE);
            } else {
                mDividerTwo.setVisibility(View.GONE);
            }
        } else {
            mShareZone.setVisibility(View.GONE);
            mDividerTwo.setVisibility(GONE);
        }
        reSizeSignZone();
    }

    /**
     * Only stores the flag; the layout picks it up on the next setVotedState.
     */
    public void setFreeJoin(boolean freeJoin) {
        mFreeJoin = freeJoin;
    }

    private void reSizeSignZone() {
        NLog.info(LOG_TAG, "reSizeSignZone()");
        // The cast requires the sign zone's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)mSignZone.getLayoutParams();
        // Any vote state from 1 to 3 narrows the sign zone to 145dp so the vote zones fit beside
        // it. State 0, or any other value, gives 200dp.
        if (mState == 2 || mState == 1 || mState == 3) {
            linearParams.width = ScreenUtils.dp2px(145);
            NLog.info(LOG_TAG, "reSizeSignZone()  -------> 124");
        } else {
            linearParams.width = ScreenUtils.dp2px(200);
            NLog.info(LOG_TAG, "reSizeSignZone()  -------> 190");
        }
        mSignZone.setLayoutParams(linearParams);
        invalidate();
        // The simple button replaces the whole row only when nothing besides sign would show: no
        // share zone and state 0. State 0 with free join still shows the normal row, with sign and
        // share.
        if (!mFreeJoin && mState == 0) {
            mNormal.setVisibility(View.GONE);
            mSimple.setVisibility(View.VISIBLE);
        } else {
            mNormal.setVisibility(View.VISIBLE);
            mSimple.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks for the four bar actions; the host decides what sign, vote and share actually do.
     */
    public interface OnBtnClickListener {
        void onSignClick();
        void onUpvoteClick();
        void onDownvoteClick();
        void onShareClick();
    }
}
