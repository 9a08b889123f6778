/*
 * Holds three text slots of a bottom item, found by id once the layout has inflated, and lets
 * callers set each text; only the first can also be shown or hidden.
 */
package mall.dorrotor.com.content.detail.group.widget.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.ralvavan.nicobox.R

class BottomItemStyleSix @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1): BaseBottomItem(context, attrs, defStyleAttr) {
    lateinit var text1: TextView
    lateinit var text2: TextView
    lateinit var text3: TextView

    /**
     * The lateinit fields are assigned here, so calling any update method before inflation
     * finishes throws UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        text1 = findViewById(R.id.content_group_buy_bottom_item_style_six_text_1)
        text2 = findViewById(R.id.content_group_buy_bottom_item_style_six_text_2)
        text3 = findViewById(R.id.content_group_buy_bottom_item_style_six_text_3)
    }

    fun updateText1(text: CharSequence) {
        text1.text = text
    }

    fun updateText1Visibility(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden first text gives up its space in the layout.
        text1.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateText2(text: CharSequence) {
        text2.text = text
    }

    fun updateText3(text: CharSequence) {
        text3.text = text
    }

}
