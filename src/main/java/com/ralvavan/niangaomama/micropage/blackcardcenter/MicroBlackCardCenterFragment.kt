/*
 * Restyles the normal micro page as a black-card center whose scroll area runs under a
 * transparent, status-bar-padded title bar. initPresenter installs a
 * MicroBlackCardCenterPresenter, and its personBean drives the member checks. showMicroPageData
 * sets alwaysBlack from that bean, and setTitleBarStyle then uses the flag when firstViewScroll
 * moves between expanded, intermediate and collapsed. The ImmersionBar is cached in the inherited
 * mImmersionBar and cleared in onDestroy.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.bean.MicroPageDataVo
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.member.PersonalMemberBean
import com.dorrotor.base_lib.utils.dimenToPx
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState
import com.dorrotor.base_lib.widget.ToolbarShopCartView
import com.ralvavan.niangaomama.micropage.NormalMicroPageFragment
import com.ralvavan.nicobox.R
import kotlin.math.abs

class MicroBlackCardCenterFragment : NormalMicroPageFragment(){

    /**
     * Same object as microPresenter, kept with its concrete type so personBean can be read. It
     * must be set by initPresenter before getPersonalMemberBean is called, or the lateinit access
     * throws.
     */
    private lateinit var blackCardCenterPresenter:MicroBlackCardCenterPresenter

    companion object{
        fun newInstance():MicroBlackCardCenterFragment{
            return MicroBlackCardCenterFragment()
        }
    }

    private var state: CollapsingToolbarLayoutState? = null

    /**
     * Read once when the fragment is constructed and used as the title bar's top padding.
     */
    private val statusBarHeight = ScreenUtils.getStatusBarHeight()

    /**
     * When true, setTitleBarStyle leaves the close, title and share colors unchanged in every
     * state.
     */
    private var alwaysBlack = true


    override fun initPresenter() {
        microPresenter = MicroBlackCardCenterPresenter(this).apply {
            blackCardCenterPresenter = this
        }
    }

    override fun getWebUrl(): String {
        return AppUrlAddress.getBlackCardCenterUrl()
    }

    override fun getPersonalMemberBean(): PersonalMemberBean? {
        return blackCardCenterPresenter.personBean
    }

    private fun getImmersionBar(): ImmersionBar {
        // Creates the bar only when the inherited field is null, then stores it there so later
        // calls and onDestroy share the same instance.
        return mImmersionBar ?: let {
            ImmersionBar.with(this).apply {
                mImmersionBar = this
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetScrollAreaTop()
        // The height comes from getMicroBlackCardCenterTitleHeight, which firstViewScroll and the
        // gradient also use as their threshold, so the bar collapses after scrolling its own
        // height.
        binding.titleBar.layoutParams = binding.titleBar.layoutParams.apply {
            height = getMicroBlackCardCenterTitleHeight(this@MicroBlackCardCenterFragment)
        }
        binding.titleBar.setPadding(ScreenUtils.dp2px(12), statusBarHeight, ScreenUtils.dp2px(12), 0)
        binding.ivShare.setImageResource(R.drawable.base_share)
        binding.ivShare.setLayoutParams(binding.ivShare.layoutParams.apply {
            width = dimenToPx(R.dimen.dimen_23dp).toInt()
            height = dimenToPx(R.dimen.dimen_23dp).toInt()
        })
    }


    private fun resetScrollAreaTop(){
        val set = ConstraintSet()
        set.clone(binding.root)
        // Pins the refresh layout's top to the parent's top with no margin, so page content starts
        // behind the title bar instead of below it.
        set.connect(binding.refreshLayout.id, ConstraintSet.TOP, 0, ConstraintSet.TOP, 0)
        set.applyTo(binding.root)
    }

    override fun firstViewScroll(verticalOffset: Int, totalHeight: Int) {
        super.firstViewScroll(verticalOffset, totalHeight)
        if (verticalOffset == 0) {
            // 展开状态
            if (state != CollapsingToolbarLayoutState.EXPANDED) {
                state = CollapsingToolbarLayoutState.EXPANDED
                onCollapsingToolbarLayoutExpanded()
            }
        } else if (abs(verticalOffset) >= getMicroBlackCardCenterTitleHeight(this)) {
            //toolbar 折叠状态
            if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                state = CollapsingToolbarLayoutState.COLLAPSED
                onCollapsingToolbarLayoutCollapsed()
            }
        } else {
            //中间状态，渐变
            if (state !== CollapsingToolbarLayoutState.INTERNEDIATE) {
                state = CollapsingToolbarLayoutState.INTERNEDIATE
            }
            onCollapsingToolbarLayoutGradient(abs(verticalOffset))
        }
    }

    override fun showMicroPageData(pageDataVo: MicroPageDataVo?) {
        super.showMicroPageData(pageDataVo)

        // Only a bean with both isMember and hasBuy equal to 0 makes this false. A null bean makes
        // both comparisons false, so alwaysBlack stays true.
        alwaysBlack = !(getPersonalMemberBean()?.isMember == 0 && getPersonalMemberBean()?.hasBuy == 0)
        // The customer-service icon shows only when alwaysBlack is true.
        binding.ivKefu.visibility = if(alwaysBlack) View.VISIBLE else View.GONE
    }

    /**
     * Same fade as the home fragment's, over the second half of the title height. For a 246 px
     * bar, an offset of 200 gives alpha 159. Unlike the home fragment, this one never toggles
     * title visibility.
     */
    private fun onCollapsingToolbarLayoutGradient(offset: Int) {
        val close = getMicroBlackCardCenterTitleHeight(this) / 2.0
        if (offset > close) {
            val alpha = ((offset - close) / close * 255).toInt()
            val color = Color.argb(alpha, 255, 255, 255)
            binding.titleBar.setBackgroundColor(color)
        }
    }

    private fun onCollapsingToolbarLayoutExpanded() {
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        setTitleBarStyle(true)
    }

    private fun onCollapsingToolbarLayoutCollapsed() {
        binding.titleBar.setBackgroundColor(Color.WHITE)
        setTitleBarStyle(false)
    }

    private fun setTitleBarStyle(expand: Boolean) {
        if (!alwaysBlack) {
            // Shows white icons and text over the transparent expanded bar and black ones over the
            // white collapsed bar.
            binding.ivClose.setBackgroundResource(if (expand) R.drawable.base_back_white else R.drawable.library_micro_back_black_icon)
            binding.tvTitle.setTextColor(if (expand) Color.WHITE else Color.BLACK)
            binding.ivShare.setImageResource(if (expand) R.drawable.base_mall_share_icon_white else R.drawable.base_mall_share_icon)
        }
        // Light status-bar text only when expanded and the bean explicitly reports a non-member. A
        // null bean or a member gets dark text.
        if (expand && getPersonalMemberBean()?.isMemberBoolean == false) {
            getImmersionBar().statusBarDarkFont(false).init()
        } else {
            getImmersionBar().statusBarDarkFont(true).init()
        }
    }

    override fun getContainerView(): View {
        return binding.root
    }

    override fun statusBarTransparent(): Boolean {
        return true
    }

    override fun showKeFu(): Boolean {
        return true
    }

    override fun getToolbarShopCartView(): ToolbarShopCartView? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the cached bar so a later getImmersionBar call builds a new one instead of reusing
        // this destroyed fragment's instance.
        mImmersionBar = null
    }

}
