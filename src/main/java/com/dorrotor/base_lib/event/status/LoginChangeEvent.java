/*
 * Immutable event: both flags are fixed in the constructor and only read back through getters
 * named after the fields.
 */
package com.dorrotor.base_lib.event.status;

/**
 * 帐号变化：isChange 帐号或绑定状态改变，isRelate 是否为关联绑定
 */
public class LoginChangeEvent {
    private final boolean isChange;
    private final boolean isRelate;

    public LoginChangeEvent(boolean isChange, boolean isRelate) {
        this.isChange = isChange;
        this.isRelate = isRelate;
    }

    public boolean isChange() {
        return isChange;
    }

    public boolean isRelate() {
        return isRelate;
    }
}
