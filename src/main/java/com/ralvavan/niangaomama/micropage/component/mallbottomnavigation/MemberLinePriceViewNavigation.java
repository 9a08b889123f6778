package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView;

/**
 * The member / line price row of a goods card in the mall's goods grids (two columns), as the
 * micro page shows it.
 */
public class MemberLinePriceViewNavigation extends MicroMemberLinePriceView {

    public MemberLinePriceViewNavigation(Context context) {
        super(context);
    }

    public MemberLinePriceViewNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberLinePriceViewNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
