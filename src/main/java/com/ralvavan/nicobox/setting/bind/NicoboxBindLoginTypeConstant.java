/*
 * Login-type values compared against QueryUserInfoRes.getLoginType() to decide which bind rows the
 * settings screen shows.
 */
package com.ralvavan.nicobox.setting.bind;

public class NicoboxBindLoginTypeConstant {

    /**
     * 微信登录
     */
    public static final String WX_Login_Type = "WECHAT_NICO_BOX";
    /**
     * 手机号登录
     */
    public static final String phone_Login_Type = "PHONE_NICO_BOX";
}
