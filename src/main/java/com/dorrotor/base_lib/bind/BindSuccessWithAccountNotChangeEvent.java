package com.dorrotor.base_lib.bind;

/**
 * 绑定成功且当前登录帐号未切换
 */
public class BindSuccessWithAccountNotChangeEvent {
}
