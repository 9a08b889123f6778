package com.dorrotor.seriescourse.audition.widget.videopage

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.dorrotor.base_lib.utils.CollectionUtils

class MyPagerAdapter(container: ViewGroup, audition: SeriesAuditionBean?) : PagerAdapter() {
    private val _relas: List<SeriesAuditionBean.RelaBean?>?
    var adapter: CarouselItemAdapter
    private val views: List<View>
    var audition: SeriesAuditionBean?

    init {
        this.audition = audition
        _relas = audition?.dataList
        adapter = CarouselItemAdapter(this.audition, _relas)
        // One view per entry is built up front and reused whenever its page returns. Every entry
        // that is null gets an empty placeholder view, so pages stay aligned with positions.
        views = if (_relas != null) {
            _relas.map { rela -> rela?.let { CarouselItemVH.inflate(container, this.audition, it) } ?: View(container.context) }
        } else {
            ArrayList()
        }
    }

    override fun getCount(): Int {
        return CollectionUtils.size(_relas)
    }

    /**
     * Identity works because instantiateItem returns the prebuilt view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The container must drop the view here, because instantiateItem adds the same instance
        // again and a view can have only one parent.
        container.removeView(views[position])
    }
}
