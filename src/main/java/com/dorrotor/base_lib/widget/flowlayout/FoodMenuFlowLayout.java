package com.dorrotor.base_lib.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dish grid of a meal in the solid food calendar: rows of dishes, as SearchFlowLayout lays them.
 */
public class FoodMenuFlowLayout extends SearchFlowLayout {

    public FoodMenuFlowLayout(Context context) {
        super(context);
    }

    public FoodMenuFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
