/*
 * A ViewPager that lays out audition video pages at a fixed width-to-height ratio. initVideos sets
 * it up: it keeps pages alive around the current one, applies a VideoPageTransformer, installs
 * MyPagerAdapter and listens for page changes. On each selected page it forwards the position to
 * the bound AuditionIndicator and calls pauseVideo on NicoVideoManager. The listener reads
 * indicatorOut when a page is selected, so bind can be called before or after initVideos.
 */
package com.dorrotor.seriescourse.audition.widget.videopage

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.dorrotor.seriescourse.audition.widget.AuditionIndicator
import dyp.com.library.manager.NicoVideoManager

open class AuditionVideoPagesView : ViewPager {

    // 宽高比
    private val aspectRatio = 1.618f

    //Indicator
    @JvmField
    var indicatorOut: AuditionIndicator? = null

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    open fun initVideos(audition: SeriesAuditionBean?) {
        // ViewPager keeps this many pages on each side of the current one, so up to 11 page views
        // can exist at once.
        offscreenPageLimit = 5
        // The true argument reverses the drawing order of the pages while the transformer runs.
        setPageTransformer(true, VideoPageTransformer())

        adapter = MyPagerAdapter(this, audition)
        addOnPageChangeListener(object : OnVideoPageChangeImpl() {
            override fun onPageSelected(position: Int) {
                indicatorOut?.onPageSelected(position)
                NicoVideoManager.newInstance().pauseVideo()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 1080 px of width gives 1080 / 1.618 ≈ 667.5, which becomes an exact height
        // of 667 px.
        val heightSpec = MeasureSpec.getSize(widthMeasureSpec) / aspectRatio
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(heightSpec.toInt(), MeasureSpec.EXACTLY))
    }

    /**
     * 与indicator绑定
     */
    fun bind(indicatorOut: AuditionIndicator?) {
        this.indicatorOut = indicatorOut
    }

    /**
     * 滚到某个位置
     */
    fun scrollToPosition2(position: Int, isSmooth: Boolean) {
        setCurrentItem(position, isSmooth)
    }

    /**
     * 获取当前位置
     */
    fun getCenterItemPosition(): Int {
        // This is simply ViewPager's selected page index; nothing is computed from scroll offsets.
        return currentItem
    }
}
