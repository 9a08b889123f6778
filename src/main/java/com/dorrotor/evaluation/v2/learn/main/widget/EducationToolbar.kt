/*
 * A toolbar whose back, share, education, mother and renew entries forward clicks to one
 * ClickListen. Their icons, text colors and backgrounds switch between an expanded style (white
 * text on a background) and a collapsed style (black text, no background) as a collapsing layout
 * scrolls. expand and collapse style all five entries and record the state, so repeating the same
 * call does nothing, while intermediate chooses a style from the scroll offset and always
 * reapplies it. bindStatus uses a UserStatusBean to show or hide entries and sets the flag that
 * picks the renew background.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.UserStatusBean
import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationHomeToolbarBinding
import com.ralvavan.nicobox.R

class EducationToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : Toolbar(context, attrs, defStyleAttr) {

    private var bind: EvaluationChildEducationHomeToolbarBinding

    init {
        // Inflating with attachToRoot true adds the layout to this toolbar, and the binding gives
        // typed access to its views.
        bind = EvaluationChildEducationHomeToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        // The listener is read at click time, so setClickListener may be called after
        // construction; until it is, clicks do nothing.
        RxHelper.clickViews({
            clickListen?.back()
        }, bind.containerBack)

        RxHelper.clickViews({
            clickListen?.share()
        }, bind.containerShare)

        // The gift image and the education container both lead to the same callback.
        RxHelper.clickViews({
            clickListen?.education()
        }, bind.containerEducation, bind.imgGift)

        RxHelper.clickViews({
            clickListen?.mother()
        }, bind.containerMother)

        RxHelper.clickViews({
            clickListen?.renew()
        }, bind.containerRenew, bind.imgRenew)
    }

    private var clickListen: ClickListen? = null
    fun setClickListener(clickListen: ClickListen) {
        this.clickListen = clickListen
    }

    interface ClickListen {
        fun back()
        fun share()
        fun education()
        fun mother()
        fun renew()
    }

    /**
     * This starts as null, so the first expand or collapse always applies its style.
     */
    private var state: CollapsingToolbarLayoutState? = null
    fun expand() {
        if (state != CollapsingToolbarLayoutState.EXPANDED) {
            expandBack(true)
            expandShare(true)
            expandEducation(true)
            educationMother(true)
            expandRenew(true)
            state = CollapsingToolbarLayoutState.EXPANDED
        }
    }

    private fun expandEducation(expand: Boolean) {
        expandBgAndTv(bind.containerEducation, bind.tvEducation, expand)
        if (expand) {
            bind.imgEducation.setBackgroundResource(R.drawable.evaluation_education)
        } else {
            bind.imgEducation.setBackgroundResource(R.drawable.evaluation_education_black)
        }
    }

    //特殊续费状态标记
    private var specialRenewState: Boolean = true

    private fun expandRenew(expand: Boolean) {
        expandBgAndTv(bind.containerRenew, bind.tvRenew, expand)
        if (expand) {
            bind.imgRenew.setBackgroundResource(R.drawable.child_education_renew)
        } else {
            bind.imgRenew.setBackgroundResource(R.drawable.child_education_renew_black)
        }
    }

    private fun educationMother(expand: Boolean) {
        expandBgAndTv(bind.containerMother, bind.tvMother, expand)
        if (expand) {
            bind.imgMother.setBackgroundResource(R.drawable.evaluation_mother)
        } else {
            bind.imgMother.setBackgroundResource(R.drawable.evaluation_mother_black)
        }
    }

    private fun expandShare(expand: Boolean) {
        expandBgAndTv(bind.containerShare, null, expand)
        if (expand) {
            bind.imgShare.setBackgroundResource(R.drawable.evaluation_share)
        } else {
            bind.imgShare.setBackgroundResource(R.drawable.evaluation_share_black)
        }
    }

    /**
     * When expanded, text turns white and the container gets the shared expanded background,
     * except renew. When collapsed, text turns black and resource 0 clears the background; share
     * has no text and passes null.
     */
    private fun expandBgAndTv(container: View, tv: TextView?, expand: Boolean) {
        if (expand) {
            if (tv != null) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.base_whiteFFF))
            }
            // The renew container goes through setRenewBg so the special renewal flag can choose a
            // stroked background.
            if (container == bind.containerRenew) {
                setRenewBg()
            } else {
                container.setBackgroundResource(R.drawable.evaluation_toolbar_expand_bg)
            }
        } else {
            tv?.setTextColor(ContextCompat.getColor(context, R.color.base_black000))
            container.setBackgroundResource(0)
        }
    }

    /**
     * specialRenewState starts as true, so until bindStatus runs, the renew entry uses the stroked
     * background.
     */
    private fun setRenewBg() {
        bind.containerRenew.setBackgroundResource(if (specialRenewState) R.drawable.evaluation_toolbar_expand_stroke_bg else R.drawable.evaluation_toolbar_expand_bg)
    }

    private fun expandBack(expand: Boolean) {
        if (expand) {
            bind.imgBack.setImageResource(R.drawable.child_education_back_white)
        } else {
            bind.imgBack.setImageResource(R.drawable.evaluation_arrow_back)
        }
    }

    fun collapse() {
        if (state != CollapsingToolbarLayoutState.COLLAPSED) {
            expandBack(false)
            expandShare(false)
            expandEducation(false)
            educationMother(false)
            expandRenew(false)
            state = CollapsingToolbarLayoutState.COLLAPSED
        }
    }

    fun intermediate(offset: Int, totalScrollRange: Int) {
        // For example, with a totalScrollRange of 400, an offset of 200 expands and 201 collapses;
        // integer division makes 401 behave like 400.
        val expand = offset <= totalScrollRange / 2
        expandBack(expand)
        expandShare(expand)
        expandEducation(expand)
        educationMother(expand)
        expandRenew(expand)
        // Recording this state means the next expand or collapse call always restyles, even if
        // this pass already applied the same style.
        state = CollapsingToolbarLayoutState.INTERNEDIATE
    }

    fun showMotherEntrance(show: Boolean) {
        bind.containerMother.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun bindStatus(status: UserStatusBean) {
        // A non-buyer only has the education entry hidden, while the gift, renew entry and renew
        // flag keep their earlier values.
        if (status.isBuy) {
            bind.containerEducation.visibility = View.VISIBLE
            // The gift shows only for a buying user who has not yet received it (hasGetGift is 0).
            bind.imgGift.visibility = if (status.hasGetGift == 0 && status.buyUser) View.VISIBLE else View.GONE

            if (status.buyUser) {
                // Statuses 2 and 3 select the stroked renew background, and any other status
                // selects the plain one.
                specialRenewState = status.renewalStatus == 2 || status.renewalStatus == 3
                when (status.renewalStatus) {
                    1 -> {
                        bind.containerRenew.visibility = View.VISIBLE
                        bind.imgRenewGift.visibility = View.GONE
                        // When collapsed, the renew background stays cleared, and the new flag
                        // takes effect on the next expand or intermediate pass.
                        if (state != CollapsingToolbarLayoutState.COLLAPSED) setRenewBg()
                    }
                    2, 3 -> {
                        bind.containerRenew.visibility = View.VISIBLE
                        bind.imgRenewGift.visibility = View.VISIBLE
                        if (state != CollapsingToolbarLayoutState.COLLAPSED) setRenewBg()
                    }
                    else -> {
                        bind.containerRenew.visibility = View.GONE
                        bind.imgRenewGift.visibility = View.GONE
                    }
                }
            } else {
                // This hides only the renew container, leaving the renew gift marker and the renew
                // flag as they were.
                bind.containerRenew.visibility = View.GONE
            }
        } else {
            bind.containerEducation.visibility = View.GONE
        }
    }
}
