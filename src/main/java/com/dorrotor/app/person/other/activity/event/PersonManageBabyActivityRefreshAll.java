package com.dorrotor.app.person.other.activity.event;

/**
 * 我的宝宝
 * 通知重绘管理宝宝页的宝宝list
 */
public class PersonManageBabyActivityRefreshAll {
}
