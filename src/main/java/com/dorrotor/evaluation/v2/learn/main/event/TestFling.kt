package com.dorrotor.evaluation.v2.learn.main.event

/**
 * A fling of the inner scroll view handed on to the record list named fragmentName + recordType.
 */
class TestFling(val name: String, val initialVelocity: Int, val lastSlideHeight: Int)
