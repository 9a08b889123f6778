package com.ralvavan.niangaomama.micropage.component.categoryalgo;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView;

/**
 * The member / line price row of a category goods cell (one column), as the micro page shows it.
 */
public class CategoryMemberLinePriceView extends MicroMemberLinePriceView {

    public CategoryMemberLinePriceView(Context context) {
        super(context);
    }

    public CategoryMemberLinePriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryMemberLinePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
