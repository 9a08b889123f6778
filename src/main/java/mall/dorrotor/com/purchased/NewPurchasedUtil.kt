/*
 * Holds the shared constants and helpers for the purchased-course screen. The constants are
 * integer codes for refresh source, recent-study background position, fragment type and entry
 * origin. One helper builds the description text for a course card. The tracking helpers fill
 * event builders with fixed page and popup labels and send them through Tracker.App.
 * bottomBannerCloseByUser is a mutable process-wide flag, so its value lasts as long as the
 * process, whichever screen instance changes it.
 */
package mall.dorrotor.com.purchased

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.utils.StringUtils
import com.ralvavan.nicobox.R

object NewPurchasedUtil {

    const val refreshFromAllBought = 1
    const val refreshFromRecentStudy = 2
    const val refreshFromNewUser = 3

    const val recentStudyBgTop = 1
    const val recentStudyBgMiddle = 2
    const val recentStudyBgBottom = 3
    const val recentStudyBgWhole = 4

    const val purchasedFragmentTypeBought = 1
    const val purchasedFragmentTypeNewUser = 2

    const val fromTypeMe = 1
    const val fromTypeHome = 2

    var bottomBannerCloseByUser = false

    /**
     * bizType 3 and the default case each format a different string resource with two numbers:
     * periods and periods minus notLearn. For example, periods 10 and notLearn 4 give 10 and 6.
     * bizType 8 returns fixed text and ignores the other arguments.
     */
    fun generateAllBoughtDesc(bizType: Int, periods: Int?, notLearn: Int?, subTitle: String?): CharSequence? {
        val charSequence: CharSequence? = when (bizType) {
            3 -> {
                // If either number is null, no text is built, and subTitle is returned instead.
                if (null != periods && null != notLearn) {
                    StringUtils.fromHtml(BaseApplication.get().applicationContext.resources.getString(R.string.content_purchased_box_all_not,
                            periods, (periods - notLearn)))
                } else null
            }
            8 -> {
                "已更新108个游戏"
            }
            else -> {
                if (null != periods && null != notLearn) {
                    StringUtils.fromHtml(BaseApplication.get().applicationContext.getString(R.string.content_purchased_common_all_not,
                            periods, (periods - notLearn)))
                } else null
            }
        }
        // A null or empty result falls back to subTitle, which may itself be null.
        return if (charSequence.isNullOrEmpty()) {
            subTitle
        } else {
            charSequence
        }
    }

    const val LOG_TAG_PREFIX = "NewPurchased_"

    /**
     * Returns a new builder each time with only the micro page name preset, so callers add the
     * remaining fields themselves.
     */
    fun generateExpoViewBuilder(): MicroPageExposureBean.Builder{
        return MicroPageExposureBean.Builder()
                .apply { setMicro_page_name("已购课程页") }
    }

    fun appElementClickTracker(lesson_title: String?, lesson_id: String?, course_title: String?, course_id: String?, element_name: String) {
        val builder = CommonAppElementClickBean.Builder()
                .pageName("已购课程页")
                .pageTitle("已购课程页")
                .elementName(element_name)
        // Null arguments are skipped, so those builder fields stay unset rather than being set to
        // null.
        lesson_title?.let {
            builder.lessonTitle(lesson_title)
        }
        lesson_id?.let {
            builder.lessonId(lesson_id)
        }
        course_title?.let {
            builder.courseTitle(course_title)
        }
        course_id?.let {
            builder.courseId(course_id)
        }
        Tracker.App.appElementClick(builder)
    }

    fun appPageViewTracker() {
        val builder = CommonAppPageViewBean.Builder()
                .pageName("已购课程页")
                .pageTitle("已购课程页")
        Tracker.App.appPageView(builder)
    }

    fun popupClickTracker(adId: String, adLink: String, elementName: String) {
        // Popup click and view events share the same popup type and position labels, so the two
        // events can be matched by adId.
        val builder = CommonPopupClickBean.Builder()
                .popupType("千人千面浮窗")
                .popupPosition("已购课程页")
                .adId(adId)
                .adLink(adLink)
                .elementName(elementName)
        Tracker.App.popupClick(builder)
    }

    fun popupViewTracker(adId: String, adLink: String) {
        val builder = CommonPopupViewBean.Builder()
                .popupType("千人千面浮窗")
                .popupPosition("已购课程页")
                .adId(adId)
                .adLink(adLink)
        Tracker.App.popupView(builder)
    }

}
