package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

/**
 * Payload of the title template; a blank text hides the row.
 */
data class TemplateTitleData(var text: String) : TemplateItemData()
