package com.dorrotor.app.person.other.activity.event;

/**
 * 是否设置首页tab栏选中某一项
 */
public class MainHomeActivitySetHomeChecked {
}
