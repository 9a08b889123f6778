/*
 * Two prefix texts for the save label, chosen by membership status.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

data class PreferentialMsg(
    val isMember: String = "",
    val unMember: String = "",
)
