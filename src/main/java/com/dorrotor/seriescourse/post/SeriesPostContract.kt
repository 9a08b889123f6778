package com.dorrotor.seriescourse.post

import com.dorrotor.app.post.release.bean.ArticleSuccessBean

/**
 * The series course post page: its view hears how creating or editing the post ended; its
 * presenter publishes what PostReleaseContentMgr holds.
 */
interface SeriesPostContract {
    interface IView {
        fun createArticleSuccess(bean: ArticleSuccessBean?)
        fun createArticleFail(message: String?)
        fun editArticleSuccess(bean: ArticleSuccessBean?)
        fun editArticleFail(message: String?)
    }

    interface IPresenter {
        fun publish()
    }
}
