/*
 * Shows the result card after a formal check-in, with a baby profile and activity progress block,
 * an article with its image and a generated QR code, and three share buttons. Child views are
 * looked up once in onFinishInflate, so every update method must run after inflation. Callers fill
 * the card with updateActivityInfo, updateArticle and updateImg in any order. Taps on the share
 * buttons go through onClick to whatever resultListener is set at that moment.
 */
package com.dorrotor.app.post.learn

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes
import com.dorrotor.base_lib.utils.BitmapUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 正式打卡结果页
 */
class SignFormalResultView : RelativeLayout, View.OnClickListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Every lateinit view below is assigned only in onFinishInflate, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leftContainer: LinearLayout

    private lateinit var babyIcon: CircleImageView
    private lateinit var babyName: TextView
    private lateinit var babyDesc: TextView

    private lateinit var activityInfoContainer: RelativeLayout
    private lateinit var activityDay: TextView
    private lateinit var activityDesc: TextView
    private lateinit var activityProgress: ProgressBar

    private lateinit var activityDayDesc: TextView

    private lateinit var title: TextView
    private lateinit var tag: TextView
    private lateinit var conetnt: TextView

    private lateinit var articleImg: ImageView
    private lateinit var articleQr: ImageView

    private lateinit var wxItem: LinearLayout
    private lateinit var pyItem: LinearLayout
    private lateinit var bcItem: LinearLayout

    /**
     * Optional callback for the share buttons; while it is null, taps still reach the click
     * tracking in onClick but trigger no action.
     */
    var resultListener: ResultFunListener? = null


    override fun onFinishInflate() {
        super.onFinishInflate()

        leftContainer = findViewById(R.id.post_learn_sign_formal_result_content_left)

        babyIcon = findViewById(R.id.post_learn_sign_formal_result_content_header)
        babyName = findViewById(R.id.post_learn_sign_formal_result_content_name)
        babyDesc = findViewById(R.id.post_learn_sign_formal_result_content_desc)

        activityInfoContainer = findViewById(R.id.post_learn_sign_formal_result_content_activity_container)
        activityDay = findViewById(R.id.post_learn_sign_formal_result_content_activity_day)
        activityDesc = findViewById(R.id.post_learn_sign_formal_result_content_activity_desc)
        activityProgress = findViewById(R.id.post_learn_sign_formal_result_content_activity_progress)
        activityDayDesc = findViewById(R.id.post_learn_sign_content_formal_sign_result_day_desc)

        title = findViewById(R.id.post_learn_sign_content_formal_sign_result_title)
        tag = findViewById(R.id.post_learn_sign_content_formal_sign_result_tag)
        conetnt = findViewById(R.id.post_learn_sign_content_formal_sign_result_content)

        articleImg = findViewById(R.id.post_learn_sign_content_formal_sign_result_img)
        articleQr = findViewById(R.id.post_learn_sign_content_formal_sign_result_qr)

        wxItem = findViewById(R.id.post_learn_sign_formal_result_share_wx)
        pyItem = findViewById(R.id.post_learn_sign_formal_result_share_py)
        bcItem = findViewById(R.id.post_learn_sign_formal_result_share_bc)

        // The view itself handles all three buttons, and onClick tells them apart by view id.
        wxItem.setOnClickListener(this)
        pyItem.setOnClickListener(this)
        bcItem.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.post_learn_sign_formal_result_share_wx -> {
                resultListener?.wxClick()
            }

            R.id.post_learn_sign_formal_result_share_py -> {
                resultListener?.pyClick()
            }

            R.id.post_learn_sign_formal_result_share_bc -> {
                resultListener?.bcClick()
            }
        }
        // Runs after the dispatch for every click, including ids that match no branch and a null
        // view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun updateActivityInfo(data: EarlyTaskStatisticsRes?) {
        // INVISIBLE rather than GONE keeps the block's layout space, so the card does not shift
        // when statistics are missing.
        if (data == null) {
            leftContainer.visibility = View.INVISIBLE
        } else {
            leftContainer.visibility = View.VISIBLE
            // The placeholder shows while the image loads, and the fallback shows when the baby
            // head value is null.
            Glide.with(this)
                .load(data.getBabyHead())
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.base_learn_common_nico)
                        .fallback(R.drawable.base_learn_common_nico)
                )
                .into(babyIcon)
            babyName.setText(data.getBabyName())
            babyDesc.setText(String.format("%d月龄", data.getMonthPhase()))

            // An activity type of zero or less hides the activity block. Type 1 targets 21 days,
            // type 2 targets 300 days, and any other positive type targets 100 days.
            if (data.getActivityType() > 0) {
                activityInfoContainer.visibility = View.VISIBLE
                if (data.getActivityType() == 1) {
                    activityDay.setText(context.getString(R.string.post_day_21))
                    activityDesc.setText("天打卡")
                    // Progress is capped at 100 once the target is reached, so counts past the
                    // target never push it higher.
                    if (data.getTaskTotalDays() >= 21) {
                        activityProgress.progress = 100
                    } else {
                        // Integer division truncates, so 10 days gives 1000 / 21 = 47.
                        activityProgress.setProgress(data.getTaskTotalDays() * 100 / 21)
                    }
                    activityDayDesc.setText(String.format("连续打卡%d天", data.getTaskTotalDays()))
                } else {
                    // Every type other than 1 shares this label and the cumulative-days wording.
                    // Only the target and the progress scaling differ.
                    activityDesc.setText("天陪娃")
                    activityDayDesc.setText(String.format("累计打卡%d天", data.getTaskTotalDays()))

                    if (data.getActivityType() == 2) {
                        activityDay.setText(context.getString(R.string.post_day_300))
                        if (data.getTaskTotalDays() >= 300) {
                            activityProgress.progress = 100
                        } else {
                            // Dividing by 3 maps 0 to 299 days onto 0 to 99. For example, 150 days
                            // gives 50.
                            activityProgress.setProgress(data.getTaskTotalDays() / 3)
                        }
                    } else {
                        activityDay.setText(context.getString(R.string.post_day_100))
                        if (data.getTaskTotalDays() >= 100) {
                            activityProgress.progress = 100
                        } else {
                            // With a 100-day target, the day count is already the percentage.
                            activityProgress.setProgress(data.getTaskTotalDays())
                        }
                    }
                }
            } else {
                activityInfoContainer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The texts are set as given, with no null or empty handling.
     */
    fun updateArticle(titleStr: String, tagStr: String, contentStr: String) {
        title.text = titleStr
        tag.text = tagStr
        conetnt.text = contentStr
    }

    /**
     * The QR bitmap is built synchronously on the calling thread before it is handed to Glide, so
     * a long link adds work to this call.
     */
    fun updateImg(articleImgUrl: String?, qrLink: String) {
        Glide.with(this)
            .load(articleImgUrl)
            .into(articleImg)

        val bitmap = createArticleQR(qrLink)
        Glide.with(this)
            .load(bitmap)
            .into(articleQr)
    }

    /**
     * Passes a fixed 150 by 150 size, UTF-8 encoding and the "H" and "0" arguments to BitmapUtils.
     * The colors are black and the base_whiteF7 color.
     */
    private fun createArticleQR(url: String?): Bitmap {
        return BitmapUtils.createQRCodeBitmap(
            url,
            150,
            150,
            "UTF-8",
            "H",
            "0",
            Color.BLACK,
            ContextCompat.getColor(context, R.color.base_whiteF7)
        )
    }

    /**
     * Implemented by the host to carry out sharing. Each of the three buttons calls exactly one of
     * these methods.
     */
    interface ResultFunListener {
        fun wxClick()

        fun pyClick()

        fun bcClick()
    }


}
