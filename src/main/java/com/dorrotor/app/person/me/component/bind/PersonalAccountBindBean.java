/*
 * Describes the account-binding row: its icon, title, styling, and whether phone and WeChat
 * binding are available. PersonalBindVH reads it on each bind.
 */
package com.dorrotor.app.person.me.component.bind;

import com.dorrotor.base_lib.base.BaseApplication;

import com.dorrotor.base_lib.utils.ScreenUtils;

public class PersonalAccountBindBean {
    private int iconResId; // 图标
    private String title; // 标题
    /**
     * Defaults to 21 dp converted to pixels when the object is created, so the application
     * instance must already exist.
     */
    private int iconSize = ScreenUtils.dp2px(BaseApplication.get().getApplicationContext(), 21); // 图片大小
    /**
     * The divider is hidden unless it is set.
     */
    private boolean hasDivider = false; // 是否有底部分割线
    private boolean boldTitle; // 标题加粗
    /**
     * These two flags make PersonalBindVH pick the enabled or the disabled phone and WeChat icons.
     */
    private boolean phoneAble;
    private boolean wechatAble;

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

    public boolean isBoldTitle() {
        return boldTitle;
    }

    public void setBoldTitle(boolean boldTitle) {
        this.boldTitle = boldTitle;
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

    public boolean isPhoneAble() {
        return phoneAble;
    }

    public void setPhoneAble(boolean phoneAble) {
        this.phoneAble = phoneAble;
    }

    public boolean isWechatAble() {
        return wechatAble;
    }

    public void setWechatAble(boolean wechatAble) {
        this.wechatAble = wechatAble;
    }
}
