/*
 * Lays out the contents of one mixed-content row: images, text paragraphs and step titles, chosen
 * by each CourseEssenceItem's itemType. The outer adapter assigns items and then calls
 * notifyDataSetChanged itself, because assigning items here does not refresh anything. Image
 * widths derive from the distViewWidth passed in, either in full or reduced by the side margins.
 * The spacing below an image or paragraph is dropped on the last row, so the block ends without
 * extra space.
 */
package com.dorrotor.evaluation.v2.learn.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.MicroViewUtil
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeContentBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeStepTitleBinding
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseEssenceTypeImageBinding
import com.ralvavan.nicobox.R
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil

/**
 * distViewWidth is the full usable content width handed over by the outer adapter.
 */
class CourseCombinationInnerAdapter(
    private val mContext: Context,
    private val distViewWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and assigned directly by the outer adapter; the setter does not notify.
     */
    var items: List<CourseEssenceItem>? = null
    private val distViewWidthSmall: Int
    private val sidePadding: Int = mContext.resources.getDimensionPixelOffset(R.dimen.course_essence_side_margin)

    init {
        // For example, with distViewWidth 984 and a 48px margin the narrow width is 984 - 96 =
        // 888.
        distViewWidthSmall = distViewWidth - sidePadding * 2
    }

    /**
     * Any other type, including the 1020 fallback, gets a blank View that is left unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1016 -> CourseEssenceImageViewHolder(
                EvaluationCourseEssenceTypeImageBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            1017 -> CourseEssenceContentViewHolder(
                EvaluationCourseCombinationTypeContentBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            1018 -> CourseEssenceStepTitleViewHolder(
                EvaluationCourseCombinationTypeStepTitleBinding.inflate(
                    LayoutInflater.from(mContext), parent, false
                )
            )
            else -> CourseEssenceDefaultViewHolder(View(mContext))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder.itemViewType) {
            1016 -> {
                (holder as CourseEssenceImageViewHolder).let {
                    // imageFillWidth selects the full width; otherwise the narrower width is used.
                    bindImage(
                        it.binding.image,
                        item.imageUrl,
                        if (item.imageFillWidth) distViewWidth else distViewWidthSmall
                    )
                    // A tap opens the image preview with a list holding only this image's URL,
                    // starting at index 0.
                    RxHelper.clickViews({
                        ARouterEx.Base.skipToPreviewImageActivity(0, arrayListOf(item.imageUrl))
                            .navigation(mContext)
                    }, it.binding.image)
                    it.binding.image.setPadding(sidePadding, 0, sidePadding, 0)
                    val lp = it.binding.image.layoutParams as ViewGroup.MarginLayoutParams
                    // The bottom margin is skipped only on the last position, e.g. with 3 items
                    // position 2 gets 0 and positions 0 and 1 get sidePadding.
                    lp.bottomMargin = if (position == itemCount - 1) 0 else sidePadding
                    it.binding.image.layoutParams = lp
                }
            }
            1017 -> {
                (holder as CourseEssenceContentViewHolder).let {
                    it.binding.content.text = item.titleOrContent
                    // Text rows follow the same last-row rule, but use bottom padding instead of a
                    // margin.
                    it.binding.content.setPadding(
                        sidePadding, 0, sidePadding,
                        if (position == itemCount - 1) 0 else sidePadding
                    )
                }
            }
            1018 -> {
                (holder as CourseEssenceStepTitleViewHolder).let {
                    // Two spaces are prefixed to the step title text.
                    it.binding.stepTitle.text = "  " + item.titleOrContent
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position)?.itemType ?: 1020

    private fun getItem(position: Int): CourseEssenceItem? = items?.get(position)

    /** Loads the image limited to width and gives the view the height that the URL's size implies. */
    private fun bindImage(imageView: ImageView, url: String?, width: Int) {
        // The same width-limited URL feeds both the image load and the height calculation, so the
        // displayed image and the reserved height use the same source.
        val picture = AliOssPhotoUtils.limitWidthSize(url, width)
        MicroImageLoadUtil.load(mContext, imageView, picture)
        MicroViewUtil.setViewHeight(imageView, width, picture)
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
