/*
 * A MagicIndicator tab title that shows either a single-line centred text or a centred 60×24 dp
 * image, never both. setText and setImage each hide the other view, so the last call decides which
 * one shows. Selection changes only the text colour: onSelected applies the selected colour and
 * onDeselected the normal one. onLeave and onEnter do nothing, so colours switch without blending
 * during a swipe.
 */
package com.dorrotor.niangaomama.learn.index.course.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A course tab title: a text in the normal or selected colour, or a picture instead of the text.
 */
public class ECECoursePageFrameLayout extends FrameLayout implements IPagerTitleView {
    private final TextView mTextView;
    private final ImageView mImageView;
    private int mNormalColor;
    private int mSelectedColor;

    public ECECoursePageFrameLayout(Context context) {
        super(context);
        // 12 dp of padding on each side spaces neighbouring titles apart. Top and bottom padding
        // is zero, so the text can fill the navigator's height.
        int padding = UIUtil.dip2px(context, 12);
        setPadding(padding, 0, padding, 0);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setSingleLine();
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mImageView = new ImageView(context);
        mImageView.setVisibility(View.GONE);
        // The image starts hidden and is added after the text, so when shown it is drawn above the
        // text's place.
        addView(mImageView, new LayoutParams(UIUtil.dip2px(context, 60), UIUtil.dip2px(context, 24), Gravity.CENTER));
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
        mTextView.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.GONE);
    }

    public void setImage(String url) {
        mTextView.setVisibility(View.GONE);
        mImageView.setVisibility(View.VISIBLE);
        // Glide loads the URL into the image. The text stays hidden, so selection colours have no
        // visible effect while a picture is shown.
        Glide.with(getContext()).load(url).into(mImageView);
    }

    /**
     * The normal colour is applied at once, so the text has a colour before any selection
     * callback. The selected colour is only stored until onSelected uses it.
     */
    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        mTextView.setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mTextView.setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mTextView.setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
