/*
 * Body text plus a center flag, where 1 requests horizontal centering.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

data class TemplateBodyData(var text: String, var center: Int = 0): TemplateItemData() {
}
