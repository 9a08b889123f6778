/*
 * Shows a certificate card with an image, a time label and two tappable sections, and forwards
 * taps to an optional listener. Child views are bound in onFinishInflate, so the view must be
 * inflated from a layout that holds these ids, and the setters only work once inflation has
 * finished. A tap on the first section calls onStartClick and a tap on the second calls
 * onSuccessClick. Each tap is also passed to the analytics click tracker.
 */
package com.dorrotor.niangaomama.learn.sign.widget.certificate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SignCertificateView extends LinearLayout implements View.OnClickListener {

    private ImageView mImageView;
    private TextView  mTimeText;
    private LinearLayout mCertOne;
    private LinearLayout mCertTwo;

    private TextView mTopText;

    private OnItemClickListener mOnItemClickListener;

    public SignCertificateView(Context context) {
        this(context, null);
    }

    public SignCertificateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCertificateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The lookups run here and not in the constructor because the children exist only once
        // inflation has finished. Until then every view field is null.
        mTopText = findViewById(R.id.learn_layout_promotion_certificate_item_top);
        mImageView = findViewById(R.id.learn_layout_promotion_certificate_item_img);
        mTimeText = findViewById(R.id.learn_layout_promotion_certificate_item_time);
        mCertOne = findViewById(R.id.learn_layout_promotion_certificate_item_time_one);
        mCertTwo = findViewById(R.id.learn_layout_promotion_certificate_item_two);

        // Both sections share this view's onClick, which tells them apart by id.
        mCertOne.setOnClickListener(this);
        mCertTwo.setOnClickListener(this);

    }

    /**
     * 动态设置图片
     *
     * @param imgId
     */
    public void setCertificateImg(int imgId) {
        // imgId is a drawable resource id, applied directly with no fallback image.
        mImageView.setImageResource(imgId);
    }

    public void setCertificateGetTime(String text) {
        mTimeText.setText(text);
    }

    public interface OnItemClickListener {
        void onStartClick();

        void onSuccessClick();
    }

    /**
     * Passing null detaches the listener, so taps are still tracked but reach no callback.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.learn_layout_promotion_certificate_item_time_one) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onStartClick();
            }
        } else if (id == R.id.learn_layout_promotion_certificate_item_two) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSuccessClick();
            }
        }
        // Runs after the branch for every tap, including when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
