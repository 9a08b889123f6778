/*
 * Abstract micro-page node that adds four exposure and commodity strings, each empty by default.
 */
package com.dorrotor.base_lib.micropage

abstract class MicroMemberLimitTimeGoodsBean  : IMicroNodeBean{
    var exposureId: String = ""
    var exposureContent: String = ""
    var commodityId: String = ""
    var commodityName: String = ""
}
