package com.dorrotor.evaluation.v2.learn.main.event

/** The month's guide video was tapped in the combine (导学) page. */
class GuideVideoClickEvnet
