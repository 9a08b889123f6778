package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the DIN regular face (assets/fonts/din_regular.otf), used for prices and numbers.
 * Falls back to the default face when the font cannot be loaded.
 */
public class DinRegularTextView extends AppCompatTextView {

    private static Typeface dinRegular;

    public DinRegularTextView(Context context) {
        this(context, null);
    }

    public DinRegularTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DinRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getDinRegular(context));
    }

    private static Typeface getDinRegular(Context context) {
        if (dinRegular == null) {
            try {
                dinRegular = Typeface.createFromAsset(context.getAssets(), "fonts/din_regular.otf");
            } catch (RuntimeException e) {
                dinRegular = Typeface.DEFAULT;
            }
        }
        return dinRegular;
    }
}
