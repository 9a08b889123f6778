package com.dorrotor.base_lib.event.member;

/**
 * The member configuration changed (bought or renewed); pages showing member prices reload.
 */
public class MemberConfigRefreshEvent {
}
