/*
 * Holds the image string used by the image template adapter.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

data class TemplateImageData(
    var image: String
): TemplateItemData()
