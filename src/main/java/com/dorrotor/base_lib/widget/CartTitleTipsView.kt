/*
 * Shows a horizontal row that starts with a fixed title text and can be followed by tip entries.
 * Each constructor sets the row horizontal and vertically centered, then adds the 18dip medium
 * title. updateTips replaces only the views it added before, which are tracked in viewCache, so
 * the title always stays first.
 */
package com.dorrotor.base_lib.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvavan.nicobox.R

class CartTitleTipsView :  LinearLayout{
    constructor(context: Context):super(context){
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Inside apply, addView resolves to this LinearLayout while this is the new TextView, so
        // the title is added to the row. The other two constructors repeat the same steps.
        TextView(context).apply {
            text = "购物车"
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.base_222222))
            this.gravity = Gravity.CENTER_VERTICAL
            addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        TextView(context).apply {
            text = "购物车"
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.base_222222))
            this.gravity = Gravity.CENTER_VERTICAL
            addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    constructor(context:Context,attrs:AttributeSet?,defStyle:Int):super(context, attrs, defStyle){
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        TextView(context).apply {
            text = "购物车"
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.base_222222))
            this.gravity = Gravity.CENTER_VERTICAL
            addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Holds exactly the icon and text views added by the latest updateTips call, and never the
     * title, so a later call removes just those.
     */
    private val viewCache = mutableListOf<View>()
    /**
     * Each tip adds two views in order: a 14dp icon with an 8dp left margin, then a 12dip text
     * with a 1dp left margin. For two tips the row ends with 5 children: the title plus 4. An
     * empty list only removes the previous tips.
     */
    fun updateTips(shopTips:List<String>){
        try {
            if (viewCache.isNotEmpty()){
                viewCache.forEach {
                    this.removeView(it)
                }
                viewCache.clear()
            }
            shopTips.forEach {
                ImageView(context).apply {
                    setBackgroundResource(R.drawable.mall_shop_cart_title_icon)
                    addView(
                        this,
                        LinearLayout.LayoutParams(
                            resources.getDimensionPixelOffset(R.dimen.dimen_14dp),
                            resources.getDimensionPixelOffset(R.dimen.dimen_14dp)
                        ).apply {
                            leftMargin = resources.getDimensionPixelOffset(R.dimen.dimen_8dp)
                        }
                    )
                    viewCache.add(this)
                }
                TextView(context).apply {
                    text = it
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    setTextColor(ContextCompat.getColor(context, R.color.base_666666))
                    gravity = Gravity.CENTER_VERTICAL
                    addView(this, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        leftMargin = resources.getDimensionPixelOffset(R.dimen.dimen_1dp)
                    })
                    viewCache.add(this)
                }
            }
        }catch (t:Throwable){
            t.printStackTrace()
        }
    }
}
