/*
 * String labels naming the flow a binding starts from: login, my orders, parent center or account
 * settings.
 */
package com.dorrotor.base_lib.constant;

public class BindFromTypeConstant {

    /**
     * 登录流程
     */
    public static final String LOGIN = "登录流程";
    /**
     * 我的订单
     */
    public static final String ORDER = "我的订单";

    /**
     * 家长中心
     */
    public static final String PARENT = "家长中心";

    /**
     * 帐号设置
     */
    public static final String ACCOUNT = "帐号设置";

}
