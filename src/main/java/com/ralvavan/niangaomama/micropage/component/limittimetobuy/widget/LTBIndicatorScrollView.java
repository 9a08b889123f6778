/*
 * A horizontal scroll view for the session title strip that adds no behaviour of its own; both
 * constructors pass straight through to HorizontalScrollView.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The sessions' titles scrolling sideways.
 */
public class LTBIndicatorScrollView extends HorizontalScrollView {

    public LTBIndicatorScrollView(Context context) {
        super(context);
    }

    public LTBIndicatorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
