/*
 * Shows a list of books from one MicroBookListBean as a vlayout section. Style 2 gives a
 * three-column grid of horizontal cells, and any other or missing style gives a single-column list
 * of vertical rows. The style field decides the layout helper, the holder type, the view type and
 * the cast in onBindViewHolder, and it never changes after construction, so these four always
 * agree. Each bind fills the views from one book, wires a click that records the event and opens
 * book detail, and registers exposure under a position-based index.
 */
package com.ralvavan.niangaomama.micropage.component.booklist

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.bean.MicroBookBean
import com.dorrotor.base_lib.bean.MicroBookListBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.glide.GlideApp
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.nicobox.R

class MicroBookListAdapter(val context1: Context, bookListBean: MicroBookListBean?) :
    BaseMicroAdapter<MicroBookListBean, MicroBookListBaseViewHolder>(context1, bookListBean) {

    /**
     * A null bean or null list leaves the adapter empty, so getItemCount returns 0 and nothing is
     * bound.
     */
    private val mBookList: List<MicroBookBean> = bookListBean?.list ?: emptyList()
    private val style: Int? = bookListBean?.style
    /**
     * Reassigned on every vertical bind, so it only holds the tags of the item bound last.
     */
    private var mLabels: MutableList<String> = ArrayList()

    /**
     * Style 2 builds a three-column grid with 8dp row gaps, 3dp side padding and 5dp top and
     * bottom margins; every other case falls through to a plain linear helper, and either helper
     * is also kept in the inherited layoutHelper field.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        style?.let {
            if (it == 2) {
                layoutHelper = GridLayoutHelper(3).apply {
                    setAutoExpand(false)
                    vGap = context1.resources.getDimensionPixelOffset(R.dimen.dimen_8dp)
                    setPadding(context1.resources.getDimensionPixelOffset(R.dimen.dimen_3dp), 0, context1.resources.getDimensionPixelOffset(R.dimen.dimen_3dp), 0)
                    bgColor = ContextCompat.getColor(context1, R.color.base_whiteFFF)
                    setMargin(
                        0,
                        context1.resources.getDimensionPixelOffset(R.dimen.dimen_5dp),
                        0,
                        context1.resources.getDimensionPixelOffset(R.dimen.dimen_5dp),
                    )
                }
                return layoutHelper
            }
        }

        return LinearLayoutHelper().apply {
            bgColor = ContextCompat.getColor(context1, R.color.base_whiteFFF)
            layoutHelper = this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroBookListBaseViewHolder {
        // Chooses the holder from style rather than viewType; a null style takes the run branch
        // and gets a vertical row, just as any value other than 2 does.
        return style?.let { it ->
             when (it) {
                2 -> {
                    val view = layoutInflater.inflate(
                        R.layout.library_micro_layout_recycler_item_book_horizontal,
                        parent,
                        false
                    )
                    MicroBookListHorizontalViewHolder(view)
                }
                else -> {
                    val view = layoutInflater.inflate(
                        R.layout.library_micro_layout_recycler_item_book_vertical,
                        parent,
                        false
                    )
                    MicroBookListVerticalViewHolder(view)
                }
            }
        } ?: kotlin.run {
            val view = layoutInflater.inflate(
                R.layout.library_micro_layout_recycler_item_book_vertical,
                parent,
                false
            )
            MicroBookListVerticalViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return mBookList.size
    }

    override fun onBindViewHolder(holder: MicroBookListBaseViewHolder, position: Int) {
        val bean = mBookList[position]
        // Position-based index shared by the click record and exposure; position 0 gives 1001001
        // and position 4 gives 1001005.
        val index = position + 1001000 + 1
        if (style == 2) {
            (holder as MicroBookListHorizontalViewHolder).apply {
                GlideApp.with(context1)
                    .load(bean.bookicon)
                    .into(mIcon)

                mTitle.text = bean.title

                mNumber.text = bean.readsText

                mScore.text = bean.score.toString()

                // Halves the score for the star view, so a score of 9 shows 4.5 stars.
                mRatingStarView.rating = bean.score / 2.0f

                setClick(holder, bean.courseid, bean.bookid.toLong(), index, mContainer)
            }
        } else {
            val holderVertical = holder as MicroBookListVerticalViewHolder
            // Replaces the container's margins on every bind with 12dp left, 6dp top, 15dp right
            // and none at the bottom. The new RelativeLayout params are built from the current
            // ones.
            val currentParam = holderVertical.mContainer.layoutParams
            val newParams = RelativeLayout.LayoutParams(currentParam)
            newParams.setMargins(context1.resources.getDimensionPixelOffset(R.dimen.dimen_12dp), context1.resources.getDimensionPixelOffset(R.dimen.dimen_6dp), context1.resources.getDimensionPixelOffset(R.dimen.dimen_15dp), 0)
            holderVertical.mContainer.layoutParams = newParams

            GlideApp.with(context1)
                .load(bean.bookicon)
                .into(holderVertical.mIcon)

            holderVertical.mTitle.text = bean.title

            holderVertical.mNumber.text = bean.readsText
            // Both branches set visibility, so a recycled row whose subtitle was hidden shows it
            // again when the new item has one.
            if(bean.subtitle.isBlank()){
                holderVertical.mSubTitle.visibility = View.GONE
            }else{
                holderVertical.mSubTitle.visibility = View.VISIBLE
                holderVertical.mSubTitle.text = bean.subtitle
            }

            // Splits the comma-separated tags and drops empty pieces, so "a,,b" gives two labels
            // and an empty tags string gives none.
            mLabels=bean.tags.split(",").filter { it.isNotEmpty() }.toMutableList()
            holderVertical.mBookLabel.setSpace(context1.resources.getDimensionPixelOffset(R.dimen.dimen_8dp),context1.resources.getDimensionPixelOffset(R.dimen.dimen_4dp))
            // recycled holders still carry the labels of their previous item
            holderVertical.mBookLabel.removeAllViews()
            // This loop's index hides the outer one only inside the loop, so setClick below still
            // gets the position-based value.
            for (index in 0.until(mLabels.size)){
                val textView = TextView(context1)
                textView.text = mLabels[index]
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context1.resources.getDimension(R.dimen.dimen_10dp)
                )
                textView.setTextColor(Color.parseColor("#74C0C9"))
                textView.setBackgroundResource(R.drawable.library_shape_rectangle_ebf8fa_corner_9)
                textView.setPadding(context1.resources.getDimensionPixelOffset(R.dimen.dimen_6dp),context1.resources.getDimensionPixelOffset(R.dimen.dimen_3dp),context1.resources.getDimensionPixelOffset(R.dimen.dimen_6dp),context1.resources.getDimensionPixelOffset(R.dimen.dimen_3dp))
                holderVertical.mBookLabel.addView(textView)
            }

            setClick(holder, bean.courseid, bean.bookid.toLong(), index, holderVertical.mContainer)
        }

        initExposure(index, bean, holder.itemView)
    }

    /**
     * The click is registered on the holder's root view. The view passed in only goes to
     * recordExViewClick with the index, before navigating to the book detail for courseId and
     * bookId.
     */
    private fun setClick(holder: MicroBookListBaseViewHolder, courseId: Long, bookId: Long, sIndex: Int, view: View) {
        RxHelper.clickViews({
            recordExViewClick(sIndex, view)
            ARouterEx.Content.skipToBookDetail(courseId, bookId).navigation(context1)
        }, holder.itemView)
    }

    /**
     * Returns 2 for style 2 and 1 otherwise, including null, matching the holder choice in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return style?.let {
            if (it == 2) {
                2
            } else {
                1
            }
        } ?: kotlin.run {
            1
        }
    }
}
