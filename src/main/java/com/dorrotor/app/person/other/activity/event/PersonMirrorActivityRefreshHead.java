package com.dorrotor.app.person.other.activity.event;

/**
 * 我的宝宝
 * 通知宝宝镜像页实时刷新
 */
public class PersonMirrorActivityRefreshHead {
}
