package com.ralvavan.niangaomama.mall.sku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One option of a goods property: its place in the property and the stock of the combination it
 * leads to.
 */
public class GoodsPropOptionView extends FrameLayout {
    private int optionIndex = -1;
    private int stock;

    public GoodsPropOptionView(Context context) {
        super(context);
    }

    public GoodsPropOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getOptionIndex() {
        return optionIndex;
    }

    public void setOptionIndex(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
