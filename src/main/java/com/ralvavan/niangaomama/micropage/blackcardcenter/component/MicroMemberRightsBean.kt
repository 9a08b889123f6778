/*
 * Holds the component settings: a background URL, layout and effect types that both default to 1,
 * and floorNavigation, a JSON array of rights that the data executor parses.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import com.dorrotor.base_lib.micropage.BaseMicroComponentBean

data class MicroMemberRightsBean(
    var backgroundImage: String?,
    var layoutType: Int = 1,
    var effectType: Int = 1,
    var floorNavigation: String?
) : BaseMicroComponentBean()
