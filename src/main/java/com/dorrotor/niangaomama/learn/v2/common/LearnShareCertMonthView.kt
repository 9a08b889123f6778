package com.dorrotor.niangaomama.learn.v2.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrotor.base_lib.jsbridge.bean.EarlyCertificateBean
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.ralvavan.nicobox.R

/**
 * Renders a fixed-size monthly badge certificate without showing it: loadData fills and lays out
 * the views, the avatar load reports completion through onLoadFinishListener, and toBitmap then
 * captures the result.
 */
class LearnShareCertMonthView : FrameLayout {

    /**
     * Callback raised when the avatar image load has ended, whether it succeeded, failed or was
     * skipped.
     */
    interface OnLoadFinishListener {
        /**
         * 加载完成回调
         */
        fun onLoadFinish()
    }

    private var ivAvatar: ImageView? = null
    private var tvName: TextView? = null
    private var tvTime: TextView? = null
    private var ivMonth1: ImageView? = null
    private var ivMonth2: ImageView? = null
    private var tvTip1: TextView? = null
    private var tvTip2: TextView? = null

    /**
     * Digit drawables listed by value from 0 to 9, so the list index is the digit; loadData picks
     * one or two of them to draw the month number as images.
     */
    private var monthNumbers = listOf(
        R.drawable.learn_image_month_number_0,
        R.drawable.learn_image_month_number_1,
        R.drawable.learn_image_month_number_2,
        R.drawable.learn_image_month_number_3,
        R.drawable.learn_image_month_number_4,
        R.drawable.learn_image_month_number_5,
        R.drawable.learn_image_month_number_6,
        R.drawable.learn_image_month_number_7,
        R.drawable.learn_image_month_number_8,
        R.drawable.learn_image_month_number_9,

        )

    var onLoadFinishListener: OnLoadFinishListener? = null

    /**
     * Bit set of finished image loads; the avatar load ORs in 16, and loading counts as complete
     * when the value equals flagAll.
     */
    private var bitmapFlag = 0
    private val flagAll = 16

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflation happens in the constructor chain, so the child views are ready before loadData
        // is called.
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.learn_widget_share_cert_month, this)
        ivAvatar = findViewById(R.id.iv_baby_avatar)
        tvName = findViewById(R.id.tv_name)
        tvTime = findViewById(R.id.tv_time)
        ivMonth1 = findViewById(R.id.iv_month1)
        ivMonth2 = findViewById(R.id.iv_month2)
        tvTip1 = findViewById(R.id.tv_tip1)
        tvTip2 = findViewById(R.id.tv_tip2)
    }

    /**
     * Lays the view out first, then fills the texts and digit images; the avatar loads
     * asynchronously, so callers should wait for onLoadFinish before calling toBitmap.
     */
    fun loadData(bean: EarlyCertificateBean) {
        layoutView()

        tvName?.text = bean.babyName
        tvTime?.text = String.format("点亮于%s", TimeFormatterUtils.formatToYYMMDD(bean.achieveTime))

        tvTip1?.text = String.format("%d月龄满星勋章", bean.monthPhase)
        tvTip2?.text = String.format("我完成了%d月龄全部亲子游戏", bean.monthPhase)

        // Month values from 10 up are split into tens and units digits, so 12 shows digit 1 and
        // then digit 2; below 10, only the first image is shown.
        when{
            bean.monthPhase < 10 -> {
                ivMonth1?.visibility = VISIBLE
                ivMonth2?.visibility = GONE

                ivMonth1?.setImageResource(monthNumbers[bean.monthPhase])
            }
            bean.monthPhase >= 10 -> {
                ivMonth1?.visibility = VISIBLE
                ivMonth2?.visibility = VISIBLE

                ivMonth1?.setImageResource(monthNumbers[bean.monthPhase/10])
                ivMonth2?.setImageResource(monthNumbers[bean.monthPhase%10])
            }
        }

        // A 22 dp corner radius is applied to the avatar bitmap through Glide's RoundedCorners
        // transform.
        val avatarRadius = ScreenUtils.dp2px(22)
        loadImage(ivAvatar, avatarRadius, bean.babyHead)

    }

    private fun loadImage(iv: ImageView?, roundingRadius: Int, imageUrl: String?) {
        // A missing view or an empty URL still sets the flag, so the finish callback fires even
        // without an avatar.
        if (iv == null || TextUtils.isEmpty(imageUrl)) {
            plusAndCheckBitmapFlag(16)
            return
        }

        val options = RequestOptions.bitmapTransform(
            RoundedCorners(roundingRadius)
        )
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(options)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    iv.setImageBitmap(resource)
                    plusAndCheckBitmapFlag(16)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    plusAndCheckBitmapFlag(16)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * 叠加bitmap加载Flag,并判断是否加载完毕
     */
    fun plusAndCheckBitmapFlag(flagValue: Int) {
        // Using OR means repeated calls with the same value change nothing: 0 or 16 gives 16, and
        // 16 or 16 stays 16, which equals flagAll and fires the listener on every call.
        bitmapFlag = bitmapFlag or flagValue
        if (bitmapFlag == flagAll) {
            onLoadFinishListener?.onLoadFinish()
        }
    }

    private fun layoutView() {
        // Measures and lays out at an exact size of 360 by 640 dp, so the view has dimensions
        // without being attached to a window.
        val width = ScreenUtils.dp2px(360)
        val height = ScreenUtils.dp2px(640)
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, width, height)
    }

    fun toBitmap(): Bitmap? {
        System.currentTimeMillis()
        val width = width
        val height = height
        // Returns null until layoutView has given the view a size, that is, before loadData has
        // run.
        if (width > 0 && height > 0) {
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            // The white fill gives the bitmap an opaque background behind any transparent areas of
            // the layout.
            canvas.drawColor(Color.WHITE)
            layout(0, 0, width, height)
            draw(canvas)
            return bmp
        }
        return null
    }
}
