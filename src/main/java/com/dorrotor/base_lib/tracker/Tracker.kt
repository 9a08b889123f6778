package com.dorrotor.base_lib.tracker

import android.net.Uri
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupViewBean
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr
import org.json.JSONObject

/**
 * Analytics events by area. Each builds the event's properties and hands them to
 * [SensorsDataMgr], which records them locally.
 */
object Tracker {

    private fun track(eventName: String, properties: JSONObject?) {
        SensorsDataMgr.getInstance().track(eventName, properties ?: JSONObject())
    }

    object Video {

        /**
         * One period report of a course video or audio playing.
         */
        @JvmStatic
        fun trackEducation(builder: EducationTrackerBean.Builder) {
            track("education", builder.build())
        }
    }

    object DLNA {

        /**
         * A button of the casting controls ("投屏", "换设备", "退出") on a page of the given business.
         */
        @JvmStatic
        fun trackButtonClick(business: String?, buttonName: String?) {
            val properties = JSONObject()
            properties.put("business", business)
            properties.put("button_name", buttonName)
            track("dlnaButtonClick", properties)
        }

        /**
         * Casting to the chosen device failed.
         */
        @JvmStatic
        fun trackPlayException(e: Throwable?) {
            val properties = JSONObject()
            properties.put("error", e?.message)
            track("dlnaPlayException", properties)
        }
    }

    object App {

        /** A banner resource of a page was tapped: its page, position, ad id and link. */
        @JvmStatic
        fun bannerResourceClick(pageTitle: String?, position: String?, adId: String?, adLink: String?) {
            track(
                "bannerResourceClick", JSONObject()
                    .put("page_title", pageTitle)
                    .put("banner_position", position)
                    .put("ad_id", adId)
                    .put("ad_link", adLink)
            )
        }

        /** A share of goods or content, as the series course share panel reports it. */
        @JvmStatic
        fun shareTrackerCommon(builder: com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean.Builder) {
            track("shareCommodity", builder.build())
        }

        /** Whether message push is on, as the message settings leave it. */
        @JvmStatic
        fun reportNotification(isOpen: Boolean) {
            track("notificationSetting", JSONObject().put("is_open", isOpen))
        }

        @JvmStatic
        fun pushTracker(properties: JSONObject?) {
            track("push", properties)
        }

        @JvmStatic
        fun appElementClick(builder: CommonAppElementClickBean.Builder) {
            track("appElementClick", builder.build())
        }

        /** A click on the element of a page, by the element's, page's and title's names. */
        @JvmStatic
        fun appElementClick(elementName: String?, pageName: String?, pageTitle: String?) {
            appElementClick(CommonAppElementClickBean.Builder().elementName(elementName).pageName(pageName).pageTitle(pageTitle))
        }

        @JvmStatic
        fun appPageView(builder: CommonAppPageViewBean.Builder) {
            track("appPageView", builder.build())
        }

        @JvmStatic
        fun APPPageView(pageTitle: String?, pageName: String?) {
            appPageView(CommonAppPageViewBean.Builder().pageTitle(pageTitle).pageName(pageName))
        }

        @JvmStatic
        fun appPageView(pageTitle: String?, pageName: String?) = APPPageView(pageTitle, pageName)

        /** A page view of one item's page, with the item's id. */
        @JvmStatic
        fun APPPageView(pageTitle: String?, pageName: String?, pageId: String?) {
            track("appPageView", CommonAppPageViewBean.Builder().pageTitle(pageTitle).pageName(pageName).build().put("page_id", pageId))
        }

        /**
         * A step of the learn sign flow (action, extra, fromType as CommonLearnSignBean builds them).
         */
        @JvmStatic
        fun learnSignTracker(properties: JSONObject?) {
            track("learnSign", properties)
        }

        @JvmStatic
        fun popupView(builder: CommonPopupViewBean.Builder) {
            track("popupView", builder.build())
        }

        /**
         * A popup shown at a position; for an ad popup with its ad id.
         */
        @JvmStatic
        fun popupview(adId: String?, popupPosition: String?, popupType: String?) {
            popupView(CommonPopupViewBean.Builder().adId(adId).popupPosition(popupPosition).popupType(popupType))
        }

        @JvmStatic
        fun popupview(popupPosition: String?, popupType: String?) {
            popupView(CommonPopupViewBean.Builder().popupPosition(popupPosition).popupType(popupType))
        }

        /** A popup shown, as a PopupViewBean. */
        @JvmStatic
        fun popupview(bean: PopupViewBean) {
            popupView(CommonPopupViewBean.Builder().adId(bean.ad_id).popupPosition(bean.popup_position)
                .popupType(bean.popup_type))
        }

        @JvmStatic
        fun popupClick(builder: CommonPopupClickBean.Builder) {
            track("popupClick", builder.build())
        }

        /**
         * A click on an ad popup: on the picture (isClick true) or on its close button.
         */
        @JvmStatic
        fun popupClick(adId: String?, adLink: String?, popupPosition: String?, isClick: Boolean, popupType: String?) {
            popupClick(
                CommonPopupClickBean.Builder()
                    .adId(adId)
                    .adLink(adLink)
                    .popupPosition(popupPosition)
                    .popupType(popupType)
                    .elementName(if (isClick) "点击图片" else "关闭")
            )
        }

        /**
         * A popup click told by the content pages' bean, with its own property names.
         */
        @JvmStatic
        fun popupClick(bean: com.dorrotor.base_lib.tracker.bean.freecourse.PopupClickBean) {
            track(
                "popupClick", JSONObject()
                    .put("popup_position", bean.popup_position)
                    .put("popup_type", bean.popup_type)
                    .put("element_id", bean.element_id)
                    .put("element_name", bean.element_name)
                    .put("ad_id", bean.ad_id)
                    .put("ad_link", bean.ad_link)
                    .put("page_title", bean.page_title)
            )
        }

        /**
         * A payment that could not be started or failed, with what went wrong.
         */
        @JvmStatic
        fun payFail(message: String?) {
            track("payFail", JSONObject().put("message", message))
        }

        @JvmStatic
        fun tabClick(tabName: String?) {
            track("tabClick", JSONObject().put("tab_name", tabName))
        }

        /** Something that went wrong, for the developers (CommonDevBean). */
        @JvmStatic
        fun devTracker(properties: JSONObject?) {
            track("dev", properties)
        }

        /** A plain message about a failure, such as an error code of an outside SDK. */
        @JvmStatic
        fun reportCommonMessage(message: String?) {
            track("commonMessage", JSONObject().put("message", message))
        }

        /** The app was brought up by a push with this summary. */
        @JvmStatic
        fun pushResume(summary: String?) {
            track("pushResume", JSONObject().put("push_content", summary))
        }

        /** A push arrived or was opened (CommonAppPushBean). */
        @JvmStatic
        fun appPushTracker(properties: JSONObject?) {
            track("appPush", properties)
        }

        /** A feedback that the user sent, with its contact. */
        @JvmStatic
        fun feedback(content: String?, contact: String?) {
            track("feedback", JSONObject().put("content", content).put("contact", contact))
        }
    }

    object Mall {

        /** The goods a payment bought, with its yield-trace node (as the page sent it). */
        @JvmStatic
        fun cTyieldtrace(yieldTrace: Any?) {
            if (yieldTrace == null) return
            track("cTyieldtrace", JSONObject().put("yield_trace", yieldTrace.toString()))
        }

        /** A click on a recommended goods (商详推荐). */
        @JvmStatic
        fun clickCommodityDetailRecommend(builder: com.dorrotor.base_lib.tracker.bean.freecourse.RecommandClickBean.Builder) {
            track("clickCommodityDetailRecommend", builder.build())
        }
    }

    object Share {

        /** An early-learning question shared (CommonShareBean). */
        @JvmStatic
        fun shareAskDetail(properties: JSONObject?) {
            track("shareAskDetail", properties)
        }

        /** A share of goods or content (CommonShareBean). */
        @JvmStatic
        fun shareCommodity(properties: JSONObject?) {
            track("shareCommodity", properties)
        }

        /** A 60-second video shared. */
        @JvmStatic
        fun shareNico60(bean: com.dorrotor.base_lib.tracker.bean.share.ShareCommodity) {
            track("shareCommodity", JSONObject().put("business_line", bean.businessLine).put("column_name", bean.columnName)
                .put("position", bean.position).put("share_url", bean.shareUrl).put("share_method", bean.shareMethod)
                .put("video_id", bean.videoId).put("video_title", bean.videoTitle))
        }
    }

    object Login {

        @JvmStatic
        fun BindOnAccount(properties: JSONObject?) {
            track("BindOnAccount", properties)
        }
    }

    object ParentChild {

        /**
         * How long a Flutter page took from creation to its first frame, in milliseconds.
         */
        @JvmStatic
        fun flutterPageLoadTime(startTime: Long, endTime: Long) {
            track("flutterPageLoadTime", JSONObject().put("load_time", endTime - startTime))
        }

        /**
         * An element of a parenting page was tapped.
         */
        @JvmStatic
        fun parentChildAppElementClick(elementName: String?, pageName: String?, pageTitle: String?) {
            track("parentChildAppElementClick", JSONObject().put("element_name", elementName)
                .put("page_name", pageName).put("page_title", pageTitle))
        }
    }

    object Person {

        /** A click on an entry of the mine page. */
        @JvmStatic
        fun clickMinePage(elementName: String?) {
            track("clickMinePage", JSONObject().put("element_name", elementName))
        }

        /** A click on the element of a person page, by the element's, page's and title's names. */
        @JvmStatic
        fun appElementClick(elementName: String?, pageName: String?, pageTitle: String?) {
            App.appElementClick(elementName, pageName, pageTitle)
        }

        /** A click on an element of the micro-page me page. */
        @JvmStatic
        fun clickMeMicroPage(elementName: String?) {
            track("clickMeMicroPage", JSONObject().put("element_name", elementName))
        }
    }

    object Link {

        /**
         * The query parameters of a deep link that opened the app.
         */
        @JvmStatic
        fun trackDeepLinkParams(deepLink: String?) {
            if (deepLink.isNullOrEmpty()) return
            val uri = Uri.parse(deepLink)
            val properties = JSONObject().put("deep_link", deepLink)
            if (uri.isHierarchical) {
                for (name in uri.queryParameterNames) {
                    properties.put(name, uri.getQueryParameter(name))
                }
            }
            track("deepLinkLaunch", properties)
        }
    }

    object Math {

        /**
         * A page of the math box was shown.
         */
        @JvmStatic
        fun mathAppPageView(pageTitle: String?, pageName: String?) {
            track("mathAppPageView", JSONObject().put("page_title", pageTitle).put("page_name", pageName))
        }

        /**
         * An element of a math box page was tapped.
         */
        @JvmStatic
        fun mathAppElementClick(elementName: String?, elementContent: String?, pageName: String?) {
            track("mathAppElementClick", JSONObject().put("element_name", elementName)
                .put("element_content", elementContent).put("page_name", pageName))
        }

        /**
         * A math box page was shared to a channel.
         */
        @JvmStatic
        fun mathShare(shareWay: String?, pageName: String?, url: String?) {
            track("mathShare", JSONObject().put("share_way", shareWay).put("page_name", pageName).put("url", url))
        }
    }

    object Game {

        /**
         * The web core a game page runs on.
         */
        @JvmStatic
        fun log(coreName: String?) {
            track("gameWebCore", JSONObject().put("core_name", coreName))
        }
    }

    object Search {

        /**
         * A search started from the search page: from a history word, a hot word or the box.
         */
        @JvmStatic
        fun appSearchNew(isHistory: Boolean, isHot: Boolean, keyword: String?, fromType: Int, searchSource: String?) {
            track("appSearchNew", JSONObject().put("is_history", isHistory).put("is_hot", isHot)
                .put("keyword", keyword).put("from_type", fromType).put("search_source", searchSource))
        }

        /**
         * A search started from a related word.
         */
        @JvmStatic
        fun appRelateSearchNew(isHistory: Boolean, isHot: Boolean, keyword: String?, fromType: Int, searchSource: String?,
                               isRelated: Boolean, originalWord: String?, associationalId: String?, position: String?) {
            track("appSearchNew", JSONObject().put("is_history", isHistory).put("is_hot", isHot)
                .put("keyword", keyword).put("from_type", fromType).put("search_source", searchSource)
                .put("is_related", isRelated).put("original_word", originalWord)
                .put("associational_id", associationalId).put("position", position))
        }

        /**
         * A page of search results shown on a tab; data is that page (null or empty: no result).
         */
        @JvmStatic
        fun appSearchResult(keyword: String?, searchVersion: String?, resultTab: String?, data: List<*>?,
                            relatedBean: com.dorrotor.base_lib.net.bean.RelatedBean?) {
            track("appSearchResult", JSONObject().put("keyword", keyword).put("search_version", searchVersion)
                .put("result_tab", resultTab).put("has_result", !data.isNullOrEmpty()).put("result_num", data?.size ?: 0)
                .put("is_related", relatedBean != null))
        }

        /**
         * A tap on a search result: the page, the element (tab-kind-action) and its "id,title".
         */
        @JvmStatic
        fun appSearchResultClick(pageName: String?, elementName: String?, elementContent: String?) {
            track("appSearchResultClick", JSONObject().put("page_name", pageName)
                .put("element_name", elementName).put("element_content", elementContent))
        }
    }

    object Learn {

        /** An ad (pop-up, floating entry...) of the learn home clicked, by where it shows. */
        @JvmStatic
        fun clickMainCourseAD(position: String?) {
            track("clickMainCourseAD", JSONObject().put("ad_position", position))
        }

        /** A sign reward (scholarship) taken: its kind (优惠券, 商品, 付费课程) and name. */
        @JvmStatic
        fun earlyEducationGetScholarship(type: String?, rewardName: String?) {
            track("earlyEducationGetScholarship", JSONObject().put("scholarship_type", type).put("scholarship_name", rewardName))
        }

        /** A course video played: its properties, seconds played, how far and whether to the end. */
        @JvmStatic
        fun playCourse(builder: com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean.Builder) {
            track("playCourse", builder.build())
        }

        /** A course detail seen: course id, type (正式/试听), name, stage and page type. */
        @JvmStatic
        fun course_detail_view(courseId: String?, courseType: String?, courseName: String?, courseStage: String?, pageType: String?) {
            track("course_detail_view", JSONObject().put("course_id", courseId).put("course_type", courseType)
                .put("course_name", courseName).put("course_stage", courseStage).put("page_type", pageType))
        }

        /** A course video left after playTime ms: whether it played to the end, and the course type. */
        @JvmStatic
        fun video_play(playTime: Long, isComplete: String?, courseType: String?) {
            track("video_play", JSONObject().put("play_time", playTime).put("is_complete", isComplete)
                .put("course_type", courseType))
        }

        /** The sign button of a bought course pressed. */
        @JvmStatic
        fun course_sign(subjectId: String?, subjectName: String?, courseId: String?, courseName: String?) {
            track("course_sign", JSONObject().put("subject_id", subjectId).put("subject_name", subjectName)
                .put("course_id", courseId).put("course_name", courseName))
        }

        /** An unlock (buy) entry of a course pressed, by where it is. */
        @JvmStatic
        fun unlockCourseClick(position: Int) {
            track("unlockCourseClick", JSONObject().put("position", position))
        }

        /** A related course of a course detail pressed at a position. */
        @JvmStatic
        fun relative_course_click(pageType: String?, position: Int, subjectId: String?, subjectName: String?, courseId: String?, courseName: String?) {
            track("relative_course_click", JSONObject().put("page_type", pageType).put("position", position)
                .put("subject_id", subjectId).put("subject_name", subjectName).put("course_id", courseId)
                .put("course_name", courseName))
        }

        /** A learn page seen (pageName) with its title. */
        @JvmStatic
        fun seePage(pageName: String?, pageTitle: String?) {
            track("seePage", JSONObject().put("page_name", pageName).put("page_title", pageTitle))
        }

        /** An element of a learn page clicked (pageName, elementName) on a page titled pageTitle. */
        @JvmStatic
        fun clickLearnElement(pageName: String?, elementName: String?, pageTitle: String?) {
            track("clickLearnElement", JSONObject().put("page_name", pageName)
                .put("element_name", elementName).put("page_title", pageTitle))
        }

        /** An early-learning social course (game) item shared to a channel with its link. */
        @JvmStatic
        fun earlyGamGroupShare(title: String?, shareMethod: String?, shareUrl: String?) {
            track("earlyGamGroupShare", JSONObject().put("lesson_title", title)
                .put("share_method", shareMethod).put("share_url", shareUrl))
        }

        /**
         * The invite-family page opened; introduction is the learn account's stage ("0-0" by default).
         */
        @JvmStatic
        fun inviteFamilyEntrance(userId: Long, introduction: String?, babyName: String?) {
            track("inviteFamilyEntrance", JSONObject().put("user_id", userId)
                .put("introduction", introduction).put("baby_name", babyName))
        }

        /**
         * An invitation to the family shared from the invite-family page.
         */
        @JvmStatic
        fun inviteFamilyDetailPage(userId: Long, introduction: String?, babyName: String?) {
            track("inviteFamilyDetailPage", JSONObject().put("user_id", userId)
                .put("introduction", introduction).put("baby_name", babyName))
        }

        /**
         * An evaluation report poster shared to a channel ("微信" or "朋友圈") from where the poster was opened.
         */
        @JvmStatic
        fun ee_click_share(channel: String?, sourceType: String?) {
            track("ee_click_share", JSONObject().put("share_channel", channel).put("source_type", sourceType))
        }

        /**
         * A learn share card shared (scene 0 WeChat chat, 1 moments) from its entry (fromType), with
         * the share streak the mission check returned.
         */
        @JvmStatic
        fun shareZJ(fromType: Int, scene: Int, bean: com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean?) {
            track("shareZJ", JSONObject().put("from_type", fromType).put("share_scene", scene)
                .put("share_consecutive_days", bean?.shareConsecutiveDays ?: 0)
                .put("share_total_days", bean?.shareTotalDays ?: 0))
        }

        /** A card of the sign activities (e.g. a certificate) shared to a channel, with the days it counts. */
        @JvmStatic
        fun shareZJ(fromType: String?, scene: String?, consecutiveDays: Int, totalDays: Int) {
            track("shareZJ", JSONObject().put("from_type", fromType).put("share_scene", scene)
                .put("share_consecutive_days", consecutiveDays).put("share_total_days", totalDays))
        }

        /** The course preview (next subject) on the learn home clicked. */
        @JvmStatic
        fun previewCourseClickOnLearnMain() {
            track("previewCourseClickOnLearnMain", JSONObject())
        }

        /** A tab of the learn home chosen, by its position. */
        @JvmStatic
        fun learnHomeTabChange(position: Int) {
            track("learnHomeTabChange", JSONObject().put("tab_position", position))
        }

        /** A social course (game) page seen on a page. */
        @JvmStatic
        fun gamAppPageView(pageName: String?, pageTitle: String?) {
            track("gamAppPageView", JSONObject().put("page_name", pageName).put("page_title", pageTitle))
        }

        /** An element of a social course (game) page clicked. */
        @JvmStatic
        fun gamAppElementClick(pageName: String?, elementName: String?, pageTitle: String?) {
            track("gamAppElementClick", JSONObject().put("page_name", pageName)
                .put("element_name", elementName).put("page_title", pageTitle))
        }

        /** The unlock (buy) prompt of a course clicked (type 1 home, 2 audition limit) from a source. */
        @JvmStatic
        fun unlockCourseClickV2(type: Int, sourceType: String?) {
            track("unlockCourseClickV2", JSONObject().put("unlock_type", type).put("source_type", sourceType))
        }

        /** A course of the learn home opened (type 1 trial, 2 formal) with its subject and source. */
        @JvmStatic
        fun LearnHomeCourseClick(type: Int, subjectId: String?, subjectName: String?, courseId: String?,
                                 courseName: String?, sourceType: String?) {
            track("LearnHomeCourseClick", JSONObject().put("course_type", type).put("subject_id", subjectId)
                .put("subject_name", subjectName).put("course_id", courseId).put("course_name", courseName)
                .put("source_type", sourceType))
        }

        /** The learn home's course list shown on entering (type 正式 or 试听) from a source. */
        @JvmStatic
        fun predictionCourseClick(type: String?, fromType: String?) {
            track("predictionCourseClick", JSONObject().put("course_type", type).put("from_type", fromType))
        }

        /** An early education sign posted: from a mission or by the user, with the days signed in a row and in all. */
        @JvmStatic
        fun earlyEducationDaka(missionFrom: String?, consecutiveDays: Int, totalDays: Int) {
            track("earlyEducationDaka", JSONObject().put("mission_from", missionFrom ?: "")
                .put("share_consecutive_days", consecutiveDays).put("share_total_days", totalDays))
        }
    }

    object Member {

        /** A member card bought or renewed (from: buyMember or renewMember) at the cashier. */
        @JvmStatic
        fun successOpenMemberShip(sourceFrom: String?, cardName: String?, payment: String?, from: String?) {
            track("successOpenMemberShip", JSONObject().put("source_from", sourceFrom)
                .put("card_name", cardName).put("payment", payment).put("open_type", from))
        }
    }

    object Article {

        /**
         * A comment liked under a post.
         */
        @JvmStatic
        fun likeComment(post: com.dorrotor.base_lib.bean.PostDetailBean?, comment: com.dorrotor.base_lib.bean.CommentBean?) {
            track("likeComment", postProperties(post).put("comment_id", comment?.commentId ?: 0L))
        }

        /**
         * A comment sent on a post, or a reply to [replyTo] when given.
         */
        @JvmStatic
        fun comment(post: com.dorrotor.base_lib.bean.PostDetailBean?, replyTo: com.dorrotor.base_lib.bean.CommentBean?) {
            track("comment", postProperties(post).put("is_reply", replyTo != null))
        }

        /**
         * A post liked from a staggered feed card.
         */
        @JvmStatic
        fun likeEssay(post: com.dorrotor.base_lib.common.staggered.post.MultiStaggerPostBean?) {
            track("likeEssay", JSONObject().put("post_id", post?.postId ?: 0L).put("post_type", post?.postType ?: 0))
        }

        /** A post's detail page viewed, from a page (its name, may be empty). */
        @JvmStatic
        fun viewEssayDetail(post: com.dorrotor.base_lib.bean.PostDetailBean?, fromPage: String?) {
            track("viewEssayDetail", postProperties(post).put("from_page", fromPage ?: ""))
        }

        /** A post liked on its detail page. */
        @JvmStatic
        fun likeEssay(post: com.dorrotor.base_lib.bean.PostDetailBean?) {
            track("likeEssay", postProperties(post))
        }

        /** A post collected on its detail page. */
        @JvmStatic
        fun collect(post: com.dorrotor.base_lib.bean.PostDetailBean?) {
            track("collectEssay", postProperties(post))
        }

        /** A post shared from a page, through a share item and medium. */
        @JvmStatic
        fun shareEssay(page: String?, shareItem: String?, shareMedia: String?, post: com.dorrotor.base_lib.bean.PostDetailBean?) {
            track("shareEssay", postProperties(post).put("page", page ?: "").put("share_item", shareItem ?: "")
                .put("share_media", shareMedia ?: ""))
        }

        /** A post's share poster shared or saved from a page, through a share item, with the post's link. */
        @JvmStatic
        fun shareEssay(page: String?, shareItem: String?, link: String?) {
            track("shareEssay", JSONObject().put("page", page ?: "").put("share_item", shareItem ?: "")
                .put("share_link", link ?: ""))
        }

        /** A post published: its id, title and the tag names on its pictures. */
        @JvmStatic
        fun post(postId: Long, title: String?, tags: Set<String?>?) {
            track("post", JSONObject().put("post_id", postId).put("title", title ?: "")
                .put("tags", org.json.JSONArray(tags?.filterNotNull() ?: emptyList<String>())))
        }

        private fun postProperties(post: com.dorrotor.base_lib.bean.PostDetailBean?): JSONObject =
            JSONObject().put("post_id", post?.postId ?: 0L).put("post_type", post?.postType ?: 0)
    }

    object SeriesCourse {

        /** A series course page opened: the course, its title and the channel it came from. */
        @JvmStatic
        fun viewCourseDetail(courseId: Long, courseTitle: String?, channelCode: String?) {
            track(
                "viewCourseDetail", JSONObject().put("course_id", courseId)
                    .put("course_title", courseTitle ?: "").put("channel_code", channelCode ?: "")
            )
        }

        /** A series course lesson played: how far, and whether to the end. */
        @JvmStatic
        fun seriesCoursePlayCourse(builder: com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean.Builder) {
            track("playCourse", builder.build())
        }

        /** How long a series course page was stayed on (CommonPageDetentionBean). */
        @JvmStatic
        fun pageDetentionTime(builder: com.dorrotor.base_lib.tracker.bean.common.CommonPageDetentionBean.Builder?) {
            track("pageDetentionTime", builder?.build())
        }

        /** How far a series course page was scrolled (CommonPageSlidePositionBean). */
        @JvmStatic
        fun pageSlidePosition(builder: com.dorrotor.base_lib.tracker.bean.common.CommonPageSlidePositionBean.Builder) {
            track("pageSlidePosition", builder.build())
        }
    }

    object MicroPage {

        /** A micro page component seen on screen (properties from MicroPageExposureBean). */
        @JvmStatic
        fun microPageExposure(properties: JSONObject?) {
            track("microPageExposure", properties)
        }

        /** A micro page component tapped. */
        @JvmStatic
        fun microPageClick(properties: JSONObject?) {
            track("microPageClick", properties)
        }

        /** A micro page shown. */
        @JvmStatic
        fun microPageView(bean: com.dorrotor.base_lib.tracker.bean.app.MicroPageViewBean) {
            track("microPageView", bean.toJSONObject())
        }

        /** The baby picked in a micro page's tool bar. */
        @JvmStatic
        fun babyClick(babyId: Long?) {
            track("microPageBabyClick", JSONObject().put("baby_id", babyId))
        }

        /** Goods added to the cart from a micro page (MicroShopCartTrackBean). */
        @JvmStatic
        fun addToShoppingCart(properties: JSONObject?) {
            track("addToShoppingCart", properties)
        }
    }

    object Content {
        /** A short video's play ended or stopped (CommonPlayCourseBean: video, progress, finished). */
        @JvmStatic
        fun nico60PlayCourse(builder: com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean.Builder) {
            track("playCourse", builder.build())
        }

        /** A free course audio started from a list (CommonAudioControlsBean). */
        @JvmStatic
        fun freeCourseAudioControls(bean: com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean) {
            track("freeCourseAudioControls", bean.toJSONObject())
        }

        /** An element of a free course page (such as the audio player) was tapped. */
        @JvmStatic
        fun freeCourseAppElementClick(properties: JSONObject?) {
            track("freeCourseAppElementClick", properties)
        }

        /** A free course page was shared (CommonShareBean). */
        @JvmStatic
        fun freeCourseShare(properties: JSONObject?) {
            track("freeCourseShare", properties)
        }

        /** An element of a knowledge course page was tapped. */
        @JvmStatic
        fun knowledgeAppElementClick(elementContent: String?, courseTitle: String?, pageName: String?) {
            track("knowledgeAppElementClick", JSONObject().put("element_content", elementContent)
                .put("course_title", courseTitle).put("page_name", pageName))
        }

        /** A course was shared for a friend to listen free, on a channel, from a page. */
        @JvmStatic
        fun FreeListenShare(courseId: String?, relationId: String?, courseTitle: String?, channel: String?, pageName: String?) {
            track("FreeListenShare", JSONObject().put("course_id", courseId).put("relation_id", relationId)
                .put("course_title", courseTitle).put("share_channel", channel).put("page_name", pageName))
        }

        /** A knowledge (course) page seen: its name and the kind of page. */
        @JvmStatic
        fun knowledgeAppPageView(pageName: String?, pageType: String?) {
            track("knowledgeAppPageView", JSONObject().put("page_name", pageName).put("page_type", pageType))
        }

        /** A screenshot was taken on a course page. */
        @JvmStatic
        fun knowledge_screenshot_course(pageName: String?) {
            track("knowledge_screenshot_course", JSONObject().put("page_name", pageName))
        }

        /** The group buy poster shared or saved (share way: 微信好友, 朋友圈 or 保存图片). */
        @JvmStatic
        fun groupDetailSharePic(groupBuyId: Long, courseName: String?, shareWay: String?) {
            track("groupDetailSharePic", JSONObject().put("group_buy_id", groupBuyId).put("course_name", courseName)
                .put("share_way", shareWay))
        }

        /** A knowledge course shared (CommonShareBean). */
        @JvmStatic
        fun knowledgeShare(properties: JSONObject?) {
            track("knowledgeShare", properties)
        }

        /** A course shared, by a method, from a position. */
        @JvmStatic
        fun shareCourse(bean: com.dorrotor.base_lib.tracker.bean.content.ShareCourse) {
            track("shareCourse", JSONObject().put("course_id", bean.course_id).put("course_title", bean.course_title)
                .put("course_price", bean.course_price).put("course_original_price", bean.course_original_price)
                .put("share_method", bean.share_method).put("position", bean.position).put("share_url", bean.share_url))
        }

        /** A lesson of a column opened. */
        @JvmStatic
        fun viewLessonDetail(bean: com.dorrotor.base_lib.bean.ColumnGoodsRelationBean?) {
            if (bean == null) return
            track("viewLessonDetail", JSONObject().put("lesson_id", bean.id).put("lesson_title", bean.name)
                .put("column_name", bean.goodsName))
        }

        /** A course's video or audio played to its end (or stopped) at a position in ms. */
        @JvmStatic
        fun playCourseEnd(knowledge: com.dorrotor.base_lib.bean.KnowledgeBean?, relation: com.dorrotor.base_lib.bean.ColumnGoodsRelationBean?,
                          isAudio: Boolean, currentTime: Long) {
            val properties = JSONObject().put("is_audio", isAudio).put("play_time", currentTime)
            if (knowledge != null) properties.put("course_id", knowledge.id).put("course_title", knowledge.name)
            else if (relation != null) properties.put("lesson_id", relation.id).put("lesson_title", relation.name)
            track("playCourseEnd", properties)
        }

        /** A course's detail page opened from a channel. */
        @JvmStatic
        fun viewCourseDetail(bean: com.dorrotor.base_lib.bean.KnowledgeBean?, channelCode: String?) {
            if (bean == null) return
            track("viewCourseDetail", JSONObject().put("course_id", bean.id).put("course_title", bean.name)
                .put("channel_code", channelCode))
        }

        /** The page of a group buy opened. */
        @JvmStatic
        fun groupDetail(groupBuyId: Long, courseName: String?) {
            track("groupDetail", JSONObject().put("group_buy_id", groupBuyId).put("course_name", courseName))
        }

        /** A group started from a course page, from a place on it. */
        @JvmStatic
        fun courseDetailCreate(source: String?, courseName: String?) {
            track("courseDetailCreate", JSONObject().put("source", source).put("course_name", courseName))
        }

        /** A group joined from a course page, from a place on it. */
        @JvmStatic
        fun courseDetailJoin(source: String?, courseName: String?) {
            track("courseDetailJoin", JSONObject().put("source", source).put("course_name", courseName))
        }
    }

    object Fission {

        /** The fission (invite) poster page of a campaign seen. */
        @JvmStatic
        fun viewSpreadDetail(fissionId: String?, fissionName: String?) {
            track("viewSpreadDetail", JSONObject().put("fission_id", fissionId).put("fission_name", fissionName))
        }

        /** The fission poster shared to WeChat by a share method. */
        @JvmStatic
        fun shareSpreadDetail(fissionId: String?, fissionName: String?, shareMethod: String?) {
            track("shareSpreadDetail", JSONObject().put("fission_id", fissionId).put("fission_name", fissionName)
                .put("share_method", shareMethod))
        }
    }

    object Topic {

        /**
         * A topic shared from its detail page.
         */
        @JvmStatic
        fun shareTopic(bean: com.dorrotor.base_lib.tracker.bean.topic.ShareTopic) {
            track("shareTopic", JSONObject().put("share_method", bean.share_method)
                .put("share_url", bean.share_url).put("position", bean.position)
                .put("topic_name", bean.topic_name))
        }
    }

    object CustomerService {
        /** A click on a customer-service entry. */
        @JvmStatic
        fun appElementClick(builder: CommonAppElementClickBean.Builder) {
            track("customerServiceElementClick", builder.build())
        }
    }

    object Review {

        /**
         * A button of the rating popup shown at a position was tapped.
         */
        @JvmStatic
        fun popupClick(popupPosition: String?, elementName: String?) {
            App.popupClick(CommonPopupClickBean.Builder().popupPosition(popupPosition).elementName(elementName))
        }
    }
}
