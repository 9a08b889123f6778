package com.dorrotor.base_lib.event.notify;

/**
 * Posted when the learning-box order notify state changed, so screens showing it refresh.
 */
public class LearnBoxEvent {
}
