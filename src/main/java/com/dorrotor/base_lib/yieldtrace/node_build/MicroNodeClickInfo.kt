package com.dorrotor.base_lib.yieldtrace.node_build

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.dorrotor.base_lib.micropage.IMicroNodeBean

/**
 * Where a micro page node was clicked: the page, the component (cIndex, its bean, its distance
 * from the list top) and the node's 1-based place in it (sIndex, secondSindex for nested lists).
 */
class MicroNodeClickInfo {
    var pageName: String? = null
    var pageType: Int = 0
    var cIndex: Int = 0
    var adapterTop: Int = 0
    var componentBean: BaseMicroComponentBean? = null
    var nodeBean: IMicroNodeBean? = null
    var sIndex: Int = 0
    var secondSindex: Int? = null
}
