/*
 * A value holder for a name, an integer value and a disabled flag, all defaulted.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

data class Param(
    val disabled: Boolean = false,
    val name: String = "",
    val value: Int = 0
)
