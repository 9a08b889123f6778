/*
 * Pairs a template type number with its JSON payload, which may be null.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import com.google.gson.JsonObject

data class TemplateItemBean(
    var templateType: Int,
    var data: JsonObject?
)
