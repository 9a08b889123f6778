/*
 * Serves as an empty open base class; TemplateImageData extends it.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

open class TemplateItemData {
}
