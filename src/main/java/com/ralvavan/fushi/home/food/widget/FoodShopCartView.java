package com.ralvavan.fushi.home.food.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotor.base_lib.widget.ToolbarShopCartView;

/**
 * The solid food home's floating cart button with its count badge.
 */
public class FoodShopCartView extends ToolbarShopCartView {

    public FoodShopCartView(@NonNull Context context) {
        super(context);
    }

    public FoodShopCartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
