/*
 * Inflates a cart icon into this FrameLayout and lets callers swap its image resource or tint it
 * from a color string.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrotor.base_lib.utils.ColorsUtils;
import com.ralvavan.nicobox.R;

public class MicroShopCartView extends FrameLayout {
    
    private ImageView ivGoodsCart;
    
    public MicroShopCartView(Context context) {
        super(context);
        init(context);
    }

    public MicroShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MicroShopCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.library_micro_layout_widget_shopcart, this);
        ivGoodsCart = findViewById(R.id.iv_goods_cart);
    }
    
    /**
     * Only strings that ColorsUtils accepts change the tint. Invalid input or a caught exception
     * leaves the current tint, and 0xFFFE0000 is passed to parseColor as its fallback.
     */
    public void setCartBackgroundColor(String strColor) {
        try {
            if (ColorsUtils.checkColorValid(strColor)) {
                ivGoodsCart.setColorFilter(ColorsUtils.parseColor(strColor, 0xFFFE0000));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The color filter is held by the ImageView, so a tint set earlier also applies to the new
     * image.
     */
    public void setCartIcon(int cartBackgroundId) {
        ivGoodsCart.setImageResource(cartBackgroundId);
    }
    
}
