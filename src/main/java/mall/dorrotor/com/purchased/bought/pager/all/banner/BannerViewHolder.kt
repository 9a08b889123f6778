/*
 * Binds one banner entry: it loads the picture, attaches exposure data to the ExLinearLayout, and
 * routes clicks. A click opens a mini program through the "/library/wx" service when both wxAppId
 * and liteUrl are non-empty. Otherwise it hands url to H5LinkSkipper and then records a click
 * exposure. Routing depends on updateData having run first.
 */
package mall.dorrotor.com.purchased.bought.pager.all.banner

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.view.ExLinearLayout
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.service.wx.IWXService
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import mall.dorrotor.com.purchased.NewPurchasedUtil

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private var content: ExLinearLayout
    private var image: ImageView

    init {
        content = view.findViewById(R.id.content_new_purchased_guess_content_banner)
        image = view.findViewById(R.id.content_new_purchased_guess_content_banner_img)
        // The whole item view is clickable, not just the image.
        view.setOnClickListener(this)
    }

    /**
     * This is null until the first bind. A click before that only reaches the Sensors tracking
     * call.
     */
    private var itemData: AdPopupDetailHo? = null

    override fun onClick(v: View?) {
        if (itemData != null) {
            // Both fields are required. If either is empty, the click falls back to the plain url.
            if (!TextUtils.isEmpty(itemData!!.wxAppId) && !TextUtils.isEmpty(itemData!!.liteUrl)) {
                (ARouter.getInstance().build("/library/wx").navigation() as IWXService).openMiniProgram(itemData!!.wxAppId, itemData!!.liteUrl)

            } else {
                H5LinkSkipper.newInstance().skip(itemData!!.url)
            }
            // The click is reported against the same layout that received the exposure data in
            // updateData.
            ExposureTracker.newInstance().exViewClick(content)
        }
        // This runs on every click, including when itemData is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun updateData(name: String, position: Int, data: AdPopupDetailHo) {
        this.itemData = data

        // The image is reloaded on every bind, so reused holders do not keep the previous picture.
        Glide.with(itemView.context).load(this.itemData?.getPicture()).into(image)

        try {
            // The exposure content is the picture and the link is liteUrl. The component name is
            // the adapter's fromName, and the index is the position in the flattened list.
            val builder = NewPurchasedUtil.generateExpoViewBuilder()
            builder.setExposure_content(data.getPicture())
                    .setExposure_content_link(data.getLiteUrl())
                    .setComponent_name(name)
                    .setMicro_component_sindex(position)
            content.setViewData(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
