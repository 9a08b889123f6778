/*
 * Declares the contract of a tag's recipe list. For each of two lists the view has success and
 * failure callbacks for the first load and for further loads, and initSuccess reports an empty
 * flag. Every presenter load takes a nullable tag id.
 */
package com.ralvavan.fushi.tag.list

import com.dorrotor.base_lib.base.BaseContextView
import com.dorrotor.base_lib.common.solidfood.bean.SolidFoodItemVO
import com.dorrotor.base_lib.net.res.solidfood.TagListRes

/**
 * A tag's recipe list: the recipes that fit the baby's age first, then recommended ones.
 */
interface TagListContract {

    interface View : BaseContextView {
        fun initSuccess(isEmpty: Boolean)
        fun initFailTagList(code: Int?, message: String?)
        fun initSuccessTagList(data: MutableList<SolidFoodItemVO>?, isCurrentAge: Boolean, currentListIsFinish: Boolean)
        fun loadMoreSuccessTagList(data: MutableList<SolidFoodItemVO>?, isFinish: Boolean, currentListIsFinish: Boolean)
        fun loadMoreFailTagList(errorCode: Int?, errorMessage: String?)
        fun initSuccessOtherTagList(data: MutableList<SolidFoodItemVO>?, isFinish: Boolean)
        fun initFailOtherTagList(errorCode: Int?, errorMessage: String?)
        fun loadMoreSuccessOtherTagList(processData: MutableList<SolidFoodItemVO>?)
        fun loadMoreFailOtherTagList(errorCode: Int?, errorMessage: String?)
    }

    interface Presenter {
        fun initTagList(tagId: Long?)
        fun loadMoreTagList(tagId: Long?)
        /**
         * Unlike the other presenter calls, this one also hands the raw response list, which may
         * be null, to the given callback.
         */
        fun initOtherTagList(tagId: Long?, something: ((ArrayList<TagListRes>?) -> Unit))
        fun loadMoreOtherTagList(tagId: Long?)
        fun isFitTagListOver(): Boolean
    }
}
