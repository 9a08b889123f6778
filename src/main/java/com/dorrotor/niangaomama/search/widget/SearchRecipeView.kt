/*
 * Shows one recipe card in search results, reusing a shared recipe list item layout inflated into
 * this view. The constructor looks up each child view once into read-only fields, then sets the
 * tag padding and a one-line title. Each setter fills one part and hides it when its data is null
 * or empty, so the setters can be called in any order and again for new data.
 */
package com.dorrotor.niangaomama.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodRecipeItemVO
import com.dorrotor.base_lib.common.solidfood.utils.handlerImageInfo
import com.dorrotor.base_lib.common.solidfood.widget.TagLayout
import com.dorrotor.base_lib.common.solidfood.widget.ZanLookView
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.NumberFormatterUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

class SearchRecipeView : FrameLayout{

    private val ivRecipeCover: ImageView
    private val tvRecipeTitle: TextView
    private val ivVideoTag: ImageView
    private val tvMoonsAge: TextView
    private val viewTagLayout: TagLayout
    private val viewLike: ZanLookView
    private val viewBrowse: ZanLookView
    private val cardViewRoot: CardView

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attributeSet: AttributeSet?)
            : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, styleDef: Int): super(context, attributeSet, styleDef) {
        inflate(context, R.layout.base_adapter_fushi_list_item, this)
        ivRecipeCover = findViewById(R.id.iv_cover)
        tvRecipeTitle = findViewById(R.id.tv_tag_title)
        ivVideoTag = findViewById(R.id.iv_video_tag)
        tvMoonsAge = findViewById(R.id.tv_moons_age)
        viewTagLayout = findViewById(R.id.view_tag_layout)
        viewLike = findViewById(R.id.view_like)
        viewBrowse = findViewById(R.id.view_browse)
        cardViewRoot = findViewById(R.id.card_view_root)

        // Runs after the lookups, since it configures the views just found.
        initData()
    }

    private fun initData() {
        viewTagLayout.setTagViewPadding(ScreenUtils.dp2px(6), ScreenUtils.dp2px(3))
        tvRecipeTitle.maxLines = 1
    }

    fun setRecipeCover(url: String?) {
        handlerImageInfo(url, ivRecipeCover, context)
    }

    fun setRecipeTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            tvRecipeTitle.visibility = View.GONE
        } else {
            tvRecipeTitle.visibility = View.VISIBLE
            tvRecipeTitle.text = title
        }
    }

    fun setRecipeTags(tags: List<SolidFoodRecipeItemVO.TagVO>?) {
        // An empty list also clears the old tags so a view filled again shows none from earlier
        // data.
        if (tags.isNullOrEmpty()) {
            viewTagLayout.visibility = View.GONE
            viewTagLayout.clear()
        } else {
            viewTagLayout.visibility = View.VISIBLE
            viewTagLayout.initTagData(tags, object : TagLayout.TagLayoutClickListener {
                override fun onClickTag(tagView: View, tagVO: SolidFoodRecipeItemVO.TagVO) {
                    // Tapping a tag opens its tag list page; a missing id or name is passed as 0
                    // or an empty string.
                    ARouterEx.FuShi.skipToTagListPage(tagVO.tagId ?: 0L, tagVO.tagName ?: "")
                        .navigation()
                }
            }, object : TagLayout.TagLayoutEventListener {
                override fun onBindView(view: View, tagVO: SolidFoodRecipeItemVO.TagVO) {
                }
            })
        }
    }

    /**
     * Only whether contentId is present matters; its value is not read.
     */
    fun setRecipeVideoTag(contentId: String?){
        if (contentId.isNullOrEmpty()){
            ivVideoTag.visibility = View.GONE
        }else{
            ivVideoTag.visibility = View.VISIBLE
        }
    }

    fun setRecipeAgeTags(ageTags: List<SolidFoodRecipeItemVO.AgeTagVO>?){
        if (ageTags.isNullOrEmpty()){
            // INVISIBLE rather than GONE keeps the age label's space so the row layout does not
            // shift; when tags are present, only the first tag's name is shown.
            tvMoonsAge.visibility = View.INVISIBLE
        }else{
            tvMoonsAge.text = ageTags[0].tagName
            tvMoonsAge.visibility = View.VISIBLE
        }
    }

    fun setRecipeLikeNum(collectionNum: Long?, isCollection: Boolean?){
        // A null count shows as 0, and a null collected flag leaves the icon unselected.
        viewLike.tvNum.text = NumberFormatterUtils.formatNumToW(collectionNum ?: 0L, false)
        viewLike.ivIcon.isSelected = isCollection == true
    }

    fun setRecipeBrowseNum(pageViewNum: Long?){
        viewBrowse.tvNum.text = NumberFormatterUtils.formatNumToW(pageViewNum ?: 0L, false)
    }
}
