package com.dorrotor.base_lib.event.notify;

/**
 * 当前宝宝变化：posted when the current baby (ShareInfo's baby LiveData) switches to another baby.
 */
public class BabyInfoChangedEvent {
}
