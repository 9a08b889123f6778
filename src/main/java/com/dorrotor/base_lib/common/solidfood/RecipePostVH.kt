/*
 * Binds one recipe item to a RecyclerView row: cover image, title, tags, video marker, age tag,
 * and like and browse counts. `init` must run on every bind. It stores the item and position in
 * `viewData` and `itemPosition`, which the row click handler and the tag bind callback read later,
 * so both follow the most recent bind. Tag taps open a tag list page only while
 * `listener.tagClickable` is true. Binds, row clicks, tag taps and tag binds are each reported to
 * the optional `eventListener`.
 */
package com.dorrotor.base_lib.common.solidfood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.common.solidfood.utils.handlerImageInfo
import com.dorrotor.base_lib.common.solidfood.widget.TagLayout
import com.dorrotor.base_lib.common.solidfood.widget.ZanLookView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.NumberFormatterUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

class RecipePostVH(
    inflater: LayoutInflater,
    parentView: ViewGroup,
    val listener: RecipePostInteractionListener,
    val eventListener: OnEventListener?
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.base_adapter_fushi_list_item, parentView, false)) {


    val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
    val ivVideoTag: ImageView = itemView.findViewById(R.id.iv_video_tag)
    private val tvMoonsAge: TextView = itemView.findViewById(R.id.tv_moons_age)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_tag_title)
    private val viewTagLayout: TagLayout = itemView.findViewById(R.id.view_tag_layout)
    private val viewLike: ZanLookView = itemView.findViewById(R.id.view_like)
    private val viewBrowse: ZanLookView = itemView.findViewById(R.id.view_browse)


    /**
     * Tag padding is set once per holder here, not on every bind.
     */
    init {
        viewTagLayout.setTagViewPadding(
            ScreenUtils.dp2px(6),
            ScreenUtils.dp2px(3),
        )
    }

    /**
     * The row click handler reads this at click time, so a recycled holder opens the item it shows
     * now.
     */
    var viewData: SolidFoodRecipeItemVO? = null
    var itemPosition: Int = 0

    fun init(
        tagListRes: SolidFoodRecipeItemVO,
        position: Int,
        pageName: String?
    ) {

        itemPosition = position
        // Destructuring is by position, so it depends on the component order of
        // `SolidFoodRecipeItemVO`; the third component is skipped.
        val (
            id,
            title,
            _,
            coverImg,
            broNum,
            likeNum,
            coverVideo,
            tagDtoList,
            ageTagList,
            liked
        ) = tagListRes

        // id == -1 marks a placeholder item that is hidden and not clickable
        if (id != null) {
            if (id == -1L) {
                itemView.visibility = View.INVISIBLE
                itemView.isEnabled = false
                // When `id` is null, visibility and enabled state stay as the previous bind left
                // them.
                return
            }
            // Visibility is restored here because a recycled holder may last have shown a hidden
            // placeholder.
            itemView.visibility = View.VISIBLE
            itemView.isEnabled = true
        }

        viewData = tagListRes

        //显示图片
        handlerImageInfo(coverImg, ivCover, itemView.context)

        //显示标题
        if (title.isNullOrEmpty()) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }

        //显示标签
        if (tagDtoList.isNullOrEmpty()) {
            viewTagLayout.visibility = View.GONE
            // The layout is cleared as well as hidden, so tags from a previously bound item are
            // not kept.
            viewTagLayout.clear()
        } else {

            viewTagLayout.visibility = View.VISIBLE


            viewTagLayout.initTagData(
                tagDtoList,
                clickListener = tagLayoutClickListenerImpl,
                eventListener = tagLayoutEventListenerImpl
            )
        }

        //显示是否为视频标签
        if (coverVideo.isNullOrEmpty()) {
            ivVideoTag.visibility = View.GONE
        } else {
            ivVideoTag.visibility = View.VISIBLE
        }

        //显示月龄
        if (ageTagList.isNullOrEmpty()) {
            // `INVISIBLE` keeps the label's space in the layout, unlike `GONE`.
            tvMoonsAge.visibility = View.INVISIBLE
        } else {
            // Only the first age tag is shown.
            tvMoonsAge.text = ageTagList[0].tagName
            tvMoonsAge.visibility = View.VISIBLE
        }

        //显示赞
        viewLike.tvNum.text = NumberFormatterUtils.formatNumToW(likeNum ?: 0, false)
        // A null `liked` counts as not liked.
        viewLike.ivIcon.isSelected = liked == true

        //显示看
        viewBrowse.tvNum.text = NumberFormatterUtils.formatNumToW(broNum ?: 0, false)

        eventListener?.onBindRecipeItemView(itemView, tagListRes, position)

        // The handler is registered again on every bind, and it checks `viewData` rather than the
        // destructured `id`.
        RxHelper.clickViews({

            if (viewData?.id == null) {
                return@clickViews
            }

            // The null check above guarantees the id here; a missing title is sent as an empty
            // string.
            ARouterEx.FuShi.skipToDetailPage(viewData?.id!!, viewData?.title ?: "")
                .withString("referPageName", pageName ?: "")
                .navigation(itemView.context)
            // The listener is notified after navigation has started.
            eventListener?.onClickItem(itemView, viewData!!, position)
        }, 1000L, itemView)
    }

    private val tagLayoutClickListenerImpl = object : TagLayout.TagLayoutClickListener{

        override fun onClickTag(
            tagView: View,
            tagVO: SolidFoodRecipeItemVO.TagVO
        ) {
            // `tagClickable` is true unless the implementer overrides it.
            if (listener.tagClickable) {
                // A missing tag id is sent as 0 and a missing name as an empty string.
                ARouterEx.FuShi.skipToTagListPage(tagVO.tagId ?: 0, tagVO.tagName ?: "")
                    .navigation(itemView.context)

                eventListener?.onClickRecipeTag(tagView)
            }
        }
    }

    private val tagLayoutEventListenerImpl = object : TagLayout.TagLayoutEventListener{

        override fun onBindView(
            view: View,
            tagVO: SolidFoodRecipeItemVO.TagVO
        ) {
            // The tag callback gets no position of its own, so it uses the position saved by the
            // latest `init`.
            eventListener?.onBindTagView(view, tagVO, itemPosition)
        }
    }


    interface OnEventListener {
        fun onBindRecipeItemView(
            targetView: View, recipeVO: SolidFoodRecipeItemVO, position: Int
        )

        fun onClickRecipeTag(clickView: View)

        fun onClickItem(
            clickView: View, viewData: SolidFoodRecipeItemVO, position: Int
        )

        fun onBindTagView(
            targetView: View,
            tagVO: SolidFoodRecipeItemVO.TagVO,
            itemPosition: Int
        )
    }

    interface RecipePostInteractionListener {
        val tagClickable: Boolean
            get() = true
    }
}
