/*
 * Loads the music list related to a course and hands it to a TemplateMusicRelatedAdapter. exec
 * reads the adapter's courseBean and subscribes to getCourseRelatedMusics. That chain requests the
 * list, passes each music through musicOss to attach its lyric JSON, then gathers the results back
 * into one list. The subscriber stores the list in the adapter and refreshes it. A failed request
 * turns into an empty list.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import com.google.gson.JsonObject
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.EarlyCourseRelatedMusicReq
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class TemplateMusicRelatedAsyncExecutor(adapter: TemplateMusicRelatedAdapter) : ITemplateAsyncExecutor<TemplateMusicRelatedAdapter>(adapter) {
    /**
     * Nothing is requested when the adapter or its courseBean is null. Errors inside the chain are
     * already turned into an empty list, so the adapter receives an empty list rather than no call
     * at all.
     */
    override fun exec() {
        val courseBean = adapter?.courseBean
        if (courseBean != null) {
            getCourseRelatedMusics(courseBean)
                .subscribe(Consumer { list: List<LearnMusicBean> ->
                    adapter?.setData(list)
                    // setData only stores the rows, so the adapter is refreshed afterwards to
                    // redraw them.
                    adapter?.notifyDataSetChanged()
                }, Consumer { throwable: Throwable ->
                    throwable.printStackTrace() })
        }
    }

    /**
     * concatMapIterable and concatMap keep the server's order and load lyrics one at a time, and
     * toList waits for every item. For example, with three musics whose second lyric load fails,
     * musicOss passes that music through unchanged and the list still has three entries.
     */
    private fun getCourseRelatedMusics(courseBean: LearnCourseBean?): Observable<List<LearnMusicBean>> {
        if (courseBean != null) {
            return ServiceFactory.getServiceFactory().getKnowledgeService()
                .getCourseRelatedMusic(EarlyCourseRelatedMusicReq(courseBean.courseId))
                .compose(RxHelper.handleResultOnSourceThread())
                .concatMapIterable { musics -> musics }
                .concatMap { music -> musicOss(music) }
                .toList()
                .toObservable()
                .compose(RxHelper.io2MainThread())
                .onErrorReturn { throwable ->
                    throwable.printStackTrace()
                    listOf()
                }
        } else {
            // A null course skips the request and yields an empty list.
            return Observable.just(listOf())
        }
    }

    // Loads the lyric JSON for the music when it has a lyric address; on failure the music is emitted unchanged
    fun musicOss(music: LearnMusicBean): Observable<LearnMusicBean> {
        // isNullOrBlank treats null, empty and whitespace-only addresses alike, so no lyric
        // request is made for them.
        if (music.lyricOss.isNullOrBlank()) {
            return Observable.just(music)
        } else {
            return ServiceFactory.getServiceFactory().getEducationService()
                .getLyricsOSS(music.lyricOss)
                .map(Function { jsonObject: JsonObject ->
                    val lyricOssJson = JSONUtils.toJSONString(jsonObject)
                    // The bean is changed in place and returned, so the list holds the same
                    // objects, now carrying the lyric JSON.
                    music.setLyricOssJsonAlvin(lyricOssJson)
                    music
                })
                .onErrorReturnItem(music)
        }
    }
}
