/*
 * A guide banner that inflates its own layout into this RelativeLayout. Tapping either the add
 * icon or the description text opens the guest add-baby screen and then records an element-click
 * event with the tracker.
 */
package com.dorrotor.base_lib.widget.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class AddBabyGuideView extends RelativeLayout {
    public AddBabyGuideView(Context context) {
        this(context, null);
    }

    public AddBabyGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddBabyGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.base_widget_guide_add_baby, this);

        ImageView ivAddIcon = findViewById(R.id.iv_add_icon);
        TextView tvAddDesc = findViewById(R.id.tv_add_desc);
        // One shared listener serves both views, so a tap on either one triggers the same
        // navigation and the same tracking event. The navigation uses the context passed to the
        // constructor, which the anonymous class captures.
        FilterClickListener clickListener = new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                ARouterEx.Login.skipToGuestAddBaby().navigation(context);

                Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                        .elementName("添加宝宝信息")
                        .pageName("百科知识主页")
                        .pageTitle("百科知识主页"));
            }
        };
        ivAddIcon.setOnClickListener(clickListener);
        tvAddDesc.setOnClickListener(clickListener);
    }
}
