/*
 * A product tile view that inflates its own layout into itself and exposes its image and two price
 * views as public fields. The adapter sets these fields directly. All three constructors run init,
 * so the fields are set as soon as the view exists.
 */
package com.ralvavan.niangaomama.micropage.component.guideopenmem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.exposure.view.ExLinearLayout;
import com.ralvavan.niangaomama.micropage.widget.MicroPriceTextView;
import com.ralvavan.nicobox.R;

public class MicroGuideOpenMemItemView extends ExLinearLayout {

    public ImageView ivImage;
    public MicroPriceTextView tvMemberPrice;
    public MicroPriceTextView tvOriginPrice;
    public RelativeLayout mContainer;

    public MicroGuideOpenMemItemView(Context context) {
        super(context);
        init(context);
    }

    public MicroGuideOpenMemItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MicroGuideOpenMemItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated layout to the tile, so rootView is the
        // tile itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.library_micro_layout_widget_guideopenmem_item, this);
        ivImage = rootView.findViewById(R.id.iv_image);
        tvMemberPrice = rootView.findViewById(R.id.tv_member_price);
        tvOriginPrice = rootView.findViewById(R.id.tvOriginPrice);
        mContainer = rootView.findViewById(R.id.rel_container);
    }
}
