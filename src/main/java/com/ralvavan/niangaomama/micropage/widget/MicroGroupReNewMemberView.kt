/*
 * Shows a full-width membership renewal banner image on a micro page and turns a tap into a
 * tracked jump. bindData stores the bean, picks the image by type, sizes this view and loads the
 * width-limited image into the tip image view. The click listener set in init later reads that
 * same stored bean for the tracking event and the app link, so bindData has to run before the
 * first tap.
 */
package com.ralvavan.niangaomama.micropage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dorrotor.base_lib.exposure.view.ExFrameLayout
import com.dorrotor.base_lib.exposure.view.ExImageView
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.MicroViewUtil
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.glide.GlideApp
import com.ralvavan.niangaomama.micropage.component.renewmember.MicroReNewInnerBean
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

class MicroGroupReNewMemberView@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStype: Int = -1
) : ExFrameLayout(context, attributeSet, defStype) {

    /**
     * Set only by bindData; the click handler reads microPageDataId and appLink from it, so a tap
     * before binding reaches an uninitialized lateinit property.
     */
    lateinit var mMicroReNewInnerBean :MicroReNewInnerBean
    private lateinit var mImgTip: ExImageView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The tip image is only looked up once inflation finishes, so bindData needs this view to
        // have been inflated from XML first.
        mImgTip = findViewById(R.id.img_renew_tv_tip)
    }

    init {
        setOnClickListener(object : FilterClickListener(){
            override fun onFilterClick(v: View?) {

                CommonPopupClickBean.Builder().popupPosition("微页面")
                    .popupType("会员续费悬浮banner")
                    .elementName("立即续费")
                    .microPageId(mMicroReNewInnerBean.microPageDataId.toString())
                    .let {
                        Tracker.App.popupClick(it)
                    }


                val h5LinkSkipper = H5LinkSkipper.newInstance()
                h5LinkSkipper.skip(mMicroReNewInnerBean.appLink)
            }
        })
    }

    fun bindData(microReNewInnerBean: MicroReNewInnerBean, type:Int)
    {
        this.mMicroReNewInnerBean = microReNewInnerBean
        // type 101 uses the page image, other types the plain image
        val image: String? = if (type == 101) {
            microReNewInnerBean.pageImage
        } else {
            microReNewInnerBean.image
        }
        // The returned height is reused below as the Glide override, so the loaded image is sized
        // to the screen width and this height.
        val viewHeight = MicroViewUtil.setAndGetViewHeight(
            this,
            ScreenUtils.getScreenWidth(),
            image
        )
        GlideApp.with(context)
            .load(
                AliOssPhotoUtils.limitWidthSize(
                    image,
                    ScreenUtils.getScreenWidth()
                )
            )
            .override(ScreenUtils.getScreenWidth(), viewHeight)
            .into(mImgTip);
    }
}
