package com.dorrotor.app.person.me.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar of the personal page, which the account view follows as it collapses.
 */
public class PersonalAppBarLayout extends AppBarLayout {

    public PersonalAppBarLayout(Context context) {
        super(context);
    }

    public PersonalAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
