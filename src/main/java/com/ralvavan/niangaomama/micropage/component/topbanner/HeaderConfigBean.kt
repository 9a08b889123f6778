/*
 * Wrapper that the banner's JSON value is parsed into: the settings plus a version.
 */
package com.ralvavan.niangaomama.micropage.component.topbanner

class HeaderConfigBean(
    val data: ConfigBean = ConfigBean(),
    val version: String = "",
)
