/*
 * Holds the display settings for one personal-centre row, which PersonalItemVH.init reads when the
 * row is bound: icon resource, title and subtitle text, bold flags, subtitle color, icon size in
 * pixels and divider visibility.
 */
package com.dorrotor.app.person.me.component.item;

import android.graphics.Color;

import com.dorrotor.base_lib.base.BaseApplication;

import com.dorrotor.base_lib.utils.ScreenUtils;

public class PersonalItemBean {

    private int iconResId;

    private String title;

    private String subTitle;

    private boolean boldTitle;

    private boolean boldSubTitle;

    private int subTitleColor;

    /**
     * Defaults to 21 dp, converted to pixels through the application context when the bean is
     * created; the holder uses it as both the width and the height of the loaded icon.
     */
    private int iconSize = ScreenUtils.dp2px(BaseApplication.get().getApplicationContext(), 21);

    private boolean hasDivider;

    public PersonalItemBean() {
        // The default subtitle color is gray #999999; setting 0 makes the holder skip setTextColor
        // and keep the color the TextView already has.
        this.subTitleColor = Color.parseColor("#999999");
        this.hasDivider = false;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isBoldTitle() {
        return boldTitle;
    }

    public void setBoldTitle(boolean boldTitle) {
        this.boldTitle = boldTitle;
    }

    public boolean isBoldSubTitle() {
        return boldSubTitle;
    }

    public void setBoldSubTitle(boolean boldSubTitle) {
        this.boldSubTitle = boldSubTitle;
    }

    public int getSubTitleColor() {
        return subTitleColor;
    }

    public void setSubTitleColor(int subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public int getIconSize() {
        return iconSize;
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public boolean isHasDivider() {
        return hasDivider;
    }

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }
}
