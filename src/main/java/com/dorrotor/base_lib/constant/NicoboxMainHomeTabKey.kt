package com.dorrotor.base_lib.constant

/**
 * Keys of the nicobox main home tabs, and the server tab names that map to them.
 */
object NicoboxMainHomeTabKey {

    const val TAB_COURSE = "tab_nicobox_course"
    const val TAB_STUDY = "tab_nicobox_study"
    const val TAB_PARENT = "tab_nicobox_parent"

    /**
     * Server tab name to tab key.
     */
    @JvmField
    val nameKeyMap: Map<String, String> = mapOf(
        "course" to TAB_COURSE,
        "study" to TAB_STUDY,
        "parent" to TAB_PARENT
    )

    @JvmStatic
    fun defSelectionTabKey(): String = TAB_COURSE
}
