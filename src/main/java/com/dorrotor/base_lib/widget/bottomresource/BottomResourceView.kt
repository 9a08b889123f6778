/*
 * Shows a bottom floating ad image that is fetched on demand and opens the ad's link when tapped.
 * The init block inflates the layout and binds the image click once, and requestBottomResourceData
 * later fills adDetail from the ad model. A successful response that has both a picture and a url
 * is stored, its picture is loaded at screen width, and the caller's callback runs. A failed
 * request, or a response missing either field, only hides the image.
 */
package com.dorrotor.base_lib.widget.bottomresource

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.model.AdResourceModel
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

class BottomResourceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Starts as a default-built AdPopupDetailHo, so a click before any successful response tracks
     * and opens whatever default id and url it holds.
     */
    var adDetail: AdPopupDetailHo = AdPopupDetailHo()

    val image: ImageView

    init {
        inflate(context, R.layout.base_widget_bottom_resource, this)

        image = findViewById(R.id.image)

        // The click lambda reads adDetail when the image is tapped, not at init, so it always uses
        // the latest accepted response.
        RxHelper.clickViews({
            Tracker.App.popupClick(adDetail.id.toString(),adDetail.url,"黑卡首页", true, "底部浮窗资源位")
            H5LinkSkipper.newInstance().skip(adDetail.url)
        }, image)
    }

    fun requestBottomResourceData(terminal: String, successCallback: () -> Unit) {
        AdResourceModel.getInstance()
            .getMainFloatPosterData(true, 11, terminal)
            .subscribe(object : HttpRxObserver<AdPopupDetailHo>(context, this.toString() + "checkBottomResource") {
                override fun fail(throwable: Throwable) {
                    image.visibility = View.GONE
                    throwable.printStackTrace()
                }

                override fun success(adPopupDetailHo: AdPopupDetailHo) {
                    // Both fields are required, and missing either one returns before adDetail is
                    // replaced or the callback runs.
                    if (adPopupDetailHo.picture.isNullOrEmpty() || adPopupDetailHo.url.isNullOrEmpty()) {
                        image.visibility = View.GONE
                        return
                    }
                    adDetail = adPopupDetailHo
                    image.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(AliOssPhotoUtils.limitWidthSize(adPopupDetailHo.picture, ScreenUtils.getScreenWidth()))
                        .into(image)
                    // The callback fires only for an accepted response and runs before the view is
                    // tracked.
                    successCallback()
                    Tracker.App.popupview(adDetail.id.toString(),"黑卡首页", "底部浮窗资源位")
                }
            })
    }

}
