/*
 * One background row: width, background, image pair and trailing gap image.
 */
package com.ralvavan.artbox.learn.level2.adapter

data class ArtBoxLevel2BgItemBean(
    var width: Int,
    var bgResId: Int,
    var imageItem: ArtBoxLevel2ImageGroupBean,
    var gapResId: Int = 0
)
