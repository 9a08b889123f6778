package com.dorrotor.base_lib.utils

import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Routes to the pages written in Flutter: the Flutter host page opened at a Flutter route
 * ("initialRoute").
 */
object ARouterF {

    private fun flutterPage(route: String): Postcard =
        ARouter.getInstance().build("/flutterX/common").withString("initialRoute", route)

    fun skipToYuerbaikeCategory(categoryId: Long): Postcard =
        flutterPage("yuerbaike/category?id=$categoryId")

    fun skipToYuerbaikeDetail(id: Long): Postcard =
        flutterPage("yuerbaike/detail?id=$id")

    /** The series course Flutter pages (landscape, with the page's background music). */
    private fun seriesCoursePage(route: String, backgroundMusicResId: Int): Postcard =
        ARouter.getInstance().build("/flutterX/seriesCourse/landscape").withString("initialRoute", route)
            .withInt("bg_music_res_id", backgroundMusicResId)

    /** 我的作品 of a series course, opened from level 1, 2 or 3 (type), at a stage, lesson or post. */
    fun skipToSeriesMyworks(
        type: Int, productCode: Int, bizSymbol: String?, seriesCourseId: Long,
        subItemId: Long = 0, postId: Long = 0, phaseCourseId: Long = 0, relaId: Long = 0,
        url: String? = null, backgroundMusicResId: Int = -1
    ): Postcard = seriesCoursePage(
        "seriesCourse/myWorks?type=$type&productCode=$productCode&bizSymbol=${bizSymbol ?: ""}" +
            "&seriesCourseId=$seriesCourseId&subItemId=$subItemId&postId=$postId" +
            "&phaseCourseId=$phaseCourseId&relaId=$relaId&url=${Uri.encode(url ?: "")}",
        backgroundMusicResId
    )

    /** 我的作品 of a stage (type 2) or lesson, as the art box teacher's letter opens it. */
    fun skipToSeriesMyworks(
        type: Int, productCode: Int, bizSymbol: String?, seriesCourseId: Long, subItemId: Long,
        phaseCourseId: Long, bgMusicResId: Int
    ): Postcard = skipToSeriesMyworks(
        type, productCode, bizSymbol, seriesCourseId, subItemId, phaseCourseId = phaseCourseId,
        backgroundMusicResId = bgMusicResId
    )

    /** 宝宝作品秀: all babies' works of a series course. */
    fun skipToSeriesPostList(
        productCode: Int, bizSymbol: String, courseId: Long, backgroundMusicResId: Int = -1
    ): Postcard = seriesCoursePage(
        "seriesCourse/postList?productCode=$productCode&bizSymbol=$bizSymbol&courseId=$courseId",
        backgroundMusicResId
    )

    /** 作品详情: one baby's work (post) of a series course. */
    fun skipToSeriesPostDetail(postId: Long, backgroundMusicResId: Int = -1): Postcard =
        seriesCoursePage("seriesCourse/postDetail?postId=$postId", backgroundMusicResId)
}
