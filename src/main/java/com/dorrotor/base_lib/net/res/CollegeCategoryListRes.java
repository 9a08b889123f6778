package com.dorrotor.base_lib.net.res;

/**
 * One course category of the category page: type 1 a tab of its own, type 2 a group of the
 * recommend tab; its tab icons.
 */
public class CollegeCategoryListRes {
    private long id;
    private int type;
    private String name;
    private String clickIcon;
    private String noClickIcon;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClickIcon() {
        return clickIcon;
    }

    public void setClickIcon(String clickIcon) {
        this.clickIcon = clickIcon;
    }

    public String getNoClickIcon() {
        return noClickIcon;
    }

    public void setNoClickIcon(String noClickIcon) {
        this.noClickIcon = noClickIcon;
    }
}
