/*
 * Carries four values, of which only hasGet must be passed.
 */
package com.ralvavan.artbox.learn.level2.fragment.contract

data class ArtBoxLevel2RevertToParentData(
    var hasBuy: Int=0,
    var marketingTag:String?=null,
    var hasGet: Int,
    var medal: Int=0
)
