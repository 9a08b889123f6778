package com.ralvavan.fushi.home.food.bottom.data;

/**
 * One tag of the recipe category page's section; a tap opens the recipes of that tag.
 */
public class AgeItemBean {
    private final long id;
    private final String name;
    private final String iconUrl;
    private final Integer resId;

    public AgeItemBean(long id, String name, String iconUrl, Integer resId) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.resId = resId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The tag's picture. */
    public String getIconUrl() {
        return iconUrl;
    }

    /** A local drawable: the cell's background, or the picture shown when the icon fails to load. */
    public Integer getResId() {
        return resId;
    }
}
