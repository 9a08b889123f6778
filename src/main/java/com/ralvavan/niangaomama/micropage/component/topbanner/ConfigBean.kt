/*
 * Header banner images, border color and its start and end time strings.
 */
package com.ralvavan.niangaomama.micropage.component.topbanner

data class ConfigBean(
    val bgImage: String = "",
    val iconImage: String = "",
    val borderColor: String = "",
    val startTime: String = "",
    val endTime: String = "",
)
