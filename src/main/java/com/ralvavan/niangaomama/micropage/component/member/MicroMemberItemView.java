/*
 * Lays out one member entry by inflating its own icon, title and subtitle views into itself. It
 * exposes them as public fields for the adapter to fill.
 */
package com.ralvavan.niangaomama.micropage.component.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.nicobox.R;

public class MicroMemberItemView extends ExLinearLayout {


    public ImageView ivImage;
    public TextView tvTitle;
    public TextView tvSubTitle;

    public MicroMemberItemView(Context context) {
        super(context);
        init(context);
    }

    public MicroMemberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MicroMemberItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so the fields exist however the view is built, including from
     * XML. The layout is inflated with this view as parent and attached to it.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.library_micro_layout_widget_member_item, this);

        ivImage = findViewById(R.id.ivImage);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubTitle = findViewById(R.id.tvSubTitle);
    }
}
