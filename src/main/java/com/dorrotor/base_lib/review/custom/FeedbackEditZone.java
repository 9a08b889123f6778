/*
 * Custom LinearLayout for the feedback form, with a picture slot, a content box with a character
 * counter, a call-back toggle and a contact box. onFinishInflate looks up the child views by id
 * and wires their clicks and text watchers. The layout must therefore contain all of those ids,
 * and the setters depend on the fields that onFinishInflate assigns. Every click and text change
 * goes to the one OnZoneClickListener, which owns the state. The zone only draws what it is told
 * through setImagePath, setImageRes and setCallBackSelected.
 */
package com.dorrotor.base_lib.review.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

public class FeedbackEditZone extends LinearLayout implements View.OnClickListener {

    private static final String LOG_TAG = "Purchase_Path_DownvoteEditZone";

    private ImageView mImageView;
    private EditText mContentEditText;
    public TextView  mWordNumTextView;
    private ImageView mBackStateImageView;

    private EditText mContractEditText;

    /**
     * Single listener that may be null; each call site below checks for null first.
     */
    public OnZoneClickListener mImgClickListener;

    /**
     * onBackStateImgClick is fired both by the call-back icon and by its text label.
     */
    public interface OnZoneClickListener {
        void onSelectImgClick();
        void onBackStateImgClick();
        void afterTextChanged(String content);
        void onContractChanged(String contract);
    }


    public FeedbackEditZone(Context context) {
        super(context);
    }

    public FeedbackEditZone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedbackEditZone(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mImageView = (ImageView) findViewById(R.id.base_activity_course_down_vote_edit_img);
        mContentEditText = (EditText) findViewById(R.id.base_activity_course_down_vote_edit_content);
        mWordNumTextView = (TextView) findViewById(R.id.base_activity_course_down_vote_edit_content_notice);
        mBackStateImageView = (ImageView) findViewById(R.id.base_activity_course_down_vote_call_back_state);
        // The label is only made clickable, so it is kept as a local variable.
        TextView backStateTextView = (TextView) findViewById(R.id.base_activity_course_down_vote_call_back_text);
        mContractEditText = findViewById(R.id.base_activity_course_down_vote_edit_contract);


        // Length filters cap the content at 1000 and the contact at 50. The 1000 matches the limit
        // shown in the counter.
        mContentEditText.setFilters(new InputFilter[]{new NgmmTextLengthFilter(1000)});
        mContractEditText.setFilters(new InputFilter[]{new NgmmTextLengthFilter(50)});

        mImageView.setOnClickListener(this);
        backStateTextView.setOnClickListener(this);
        mBackStateImageView.setOnClickListener(this);

        // This watcher logs each stage, keeps the counter in step with the text and passes the
        // final text on.
        mContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                NLog.info(LOG_TAG, "beforeTextChanged( " + s + " , " + start + " , " + count + " , " + after +" )");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                NLog.info(LOG_TAG, "onTextChanged( " + s + " , " + start + " , " + before + " , " + count +" )");
                int len = s.length();
                // The counter updates only up to 1000; with 12 characters it reads 12/1000.
                // Locale.CHINA fixes how the digits are formatted.
                if(len <= 1000){
                    mWordNumTextView.setText(
                            String.format(Locale.CHINA, "%d/1000", s.length())
                    );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                NLog.info(LOG_TAG, "afterTextChanged( " + s + " )");
                if(mImgClickListener != null){
                    // Passes the whole current text rather than the change, so the listener simply
                    // replaces its stored content.
                    mImgClickListener.afterTextChanged(s.toString());
                }
            }
        });

        mContractEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the final contact text is needed, so the other two callbacks are empty.
                if(mImgClickListener != null){
                    mImgClickListener.onContractChanged(s.toString());
                }
            }
        });
    }

    public void setImagePath(String imagePath){
        // Empty paths are skipped, so Glide is not asked to load nothing and the previous image
        // stays.
        if(!TextUtils.isEmpty(imagePath)){
            Glide.with(getContext()).load(imagePath).into(mImageView);
        }
    }

    public void setImageRes(int resId){
        mImageView.setImageResource(resId);
    }

    public void setImgClickListener(OnZoneClickListener listener){
        mImgClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks are told apart by view id; the icon and the label lead to the same callback.
        if(id == R.id.base_activity_course_down_vote_edit_img){
            if(mImgClickListener != null){
                mImgClickListener.onSelectImgClick();
            }
        }else if(id == R.id.base_activity_course_down_vote_call_back_state){
            if(mImgClickListener != null){
                mImgClickListener.onBackStateImgClick();
            }
        }else if(id == R.id.base_activity_course_down_vote_call_back_text){
            if(mImgClickListener != null){
                mImgClickListener.onBackStateImgClick();
            }
        }
        // Runs after whichever branch matched, so each click on these views is passed to the
        // SensorsData click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setCallBackSelected(boolean selected){
        if(selected){
            mBackStateImageView.setImageResource(R.drawable.base_down_vote_selected);
        }else{
            mBackStateImageView.setImageResource(R.drawable.base_down_vote_unselected);
        }
    }

    /**
     * Reads the field directly, independent of what the listener has stored.
     */
    public String getUserEditText(){
        return mContentEditText.getText().toString();
    }

    public String getUserContractText(){
        return mContractEditText.getText().toString();
    }
}
