/*
 * Inflates a shopping-cart icon with a number badge into a FrameLayout and looks up both child
 * views once, at construction. getLayoutId is the hook through which subclasses can supply another
 * layout. setNumber writes the count into the badge.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavan.nicobox.R;

/**
 * 购物车角标
 */
public class ToolbarShopCartView extends FrameLayout {

    protected TextView btnShopcartNumber;
    protected ImageView ivShopcart;

    public ToolbarShopCartView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ToolbarShopCartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToolbarShopCartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * findViewById returns null if the inflated layout lacks an id, so a subclass layout without
     * the badge leaves btnShopcartNumber null, and setNumber then does nothing.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        btnShopcartNumber = findViewById(R.id.btn_shopcar_number);
        ivShopcart = findViewById(R.id.iv_shopcar);
    }

    /**
     * Counts of zero or less hide the badge but still write the number. Counts above 99 read
     * "99+": for example, 150 shows "99+" and 5 shows "5".
     */
    public void setNumber(int number){
        if (btnShopcartNumber != null) {
            btnShopcartNumber.setVisibility(number>0? VISIBLE:INVISIBLE);
            if(number>99){
                btnShopcartNumber.setText("99+");
            }else {
                btnShopcartNumber.setText(String.valueOf(number));
            }
        }
    }

    /**
     * Called from the constructors through init, so an override runs before the subclass's own
     * fields are initialised.
     */
    protected int getLayoutId(){
        return R.layout.base_layout_widget_shopcart;
    }
}
