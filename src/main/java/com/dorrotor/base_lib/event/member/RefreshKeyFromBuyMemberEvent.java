package com.dorrotor.base_lib.event.member;

/**
 * Posted after a membership is bought, so that screens showing member prices and rights reload.
 */
public class RefreshKeyFromBuyMemberEvent {
}
