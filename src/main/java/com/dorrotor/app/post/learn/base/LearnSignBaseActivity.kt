/*
 * Runs a shared screen for posting a learning sign-in: the user types text of up to 2000
 * characters, picks images through a gallery route and presses post, while subclasses supply the
 * specific views, the presenter and the result bitmap. In onCreate the base views are bound first,
 * then the launcher is created, then the subclass builds its views, then the edit field and image
 * list are set up, and finally the presenter is created and asked for data. Text and images travel
 * through PostReleaseContentMgr.params(), which the post button, the gallery return and the
 * presenter all read or write. The result listener sends share, save and back actions through
 * generateResultBitmap, and each share or save also logs a tracker event.
 */
package com.dorrotor.app.post.learn.base

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.app.post.learn.recycler.SignImgAdapter
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ARouterUtils
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.navigation
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams
import com.dorrotor.base_lib.widget.span.NgmmSpanEditText
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter
import com.ralvavan.nicobox.R

abstract class LearnSignBaseActivity : BaseActivity(), LearnSignBaseContract.IView {
    /**
     * Used both as the input filter limit and as the edit's max text size, so the two limits stay
     * equal.
     */
    private val maxContentLength = 2000

    private lateinit var backImg: ImageView
    private lateinit var signButton: TextView

    /**
     * Assigned only at the end of onCreate; the post button's handler reads it, which works
     * because clicks arrive after onCreate has returned.
     */
    lateinit var mPresenter: LearnSignBaseContract.IPresenter

    lateinit var resultContainer: FrameLayout
    lateinit var contentContainer: RelativeLayout
    /**
     * Not assigned in this class; generateNeedView must set it, and imgRecycler too, before
     * initNeedView runs, or the lateinit access throws.
     */
    lateinit var contentEdit: NgmmSpanEditText
    lateinit var imgRecycler: RecyclerView
    lateinit var rateContainer: FrameLayout
    /**
     * When null, shareBitmap skips the share call but still logs the tracker event.
     */
    var innerWxService: IWXService? = null

    private lateinit var imageAdapter: SignImgAdapter
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Passed to the result view: the WeChat click shares with way 0 and the other share click with
     * way 1, and both close the screen after asking for the share.
     */
    var shareItemClickListener: LearnSignResultBaseView.ResultFunListener =
        object : LearnSignResultBaseView.ResultFunListener {
            override fun onResultBackClick() {
                resultBackClick()
            }

            override fun onResultWxClick() {
                shareBitmap(0)
                closeActivity()
            }

            override fun onResultPyClick() {
                shareBitmap(1)
                closeActivity()
            }

            override fun onResultBcClick() {
                // Saves the subclass-rendered bitmap to the gallery, shows a toast for either
                // outcome, closes the screen and logs the save method.
                generateResultBitmap(BitmapUtils.BitmapFromViewResult { bitmap ->
                    if (BitmapUtils.saveImageToGallery(this@LearnSignBaseActivity, bitmap)) {
                        ToastUtils.toast("保存成功")
                    } else {
                        ToastUtils.toast("保存失败")
                    }
                    closeActivity()

                    val builder = CommonShareCommodityBean.Builder()
                    builder.businessLine("早教")
                        .columnName("早教打卡")
                        .position("早教学习打卡页")
                        .shareMethod("保存相册")
                    Tracker.App.shareTrackerCommon(builder)
                })
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.post_learn_sign_base)
        initBaseView()
        initLauncher()
        // Must come before initNeedView, which configures contentEdit and imgRecycler, the views
        // this subclass call creates.
        generateNeedView()
        initNeedView()

        mPresenter = generatePresenter()
        mPresenter.obtainData()
    }

    abstract fun generateResultBitmap(result: BitmapUtils.BitmapFromViewResult)

    /**
     * The message is only used when showing; passing false dismisses the dialog whatever the text.
     */
    override fun updateLoading(isLoading: Boolean, message: String) {
        if (isLoading) {
            ProgressDialogUtil.startLoad(this, message)
        } else {
            ProgressDialogUtil.stopLoad()
        }
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun showRate() {

    }

    override fun toastMessage(message: String) {
        ToastUtils.toast(message)
    }

    private fun initLauncher() {
        // Refresh the picked images when returning from the gallery
        launcher = ARouterUtils.createLauncher(this) {
           // Re-reads the shared list instead of reading result data, then rebinds the whole
           // adapter.
           val imgList = PostReleaseContentMgr.params().postImageList
            imageAdapter.postImgList = imgList
            imageAdapter.notifyDataSetChanged()
        }
    }

    private fun initBaseView() {
        backImg = findViewById(R.id.post_learn_activity_sign_base_back)
        resultContainer = findViewById(R.id.post_learn_activity_sign_base_result)
        contentContainer = findViewById(R.id.post_learn_activity_sign_base_content)
        rateContainer = findViewById(R.id.post_learn_activity_sign_base_rate)
        signButton = findViewById(R.id.post_learn_activity_sign_base_post)

        // The isFinishing check keeps repeated taps from calling finish again.
        RxHelper.clickViews(Runnable{
            if (!this@LearnSignBaseActivity.isFinishing) {
               finish()
            }
        }, backImg)

        RxHelper.clickViews(Runnable {
            // The trimmed text is stored in the shared params because the presenter's
            // empty-content check reads postContent from there.
            PostReleaseContentMgr.params().postContent = contentEdit.text?.trim().toString()
            mPresenter.postBtnClick()
        }, signButton)
    }

    private fun initNeedView() {
        contentContainer.isFocusable = true
        contentContainer.requestFocus()
        val filters = arrayOf<InputFilter>(NgmmTextLengthFilter(maxContentLength))
        contentEdit.filters = filters
        contentEdit.setMaxTextSize(maxContentLength)
        contentEdit.isFocusable = true
        contentEdit.isFocusableInTouchMode = true;
        contentEdit.requestFocus()
        // Puts the cursor after any prefilled text.
        contentEdit.text?.let { contentEdit.setSelection(it.length) }

        val layoutManager = LinearLayoutManager(this@LearnSignBaseActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        imgRecycler.layoutManager = layoutManager
        this.imageAdapter =
            SignImgAdapter(this@LearnSignBaseActivity, PostReleaseContentMgr.params().postImageList)
        this.imageAdapter.funClickListener = (object : SignImgAdapter.OnFunClickListener {
            override fun onAddClick() {
                val helper = ARouterEx.Post.skipToLearnSignGallery()
                // Going through the launcher makes the callback in initLauncher refresh the images
                // when the gallery returns.
                helper.navigation(this@LearnSignBaseActivity, launcher)
            }

        })
        imgRecycler.adapter = imageAdapter
    }

    /**
     * way is passed to the WeChat service as given; the tracker logs 0 as one share method and any
     * other value as the second.
     */
    fun shareBitmap(way: Int) {
        generateResultBitmap(BitmapUtils.BitmapFromViewResult { bitmap ->
            val shareParam = ShareBitmapParams(bitmap)
            innerWxService?.shareBitmap(way, shareParam, object:IWXService.ShareListener {
                override fun shareSuccess() {

                }

                override fun shareFail(msg: String?) {

                }

            })

            val builder = CommonShareCommodityBean.Builder()
            builder.businessLine("早教")
                .columnName("早教打卡")
                .position("早教学习打卡页")
                .shareMethod(if (way == 0) "微信" else "朋友圈")
            Tracker.App.shareTrackerCommon(builder)
        })
    }

    abstract fun generateNeedView()

    abstract fun generatePresenter(): LearnSignBaseContract.IPresenter

    /**
     * Open so subclasses can change what the result view's back action does; by default it
     * finishes unless already finishing.
     */
    open fun resultBackClick() {
        if (!this.isFinishing) {
            this.finish()
        }
    }

    /**
     * Builds a 150 by 150 QR bitmap of the url, UTF-8 encoded, black on the base_whiteF7 colour.
     */
    fun createArticleQR(url: String): Bitmap {
        return BitmapUtils.createQRCodeBitmap(
            url,
            150,
            150,
            "UTF-8",
            "H",
            "0",
            Color.BLACK,
            ContextCompat.getColor(this, R.color.base_whiteF7)
        )
    }

    /**
     * Same finishing guard as resultBackClick, but final, so share and save paths always end this
     * way.
     */
    fun closeActivity() {
        if (!this.isFinishing) {
            this.finish()
        }
    }
}
