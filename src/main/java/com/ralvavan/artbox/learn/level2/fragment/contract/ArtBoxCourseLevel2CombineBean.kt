/*
 * Bundles level-2 course data into one mutable value: relation and background lists that may be
 * null, a code, an item count, a data bean, and lastLearnIndex, which defaults to -1.
 */
package com.ralvavan.artbox.learn.level2.fragment.contract

import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2DataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean
import com.ralvavan.artbox.learn.level2.adapter.ArtBoxLevel2BgItemBean

data class ArtBoxCourseLevel2CombineBean(
    var courseLevel2RelaList: List<SeriesCourseLevel2RelaBean>?,
    var bgList: List<ArtBoxLevel2BgItemBean>?,
    var code: Int = 0,
    var contentItemCount: Int = 0,
    var dataBean: SeriesCourseLevel2DataBean? = null,
    var lastLearnIndex: Int = -1
)
