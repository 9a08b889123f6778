/*
 * Keeps one shared instance that holds the current music list and loads lyrics text by content id.
 * The list is looked up by both relaId and contentId. Lyrics come from an in-memory LRU cache of
 * up to 20 entries keyed by contentId, or else from the education service's OSS request, whose
 * JSON result is turned into a string and cached. Either way the text is wrapped in an
 * OssWordsInfo, an empty text raises an error, and the stream is composed with
 * RxHelper.io2MainThread.
 */
package com.dorrotor.niangaomama.learn.v2.music

import android.text.TextUtils
import android.util.LruCache
import com.google.gson.JsonObject
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.niangaomama.learn.v2.music.playing.OssWordsInfo
import io.reactivex.Observable

class LearnMusicDataManager private constructor() {
    private val tag = "LearnMusicDataManager"

    private val musicList: ArrayList<LearnMusicBean> = ArrayList()

    private val musicOssLyricsCache = LruCache<String, String>(20)

    companion object {
        private var instance: LearnMusicDataManager? = null
            private get() {
                // Creates the instance on first read, so the non-null assertion in get() always
                // succeeds.
                field = field ?: LearnMusicDataManager()
                return field
            }

        fun get(): LearnMusicDataManager {
            return instance!!
        }
    }

    /**
     * A linear scan where both ids must match; the first match wins, and null comes back for an
     * empty list or no match.
     */
    fun getLearnMusicBeanByContentId(relaId: Long, contentId: String): LearnMusicBean? {
        if (musicList.size <= 0) {
            return null
        }

        for (bean in musicList) {
            if (bean.contentId == contentId && bean.relaId == relaId) {
                return bean
            }
        }

        return null
    }

    fun updateData(dataList: List<LearnMusicBean>) {
        // Replaces the whole list rather than merging, so beans from an earlier call are gone
        // after this.
        musicList.clear()
        musicList.addAll(dataList)
    }

    fun getLearnMusicLyricsByContentId(
        contentId: String,
        ossUrl: String
    ): Observable<OssWordsInfo> {
        // The cache key is contentId alone, so on a hit the given ossUrl is not used.
        val cacheData = musicOssLyricsCache.get(contentId)
        val ossObservable: Observable<String> = if (!TextUtils.isEmpty(cacheData)) {
            Observable.just(cacheData)
                .doOnNext {
                    NLog.info(tag, "从缓存中获取: $it")
                }
        } else {
            val observable: Observable<JsonObject> = ServiceFactory.getServiceFactory()
                .educationService.getLyricsOSS(ossUrl)
            observable.map {
                val lyricsJson = JSONUtils.toJSONString(it)
                NLog.info(tag, "从网络获取： $lyricsJson")

                // Stores the text only when the network request succeeds and the stream is
                // subscribed.
                musicOssLyricsCache.put(contentId, lyricsJson)
                return@map lyricsJson
            }
        }
        return ossObservable.map {
            // An empty text is raised as an error, so the subscriber gets onError instead of an
            // empty OssWordsInfo.
            if (it.isEmpty()) {
                throw Throwable("获取歌词为空")
            }
            return@map OssWordsInfo(
                contentId
            ).apply {
                this.ossWords = it
            }
        }.compose(RxHelper.io2MainThread())
    }
}
