/*
 * Bean for whole-component exposure: buildUrl here returns an empty string, and both exposure
 * properties return fixed text.
 */
package com.dorrotor.base_lib.micropage

open class MicroWholeExposureBean : BaseMicroComponentBean(), IMicroNodeBean {


    override fun buildUrl(): String {
        return ""
    }

    val exposureFrom: String
        get() = "组件整体曝光"

    val exposureContent: String
        get() = "组件整体"

}
