/*
 * A plain FrameLayout subclass with no extra behavior; its one- and two-argument constructors
 * chain to the three-argument one, passing null attributes and a zero default style.
 */
package com.dorrotor.base_lib.exposure.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExNumFrameLayout extends FrameLayout {

    public ExNumFrameLayout(Context context) {
        this(context, null);
    }

    public ExNumFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExNumFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
