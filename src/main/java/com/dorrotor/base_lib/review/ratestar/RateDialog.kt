/*
 * A bottom-sheet dialog that collects a star rating, optional reason tags, free text, a contact
 * and one picture, then submits them through KnowledgeFeedbackPresenter. In onCreate the presenter
 * gets realId and pageTitle and is asked for rate info. Tapping a star records rateSelect,
 * rebuilds the tag chips from the presenter's good or bad list and reveals the edit zone. The edit
 * zone's callbacks and the gallery launcher fill mRateParamBean, and submit adds the chosen tags
 * and star level before calling rate. The presenter then calls startUpload and uploadComplete, and
 * mUnDestroy stops completion work once the fragment is destroyed.
 */
package com.dorrotor.base_lib.review.ratestar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.BaseBottomDialogFragment
import com.dorrotor.base_lib.databinding.BaseDialogRateBinding
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.vote.RateReq
import com.dorrotor.base_lib.net.res.vote.GetRateInfoRes
import com.dorrotor.base_lib.review.KnowledgeFeedbackContract
import com.dorrotor.base_lib.review.KnowledgeFeedbackPresenter
import com.dorrotor.base_lib.review.bean.RateParamBean
import com.dorrotor.base_lib.review.ratestar.adapter.ScoreAdapter
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ARouterUtils
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.navigation
import com.dorrotor.base_lib.utils.toastCustomLayout
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog
import com.ralvavan.nicobox.R

class RateDialog: BaseBottomDialogFragment(), KnowledgeFeedbackContract.IView {

    /**
     * realId and pageTitle are read in onCreate, so they must be set before the dialog is created;
     * popupPosition and popupType are only passed to Tracker.
     */
    var realId: Long = 0
    var popupPosition: String? = null
    var pageTitle: String? = null
    var popupType: String? = null
    var rateCallback: (() -> Unit)? = null

    /**
     * Set in onDestroy and checked in uploadComplete, so a late upload result does nothing after
     * destruction.
     */
    private var mUnDestroy: Boolean = false

    /**
     * Both five-entry lists go to ScoreAdapter, one drawable per star position.
     */
    private val starsLight = listOf(
        R.drawable.base_light_star1,
        R.drawable.base_light_star2,
        R.drawable.base_light_star3,
        R.drawable.base_light_star4,
        R.drawable.base_light_star5
    )

    private val starsDark = listOf(
        R.drawable.base_dark_star1,
        R.drawable.base_dark_star2,
        R.drawable.base_dark_star3,
        R.drawable.base_dark_star4,
        R.drawable.base_dark_star5
    )

    /**
     * Zero-based index of the tapped star, or -1 while none is chosen. Submit sends starLevel =
     * rateSelect + 1, so index 2 becomes level 3. Index 3 or 4 counts as good and 0 to 2 as bad.
     */
    var rateSelect = -1

    var mPresenter: KnowledgeFeedbackPresenter? = null

    lateinit var binding: BaseDialogRateBinding

    var editContainer: FeedbackEditZoneNew? = null
    /**
     * Points at the presenter's good or bad list itself; chip taps flip select on these beans and
     * getSelectTags reads them back.
     */
    private var tags: List<GetRateInfoRes.RateItemListBean>? = null

    var mRateParamBean = RateParamBean()

    /**
     * True only while the keyboard is up and the tag list for the current rating is non-empty.
     */
    var softShow = false

    /**
     * Stays -1 until the first scroll event, which showAlphaView treats like the top.
     */
    private var nestScrollY = -1

    /**
     * False during the first onStart only.
     */
    private var mFirst = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be configured before getRateInfo, which runs right after.
        mPresenter = KnowledgeFeedbackPresenter(context, this).also {
            it.updateData(realId, 1, 14, pageTitle)
        }
        mPresenter?.getRateInfo()

        // Clears the shared post-release state that launcher later reads for the picked image.
        PostReleaseContentMgr.getInstance().clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseDialogRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard hidden on open and resizes the window when it appears, so the edit
        // zone is not covered.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        Tracker.App.popupView(CommonPopupViewBean.Builder()
            .popupPosition(popupPosition)
            .popupType(popupType))
        editContainer = view.findViewById(R.id.edit_container)
        binding.voteTitle.run {
            setTextColor(ContextCompat.getColor(binding.voteTitle.context, R.color.base_656981))
            text = "您的评价让我们做的更好"
        }

        binding.rvScore.run {
            setLayoutManager(
                LinearLayoutManager(
                    binding.rvScore.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            )
            val adapter = ScoreAdapter(binding.rvScore.context, starsLight, starsDark).apply {
                // it is the zero-based star index. For example, tapping the second star gives 1,
                // which is not good, so the bad tags and the "choose a reason" title are shown.
                clickCallback = {
                    rateSelect = it
                    val isGood = rateSelect >= 3
                    val scoreTip = mPresenter?.getRateTip(rateSelect) ?: ""
                    if (scoreTip.isEmpty()) {
                        // A null or empty tip from the presenter hides the tip line.
                        binding.scoreTip.visibility = View.GONE
                    } else {
                        binding.scoreTip.visibility = View.VISIBLE
                        binding.scoreTip.text = scoreTip
                    }
                    updateTags()
                    this.context?.let { context ->
                        binding.voteTitle.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.base_FF6634
                            )
                        )
                    }
                    binding.voteTitle.text = if (isGood) "您的评价让我们做的更好" else "请选择原因，让我们做的更好"
                    editContainer?.visibility = View.VISIBLE
                    binding.submit.setBackgroundResource(R.drawable.base_shape_corner_15_rectangle_f7705b_ff8a4e_solid)
                }
            }
            setAdapter(adapter)
        }

        editContainer?.run {
            // Requires the dialog to be hosted by an Activity context, because of this cast.
            init(this@RateDialog.context as Activity)
            bindOffsetView(this@RateDialog.binding.nestChild)
            setImgClickListener(object : FeedbackEditZoneNew.OnZoneClickListener {
                override fun onSelectImgClick() {
                    // The gallery opens through launcher only after the privacy permission check
                    // passes; otherwise a storage-permission toast is shown.
                    PermissionPrivacyInformDialog.checkPermissionPrivacy(
                        "special_privacy_inform_for_image_storage",
                        {
                            ARouterEx.Post
                                .skipToKnowledgeReviewGallery()
                                .navigation(
                                    requireActivity(),
                                    launcher)
                        },
                        {
                            ToastUtils.toast("添加图片需要打开存储权限，请到系统设置打开后再试~")
                        }
                    )
                }

                override fun afterTextChanged(notice: String?) {
                    // A null text leaves the previous content in place.
                    notice?.let {
                        mRateParamBean.content = notice
                    }
                }

                override fun onContractChanged(contract: String?) {
                    mRateParamBean.userContact = contract ?: ""
                }

                override fun clearImage() {
                    // Resetting to "default" lets launcher accept the same path again after the
                    // picture is cleared.
                    mRateParamBean.ratePic = "default"
                }

                override fun softChange(show: Boolean) {
                    // For example, with the keyboard open, rateSelect 1 and an empty bad list,
                    // softShow is false, so the overlay stays hidden unless the view is scrolled.
                    softShow =
                        show
                                && if (rateSelect < 3)
                            !mPresenter?.badTagList.isNullOrEmpty()
                        else
                            !mPresenter?.goodTagList.isNullOrEmpty()
                    showAlphaView()
                }
            })
        }

        binding.space.run {
            val params = layoutParams
            // The spacer is 20% of screen height, and tapping it also closes the dialog.
            params.height = (ScreenUtils.getScreenHeight() * 0.2).toInt()
            layoutParams = params
        }

        binding.nest.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            nestScrollY = scrollY
            showAlphaView()
        })

        // The close button and the spacer share this handler, which logs the click and then
        // dismisses.
        RxHelper.clickViews({
            Tracker.App.popupClick(
                CommonPopupClickBean.Builder()
                    .elementName("关闭")
                    .popupPosition(popupPosition)
                    .popupType(popupType)
                    .pageTitle(pageTitle)
            )
            dismiss()
        }, binding.close, binding.space)

        RxHelper.clickViews({
            // Nothing is sent until a star is chosen, but the submit click is tracked either way.
            if (rateSelect >= 0) {
                mRateParamBean.rateItemList = getSelectTags()
                mRateParamBean.starLevel = rateSelect + 1
                // callBack is 2 when no contact was entered and 1 otherwise.
                mRateParamBean.callBack = if (mRateParamBean.userContact.isNullOrEmpty()) {
                    2
                } else {
                    1
                }
                mPresenter?.rate(mRateParamBean,true)
            }
            Tracker.App.popupClick(
                CommonPopupClickBean.Builder()
                    .elementName("提交")
                    .popupPosition(popupPosition)
                    .popupType(popupType)
                    .pageTitle(pageTitle)
            )
        }, binding.submit)
    }

    /**
     * The overlay is hidden only when the scroll is at the top (0 or the initial -1) and softShow
     * is false.
     */
    fun showAlphaView() {
        if (nestScrollY <= 0 && !softShow) {
            binding.alphaView.visibility = View.GONE
        } else {
            binding.alphaView.visibility = View.VISIBLE
        }
    }

    /**
     * Maps the selected beans to request items; returns an empty list when tags is null or nothing
     * is selected.
     */
    private fun getSelectTags(): List<RateReq.RateItemBean> {
        val selectedList = tags?.filter { it.select }?.toMutableList()
        val selectList = ArrayList<RateReq.RateItemBean>()
        selectedList?.forEach {
            val rateItemBean = RateReq.RateItemBean()
            rateItemBean.optionCode = it.optionCode
            rateItemBean.optionName = it.optionName
            selectList.add(rateItemBean)
        }
        return selectList
    }

    /**
     * Returns early when detached. Indexes above 2 take the good list, the rest the bad one. Chips
     * are rebuilt from scratch, but select flags stay on the presenter's beans, so earlier choices
     * reappear when the user switches back.
     */
    fun updateTags() {
        val context = context ?: return
        val badTagList = mPresenter?.badTagList
        val goodTagList = mPresenter?.goodTagList
        tags = if (rateSelect > 2) {
            goodTagList
        } else {
            badTagList
        }
        binding.tagsLayout.run {
            visibility = View.VISIBLE
            setSpace(ScreenUtils.dp2px(12), ScreenUtils.dp2px(12))
            removeAllViews()

            tags?.forEach {
                val textView = RateTextView(context, it)
                textView.text = it.optionName
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(12).toFloat())
                textView.setTextColor(Color.parseColor("#FF161721"))
                // Caps chip width at the screen width minus 76dp, and single-line ellipsizing
                // truncates longer names.
                textView.maxWidth =
                    ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(30) - ScreenUtils.dp2px(46)
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.maxLines = 1
                textView.setBackgroundResource(R.drawable.base_selector_tag)
                textView.setPadding(
                    ScreenUtils.dp2px(15),
                    ScreenUtils.dp2px(10),
                    ScreenUtils.dp2px(15),
                    ScreenUtils.dp2px(10)
                )
                // The colour is chosen from the state before the flip: a selected chip turns back
                // to dark text, and an unselected one gets white text as it becomes selected.
                textView.setOnClickListener {
                    val currentSelect = textView.rateItem.select
                    textView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (currentSelect) {
                                R.color.base_161721
                            } else {
                                R.color.base_whiteFFF
                            }
                        )
                    )
                    textView.isSelected = !currentSelect
                    textView.rateItem.select = !currentSelect
                }
                binding.tagsLayout.addView(textView)
            }
        }
    }

    override fun showToast(toastInfo: String?) {
        ToastUtils.toast(toastInfo ?: "")
    }

    override fun updateTagData(beanList: List<GetRateInfoRes.RateItemListBean>) {
    }

    /**
     * 开始上传
     */
    override fun startUpload() {
        ProgressDialogUtil.startLoad(activity, "正在上传你的反馈...")
    }

    /**
     * 上传完成
     */
    override fun uploadComplete() {
        // Hides the progress dialog, dismisses, runs rateCallback and shows the thanks toast, in
        // that order.
        if (!mUnDestroy) {
            ProgressDialogUtil.stopLoad()
            this.dismiss()
            rateCallback?.let {
                it.invoke()
            }
            toastCustomLayout("感谢您的反馈，已收到！", R.drawable.base_emoji)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created. Only the
     * first image in the shared list is used, and an empty path or one equal to the current
     * ratePic is ignored.
     */
    val launcher: ActivityResultLauncher<Intent> = ARouterUtils.createLauncher(this) {
        val imageList = PostReleaseContentMgr.params().postImageList
        if (!CollectionUtils.isEmpty(imageList)) {
            val image = imageList[0]
            val path = image?.imagePath ?: ""
            if (path.isNotEmpty() && path != mRateParamBean.ratePic) {
                mRateParamBean.ratePic = path
                editContainer?.setImage(path)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mUnDestroy = true
    }

    override fun onStart() {
        // The first start keeps the default window animations; each later start switches to
        // OnlyBottomExitAnim before super.onStart applies the window.
        if (mFirst) {
            dialog?.window?.setWindowAnimations(R.style.OnlyBottomExitAnim)
        }
        super.onStart()
        mFirst = true
    }
}
