/*
 * App bar for the activity list: it supplies its own top-content layout to BaseFreeCourseAppBar
 * and wires the rule view inside it to an optional listener. The click handler reads the listener
 * only when a tap happens, so setOnRuleClickListener can be called before or after the top view is
 * set up.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrotor.base_lib.widget.appbar.BaseFreeCourseAppBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityListAppBar extends BaseFreeCourseAppBar {
    public OnRuleClickListener mOnRuleClickListener;

    public interface OnRuleClickListener{
        void onRuleClick();
    }

    public ActivityListAppBar(Context context) {
        this(context, null);
    }

    public ActivityListAppBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitleClickListener(OnTitleClickListener titleClickListener) {
        super.setTitleClickListener(titleClickListener);
    }

    @Override
    protected int createTopView() {
        return R.layout.learn_reward_list_top_bar_content;
    }

    @Override
    protected void initAddedTopView(View topView) {
        // The result is used without a null check, so the top-bar layout must contain this id.
        View rule = topView.findViewById(R.id.learn_reward_list_top_bar_content_rule);
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the rule view is only tracked.
                if(mOnRuleClickListener != null){
                    mOnRuleClickListener.onRuleClick();
                }
                // Sensors Data click tracking runs after the listener, and it also runs when no
                // listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnRuleClickListener(OnRuleClickListener ruleClickListener){
        mOnRuleClickListener = ruleClickListener;
    }
}
