/*
 * Caps a LinearLayout's measured height. The cap comes from the max_height attribute or, when that
 * is 0, from screen width times ration, computed on the first measure and kept while non-zero.
 */
package com.dorrotor.base_lib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

class MaxLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var mMaxHeight //最大值
            = 0
    var ration = 1.0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        val specSize = MeasureSpec.getSize(heightMeasureSpec)
        // For example, a 1080 px screen width and a ration of 0.5 give a cap of 540. Changing
        // ration later has no effect once the cap is non-zero.
        if (mMaxHeight == 0) {
            mMaxHeight = (ScreenUtils.getScreenWidth() * ration).toInt()
        }
        // Keeps the parent's mode (an unspecified one becomes AT_MOST) and lowers the size to the cap.
        val measureSpec = MeasureSpec.makeMeasureSpec(
                if (specMode == MeasureSpec.UNSPECIFIED || specSize > mMaxHeight) mMaxHeight else specSize,
                if (specMode == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else specMode)
        // With a 540 cap, AT_MOST 2000 becomes AT_MOST 540, EXACTLY 300 stays as it is, and
        // EXACTLY 800 becomes EXACTLY 540.
        super.onMeasure(widthMeasureSpec, measureSpec)
    }

    /**
     * Runs after the field initializers, so the attribute values replace the defaults of 0 and
     * 1.0.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.max_height, R.attr.ration))
        mMaxHeight = a.getDimensionPixelSize(0, 0)
        ration = a.getFloat(1, 1.0f)
        a.recycle()
    }
}
