/*
 * Shows one goods item in search results: the constructor inflates the binding into this view,
 * Glide loads the cover, the title gets at most one forced line break, and price-tag badges are
 * shown. The sizes read as fields and the width worked out from the screen width when the view is
 * built drive the title wrapping. Each setter resets or overwrites only the views it touches, so
 * the same view can be filled again with new data.
 */
package com.dorrotor.niangaomama.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.glide.GlideHelper
import com.dorrotor.niangaomama.search.databinding.SearchAllAdapterGoodsItemBinding
import com.ralvavan.nicobox.R

class SearchGoodView  : FrameLayout {

    private var coverMargin = 0f

    private val vGap: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_8dp)

    private val itemPaddingHorizontal: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_12dp)

    private val paddingHorizontal: Int = context.resources.getDimensionPixelSize(R.dimen.dimen_12dp)

    /**
     * Width one title line may take: half the screen after the outer padding and the gap, minus
     * the inner padding on both sides. Example: with a 1080 px screen, 36 px paddings and a 24 px
     * gap, (1080 - 72 - 24) / 2 - 72 = 420 px.
     */
    private val nameTvWidth: Float =
        (ScreenUtils.getScreenWidth() - itemPaddingHorizontal * 2f - vGap) / 2 -
                paddingHorizontal * 2


    enum class GoodPriceTag{
        VIPBOTTOM,
        VIP,
        PINTUAN,
        NEWLIMITED,
        NONE
    }

    var binding: SearchAllAdapterGoodsItemBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?)
            : this(context,attributeSet,0)

    constructor(context: Context, attributeSet: AttributeSet?, styleDef: Int)
            : super(context, attributeSet, styleDef){
        binding = SearchAllAdapterGoodsItemBinding.inflate(LayoutInflater.from(getContext()), this, true)

        val ta = context.obtainStyledAttributes(attributeSet,
            intArrayOf(
                R.attr.search_corner,
                R.attr.search_coverMargin
            )
        )
        // Index 1 matches search_coverMargin in the array above, and the value is 0 when the
        // attribute is absent; the TypedArray is recycled only after this read.
        coverMargin = ta.getDimension(1, 0f)
        ta.recycle()
    }

    fun setGoodCover(url: String?){
        Glide.with(context)
            .applyDefaultRequestOptions(GlideHelper.getNormalOptions(context))
            .load(url)
            .into(binding.ivGoodCover)
    }

    fun setGoodTitle(title: String?){
        if (title.isNullOrEmpty()){
            binding.tvGoodTitle.visibility = View.GONE
        }else{
            binding.tvGoodTitle.visibility = View.VISIBLE

            val strBuilder = StringBuilder()
            var width = 0f
            var isLine = false
            // Adds up glyph widths and puts one newline before the character that makes the total
            // reach nameTvWidth. After that, measuring stops, so the rest stays after the break
            // however long it is. Example: with a 100 px limit and 30 px characters, the totals
            // are 30, 60, 90 and 120, so the break goes before the fourth character.
            for (i in title.indices) {
                val charTemp = title[i]
                if (!isLine) {
                    width += binding.tvGoodTitle.paint.measureText(charTemp.toString())
                    if (width >= nameTvWidth) {
                        strBuilder.append("\n")
                        isLine = true
                    }
                }
                strBuilder.append(charTemp)
            }

            binding.tvGoodTitle.text = strBuilder.toString()
        }
    }

    fun setGoodPriceTag(priceTagList: List<GoodPriceTag>){

        // Both badges are hidden first so tags from an earlier call do not remain, and an empty
        // list leaves both hidden. VIP, PINTUAN and NEWLIMITED share ivLabel, so the last of them
        // in the list wins, while VIPBOTTOM uses the bottom badge.
        resetGoodPriceTag()
        for (item in priceTagList){
            when(item){

                GoodPriceTag.VIP -> {
                    binding.ivLabel.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.library_icon_member_card))
                    binding.ivLabel.visibility = View.VISIBLE
                }

                GoodPriceTag.PINTUAN -> {
                    binding.ivLabel.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.library_icon_group_buy_card))
                    binding.ivLabel.visibility = View.VISIBLE
                }

                GoodPriceTag.NEWLIMITED -> {
                    binding.ivLabel.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.library_icon_new_person_price_bg))
                    binding.ivLabel.visibility = View.VISIBLE
                }

                GoodPriceTag.VIPBOTTOM -> {
                    binding.ivLabelBottom.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.library_icon_member_card))
                    binding.ivLabelBottom.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }
    }

    private fun resetGoodPriceTag(){
        binding.ivLabel.visibility = View.GONE
        binding.ivLabelBottom.visibility  = View.GONE
    }
}
