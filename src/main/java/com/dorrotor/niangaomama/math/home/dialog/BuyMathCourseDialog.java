/*
 * Shows a popup dialog in the EvaPopDialog style whose content is the math_buy_course layout. A
 * caller-supplied zone click listener is kept from construction and attached to the
 * MathUnlockFailView only in onCreate, once the layout has been inflated.
 */
package com.dorrotor.niangaomama.math.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorrotor.niangaomama.math.widget.MathUnlockFailView;
import com.ralvavan.nicobox.R;

public class BuyMathCourseDialog extends Dialog {

    private MathUnlockFailView mMathUnlockFailView;
    private MathUnlockFailView.OnZoneClickListener mOnZoneClickListener;

    public BuyMathCourseDialog(@NonNull Context context, MathUnlockFailView.OnZoneClickListener onZoneClickListener) {
        super(context, R.style.EvaPopDialog);
        mOnZoneClickListener = onZoneClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_buy_course);
        // This lookup must follow setContentView, because before it the dialog has no view tree to
        // search.
        mMathUnlockFailView = (MathUnlockFailView) findViewById(R.id.math_to_unlock);
        mMathUnlockFailView.setOnZoneClickListener(mOnZoneClickListener);
    }
}
