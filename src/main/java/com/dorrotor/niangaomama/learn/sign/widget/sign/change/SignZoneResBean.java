/*
 * Plain holder for the resource ids that theme one sign-in zone: panel and rule backgrounds, text
 * colors, month arrow icons, expand and collapse arrows, and a divider.
 * SignCalendarSummaryViewUtil fills one instance per period type. Every field is an int that stays
 * 0 until its setter runs.
 */
package com.dorrotor.niangaomama.learn.sign.widget.sign.change;

public class SignZoneResBean {

    private int mBgDrawableId;
    /**
     * SignCalendarSummaryViewUtil fills this with an R.color id, not an ARGB value, despite the
     * field name.
     */
    private int mTitleColor;

    private int mRuleBgDrawableId;
    /**
     * Receives an R.color id from SignCalendarSummaryViewUtil, so it must be resolved before use
     * as a text color.
     */
    private int mRuleTextColorResId;

    /**
     * Like mTitleColor, this holds an R.color id rather than a color value.
     */
    private int mSignDayColor;

    /**
     * Drawable ids for the left and right month switch arrows, set per theme.
     */
    private int mLeftArrowResId;
    private int mRightArrowResId;

    private int mExpandTextColorResId;
    /**
     * Drawable ids for the two states of an expand toggle; which one is shown for which state is
     * decided by the code that reads them.
     */
    private int mExpandUpResId;
    private int mExpandDownResId;

    /**
     * Drawable id for the divider background, set per theme.
     */
    private int mDividerBgResid;

    public int getBgDrawableId() {
        return mBgDrawableId;
    }

    public void setBgDrawableId(int bgDrawableId) {
        mBgDrawableId = bgDrawableId;
    }

    public int getTitleColor() {
        return mTitleColor;
    }

    public void setTitleColor(int titleColor) {
        mTitleColor = titleColor;
    }

    public int getRuleBgDrawableId() {
        return mRuleBgDrawableId;
    }

    public void setRuleBgDrawableId(int ruleBgDrawableId) {
        mRuleBgDrawableId = ruleBgDrawableId;
    }

    public int getRuleTextColorResId() {
        return mRuleTextColorResId;
    }

    public void setRuleTextColorResId(int ruleTextColorResId) {
        mRuleTextColorResId = ruleTextColorResId;
    }

    public int getSignDayColor() {
        return mSignDayColor;
    }

    public void setSignDayColor(int signDayColor) {
        mSignDayColor = signDayColor;
    }

    public int getLeftArrowResId() {
        return mLeftArrowResId;
    }

    public void setLeftArrowResId(int leftArrowResId) {
        mLeftArrowResId = leftArrowResId;
    }

    public int getRightArrowResId() {
        return mRightArrowResId;
    }

    public void setRightArrowResId(int rightArrowResId) {
        mRightArrowResId = rightArrowResId;
    }

    public int getExpandTextColorResId() {
        return mExpandTextColorResId;
    }

    public void setExpandTextColorResId(int expandTextColorResId) {
        mExpandTextColorResId = expandTextColorResId;
    }

    public int getExpandUpResId() {
        return mExpandUpResId;
    }

    public void setExpandUpResId(int expandUpResId) {
        mExpandUpResId = expandUpResId;
    }

    public int getExpandDownResId() {
        return mExpandDownResId;
    }

    public void setExpandDownResId(int expandDownResId) {
        mExpandDownResId = expandDownResId;
    }

    public int getDividerBgResid() {
        return mDividerBgResid;
    }

    public void setDividerBgResid(int dividerBgResid) {
        mDividerBgResid = dividerBgResid;
    }
}
