/*
 * Full-screen confirm dialog shown when the first lesson is left before all courses are done.
 * Three views take taps. The backdrop content and the left button just dismiss, while the back
 * button hands the decision to the listener. Every click, matched or not, is also passed to the
 * SensorsData click tracker.
 */
package com.dorrotor.niangaomama.learn.v2.course.firstclass.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CourseFirstBackDialog(context: Context,
                            var listener: OnConfirmClickListener) : Dialog(context, R.style.BaseFullScreenDialog), View.OnClickListener {

    private lateinit var content: FrameLayout
    private lateinit var confirmTextView: FrameLayout
    private lateinit var cancelTextView: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.learn_first_class_back_confirm)
        // Stretched to match the parent in both directions, so the backdrop view covers the whole
        // screen and a tap outside the panel dismisses.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Has to follow setContentView, because findViewById looks up views in that layout.
        initView()
    }

    private fun initView() {
        content = findViewById(R.id.learn_first_class_back_confirm_content)
        confirmTextView = findViewById(R.id.learn_first_class_back_confirm_back)
        cancelTextView = findViewById(R.id.learn_first_class_back_confirm_left)

        content.setOnClickListener(this)
        confirmTextView.setOnClickListener(this)
        cancelTextView.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.learn_first_class_back_confirm_content -> {
                    dismiss()
                }
                R.id.learn_first_class_back_confirm_back -> {
                    // The dialog does not dismiss itself here; the listener must do that, as the
                    // activity's listener does before finishing.
                    listener.onConfirmClick()
                }
                R.id.learn_first_class_back_confirm_left -> {
                    dismiss()
                }
            }
        }
        // Runs after the when block, even when v is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Carries only the confirm case; a cancel simply dismisses inside the dialog.
     */
    interface OnConfirmClickListener {
        fun onConfirmClick()
    }
}
