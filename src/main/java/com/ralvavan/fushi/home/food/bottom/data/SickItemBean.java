package com.ralvavan.fushi.home.food.bottom.data;

/**
 * One tag of the recipe category page's section; a tap opens the recipes of that tag.
 */
public class SickItemBean extends CommonItemBean {

    public SickItemBean(long id, String name, String iconUrl, Integer resId) {
        super(id, name, iconUrl, resId);
    }
}
