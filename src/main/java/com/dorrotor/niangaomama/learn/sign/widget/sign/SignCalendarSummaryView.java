/*
 * Renders a sign-in summary card with a title, a rule button, the signed-day count, a calendar
 * that can be collapsed, an add row and a card entry. onFinishInflate binds the child views and
 * wires the clicks. Rule clicks, card clicks and month-arrow clicks are forwarded to an
 * OnFunctionItemClickListener, while the expand row toggles the embedded SignCalendarChangeView by
 * itself. updateViewType fetches a SignZoneResBean for a type and restyles the themed parts in one
 * pass, including the expand-arrow drawables. The toggle, expandCalendar and updateExpandImgResId
 * all read those drawables. Most other methods hand data straight to the calendar view or set one
 * child's text, color or visibility.
 */
package com.dorrotor.niangaomama.learn.sign.widget.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.net.res.learn.MissionCalendarBean;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.sign.widget.sign.bean.DayBean;
import com.dorrotor.niangaomama.learn.sign.widget.sign.change.SignCalendarChangeView;
import com.dorrotor.niangaomama.learn.sign.widget.sign.change.SignZoneResBean;
import com.dorrotor.niangaomama.learn.sign.widget.sign.change.calendar.SignCalendarView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SignCalendarSummaryView extends FrameLayout {

    private static final String LOG_TAG = "LearnSignSummaryView";

    public TextView mCalendarExpandText;
    public ImageView mCalendarExpandArrow;

    public SignCalendarChangeView mSignCalendarChangeView;

    private TextView mTitle;
    private FrameLayout mRuleContainer;
    private TextView mRuleText;
    private TextView mSignNumber;
    private TextView mSignDay;
    private LinearLayout mCalendarExpandContainer;

    private LinearLayout mAddContainer;
    private View mDivider;
    private View mPackView;
    private TextView mLeakText;
    private TextView mAddResText;
    private TextView mAddDescText;

    private LinearLayout mCardContainer;
    private TextView mCardText;
    private ImageView mCardArrow;

    /**
     * These two fields hold drawable ids and are written only by updateExpandImgResId, which
     * updateViewType also calls. Styling should therefore run before the first toggle so the arrow
     * shows the intended icons.
     */
    public int mExpandUp;
    public int mExpandDown;

    private ImageView mActivityStateImg;

    /**
     * The listener may stay null, and every forwarding call checks for that first.
     */
    public OnFunctionItemClickListener mFunctionClickListener;

    public SignCalendarSummaryView(Context context) {
        this(context, null);
    }

    public SignCalendarSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCalendarSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mActivityStateImg = (ImageView) findViewById(R.id.learn_layout_promotion_calendar_item_state);

        mTitle = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_title);
        mRuleContainer = (FrameLayout) findViewById(R.id.learn_layout_promotion_calendar_item_rule_container);
        mRuleText = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_rule_text);
        mSignNumber = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_sign_number);
        mSignDay = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_sign_day);
        mCalendarExpandContainer = (LinearLayout) findViewById(R.id.learn_layout_promotion_calendar_item_expand_container);
        mCalendarExpandText = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_expand_notice);
        mCalendarExpandArrow = (ImageView) findViewById(R.id.learn_layout_promotion_calendar_item_expand_arrow);

        mCalendarExpandContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE counts as collapsed, so INVISIBLE is treated as expanded and the click
                // collapses it. The text and the arrow change together, which keeps them matching
                // the visibility test in updateExpandImgResId.
                if (mSignCalendarChangeView.getVisibility() == GONE) {
                    mSignCalendarChangeView.setVisibility(VISIBLE);
                    mCalendarExpandText.setText("收起日历");
                    mCalendarExpandArrow.setImageResource(mExpandUp);
                } else {
                    mSignCalendarChangeView.setVisibility(GONE);
                    mCalendarExpandText.setText("展开日历");
                    mCalendarExpandArrow.setImageResource(mExpandDown);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This field is assigned after the expand listener above is registered. That order works
        // because the listener reads the field only when clicked, and clicks come after
        // onFinishInflate returns.
        mSignCalendarChangeView = (SignCalendarChangeView) findViewById(R.id.learn_layout_promotion_calendar_item_sign_calendar);
        // The year and month from the calendar's arrows are passed through unchanged.
        mSignCalendarChangeView.setArrowClickListener(new SignCalendarChangeView.OnFunctionClickListener() {
            @Override
            public void onLeftArrowClick(int year, int month) {
                if (mFunctionClickListener != null) {
                    mFunctionClickListener.onLeftArrowClick(year, month);
                }
            }

            @Override
            public void onRightArrowClick(int year, int month) {
                if (mFunctionClickListener != null) {
                    mFunctionClickListener.onRightArrowClick(year, month);
                }
            }
        });

        mAddContainer = (LinearLayout) findViewById(R.id.learn_layout_promotion_calendar_item_add);
        mDivider = findViewById(R.id.learn_layout_promotion_calendar_item_add_divider);
        mPackView = findViewById(R.id.learn_layout_promotion_calendar_item_add_pack);

        mLeakText = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_add_leak);
        mAddResText = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_add_res);
        mAddDescText = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_add_desc);

        mCardContainer = (LinearLayout) findViewById(R.id.learn_layout_promotion_calendar_item_add_mycard_container);
        mCardText = (TextView) findViewById(R.id.learn_layout_promotion_calendar_item_add_mycard);
        mCardArrow = (ImageView) findViewById(R.id.learn_layout_promotion_calendar_item_add_mycard_arrow);

        mRuleContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFunctionClickListener != null) {
                    mFunctionClickListener.onRuleClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCardContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFunctionClickListener != null) {
                    mFunctionClickListener.onMyCardClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void updateViewType(int viewType) {
        NLog.info(LOG_TAG, "updateViewType( " + viewType + " )");
        // One bean drives all the styling below. Its sign-day color is reused for the count, the
        // day label and the expand text.
        SignZoneResBean resBean = SignCalendarSummaryViewUtil.getSignZoneResBean(viewType);

        setBackgroundResource(resBean.getBgDrawableId());

        mRuleContainer.setBackgroundResource(resBean.getRuleBgDrawableId());
        // The color arguments here are color resource ids, which getColor resolves.
        // setMyCardTextColor is different: it takes a color value directly.
        mRuleText.setTextColor(getResources().getColor(resBean.getRuleTextColorResId()));

        mSignNumber.setTextColor(getResources().getColor(resBean.getSignDayColor()));
        mSignDay.setTextColor(getResources().getColor(resBean.getSignDayColor()));

        mSignCalendarChangeView.updateArrowImg(resBean.getLeftArrowResId(), resBean.getRightArrowResId());
        mSignCalendarChangeView.updateCalendarStyle(viewType);

        mDivider.setBackgroundResource(resBean.getDividerBgResid());

        mCalendarExpandText.setTextColor(getResources().getColor(resBean.getSignDayColor()));
        updateExpandImgResId(resBean.getExpandUpResId(), resBean.getExpandDownResId());

        // Only viewType 1 hides the add row. A later supportAddSign call makes it visible again.
        if (viewType == 1) {
            mAddContainer.setVisibility(GONE);
        } else {
            mAddContainer.setVisibility(VISIBLE);
        }
    }

    public void updateRule(int ruleBgDrawable, int ruleTextColorResId) {
        mRuleContainer.setBackgroundResource(ruleBgDrawable);
        mRuleText.setTextColor(getResources().getColor(ruleTextColorResId));
    }

    public void setRuleVisible(int visible) {
        mRuleContainer.setVisibility(visible);
    }

    public void updateSignDays(int textColorResId) {
        mSignNumber.setTextColor(getResources().getColor(textColorResId));
        mSignDay.setTextColor(getResources().getColor(textColorResId));
    }

    public void setSignDays(int signDays) {
        // The number is concatenated into a String on purpose, because passing a bare int to
        // setText would be read as a string resource id.
        mSignNumber.setText(signDays + "");
    }

    public void updateCalendarArrows(int leftArrowResId, int rightArrowResId) {
        mSignCalendarChangeView.updateArrowImg(leftArrowResId, rightArrowResId);
    }

    public void setFunctionClickListener(OnFunctionItemClickListener listener) {
        this.mFunctionClickListener = listener;
    }

    /**
     * The new ids are applied at once for the current state, so restyling while expanded keeps the
     * up arrow.
     */
    public void updateExpandImgResId(int upResId, int downResId) {
        this.mExpandUp = upResId;
        this.mExpandDown = downResId;
        if (mSignCalendarChangeView.getVisibility() == GONE) {
            mCalendarExpandArrow.setImageResource(mExpandDown);
        } else {
            mCalendarExpandArrow.setImageResource(mExpandUp);
        }
    }

    public void setAddOneText(String text) {
        mLeakText.setText(text);
    }

    public void setAddTwoText(String text) {
        mAddResText.setText(text);
    }

    public void updateSignCalendar(List<MissionCalendarBean> calendarBeanList) {
        mSignCalendarChangeView.updateCalendarBeanList(calendarBeanList);
    }

    /**
     * Types 1 and 2 hide the state badge, while 3, 4 and 5 each show their own drawable. Any other
     * value leaves the badge as it was.
     */
    public void updateType(int type) {
        if (type == 1) {
            mActivityStateImg.setVisibility(GONE);
        } else if (type == 2) {
            mActivityStateImg.setVisibility(GONE);
        } else if (type == 3) { //完成
            mActivityStateImg.setVisibility(VISIBLE);
            mActivityStateImg.setImageResource(R.drawable.learn_sign_cash_back_ssuccess);
        } else if (type == 5) { //失败
            mActivityStateImg.setVisibility(VISIBLE);
            mActivityStateImg.setImageResource(R.drawable.learn_sign_cash_back_fail);
        } else if (type == 4) { //放弃
            mActivityStateImg.setVisibility(VISIBLE);
            mActivityStateImg.setImageResource(R.drawable.learn_sign_cash_back_give_up);
        }
    }

    public void updateCalendarLimit(DayBean startDay, DayBean endDay) {
        mSignCalendarChangeView.updateCalendarLimit(startDay, endDay);
    }

    public void setCellListener(SignCalendarView.OnCellClickListener listener) {
        mSignCalendarChangeView.setCellListener(listener);
    }

    /**
     * The int overload takes a string resource id, not literal text.
     */
    public void setTitleText(int textId) {
        mTitle.setText(textId);
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }

    public void updateCalendarToday(long time) {
        mSignCalendarChangeView.updateCalendarToday(time);
    }

    public void supportAddSign(boolean supported) {
        // This always shows the add row, overriding the hide that updateViewType applies for type
        // 1. When supported, the leak text, the description and the card entry are shown and the
        // pack view is hidden. When not supported, it is the reverse.
        mAddContainer.setVisibility(VISIBLE);
        if (supported) {
            mLeakText.setVisibility(VISIBLE);
            mAddDescText.setVisibility(VISIBLE);
            mPackView.setVisibility(GONE);

            mCardContainer.setVisibility(VISIBLE);
        } else {
            mLeakText.setVisibility(GONE);
            mAddDescText.setVisibility(GONE);
            mPackView.setVisibility(VISIBLE);

            mCardContainer.setVisibility(GONE);
        }
    }

    /**
     * The argument goes straight to setTextColor, so it must be a resolved color value and not a
     * resource id.
     */
    public void setMyCardTextColor(int textId) {
        mCardText.setTextColor(textId);
    }

    public void setMyCardArrow(int res) {
        // The drawable is set as the arrow's background, not as its image source.
        mCardArrow.setBackgroundResource(res);
    }

    /**
     * This is the one-way half of the expand toggle. It fires no tracking event and no listener
     * callback.
     */
    public void expandCalendar() {
        mSignCalendarChangeView.setVisibility(VISIBLE);
        mCalendarExpandText.setText("收起日历");
        mCalendarExpandArrow.setImageResource(mExpandUp);
    }

    /**
     * Callers implement this interface to receive the month-arrow, rule and card clicks that the
     * view forwards.
     */
    public interface OnFunctionItemClickListener {
        public void onLeftArrowClick(int year, int month);

        public void onRightArrowClick(int year, int month);

        public void onRuleClick();

        public void onMyCardClick();
    }
}
