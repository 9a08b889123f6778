/*
 * Declares the view and presenter of the food kind page: the presenter exposes obtainData, and the
 * view takes a success flag with a nullable tag category response through updateViewData.
 */
package com.ralvavan.fushi.kind

import com.dorrotor.base_lib.base.BaseContextView
import com.dorrotor.base_lib.net.res.solidfood.GetTagCategoryListRes

interface FoodKindContract {

    interface IView : BaseContextView {
        fun updateViewData(isSuccess: Boolean, res: GetTagCategoryListRes?)
    }

    interface IPresenter {
        fun obtainData()
    }
}
