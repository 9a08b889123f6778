package com.ralvavan.fushi.detail

/** The host of the detail fragment: it switches between the content, empty and error pages. */
interface FuShiDetailInteraction {
    fun showContent()

    fun showEmpty()

    fun showError()
}
