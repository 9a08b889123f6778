/*
 * Shows an ad banner at the bottom of the purchased screen. Tapping it opens a WeChat mini program
 * or an H5 link. Once the user closes the banner, NewPurchasedUtil.bottomBannerCloseByUser keeps
 * it hidden: updateData reads that shared flag on every call and drops new data while it is set.
 * The child views are looked up in onFinishInflate, so the view must be inflated from a layout
 * holding those ids before updateData runs or clicks arrive.
 */
package mall.dorrotor.com.purchased

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.widget.corner.RCImageView
import com.ralvavan.nicobox.R

class NewPurBottomBannerView : FrameLayout, View.OnClickListener {

    private lateinit var closeImg: ImageView
    private lateinit var bannerImg: RCImageView

    /**
     * Stays null until updateData runs while the flag is unset. While it is null, a picture tap
     * does nothing and a close tap sends no event.
     */
    private var adPopupDetailHo: AdPopupDetailHo? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        closeImg = findViewById(R.id.content_fragment_new_purchased_bottom_banner_close)
        bannerImg = findViewById(R.id.content_fragment_new_purchased_bottom_banner_img)

        closeImg.setOnClickListener(this)
        bannerImg.setOnClickListener(this)
    }

    fun updateData(data: AdPopupDetailHo) {
        // The flag is read fresh on each call, so a close tapped earlier still suppresses data
        // that arrives later.
        val bottomBannerCloseByUser = NewPurchasedUtil.bottomBannerCloseByUser
        if (bottomBannerCloseByUser) {
            adPopupDetailHo = null
            if (visibility == VISIBLE) {
                visibility = GONE
            }
        } else {
            adPopupDetailHo = data
            if (data != null) {
                // Each accepted update makes the banner visible again and reloads the picture.
                visibility = VISIBLE
                Glide.with(this).load(data.picture).into(bannerImg)
            }
        }
    }


    override fun onClick(v: View?) {
        v?.let {
            if (it.id == R.id.content_fragment_new_purchased_bottom_banner_close) {
                visibility = GONE
                // Setting the shared flag makes every later updateData call hide the banner and
                // discard its data.
                NewPurchasedUtil.bottomBannerCloseByUser = true

                // Tracking errors are caught and printed so that closing the banner still takes
                // effect.
                try {
                    adPopupDetailHo?.let {
                        NewPurchasedUtil.popupClickTracker(
                            it.id.toString(),
                            it.url,"关闭"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (it.id == R.id.content_fragment_new_purchased_bottom_banner_img) {
                adPopupDetailHo?.let {
                    // The mini program path needs both the app id and the lite url. If either is
                    // empty, it falls back to the H5 url.
                    if (!TextUtils.isEmpty(it.wxAppId) && !TextUtils.isEmpty(it.liteUrl)) {
                        val wxService: IWXService = ARouter.getInstance().build("/library/wx").navigation() as IWXService
                        wxService.openMiniProgram(it.wxAppId, it.liteUrl)
                    }else {
                        H5LinkSkipper.newInstance().skip(it.url)
                    }

                    // Tracking errors are caught after navigation has started, so a tracker
                    // failure does not undo the jump.
                    try {
                        NewPurchasedUtil.popupClickTracker(
                            it.id.toString(),
                            it.url,"关闭"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
