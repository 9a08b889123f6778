/*
 * Price settings: checked option codes, parameters and save-label prefixes, all defaulting empty.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

data class PriceData(
    val checkedParams: List<Int> = emptyList(),
    val params: List<Param> = emptyList(),
    val preferentialMsg: PreferentialMsg = PreferentialMsg(),
)
