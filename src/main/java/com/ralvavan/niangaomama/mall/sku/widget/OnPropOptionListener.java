package com.ralvavan.niangaomama.mall.sku.widget;

/**
 * Hears an option of a goods property picked or cleared (-1).
 */
public interface OnPropOptionListener {

    void onPropOptionSelectionChange(int propIndex, int newSelectOptionIndex);
}
