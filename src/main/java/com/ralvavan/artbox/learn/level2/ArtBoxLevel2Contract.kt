package com.ralvavan.artbox.learn.level2

import com.dorrotor.seriescourse.learn.state2.SeriesLevel2Contract

/**
 * 艺术盒子二级页面: the series course level 2 page with the art box's own stages.
 */
interface ArtBoxLevel2Contract {

    interface IArtBoxLevel2View : SeriesLevel2Contract.ISeriesLevel2View {
        override fun trackElementClickEvent(elementName: String?, elementId: String?, elementContent: String?)
    }
}
