/*
 * Mutable pair of an audio entry's content id and display name.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

data class TemplateAudioData(var contentId: String,
                             var name :String): TemplateItemData() {
}
