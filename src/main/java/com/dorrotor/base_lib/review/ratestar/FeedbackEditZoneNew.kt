/*
 * Hosts a feedback form with a long content field, a short contract field and an image slot. All
 * of it is wired up once inflation finishes. Both fields get a length filter and an emoji filter.
 * Text changes and image taps are forwarded to one OnZoneClickListener, and focus changes record
 * which field was last active. A global layout listener works out whether the soft keyboard is
 * open, slides the bound offset view to match and reports each change through softChange. It stays
 * inert until init supplies an activity and is removed on detach.
 */
package com.dorrotor.base_lib.review.ratestar

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.databinding.BaseItemScoreVoteEditBinding
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.span.EmojiInputFilter
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

class FeedbackEditZoneNew : LinearLayout
{
    // True while the content field was last focused and false once the contract field gains focus;
    // it starts true so keyboard checks run before any focus change.
    private var editContent = true
    private var layoutListen: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var offsetView : View? = null
    private var activity: Activity? = null
    // Keyboard state from the previous measurement; the offset view moves and softChange fires
    // only when a new measurement differs from it.
    private var wasOpened = false
    var mImgClickListener: OnZoneClickListener? = null
    lateinit var binding: BaseItemScoreVoteEditBinding

    interface OnZoneClickListener {
        fun onSelectImgClick()
        fun clearImage()
        fun afterTextChanged(noted: String?)
        fun onContractChanged(contract: String?)
        fun softChange(isOpen: Boolean)
    }

    fun bindOffsetView(offsetView : View){
        this.offsetView = offsetView
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding happens here because the child views exist only after inflation; every later
        // method reads binding and would throw if called before this runs.
        binding = BaseItemScoreVoteEditBinding.bind(this)

        binding.baseActivityCourseDownVoteEditContent.filters = arrayOf<InputFilter>(
            NgmmTextLengthFilter(MAX_CONTENT_LENGTH),
            EmojiInputFilter()
        )

        binding.baseActivityCourseDownVoteEditContract.filters = arrayOf<InputFilter>(
            NgmmTextLengthFilter(MAX_CONTRACT_LENGTH),
            EmojiInputFilter()
        )
        binding.baseActivityCourseDownVoteEditContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //更新字数提示
                if (s.length <= MAX_CONTENT_LENGTH) {
                    val str = String.format("%s/%d", s.length.toString(), MAX_CONTENT_LENGTH)
                    binding.baseActivityCourseDownVoteEditContentNotice.text = str
                }
            }

            override fun afterTextChanged(s: Editable) {
                // The hint icon shows only while the content field is empty.
                binding.imageEdit.visibility = if(s.toString().isEmpty()){View.VISIBLE}else{View.GONE}
                if (mImgClickListener != null)
                    mImgClickListener!!.afterTextChanged(s.toString())
            }
        })

        binding.baseActivityCourseDownVoteEditContract.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (mImgClickListener != null)
                    mImgClickListener!!.onContractChanged(s.toString())
            }
        })

        binding.baseActivityCourseDownVoteEditContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) editContent = true
        }

        binding.baseActivityCourseDownVoteEditContract.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) editContent = false
        }

        binding.baseActivityCourseDownVoteEditImg.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(view: View?) {
                if (mImgClickListener != null)
                    mImgClickListener!!.onSelectImgClick()
            }
        })

        // Removing the image restores the placeholder, hides the remove button and clears the
        // shared post content, and only then notifies the listener.
        binding.removeImage.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(view: View?) {
                binding.removeImage.setVisibility(View.INVISIBLE)
                setImageRes(R.drawable.base_down_vote_selecte_img)
                PostReleaseContentMgr.getInstance().clear()
                mImgClickListener?.clearImage();
            }
        })

        // Runs on every layout pass, but acts only while the content field has focus or the keyboard
        // was last seen open, and init has supplied an activity.
        layoutListen = ViewTreeObserver.OnGlobalLayoutListener {
            if ((editContent || wasOpened) && activity != null) {
                // The 100 ms delay lets the window frame settle before measuring, and each layout
                // pass queues its own check.
                postDelayed({
                    //获取当前界面可视部分
                    val r = Rect()
                    val window = activity!!.window
                    val decorView = window.decorView
                    decorView.getWindowVisibleDisplayFrame(r)
                    //获取屏幕的高度
                    val screenHeight = decorView.rootView.height
                    //计算被遮挡部分高度
                    val heightDifference = screenHeight - r.height()
                    //以100dp为阈值
                    val isOpen = heightDifference > ScreenUtils.dp2px(100)
                    // Example: a 2400 px root view with a 1500 px visible frame hides 900 px,
                    // which is above the 100 dp threshold, so isOpen is true; only transitions
                    // animate the offset view, 60 dp up when open and back to 0 when closed.
                    if (isOpen != wasOpened) {
                        if (isOpen) {
                            offsetView?.animate()?.translationY(-ScreenUtils.dp2pxFloat(60))
                                ?.setDuration(100)?.setInterpolator(LinearInterpolator())?.start()
                        } else {
                            offsetView?.animate()?.translationY(0F)?.setDuration(100)
                                ?.setInterpolator(LinearInterpolator())?.start()
                        }
                        if (mImgClickListener != null)
                            mImgClickListener!!.softChange(isOpen)
                    }
                    // This is stored on every check, so wasOpened keeps the listener active while
                    // the keyboard is open even after focus moves to the contract field.
                    wasOpened = isOpen
                }, 100)

            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListen)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters the listener added in onFinishInflate so delayed checks stop being queued
        // after detach.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListen)
    }

    // A null or empty path changes nothing, leaving the current image and the remove button as
    // they were.
    fun setImagePath(imagePath: String?) {
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(context).load(imagePath)
                .into(binding.baseActivityCourseDownVoteEditImg)
            binding.removeImage.visibility = View.VISIBLE
        }
    }

    fun setImageRes(res: Int) {
        binding.baseActivityCourseDownVoteEditImg.setImageResource(res)
    }

    fun setImgClickListener(imgClickListener: OnZoneClickListener?) {
        mImgClickListener = imgClickListener
    }

    //content entered by the user
    fun getUserEditText(): String {
        return binding.baseActivityCourseDownVoteEditContent.text.toString()
    }

    fun getUserContractText(): String {
        return binding.baseActivityCourseDownVoteEditContract.text.toString()
    }

    // Keyboard detection depends on this; until it is called, the layout listener does nothing.
    fun init(activity: Activity) {
        this.activity = activity
    }

    fun setImage(imgPath : String){
        // An empty path or "default" shows the placeholder but does not hide the remove button,
        // since setImageRes leaves it untouched.
        if(imgPath.isNotEmpty() && imgPath != "default")
            setImagePath(imgPath)
        else setImageRes(R.drawable.base_down_vote_selecte_img)
    }

    companion object {
        private const val MAX_CONTENT_LENGTH = 500
        private const val MAX_CONTRACT_LENGTH = 50
    }
}
