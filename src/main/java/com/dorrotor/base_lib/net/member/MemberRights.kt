/*
 * Wraps an optional rights map keyed by string, so readers must handle null.
 */
package com.dorrotor.base_lib.net.member

import kotlin.jvm.JvmStatic

data class MemberRights(
    val rightsMap: MutableMap<String, RightsBean>?
) {

    companion object {
        /**
         * Lets Java callers reach createDefault on the class itself, with a null map.
         */
        @JvmStatic
        fun createDefault(): MemberRights {
            return MemberRights(null)
        }

    }
}
