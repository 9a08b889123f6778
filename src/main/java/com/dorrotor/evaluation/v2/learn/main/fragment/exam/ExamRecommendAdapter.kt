/*
 * Shows recommended lessons for an exam page in a RecyclerView, with one ExamRecommendVH row per
 * RecommendRela. Binding a row loads a width-limited cover, sets the title and subtitle, and picks
 * a play icon. It also registers a row click that opens the lesson detail using the series and
 * course IDs from ExamParams plus the row's own category and lesson IDs. The same click sends a
 * tracking event tagged with pageTitle1 and pageName1, which start empty and are meant to be set
 * by the owner.
 */
package com.dorrotor.evaluation.v2.learn.main.fragment.exam

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.RecommendRela
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationItemExamRecommendBinding
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R

class ExamRecommendAdapter(
    private val context: Context,
    private var recommendList: List<RecommendRela>,
    private var examParams: ExamParams,
    var activity: Activity,
) : RecyclerView.Adapter<ExamRecommendVH>() {

    var pageTitle1 = ""

    var pageName1 = ""

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Screen width minus a 15 dp margin on each side; for example, a 1080 px screen where
     * dp2px(15) is 45 gives 990 px, the limit passed with each cover URL.
     */
    private val imageReportWidth = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(15) * 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamRecommendVH {
        return ExamRecommendVH(
            EvaluationChildEducationItemExamRecommendBinding.inflate(
                layoutInflater, parent, false
            )
        )
    }


    override fun getItemCount(): Int {
        return recommendList.size
    }

    override fun onBindViewHolder(holder: ExamRecommendVH, position: Int) {
        val rela = recommendList.get(position)
        MicroImageLoadUtil.load(
            context,
            holder.binding.examRecommandCover,
            AliOssPhotoUtils.limitWidthSize(rela.frontCoverUrl, imageReportWidth)
        )
        holder.binding.examRecommandTitle.text = rela.title
        holder.binding.examRecommandSubtitle.text = rela.subTitle
        // A sourceType of 0 picks the video icon; any other value picks the music icon.
        holder.binding.examRecommandPaly.setBackgroundResource(if (rela.sourceType == 0) R.drawable.audio_start_video else R.drawable.audio_start_music)

        // The listener is attached to the whole row on every bind, so it always captures the rela
        // for the position being bound.
        RxHelper.clickViews({
            ARouterEx.ChildEducation.skipToChildEducationCourseDetail(
                examParams.seriesCourseId,
                examParams.courseId,
                rela.categoryId,
                rela.relaId,
                rela.frontCoverUrl,
                activity,
                holder.binding.examRecommandCover, "")
                .navigation(activity)

            // pageTitle1 and pageName1 are read when the click happens, not when the row is bound,
            // so values assigned later still reach the event.
            Tracker.App.appElementClick(CommonAppElementClickBean.Builder()
                .elementName(rela.title)
                .pageTitle(pageTitle1)
                .pageName(pageName1)
                .courseId(rela.categoryId.toString())
                .courseTitle(rela.categoryName)
                .lessonId(rela.relaId.toString())
                .lessonTitle(rela.title))
        }, holder.itemView)
    }
}
