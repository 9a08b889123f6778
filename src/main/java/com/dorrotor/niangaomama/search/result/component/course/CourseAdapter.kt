/*
 * Acts as one vlayout DelegateAdapter section, laid out by a LinearLayoutHelper that subclasses
 * may adjust through wrapperLayoutHelper. submit copies a list into courseList, and
 * getItemViewType picks the card or the row holder from bizType. onBindViewHolder fills the
 * holder, loads the cover and hides the last row's divider; when useInAll is set it also picks a
 * background by position. The click handler opens the detail URL first, then calls the listener
 * method matching the holder type, and the listener also hears of every bind.
 */
package com.dorrotor.niangaomama.search.result.component.course

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.res.search.SearchAllCourseVO
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.FilterClickListener
import com.dorrotor.niangaomama.search.result.component.AdapterType
import com.ralvavan.nicobox.R

/**
 * Course rows of the search results. bizType 13 and 14 (series and box courses, opened by the
 * server's detail URL) show as a cover card; the others as a row with title, subtitle and price.
 * A tap opens the course's detail URL and tells the listener.
 */
open class CourseAdapter(val context: Context) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds references copied in by submit, so later changes to the caller's list do not show
     * until the next submit.
     */
    private val courseList = mutableListOf<SearchAllCourseVO>()
    var adapterListener: CourseAdapterListener? = null

    // In "全部" the rows sit in one rounded card; in the course tab they are plain rows.
    private var useInAll = false

    fun setUseInAll(useInAll: Boolean) {
        this.useInAll = useInAll
    }

    /**
     * The JVM name avoids a clash with the setter Kotlin generates for the adapterListener
     * property, which has the same erased signature.
     */
    @JvmName("setListener")
    fun setAdapterListener(listener: CourseAdapterListener) {
        adapterListener = listener
    }

    /**
     * Replaces the rows (a null list clears them).
     */
    fun submit(list: List<SearchAllCourseVO>?) {
        courseList.clear()
        list?.let { courseList.addAll(it) }
        // Each submit refreshes the whole section.
        notifyDataSetChanged()
    }

    /**
     * Empty by default; called once for each new layout helper.
     */
    open fun wrapperLayoutHelper(layoutHelper: LinearLayoutHelper) {
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        wrapperLayoutHelper(layoutHelper)
        return layoutHelper
    }

    override fun getItemCount(): Int = courseList.size

    /**
     * Chosen per item so that a recycled holder matches the row kind; bizType 13 or 14 gives the
     * card type.
     */
    override fun getItemViewType(position: Int): Int =
        if (isSpecial(courseList[position])) AdapterType.COURSE_CHILD_EDUCATION_NEW.type else AdapterType.COURSE.type

    private fun isSpecial(vo: SearchAllCourseVO): Boolean = vo.bizType == 13 || vo.bizType == 14

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == AdapterType.COURSE_CHILD_EDUCATION_NEW.type) {
            SpecialCourseVH(inflater.inflate(R.layout.search_all_adapter_special_course, parent, false))
        } else {
            CourseVH(inflater.inflate(R.layout.search_all_adapter_course, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = courseList[position]
        val root: View
        val line: View
        val cover: ImageView
        val clickView: View
        when (holder) {
            is CourseVH -> {
                // The title is parsed as HTML, and a null title becomes empty text.
                holder.tvCourseTitle.text = Html.fromHtml(vo.courseTitle ?: "")
                holder.tvCourseSubTitle.text = vo.subTitle ?: ""
                // Cleared first because holders are reused across rows.
                holder.viewPriceRoot.reset()
                // A null price leaves the label empty rather than showing the currency sign alone.
                holder.viewPriceRoot.tvPrice1.text = vo.price?.let { "¥" + AmountUtils.changeF2Y(it) } ?: ""
                root = holder.rootView; line = holder.viewBottomLine; cover = holder.ivCourseCover; clickView = holder.viewCourseRoot
            }
            is SpecialCourseVH -> {
                // The card binds only the shared views; its title, subtitle and price are not set
                // here.
                root = holder.rootView; line = holder.viewBottomLine; cover = holder.ivCourseCover; clickView = holder.viewCourseRoot
            }
            else -> return
        }
        loadCover(cover, vo.frontCover)
        // With three rows, rows 0 and 1 show their divider and row 2 hides it.
        line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        background(root, position)
        clickView.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View?) {
                // The URL opens before the listener is told, and the listener is still called when
                // the URL is empty.
                open(vo)
                if (holder is CourseVH) {
                    adapterListener?.openCourseDetailPage(holder, position, vo)
                } else if (holder is SpecialCourseVH) {
                    adapterListener?.openSpecialCourseDetailPage(holder, position, vo)
                }
            }
        })
        // Runs on every bind, including rebinds after scrolling or a submit.
        adapterListener?.onBindViewHolder(holder, position, vo)
    }

    private fun open(vo: SearchAllCourseVO) {
        if (!vo.courseDetailUrl.isNullOrEmpty()) {
            H5LinkSkipper.newInstance().skip(vo.courseDetailUrl)
        }
    }

    private fun loadCover(view: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            Glide.with(context).load(url).into(view)
        } else {
            // Clearing cancels any pending load on a reused view, so it cannot show a previous
            // row's cover.
            Glide.with(context).clear(view)
            view.setImageDrawable(null)
        }
    }

    private fun background(view: View, position: Int) {
        // Outside "全部" the row keeps its inflated background.
        if (!useInAll) return
        // A single row gets the fully rounded shape. With three rows, row 0 gets the top-rounded
        // shape, row 1 the centre shape and row 2 the bottom-rounded shape.
        val res = when {
            itemCount == 1 -> R.drawable.search_shape_search_all_good_bg
            position == 0 -> R.drawable.search_shape_search_all_good_bg_top_radius
            position == itemCount - 1 -> R.drawable.search_shape_search_all_good_bg_bottom_radius
            else -> R.drawable.search_shape_search_all_card_center_bg
        }
        view.background = ContextCompat.getDrawable(context, res)
    }
}
