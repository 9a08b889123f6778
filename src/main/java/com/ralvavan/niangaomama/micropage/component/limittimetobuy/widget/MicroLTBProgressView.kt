/*
 * Draws a pill-shaped sales progress bar with a text label for a flash-sale item. onSizeChanged
 * computes the rects, corner radius, gradient and text baseline from the view size. setProgress
 * stores the progress and invalidates the view. onDraw paints the grey track, then the fill, then
 * a label whose text, colour and position follow the integer progress band, and for 80–99 also the
 * sold-out icon. The label and the band choice read progressInt, which only the Int overload sets.
 * The fill width in the 20–79 bands reads progressFraction.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.ScreenUtils
import kotlin.math.acos

/**
 * 限时秒杀商品的进度条
 */
class MicroLTBProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1) : View(context, attrs, defStyleAttr) {

    private var progressColor = Color.MAGENTA
    private var bgColor = Color.parseColor("#EAEAEA")
    private val textSelectColor = Color.WHITE
    private val textNormalColor = Color.parseColor("#999999")
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bgRectF = RectF()
    private val progressRectF = RectF()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, context?.resources?.displayMetrics)
    }
    private val soldOutIcon: Bitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.library_micro_limit_buy_item_progress_soldout_icon)
    /**
     * Width-to-height ratio of the icon, used to scale it to the bar height without distortion.
     */
    private val soldOutIconFraction = 1.0f * soldOutIcon.width / soldOutIcon.height
    private val soldOutIconRectF = RectF()
    private var baseY = 0f
    private var centerX = 0
    private var gradient: LinearGradient? = null
    private var hasProgressColor = false
    private var radius =0f
    private var progressFraction = 0f //进度分数值
    private var progressInt = 0 //整数进度；范围 0～100
    private val ovalRectF = RectF()

    init {
        if (context!=null && attrs!=null){
            // Index 0 is bgColor and index 1 is progressColor, matching the order of this array.
            val ta = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.artbox_bgColor, R.attr.artbox_progressColor))
            progressColor = ta.getColor(1, progressColor)
            // Records whether a progress colour was given, so onDraw uses a solid colour instead
            // of the default gradient.
            hasProgressColor = ta.hasValue(1)
            bgColor = ta.getColor(0, bgColor)
            ta.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the previous geometry when the view is given a zero size.
        if (w <= 0 || h <= 0) return

        soldOutIconRectF.top = 0f
        soldOutIconRectF.right = w.toFloat()
        soldOutIconRectF.bottom = h.toFloat()
        // The icon is right-aligned and fills the full height. For example, a 60x30 icon gives a
        // ratio of 2, so in a 16px-high bar left = w - 32.
        soldOutIconRectF.left = soldOutIconRectF.right - soldOutIconRectF.bottom * soldOutIconFraction

        bgRectF.left = 0f
        bgRectF.top = 0f
        bgRectF.right = w.toFloat()
        bgRectF.bottom = h.toFloat()

        // This is float division (h / 2f), so both ends of the bar are full semicircles.
        radius = h/2.toFloat()

        gradient = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            Color.parseColor("#ffFF6380"), Color.parseColor("#ffFF2B54"),
            Shader.TileMode.CLAMP
        )

        // Puts the text baseline so the text is centred vertically. For example, with height 20,
        // descent 3 and ascent -9: 10 + 6 - 3 = 13.
        baseY = height / 2 + (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent()
        centerX = width / 2

        ovalRectF.left = 0f
        ovalRectF.top = 0f
        ovalRectF.right = radius * 2
        ovalRectF.bottom = h.toFloat()
    }

    /**
     * 设置进度条进度
     * @param progress 进度分数，范围 0.00f~1.00f
     */
    fun setProgress(progress: Float, progressColor: Int = 0) {
        // A colour of 0 means the colour is kept as it is, so a fully transparent colour cannot be
        // passed this way.
        if (progressColor != 0) {
            this.progressColor = progressColor
            hasProgressColor = true
        }
        // Only the fraction is stored here. progressInt keeps its old value, which still picks the
        // label and the width band in onDraw.
        this.progressFraction = progress
        invalidate()
    }

    /**
     * 设置进度条进度
     * @param progress 进度分数，范围 0～100
     */
    fun setProgress(progress:Int){
        this.progressInt = progress
        // For example, 35 gives 0.35. Values outside 0..100 are clamped only when drawn.
        progressFraction = progressInt/100.0f
        invalidate()
    }


    /**
     * 根据当前进度分数值与分配区间设置绘制内容
     */
    private fun getDescStr():String{
        // Bands: under 20 shows a starting label, 20–49 shows sold with a percent, 50–79 shows the
        // bare percent, 80–99 shows almost sold out, and 100 or more shows sold out.
        return when(progressInt){
            in Int.MIN_VALUE..19 -> {  // < 20
                "新开抢中"
            }
            in 20..49 -> {// 20 ～ 49
                "已售${progressInt}%"
            }
            in 50..79 -> { // 50 ～ 79
                "$progressInt%"
            }
            in 80..99 -> { // 80 ～ 99
                "即将售罄"
            }
            else -> {
                "已售罄"
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (width<=0 || height<=0) return

        //边框底色
        canvas?.drawRoundRect(bgRectF,radius,radius,mPaint.apply {
            color = bgColor
            shader = null
        })

        //计算进度条终点位置
        if (progressFraction < 0) progressFraction = 0f
        if (progressFraction>1f) progressFraction = 1f
        // Under 20, the width is just below radius, so a fixed small circle is drawn. In 20–79,
        // for example, 35% of a 200px bar gives 70px. From 80 up, the bar is full width.
        val progressWidth =  when(progressInt){
            in Int.MIN_VALUE..19 -> {  // < 20
                radius - 0.5f
            }
            in 20..49 -> {// 20 ～ 49
                width * progressFraction
            }
            in 50..79 -> { // 50 ～ 79
                width * progressFraction
            }
            in 80..99 -> { // 80 ～ 99
                width.toFloat()
            }
            else -> {
                width.toFloat()
            }
        }

        //进度条
        if (hasProgressColor) {
            mPaint.shader = null
            mPaint.color = progressColor
        } else {
            mPaint.shader = gradient
        }
        // Widths narrower than a semicircle are drawn as a full circle at the left end, because a
        // round rect that small would lose its shape.
        if (progressWidth < radius){
            canvas?.drawOval(ovalRectF, mPaint)
        }else{
            drawRoundRect(canvas,progressWidth)
        }

        //绘制文字
        val descStr = getDescStr()
        val textWidth = textPaint.measureText(descStr)
        val startX: Float
        when(progressInt){
            in 20..49 -> {// 20 ～ 49
                textPaint.color = textNormalColor
                // In 20–49 the grey text sits 4dp to the right of the fill end, over the track.
                startX = progressWidth + ScreenUtils.dip2px(context,4)
            }
            in 50..79 -> { // 50 ～ 79
                textPaint.color = textSelectColor
                // In 50–79 the white text is centred inside the filled part.
                startX = progressWidth/2f - textWidth/2f
            }
            else -> {
                // The remaining bands centre the text over the whole bar. It is grey on the track
                // below 20 and white over the full fill from 80 up.
                textPaint.color = if (progressInt < 20) textNormalColor else textSelectColor
                startX = centerX - textWidth/2f
            }
        }
        canvas?.drawText(descStr, startX, baseY, textPaint)

        //绘制已售罄图标
        if (progressInt>=80 && progressInt<100){
            // The icon shows only in the almost-sold-out band. It is drawn at the right end and
            // scaled into soldOutIconRectF.
            canvas?.drawBitmap(soldOutIcon,null,soldOutIconRectF,mPaint)
        }
    }

    /**
     * 绘制一个左边半圆，按照progressWidth宽度进行绘制；防止进度条太小导致绘制变形
     */
    private fun drawLeftArc(canvas: Canvas?,progressWidth:Float){
        progressRectF.left = 0f
        progressRectF.top = 0f
        progressRectF.right = radius
        progressRectF.bottom = height.toFloat()
        // The ratio is the cosine of the half-angle of the arc cut off at progressWidth. For
        // example, a width of 0 gives 1, which is 0°, and a width of radius gives 0, which is 90°.
        val alprworPR = (radius - progressWidth)/radius
        val degree = if (alprworPR<=0) 90.0 else Math.toDegrees(acos(alprworPR).toDouble())
        // The arc is centred on 180° (the left side), sweeping degree on each side of it.
        canvas?.drawArc(progressRectF, (180-degree).toFloat(), (degree * 2).toFloat(), false, mPaint)
    }

    /**
     * 绘制圆角的矩形，按照progressWidth宽度绘制进度
     */
    private fun drawRoundRect(canvas: Canvas?, progressWidth: Float) {
        progressRectF.left = 0f
        progressRectF.top = 0f
        progressRectF.right = progressWidth.toFloat()
        progressRectF.bottom = height.toFloat()
        canvas?.drawRoundRect(progressRectF,radius,radius,mPaint)
    }

    /**
     * 绘制文本
     * @param startX 位于绘制区域的x轴开始点
     * @param left 字符开始x的位置
     * @param right 字符结束x的位置
     * @param baseY 绘制文本y的位置（以baseline为基准）
     * @param isSelect 是否选中要绘制的颜色
     */
    private fun drawCustomText(canvas: Canvas?,title:String, startX:Float, left: Float, right: Float,
                               baseY: Float, isSelect:Boolean){
        canvas?.save()
        // Clipping to the range left to right lets the same string be drawn twice in two colours,
        // split at the fill edge.
        canvas?.clipRect(left, 0f, right, height.toFloat())
        if (isSelect){
            textPaint.color = textSelectColor
        }else{
            textPaint.color = textNormalColor
        }
        canvas?.drawText(title, startX, baseY, textPaint)
        canvas?.restore()
    }

}
