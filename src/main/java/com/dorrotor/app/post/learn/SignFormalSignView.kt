/*
 * A custom RelativeLayout for a formal sign-in post form. After inflation it binds its child
 * views, caps the text input and builds a horizontal image strip backed by the shared image list
 * in PostReleaseContentMgr.params(). Submit taps are throttled, copy the trimmed text into those
 * same shared params, then call signListener.postClick. The adapter's add cell calls
 * signListener.openGallery. Callers fill the header with updateBasicInfo and the baby/activity
 * panel with updateActivityInfo, and call notifyData after the shared image list changes; none of
 * these may run before onFinishInflate, where every lateinit view is assigned.
 */
package com.dorrotor.app.post.learn

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrotor.app.post.learn.recycler.SignImgAdapter
import com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.widget.span.NgmmSpanEditText
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import de.hdodenhof.circleimageview.CircleImageView

class SignFormalSignView : RelativeLayout, View.OnClickListener {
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
    private lateinit var target: TextView
    private lateinit var contentEdit: NgmmSpanEditText
    /**
     * Used both as the input filter limit and as the edit text's max size, so the two limits stay
     * equal.
     */
    private val maxContentLength = 2000 //最长2000字
    private lateinit var imgRecycler: RecyclerView
    private lateinit var imageAdapter: SignImgAdapter
    private lateinit var submitText: TextView
    var signListener: SignFunListener? = null
    /**
     * A negative value means no submit has been accepted yet, so the first tap always goes
     * through.
     */
    private var lastClickTime = -1L

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context): this(context, null)

    /**
     * Passes -1 as defStyleAttr to the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, -1)

    /**
     * Child lookups only work once the children exist, so the layout must be inflated from XML
     * that contains all these ids.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        leftContainer = findViewById(R.id.post_learn_sign_formal_sign_left)
        babyIcon = findViewById(R.id.post_learn_sign_formal_sign_icon)
        babyName = findViewById(R.id.post_learn_sign_formal_sign_name)
        babyDesc = findViewById(R.id.post_learn_sign_formal_sign_desc)
        activityInfoContainer = findViewById(R.id.post_learn_sign_formal_sign_left_bottom)
        activityDay = findViewById(R.id.post_learn_sign_formal_sign_activity_day)
        activityDesc = findViewById(R.id.post_learn_sign_formal_sign_activity_desc)
        activityProgress = findViewById(R.id.post_learn_sign_formal_sign_activity_progress)
        activityDayDesc = findViewById(R.id.post_learn_sign_formal_sign_activity_day_desc)
        title = findViewById(R.id.post_learn_sign_formal_sign_title)
        target = findViewById(R.id.post_learn_sign_formal_sign_target)
        contentEdit = findViewById(R.id.post_learn_sign_formal_edit)
        imgRecycler = findViewById(R.id.post_learn_sign_formal_img_recycler)
        submitText = findViewById(R.id.post_learn_sign_formal_sign_submit)
        submitText.setOnClickListener(this)
        //限制输入长度
        contentEdit.filters = arrayOf<InputFilter>(NgmmTextLengthFilter(maxContentLength))
        contentEdit.setMaxTextSize(maxContentLength)
        //获取焦点
        contentEdit.isFocusable = true
        contentEdit.isFocusableInTouchMode = true
        contentEdit.requestFocus()
        // Puts the cursor after any text already present.
        contentEdit.text?.let {
            contentEdit.setSelection(it.length)
        }
        val context = context
        //初始化照片墙
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        imgRecycler.layoutManager = manager
        // The adapter starts from the list held in the shared params; notifyData hands it the
        // current list again later.
        imageAdapter = SignImgAdapter(context, PostReleaseContentMgr.params().postImageList)
        imageAdapter.funClickListener = (object : SignImgAdapter.OnFunClickListener {
            override fun onAddClick() {
                signListener?.openGallery()
            }
        })
        imgRecycler.adapter = imageAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.post_learn_sign_formal_sign_submit -> {
                // Taps within 600 ms of the last accepted tap are dropped and do not move the
                // timer: accepted at 1000 ms, a tap at 1500 is ignored, and a tap at 1601 is
                // accepted.
                if (lastClickTime < 0) {
                    lastClickTime = System.currentTimeMillis()
                    // The text is stored before postClick so the listener can read it from the
                    // shared params.
                    PostReleaseContentMgr.params().postContent = contentEdit.text?.trim().toString()
                    signListener?.postClick()
                } else {
                    val curTime = System.currentTimeMillis()
                    if (curTime - lastClickTime > 600) {
                        lastClickTime = curTime
                        PostReleaseContentMgr.params().postContent = contentEdit.text?.trim().toString()
                        signListener?.postClick()
                    }
                }
            }
        }
        // Tracking runs for every click, including throttled ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun updateBasicInfo(titleStr: String, targetStr: String) {
        title.text = titleStr
        target.text = targetStr
    }

    /**
     * A null result hides the left panel with INVISIBLE, so it keeps its space in the layout.
     */
    fun updateActivityInfo(data: EarlyTaskStatisticsRes?) {
        if (data == null) {
            leftContainer.visibility = View.INVISIBLE
        } else {
            leftContainer.visibility = View.VISIBLE
            Glide.with(this).load(data.babyHead).apply(
                RequestOptions()
                    .placeholder(R.drawable.base_learn_common_nico)
                    .fallback(R.drawable.base_learn_common_nico)
            ).into(babyIcon)
            babyName.text = data.babyName
            babyDesc.text = String.format("%d月龄", data.monthPhase)
            // activityType 1 is the 21-day consecutive goal, 2 is the 300-day goal, any other
            // positive value is the 100-day goal, and zero or less hides the panel.
            if (data.activityType > 0) {
                activityInfoContainer.visibility = View.VISIBLE
                if (data.activityType == 1) {
                    activityDay.text = context.getString(R.string.post_day_21)
                    activityDesc.text = "天打卡"
                    if (data.taskTotalDays >= 21) {
                        activityProgress.progress = 100
                    } else {
                        // Integer percent of 21 days, truncated: 10 days gives 1000 / 21 = 47.
                        activityProgress.progress = data.taskTotalDays * 100 / 21
                    }
                    activityDayDesc.text = String.format("连续打卡%d天", data.taskTotalDays)
                } else {
                    activityDesc.text = "天陪娃"
                    activityDayDesc.text = String.format("累计打卡%d天", data.taskTotalDays)
                    if (data.activityType == 2) {
                        activityDay.text = context.getString(R.string.post_day_300)
                        if (data.taskTotalDays >= 300) {
                            activityProgress.progress = 100
                        } else {
                            // Dividing by 3 scales 300 days onto 100: 150 days gives 50.
                            activityProgress.progress = data.taskTotalDays / 3
                        }
                    } else {
                        activityDay.text = context.getString(R.string.post_day_100)
                        if (data.taskTotalDays >= 100) {
                            activityProgress.progress = 100
                        } else {
                            // With a 100-day goal, the day count is used directly as the progress
                            // value.
                            activityProgress.progress = data.taskTotalDays
                        }
                    }
                }
            } else {
                activityInfoContainer.visibility = View.INVISIBLE
            }
        }
    }

    fun notifyData() {
        // Reassigns the list, because the shared params may now hold a different list object, then
        // redraws every item.
        imageAdapter.postImgList = PostReleaseContentMgr.params().postImageList
        imageAdapter.notifyDataSetChanged()
    }

    /**
     * Implemented by the host; postClick fires after the content has been written to the shared
     * params.
     */
    interface SignFunListener {
        fun postClick()

        fun openGallery()
    }
}
