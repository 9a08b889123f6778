/*
 * Turns a tap on a recently studied item into navigation or audio playback. It branches first on
 * bizType, and for bizType 1 also on sourceType and courseType. Most branches build a route from
 * the item's ids, replacing null ids with 0 or -1, and navigate at once. The three audio branches
 * fetch data asynchronously, set or keep the AudioPlayClient play list, start one track and then
 * open the audio playing screen. Codes that match no branch do nothing, because none of the when
 * blocks has an else.
 */
package mall.dorrotor.com.purchased.bought.pager.recent

import android.content.Context
import android.text.TextUtils
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.model.FollowReadModel
import com.dorrotor.base_lib.model.KnowledgeContentModel
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.ColumnGoodsRelationReq
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes
import com.dorrotor.base_lib.net.res.ReadcategoryListBean
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.AudioPlayingConvertUtil
import io.reactivex.disposables.Disposable

/**
 * Holds no state of its own; all playback state is read from and written to the AudioPlayClient
 * singleton.
 */
object StudyRecentlyItemClick {
    fun handle(
        context: Context,
        listBean: StudyRecentlyRes.ListBean
    ) {
        // Only bizType 1, 3, 4, 8, 9, 10, 13 and 14 are handled; any other value, including null,
        // falls through without effect.
        when (listBean.bizType) {
            1 -> {
                when (listBean.sourceType) {
                    // sourceType 1 and 3 make the same route call; missing ids are sent as 0
                    // rather than skipping navigation.
                    1 -> {
                        ARouterEx.Content.skipToCoursePage(
                            listBean.courseType ?: 0,
                            listBean.sourceType ?: 0,
                            listBean.courseId ?: 0L,
                            listBean.relaId ?: 0L,
                            ""
                        ).navigation(context)
                    }
                    // sourceType 2 is audio: courseType 2 plays the track inside its column list,
                    // 3 plays a single track, and any other courseType is ignored.
                    2 -> {
                        when (listBean.courseType) {
                            2 -> {
                                playColumnAudio(context, listBean)
                            }
                            3 -> {
                                playSingleAudio(context, listBean)
                            }
                        }
                    }
                    3 -> {
                        ARouterEx.Content.skipToCoursePage(
                            listBean.courseType ?: 0,
                            listBean.sourceType ?: 0,
                            listBean.courseId ?: 0L,
                            listBean.relaId ?: 0L,
                            ""
                        ).navigation(context)
                    }
                }
            }
            3 -> {
                ARouterEx.Learn.skipToLearnCourseDetail(listBean.courseId ?: 0L, listBean.relaId ?: 0L)
                    .navigation(context)

            }
            4 -> {
                val courseId = listBean.courseId
                val categoryId = listBean.categoryId
                // Navigation happens only when both courseId and categoryId are present; a missing
                // topicId is passed as -1.
                if (courseId != null && categoryId != null) {
                    val topicId = listBean.topicId  ?: -1L
                    ARouterEx.Math.skipToMathCategoryPage(courseId, categoryId, 0,topicId)
                        .navigation(context)
                }
            }
            8 -> {  //数学游戏
                ARouterEx.Math.skipToMathGameDetailActivity(listBean.courseId ?: 0L)
                    .navigation(context)
            }
            9 -> {
                ARouterEx.Content.skipToNewCellCourseDetail(
                    listBean.courseId ?: 0L,
                    listBean.relaId ?: 0L,
                    listBean.sourceId ?: 0L
                )
                    .navigation(context)
            }
            10 -> { //跟读
                playReadAfterAudio(context, listBean)
            }
            13 -> {
                // A null or empty link takes the native series route. skipMainLevel3 can return
                // null, in which case ?.navigation does nothing. Any non-empty link, even
                // whitespace, goes to the H5 skipper.
                if(listBean.linkURL == null || listBean.linkURL.isNullOrEmpty()) {
                    ARouterEx.SeriesCourse.skipMainLevel3(
                        listBean.seriesCourseId,
                        listBean.courseId ?: -1L,
                        listBean.relaId ?: -1L,
                        listBean.bizSymbol
                    )?.navigation(context)
                } else {
                    H5LinkSkipper.newInstance().skip(listBean.linkURL)
                }
            }
            14 -> {
                // Unlike bizType 13, isNullOrBlank also sends a whitespace-only link to the native
                // child education route.
                if(listBean.linkURL.isNullOrBlank()) {
                    ARouterEx.ChildEducation.skipToChildEducationCourseDetail(
                        listBean.seriesCourseId,
                        listBean.courseId ?: -1,
                        listBean.categoryId ?: -1,
                        listBean.relaId ?: -1,
                        ""
                    )?.navigation(context)
                } else {
                    H5LinkSkipper.newInstance().skip(listBean.linkURL)
                }
            }
        }
    }

    /**
     * Asks the relation service for the item, using courseId as goodsId, relaId as relationId and
     * the logged-in user id. On success the result becomes one AudioBean, then a single-track list
     * that replaces the play list. If any step yields null, playback and navigation are skipped.
     */
    private fun playSingleAudio(
        context: Context,
        listBean: StudyRecentlyRes.ListBean
    ) {
        val req = ColumnGoodsRelationReq()
        req.goodsId = listBean.courseId
        req.relationId = listBean.relaId
        req.userId = LoginUtils.getUserId()
        ServiceFactory.getServiceFactory().knowledgeService.getCommodityRelation(req)
            .compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<ColumnGoodsRelationBean>(
                context, toString()+"playSingleAudio"
            ) {
                override fun start(d: Disposable) {

                }

                override fun success(columnRelation: ColumnGoodsRelationBean) {
                    val audioBean = createCollegeAudioBean(columnRelation)
                    if (audioBean != null) {
                        val audioListBean = AudioPlayingConvertUtil.createCollegeSingleAudioList(
                            audioBean,
                            false
                        )
                        if (audioListBean != null) {
                            AudioPlayClient.getInstance().playList = audioListBean
                            // The list was built from exactly one bean, so index 0 is the
                            // requested track.
                            AudioPlayClient.getInstance().startPlayAudio1(audioListBean.data[0])
                            ARouterEx.Content.skipToAudioPlaying().navigation(context)
                        }
                    }
                }

                // Failures are only logged; the user stays on the current screen.
                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }
            })
    }

    private fun playColumnAudio(
        context: Context,
        listBean: StudyRecentlyRes.ListBean
    ) {
        // Loads the column's playlist by courseId, with 0 when missing, and always replaces the
        // client play list with the converted result before searching it.
        KnowledgeContentModel.getPlayList(listBean.courseId ?: 0L)
            .map { playList ->
                AudioBeanConvertUtil.convertPlayList(playList)
            }
            .subscribe({ audioListBean ->
                AudioPlayClient.getInstance().playList = audioListBean

                val audioBean = audioListBean.findAudioBean(
                    listBean.courseId ?: 0L,
                    listBean.contentId,
                    1
                )
                // The player screen opens even when no matching track is found. In that case the
                // new list is shown, but no new track is started.
                if (audioBean != null) {
                    AudioPlayClient.getInstance().startPlayAudio1(audioBean)
                }
                ARouterEx.Content.skipToAudioPlaying().navigation(context)
            }, { e ->
                e?.printStackTrace()
            })
    }

    private fun playReadAfterAudio(
        context: Context,
        listBean: StudyRecentlyRes.ListBean
    ) {
        // Requests the follow-read category list for the item's course and category. The literal
        // arguments are passed through unchanged.
        FollowReadModel.newInstance().getFollowReadCategoryList(
            listBean.courseId ?: 0L,
            listBean.categoryId,
            "followRead",
            100,
            1,
            1
        ).subscribe(object : HttpRxObserver<FollowReadCategoryListRes>(
            context, toString()+"playReadAfterAudio"
        ) {
            override fun start(d: Disposable) {
            }
            override fun success(t: FollowReadCategoryListRes) {
                val audioListBean = AudioBeanConvertUtil.convertReadCategoryListBean(t, true, -1L)
                if (audioListBean != null){
                    // If the tapped course and contentId are already the current track, the
                    // existing play list is kept. For example, with courseId 7 and contentId "a"
                    // playing, tapping 7/"a" keeps the queue. Tapping 7/"b" replaces it.
                    val isPlayCurrent = isPlayCurrentAudio(
                        listBean.courseId ?: 0L,
                        listBean.contentId ?: ""
                    )
                    if (!isPlayCurrent) {
                        AudioPlayClient.getInstance().playList = audioListBean
                    }
                    // May be null when no entry shares the item's contentId; it is still handed to
                    // convertReadCategoryBean.
                    val audioBean = findRightAudio(listBean, t)
                    AudioPlayClient.getInstance()
                        .startPlayAudio1(AudioBeanConvertUtil.convertReadCategoryBean(audioBean, t))
                    ARouterEx.Content.skipToAudioPlaying().navigation(context)
                }
            }

            override fun fail(throwable: Throwable) {
                throwable.printStackTrace()
            }

        })
    }

    /**
     * True only when a track is current, its courseId equals goodsId, and its contentId is
     * non-empty and equal. An empty current contentId therefore never counts as a match.
     */
    fun isPlayCurrentAudio(goodsId:Long,contentId:String):Boolean {
        val playInfo = AudioPlayClient.getInstance().currentAudioInfo
        return playInfo != null && playInfo.courseId == goodsId &&
                !TextUtils.isEmpty(playInfo.contentId) && playInfo.contentId == contentId
    }

    /**
     * Returns the first entry whose contentId equals the item's. Returns null when dataList, its
     * data, or a match is missing.
     */
    fun findRightAudio(listBean: StudyRecentlyRes.ListBean, res: FollowReadCategoryListRes):ReadcategoryListBean? {
        return res.dataList?.data?.firstOrNull { it.contentId == listBean.contentId }
    }
    fun createCollegeAudioBean(bean: ColumnGoodsRelationBean?): AudioBean? {
        if (bean == null) {
            return null
        }
        // Any exception thrown while filling the bean is logged and turns into null, so the caller
        // skips playback. This includes the !! assertions on id and goodsType and the numeric
        // conversions.
        return try {
            val audioBean = AudioBean()
            audioBean.courseId = bean.goodsId.toLong()
            // goodsType 2 names the track with the content name and keeps the goods name as
            // parent. goodsType 1 uses the goods name as the track name. Other types leave the
            // name and cover unset.
            if (bean.goodsType == 2) {
                audioBean.name = bean.name
                audioBean.parentName = bean.goodsName
                audioBean.frontCover = bean.goodsFrontCover
            } else if (bean.goodsType == 1) {
                audioBean.name = bean.goodsName
                audioBean.frontCover = bean.goodsFrontCover
            }
            audioBean.contentId = bean.contentId
            audioBean.createTime = bean.createTime.toLong()
            audioBean.duration = bean.duration
            audioBean.relationId = bean.id!!
            audioBean.publishDate = bean.publishDate.toLong()
            audioBean.subtitle = bean.subtitle
            audioBean.tag = bean.tag
            audioBean.type = bean.type
            // bizType is fixed at 1, while bizTypeExpand1 carries the source goodsType, so 1 or 2
            // can be told apart downstream.
            audioBean.bizType = 1
            audioBean.bizTypeExpand1 = bean.goodsType!!
            audioBean.updateTime = bean.updateTime.toLong()
            audioBean.playPercent = bean.playPercent
            audioBean.sourceId = bean.sourceId.toInt()
            audioBean
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
