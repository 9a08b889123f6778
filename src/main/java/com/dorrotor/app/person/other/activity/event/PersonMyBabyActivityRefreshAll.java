package com.dorrotor.app.person.other.activity.event;

/**
 * 通知宝宝列表页实时刷新
 */
public class PersonMyBabyActivityRefreshAll {
}
