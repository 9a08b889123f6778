/*
 * Inflates the course title layout into this frame and lets callers set the text of its tv_text
 * label.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ralvavan.nicobox.R

class DocumentTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because findViewById returns null when tv_text is absent from the layout; setText
     * then does nothing.
     */
    private var tvText: TextView? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.learn_widget_learn_course_title_view, this)

        tvText = findViewById(R.id.tv_text)
    }

    fun setText(text: CharSequence) {
        tvText?.text = text
    }
}
