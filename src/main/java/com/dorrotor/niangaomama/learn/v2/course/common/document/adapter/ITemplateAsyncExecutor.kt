package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

/**
 * Loads the data of one template adapter after the document is shown; exec fills the adapter.
 */
abstract class ITemplateAsyncExecutor<T>(var adapter: T?) {

    abstract fun exec()
}
