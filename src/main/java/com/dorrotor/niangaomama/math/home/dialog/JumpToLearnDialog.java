/*
 * Shows a popup dialog in the EvaPopDialog style whose content is the math_unlock_success layout.
 * The zone click listener given to the constructor is stored and handed to the embedded
 * MathUnlockSuccessView in onCreate, after setContentView has built the view tree.
 */
package com.dorrotor.niangaomama.math.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorrotor.niangaomama.math.widget.MathUnlockSuccessView;
import com.ralvavan.nicobox.R;

public class JumpToLearnDialog extends Dialog {

    private MathUnlockSuccessView mMathUnlockSuccessView;

    private MathUnlockSuccessView.OnZoneClickListener mOnZoneClickListener;

    public JumpToLearnDialog(@NonNull Context context, MathUnlockSuccessView.OnZoneClickListener onZoneClickListener) {
        super(context, R.style.EvaPopDialog);
        mOnZoneClickListener = onZoneClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.math_unlock_success);
        mMathUnlockSuccessView = (MathUnlockSuccessView) findViewById(R.id.math_unlock_success);
        // Whatever listener the constructor received, null included, is passed on as is, so taps
        // on the view's zones reach the caller.
        mMathUnlockSuccessView.setOnZoneClickListener(mOnZoneClickListener);
    }
}
