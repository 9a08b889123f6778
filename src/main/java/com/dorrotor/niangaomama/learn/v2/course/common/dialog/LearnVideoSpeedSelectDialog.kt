/*
 * Lets the user pick a video playback speed on a five-row wheel and sends the confirmed choice to
 * OnSpeedSelectListener. onCreate fills speedList from fastest to slowest, SPEED200 first and
 * SPEED075 last, before initView gives it to the wheel. toTargetPosition and onClick map the enum
 * to a row index and back using that same order, so the list and both mappings must change
 * together. Confirming calls the listener, if one is set, and then dismisses. Closing dismisses
 * without calling it.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.dorrotor.base_lib.widget.wheelpicker.WheelPicker
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant

class LearnVideoSpeedSelectDialog : Dialog, View.OnClickListener {

    private lateinit var closeImg: ImageView
    private lateinit var btnRelative: RelativeLayout
    private lateinit var speedWheel: WheelPicker
    /**
     * Holds the speedValue floats. Index i here is row i in toTargetPosition and onClick.
     */
    private val speedList = ArrayList<Float>()
    /**
     * Used only to preselect the wheel; a confirmed choice does not write back to it.
     */
    var currentSpeed: VideoPlaySpeedConstant
    /**
     * When null, the confirm button just dismisses.
     */
    var listener: OnSpeedSelectListener? = null

    constructor(context: Context, currentSpeed: VideoPlaySpeedConstant) : super(
        context,
        R.style.BasicDialog
    ) {
        this.currentSpeed = currentSpeed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.learn_dialog_video_speed_select)
        speedList.add(VideoPlaySpeedConstant.SPEED200.speedValue)
        speedList.add(VideoPlaySpeedConstant.SPEED150.speedValue)
        speedList.add(VideoPlaySpeedConstant.SPEED125.speedValue)
        speedList.add(VideoPlaySpeedConstant.SPEED100.speedValue)
        speedList.add(VideoPlaySpeedConstant.SPEED075.speedValue)

        initView()
    }


    private fun initView() {
        closeImg = findViewById<ImageView>(R.id.learn_dialog_video_speed_select_close)
        btnRelative = findViewById(R.id.learn_dialog_video_speed_select_btn)
        speedWheel = findViewById(R.id.learn_dialog_video_speed_select_speed_wheel)
        // Data goes in before toTargetPosition, so the preselected position points into the filled
        // list.
        initCommonPicker(speedWheel, speedList)
        toTargetPosition()

        closeImg.setOnClickListener(this)
        btnRelative.setOnClickListener(this)
    }

    /**
     * Sets fixed wheel styling: not cyclic, five visible items to match the five speeds, the same
     * colour for selected and other items, a transparent curtain, no curve, and an indicator in a
     * second colour. Each value shows with an X suffix.
     */
    private fun initCommonPicker(wheelPicker: WheelPicker, datas: ArrayList<*>) {
        wheelPicker.setCyclic(false)
        wheelPicker.setData(datas)
        wheelPicker.setVisibleItemCount(5)
        wheelPicker.setSelectedItemTextColor(
            ContextCompat.getColor(
                context,
                R.color.base_cf7413
            )
        )
        wheelPicker.setItemTextColor(
            ContextCompat.getColor(
                context,
                R.color.base_cf7413
            )
        )
        wheelPicker.setItemTextSize(48)
        wheelPicker.setItemSpace(156)
        wheelPicker.setCurtainColor(
            ContextCompat.getColor(
                context,
                R.color.base_transparent
            )
        )
        wheelPicker.setCurved(false)
        wheelPicker.setDebug(false)
        wheelPicker.setIndicator(true)
        wheelPicker.setAtmospheric(true)
        wheelPicker.setIndicatorColor(
            ContextCompat.getColor(
                context,
                R.color.base_ffc800
            )
        )
        wheelPicker.setIndicatorSize(3)
        wheelPicker.setTextSuffix("X")
    }

    private fun toTargetPosition() {
        // Maps the enum to its index in speedList; for example SPEED125 gives 2, the third row.
        // Any other value falls back to row 0, SPEED200.
        when (currentSpeed) {
            VideoPlaySpeedConstant.SPEED200 -> {
                speedWheel.setSelectedItemPosition(0)
            }
            VideoPlaySpeedConstant.SPEED150 -> {
                speedWheel.setSelectedItemPosition(1)
            }
            VideoPlaySpeedConstant.SPEED125 -> {
                speedWheel.setSelectedItemPosition(2)
            }
            VideoPlaySpeedConstant.SPEED100 -> {
                speedWheel.setSelectedItemPosition(3)
            }
            VideoPlaySpeedConstant.SPEED075 -> {
                speedWheel.setSelectedItemPosition(4)
            }
            else -> {
                speedWheel.setSelectedItemPosition(0)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.learn_dialog_video_speed_select_close -> {
                dismiss()
            }
            R.id.learn_dialog_video_speed_select_btn -> {
                // Starts at SPEED200, so a position outside 0..4 returns the same speed as row 0.
                var newSpeed = VideoPlaySpeedConstant.SPEED200
                // Reads the wheel position at confirm time; for example position 3 gives SPEED100,
                // matching speedList[3].
                when (speedWheel.currentItemPosition) {
                    0 -> {
                        newSpeed = VideoPlaySpeedConstant.SPEED200
                    }
                    1 -> {
                        newSpeed = VideoPlaySpeedConstant.SPEED150
                    }
                    2 -> {
                        newSpeed = VideoPlaySpeedConstant.SPEED125
                    }
                    3 -> {
                        newSpeed = VideoPlaySpeedConstant.SPEED100
                    }
                    4 -> {
                        newSpeed = VideoPlaySpeedConstant.SPEED075
                    }
                }
                // The listener gets the speed before the dialog closes.
                listener?.onSelectSpeed(newSpeed)
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Implemented by the caller. It is called once per confirm tap, and never on close.
     */
    interface OnSpeedSelectListener {
        fun onSelectSpeed(speed: VideoPlaySpeedConstant)
    }

}
