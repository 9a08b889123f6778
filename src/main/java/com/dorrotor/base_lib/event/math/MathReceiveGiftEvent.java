package com.dorrotor.base_lib.event.math;

/**
 * Posted when the gift pack of a bought math course has been received, so the course pages reload.
 */
public class MathReceiveGiftEvent {
}
