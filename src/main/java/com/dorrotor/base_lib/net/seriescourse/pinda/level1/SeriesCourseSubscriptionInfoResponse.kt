/*
 * Holds a nullable list of stages, each with a bought flag and a description.
 */
package com.dorrotor.base_lib.net.seriescourse.pinda.level1

/**
 * 系列课订阅信息：每个阶段是否已购
 */
class SeriesCourseSubscriptionInfoResponse {
    var phaseSubList: List<PhaseSub>? = null

    class PhaseSub {
        var isBuy: Boolean = false
        var phaseDesc: String? = null
    }
}
