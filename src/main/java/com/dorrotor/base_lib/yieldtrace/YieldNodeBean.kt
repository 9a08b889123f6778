/*
 * Mutable holder of page, content and goods fields describing one trace node. Callers fill in the
 * fields, then record() hands the instance itself to YieldTrace.recordNode. isMicroPage is derived
 * from pageType.
 */
package com.dorrotor.base_lib.yieldtrace

class YieldNodeBean(
) : IProxyNode {

    var pageId: String? = null
    var sIndex: Int? = null
    var testStatus: String? = null
    var testId: String? = null
    var cIndex: Int? = null
    var cIndexBackground: Int? = null
    var secondSindex: Int? = null
    var cId: Long? = null
    var cType: String? = null
    var cName: String? = null
    var cTop: Int? = null
    var t: Long? = null
    var goodsId: Long? = null
    var commodityType: String? = null
    var goodsName: String? = null
    /**
     * Defaults to false, while every other field here starts as null.
     */
    var isCleaner: Boolean? = false

    var nodeName: String? = null
    var pageName: String? = null
    var pageType: String? = null
    var pageReferType: String? = null
    /**
     * True only when pageType equals the literal "微页面". A null or any other value gives false.
     */
    val isMicroPage: Boolean
        get() {
            try {
                if (pageType != null) {
                    return pageType == "微页面"
                }
            } catch (ignored: Exception) {
            }
            return false
        }

    override fun record() {
        YieldTrace.recordNode(this)
    }
}
