package com.dorrotor.evaluation.v2.learn.main.event

/** The home page's app bar height; 0 while the bar is expanded. */
class AppbarHeightEvent(val height: Int)
