/*
 * Binds one recent-study entry into a card row and sends taps to the matching destination.
 * updateData stores the entry in listBean, and the click listeners set up in init read it later,
 * so taps before the first bind do nothing. The entry's bizType (and, for some types, sourceType)
 * decides the enter icon, caption and study-info text here, and the destination in titleClick.
 * updateBg only swaps the card background by position code. Card and enter-button taps are passed
 * to StudyRecentlyItemClick.handle, while icon and title taps are routed by this class itself.
 */
package mall.dorrotor.com.purchased.bought.pager.recent

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.ralvavan.nicobox.R
import mall.dorrotor.com.content.databinding.ContentNewPurchasedRecentlyCommonBinding
import mall.dorrotor.com.purchased.NewPurchasedUtil

class NewPurRecentViewHolder(private val binding: ContentNewPurchasedRecentlyCommonBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until updateData runs; every listener guards with let, so an unbound holder ignores
     * taps.
     */
    private var listBean: StudyRecentlyRes.ListBean? = null

    init {
        //整个卡片
        RxHelper.clickViews({
            // Navigation and tracking errors are printed and swallowed, so a bad entry cannot
            // crash the tap handler.
            try {
                listBean?.let {
                    StudyRecentlyItemClick.handle(itemView.context, it)
                    // Same handling as the enter button below, but reported under a different
                    // tracking label.
                    NewPurchasedUtil.appElementClickTracker(it.relaTitle, it.relaId.toString(),
                            it.title, it.courseId.toString(), "最近学习_知识点")
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }, binding.contentNewPurchasedRecentlyCommonItem)
        //进入课程
        RxHelper.clickViews({
            try {
                listBean?.let {
                    StudyRecentlyItemClick.handle(itemView.context, it)
                    NewPurchasedUtil.appElementClickTracker(it.relaTitle, it.relaId.toString(), it.title, it.courseId.toString(), "最近学习_专栏课")
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }, binding.contentNewPurchasedRecentlyCommonEnterContainer)
        //图标与标题跳转
        RxHelper.clickViews({
            // Icon and title taps navigate through titleClick instead of StudyRecentlyItemClick,
            // and only the tracking call below sits inside the try.
            titleClick()
            //埋点
            try {
                listBean?.let {
                    NewPurchasedUtil.appElementClickTracker(it.relaTitle, it.relaId.toString(), it.title, it.courseId.toString(), "最近学习_专栏课")
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }, binding.contentNewPurchasedRecentlyCommonIcon, binding.contentNewPurchasedRecentlyCommonTitleContainer)
    }

    /**
     * 1, 2 and 3 pick the top, middle and bottom backgrounds; any other value, such as 0, falls
     * through to the plain background.
     */
    fun updateBg(bgType: Int){
        when (bgType){
            1 -> {
                binding.contentNewPurchasedRecentlyCommonItem.setBackgroundResource(R.drawable.content_new_purchase_top_bg)
            }
            2 -> {
                binding.contentNewPurchasedRecentlyCommonItem.setBackgroundResource(R.drawable.content_new_purchase_middle_bg)
            }
            3 -> {
                binding.contentNewPurchasedRecentlyCommonItem.setBackgroundResource(R.drawable.content_new_purchase_bottom_bg)
            }
            else -> {
                binding.contentNewPurchasedRecentlyCommonItem.setBackgroundResource(R.drawable.content_new_purchase_bg)
            }
        }
    }

    /**
     * Holders are recycled and not every branch sets every view. For example, a null bizType
     * changes none of the enter views, so they keep the previous entry's values.
     */
    fun updateData(isLast: Boolean, data: StudyRecentlyRes.ListBean){
        listBean = data

        // Prefers the square cover and falls back to frontCover when it is null or empty.
        var imgUrl = data.squareFrontCover
        if (imgUrl.isNullOrEmpty()) {
            imgUrl = listBean?.frontCover
        }
        Glide.with(itemView.context)
                .load(imgUrl)
                .into(binding.contentNewPurchasedRecentlyCommonIcon)

        binding.contentNewPurchasedRecentlyCommonTitle.setText(listBean?.title)
        binding.contentNewPurchasedRecentlyCommonDesc.setText(listBean?.relaTitle)

        // Types 1, 13 and 14 are styled by sourceType. Types 3, 4, 9 and 10 always show a media
        // icon and play info. Null is left untouched, and any other value gets the game styling.
        when (listBean?.bizType) {
            1 -> {
                bindSourceType()
            }
            3, 4, 9, 10 -> {
                binding.contentNewPurchasedRecentlyCommonEnterIcon.visibility = View.VISIBLE
                binding.contentNewPurchasedRecentlyCommonEnterIcon.setBackgroundResource(
                        if (listBean?.bizType == 3
                                || listBean?.bizType == 4) {
                            R.drawable.content_new_purchased_recently_common_video
                        } else {
                            R.drawable.content_new_purchased_recently_common_audio
                        })
                binding.contentNewPurchasedRecentlyCommonEnterContent.setText("继续学")

                binding.contentNewPurchasedRecentlyCommonStudyInfo.setText(generatePlayInfoText())
            }
            13, 14 -> {
                bindSourceType()
            }

            null -> {
            }

            //游戏
            else -> {
                binding.contentNewPurchasedRecentlyCommonEnterIcon.visibility = View.GONE
                binding.contentNewPurchasedRecentlyCommonEnterContent.setText("进入游戏")

                binding.contentNewPurchasedRecentlyCommonStudyInfo.setText("写个默认文案")
            }
        }

        // Hides the divider under the last row only.
        binding.contentNewPurchasedRecentlyCommonDas.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    private fun bindSourceType() {

        // Returns before setting anything, including the caption below, when the entry or its
        // sourceType is null. Unknown sourceType values skip the when but still get the caption.
        when (listBean?.sourceType?:return) {
            1 -> {
                //图文
                binding.contentNewPurchasedRecentlyCommonEnterIcon.visibility = View.GONE
            }
            2 -> {
                //音频
                binding.contentNewPurchasedRecentlyCommonEnterIcon.visibility = View.VISIBLE
                binding.contentNewPurchasedRecentlyCommonEnterIcon.setBackgroundResource(R.drawable.content_new_purchased_recently_common_audio)

                binding.contentNewPurchasedRecentlyCommonStudyInfo.setText(generatePlayInfoText())
            }
            3 -> {
                //视频
                binding.contentNewPurchasedRecentlyCommonEnterIcon.visibility = View.VISIBLE
                binding.contentNewPurchasedRecentlyCommonEnterIcon.setBackgroundResource(R.drawable.content_new_purchased_recently_common_video)

                binding.contentNewPurchasedRecentlyCommonStudyInfo.setText(generatePlayInfoText())
            }
        }
        binding.contentNewPurchasedRecentlyCommonEnterContent.setText("继续学")

    }

    private fun titleClick() {
        // Returns when bizType is null. Values with no branch here, such as 2, do nothing on an
        // icon or title tap.
        when (listBean?.bizType?:return) {
            1 -> jumpToCourse()
            13 -> jumpSeriesCourse()
            14 -> {
                //有链接跳链接
                if (!listBean?.specialLinkURL.isNullOrBlank()) {
                    H5LinkSkipper.newInstance()
                            .skip(listBean?.specialLinkURL)
                } else {
                    // A missing courseId is sent as -1.
                    val courseId = listBean?.courseId?: -1L
                    ARouterEx.ChildEducation
                            .skipToChildEducationHome(courseId,
                                    "early_formal_course", 14, "")
                            ?.navigation(itemView.context)
                }
            }
            8 -> {
                // The courseId is passed as the game's play type; 0 when absent.
                val playType = listBean?.courseId?: 0L
                ARouterEx.Math.skipToMathGameDetailActivity(playType).navigation(itemView.context)
            }
            9 -> {
                H5LinkSkipper.newInstance()
                        .skip(listBean?.cellCourseLearnDomain)
            }
            4 -> {
                ARouterEx.Math.skipToLoading(true, listBean?.courseId?:0L).navigation(itemView.context)
            }
            10 -> {
                ARouterEx.Content.skipToReadAfterDetail(listBean?.courseId?:0L).navigation(itemView.context)
            }
            3 -> {
                // Opens the learn home with an empty argument, whatever the entry's ids are.
                ARouterEx.Learn.skipToLearnHomeTransit("").navigation(itemView.context)
            }
        }
    }

    private fun jumpSeriesCourse(){
        //有链接跳链接
        if (listBean?.linkURL.isNullOrBlank()){
            ARouterEx.SeriesCourse.skipMainLevel3(listBean?.seriesCourseId ?: -1L, listBean?.courseId?: -1L, listBean?.relaId ?: -1L, listBean?.bizSymbol)?.navigation(itemView.context)
        }else{
            //H5跳转
            H5LinkSkipper.newInstance()
                    .skip(listBean?.linkURL)
        }
    }

    private fun jumpToCourse() {
        // Does nothing when courseType is null. Type 2 opens the column page by courseId.
        val courseType = listBean?.courseType ?: return
        if (courseType == 2) {
            listBean?.courseId?.let {
                ARouterEx.Content.skipToColumnPage(it)
                        .navigation(itemView.context)
            }
        } else {
            // Runs only when all three ids are present, so the ?: 0 defaults below never take
            // effect.
            if (listBean?.sourceType != null && listBean?.courseId != null && listBean?.relaId != null) {

                ARouterEx.Content.skipToCoursePage(
                                listBean?.courseType ?: 0,
                                listBean?.sourceType ?: 0,
                                listBean?.courseId?: 0L,
                                listBean?.relaId?: 0L, "")
                        .navigation(itemView.context)
            }
        }
    }

    /**
     * Joins a duration part and a progress part. Either part is left out when its field is null,
     * so a missing duration leaves the text starting with the two spaces before the progress.
     */
    private fun generatePlayInfoText(): String {
        var playInfoText = ""

        val courseLength = listBean?.duration?.toFloat()
        if (courseLength != null) {
            // Duration is multiplied by 1000 before formatting. An empty formatted string leaves
            // the duration part out.
            val durationStr = TimeFormatterUtils.convertToXDXHMMSS((courseLength.toFloat() * 1000).toInt())
            if (durationStr.isNotEmpty()) {
                playInfoText = "时长 $durationStr"
            }
        }

        val courseProcess = listBean?.playPercent?.toFloat()
        if (courseProcess != null) {
            try {
                // playPercent is a fraction scaled to a percentage and rounded up. For example,
                // 0.456 gives 45.6, which becomes 46, and 1.2 gives 120, which is capped at 100
                // below.
                val calProgress = Math.ceil((courseProcess.toFloat() * 100).toDouble()).toInt()
                playInfoText += "  已播${if (calProgress > 100) 100 else calProgress}%"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return playInfoText
    }

}
