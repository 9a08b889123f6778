package com.dorrotor.seriescourse.learn.state3.fragment.showproduct

import com.dorrotor.base_lib.base.BaseContextView
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel3ShowProductReq

/**
 * The works (posts) tab of a lesson: pages of works, an empty list, the end of the list, errors.
 */
interface SeriesLevel3ShowWorkContract {

    interface ISeriesLevel3ShowWorkView : BaseContextView {
        fun onGetListData(refresh: Boolean, t: List<PostItemBean>)

        fun onShowEmptyListView()

        fun onShowLoadMoreEmptyTip(tip: String?)

        fun onLoadShowWorkDataError(isRefresh: Boolean, msg: String?)
    }

    interface ISeriesLevel3ShowWorkPresenter {
        fun loadShowWorkData(isRefresh: Boolean, req: SeriesCourseLevel3ShowProductReq?)
    }
}
