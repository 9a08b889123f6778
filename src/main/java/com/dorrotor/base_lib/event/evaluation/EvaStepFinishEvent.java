package com.dorrotor.base_lib.event.evaluation;

/**
 * Posted when the evaluation step page finishes.
 */
public class EvaStepFinishEvent {
}
