/*
 * Compound view that inflates a layout with a message icon and a red-dot badge into itself and
 * starts with the badge hidden; callers then swap the icon with setMessageImageResoure and toggle
 * the dot with showRedPoint.
 */
package com.dorrotor.app.person.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvavan.nicobox.R;

public class MessageView extends FrameLayout {

    private ImageView ivMessage;

    private ImageView ivRedPoint;


    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's children straight under this
        // FrameLayout, so the findViewById lookups below only work after this call.
        inflate(context, R.layout.person_widget_person_home_message_view, this);

        this.ivMessage = findViewById(R.id.iv_message);

        this.ivRedPoint = findViewById(R.id.iv_red_point_person_widget_person_home_message_view);
        showRedPoint(false);
    }

    public void setMessageImageResoure(int resId) {
        this.ivMessage.setImageResource(resId);
    }

    public void showRedPoint(boolean isShow) {
        // GONE rather than INVISIBLE, so the hidden dot takes no layout space.
        this.ivRedPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
