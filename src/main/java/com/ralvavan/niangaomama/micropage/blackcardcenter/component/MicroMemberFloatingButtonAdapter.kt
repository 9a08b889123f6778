/*
 * Shows one floating member button on a vlayout micro page. Depending on type, the button is
 * either fixed in place or pinned below the title. The constructor marks the fragment-scoped
 * MicroMemberRightsViewModel as having a float button. onCreateLayoutHelper chooses the helper by
 * type, and for type 102 it watches the view model's sticky flag to move the pinned button.
 * onBindViewHolder binds the first list item and routes clicks to an H5 page, a register dialog or
 * an app link, reporting view and click events along the way.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.FixAreaLayoutHelper
import com.alibaba.android.vlayout.layout.FixLayoutHelper
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.ralvavan.niangaomama.library.databinding.LibraryMicroWidgetRenewMemberBinding
import com.ralvavan.niangaomama.micropage.MicroPageFragment
import com.ralvavan.niangaomama.micropage.blackcardcenter.getMicroBlackCardCenterTitleHeight
import com.ralvavan.niangaomama.micropage.blackcardcenter.dialog.MicroMemberRegisterNotifyDialog
import com.ralvavan.niangaomama.micropage.blackcardcenter.viewmodel.MicroMemberRightsViewModel
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.renewmember.MicroReNewInnerBean
import com.ralvavan.niangaomama.micropage.component.renewmember.MicroReNewMemberBean
import com.dorrotor.base_lib.utils.FilterClickListener

class MicroMemberFloatingButtonAdapter(
    context: Context,
    data: MicroReNewMemberBean?,
    val type: Int,
    val memberBean: PersonalMemberBean?,
    val fragment: MicroPageFragment
) :
    BaseMicroAdapter<MicroReNewMemberBean, MicroMemberFloatingButtonViewHolder>(context, data) {
    /**
     * Obtained from a fragment-scoped ViewModelProvider, so other components built on the same
     * fragment share this instance.
     */
    private lateinit var viewModel: MicroMemberRightsViewModel
    /**
     * Created on the first click that reaches the dialog path, then reused on later clicks.
     */
    private var notifyDialog: MicroMemberRegisterNotifyDialog? = null
    /**
     * Only set for type 102, so for any other type the sticky observer changes nothing.
     */
    private var scrollFixLayoutHelper: MicroMemberRightsScrollFixLayoutHelper? = null

    init {
        viewModel = ViewModelProvider(fragment).get(MicroMemberRightsViewModel::class.java)
        viewModel.microMemberRightsHasFloatButton.value = true
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return when (type) {
            // For type 103, the fixed button fades in from alpha 0 to 1 and fades out to 0, each
            // over 500 ms.
            103 -> {
                FixLayoutHelper(2, 0, 0).also {
                    it.setFixViewAnimatorHelper(object : FixAreaLayoutHelper.FixViewAnimatorHelper {
                        override fun onGetFixViewAppearAnimator(fixView: View): ViewPropertyAnimator {
                            fixView.alpha = 0f
                            return fixView.animate().alpha(1f).setDuration(500)
                        }

                        override fun onGetFixViewDisappearAnimator(fixView: View): ViewPropertyAnimator {
                            return fixView.animate().alpha(0f).setDuration(500)
                        }
                    })
                    layoutHelper = it
                }
            }
            102 -> {
                // Bound to the fragment's lifecycle. When sticky is shown, topOffset takes the
                // view model's stored offset, falling back to the title height. When sticky is
                // hidden, topOffset returns to the title height. A new observer is added each time
                // this branch runs.
                viewModel.microMemberRightsStickyShow.observe(fragment,
                    Observer { show ->
                        scrollFixLayoutHelper?.run {
                            this.topOffset = if (show) {
                                viewModel.microMemberRightsStickyTopOffset.value
                                    ?: getMicroBlackCardCenterTitleHeight(fragment)
                            } else {
                                getMicroBlackCardCenterTitleHeight(fragment)
                            }
                        }
                    })
                MicroMemberRightsScrollFixLayoutHelper(
                    2,
                    0,
                    0
                ).also {
                    it.showType = 2
                    //获得title高度
                    val memberTopOffset =
                        getMicroBlackCardCenterTitleHeight(fragment)
                    // Starts the pinned button just below the title bar.
                    it.topOffset = memberTopOffset
                    it.setFixViewAnimatorHelper(object :
                        FixAreaLayoutHelper.FixViewAnimatorHelper {
                        override fun onGetFixViewAppearAnimator(fixView: View): ViewPropertyAnimator {
                            // The appear animation starts one measured height below its place and
                            // slides up while fading in. With a height of 120, translationY starts
                            // at 120 and moves by -120.
                            val offset = fixView.measuredHeight.toFloat()
                            fixView.translationY = offset
                            fixView.alpha = 0f
                            return fixView.animate().translationYBy(-offset).alpha(1f).setDuration(500)
                        }

                        override fun onGetFixViewDisappearAnimator(fixView: View): ViewPropertyAnimator {
                            // The offset is negative here, so translationYBy(-offset) slides the
                            // view down by its height while fading out. With a height of 120, it
                            // moves down by 120.
                            val offset = -fixView.measuredHeight.toFloat()
                            return fixView.animate().translationYBy(-offset).alpha(0f).setDuration(500)
                        }
                    })
                    // Kept in both fields so the sticky observer can change topOffset after
                    // creation.
                    layoutHelper = it
                    scrollFixLayoutHelper = it

                }
            }
            else -> {
                // Any type other than 102 or 103 uses the base adapter's helper.
                super.onCreateLayoutHelper()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroMemberFloatingButtonViewHolder {
        var binding = LibraryMicroWidgetRenewMemberBinding.inflate(getLayoutInflater(), parent, false)
        return MicroMemberFloatingButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MicroMemberFloatingButtonViewHolder, position: Int) {
        data?.let {
            // Only the first entry is used. getItemCount returns 1 only when the list is
            // non-empty.
            val item: MicroReNewInnerBean? = it.list?.get(0)
            item?.let {
                holder.binding.root.bindData(it, type)
                holder?.itemView?.setOnClickListener(object : FilterClickListener() {
                    override fun onFilterClick(v: View?) {
                        if (it.clickType == 1) {
                            // memberSubVersion 为 1 时跳转 h5 页面，否则弹框
                            val memberSubVersion = memberBean?.memberSubVersion ?: 2
                            if (memberSubVersion == 1) {
                                ARouterEx.Base
                                    .skipToNormalWebPage(AppUrlAddress.getAppHostUrl() + "pay/memberRightsUpdateIntro")
                                    .navigation(context)
                            } else {
                                // The dialog is built once with the info from the first callback,
                                // and later clicks show that same instance.
                                MicroMemberRegisterNotifyDialog.getPersonalMemberInfo(memberBean) { personalMemberBean ->
                                    if (notifyDialog == null) {
                                        notifyDialog = MicroMemberRegisterNotifyDialog(
                                            context,
                                            personalMemberBean,
                                            pageName.orEmpty()
                                        )
                                    }
                                    notifyDialog?.show()
                                }
                            }
                        } else {
                            // Any clickType other than 1 follows the item's appLink.
                            H5LinkSkipper.newInstance().skip(it?.appLink)
                        }

                        // The click event is reported after either branch. elementName reflects
                        // whether clickType was 1.
                        Tracker.App.popupClick(
                            CommonPopupClickBean.Builder().apply {
                                popupPosition(pageName)
                                microPageId(pageId.toString())
                                elementName(if (it.clickType == 1) "黑卡浮窗支付" else "跳转链接")
                                adLink(it.appLink)
                                popupType(data.trackerAlias)
                            }
                        )
                    }
                })

                // Reported on every bind, not only the first one.
                Tracker.App.popupView(
                    CommonPopupViewBean.Builder().apply {
                        popupPosition(pageName)
                        microPageId(pageId.toString())
                        adLink(it.appLink)
                        popupType(data.trackerAlias)
                    }
                )
            }
        }
    }

    override fun getItemCount(): Int {
        val isEmpty = data?.list.isNullOrEmpty()
        // The button appears only when there are items and the fragment has no bottom resource.
        // With a bottom resource, the count is 0 even if the list is filled.
        return if (!isEmpty && !fragment.hasBottomResource()) {
            1
        } else {
            0
        }
    }
}
