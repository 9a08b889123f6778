/*
 * Draws one tab title: a FrameLayout inflated from learn_trial_pager_title_layout, holding
 * single-line centered text and an optional dot. It switches between the normal and selected
 * colors only in onSelected and onDeselected. It reports the bounds of its text so the navigator's
 * indicator can position itself against the content.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class LearnTrialPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private TextView mTextView;
    private View mPoint;
    /**
     * Both colors are 0, fully transparent, until the setters run; the adapter sets them right
     * after creating the view.
     */
    private int mSelectedColor;
    private int mNormalColor;

    public LearnTrialPagerTitleView(Context context) {
        this(context, null);
    }

    public LearnTrialPagerTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LearnTrialPagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must inflate into this view before init, because init looks up the text and dot children
        // by id.
        inflate(context, R.layout.learn_trial_pager_title_layout,this);
        init(context);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden dot takes up no layout space.
     */
    public void showPoint(boolean isRecordRun){
        mPoint.setVisibility(isRecordRun ? VISIBLE : GONE);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        this.mNormalColor = normalColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mTextView.setTextColor(mSelectedColor);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mTextView.setTextColor(mNormalColor);
    }

    /**
     * Left empty, so the color changes all at once on selection and does not blend during a swipe.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    private void init(Context context){
        mTextView = (TextView) findViewById(R.id.learn_trial_pager_title_layout_text);
        mPoint = findViewById(R.id.learn_trial_pager_title_layout_point);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setPadding(0,0,0,0);
        mTextView.setSingleLine();
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // Measures the tight pixel bounds of the rendered text, not the view width, so the
        // reported content is only as wide as the text.
        mTextView.getPaint().getTextBounds(mTextView.getText().toString(), 0, mTextView.getText().length(), bound);
        int contentWidth = bound.width();
        // Centers the text width on this view's center, in parent coordinates. Example: left 20,
        // width 100 and text width 40 give 20 + 50 - 20 = 50.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = mTextView.getPaint().getFontMetrics();
        // The height covers the font's full top-to-bottom metrics, whatever characters are shown.
        float contentHeight = metrics.bottom - metrics.top;
        // Measured from this view's own top, not its top in the parent. Example: height 60 and
        // content height 20 give 30 - 10 = 20.
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        mTextView.getPaint().getTextBounds(mTextView.getText().toString(), 0, mTextView.getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = mTextView.getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

}
