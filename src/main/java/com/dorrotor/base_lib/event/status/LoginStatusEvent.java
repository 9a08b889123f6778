/*
 * Immutable one-flag event; the flag is fixed at construction and only read back.
 */
package com.dorrotor.base_lib.event.status;

/**
 * 登录状态变化（登录成功、切换帐号）
 */
public class LoginStatusEvent {
    private final boolean isLogin;

    public LoginStatusEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
