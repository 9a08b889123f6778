/*
 * Groups one level-2 result: the course and background lists, error code, content row count, raw
 * data and last-learned index.
 */
package com.dorrotor.seriescourse.learn.state2.fragment.contract

import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2DataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean
import com.dorrotor.seriescourse.learn.state2.adapter.SeriesLevel2BgItemBean

/**
 * Both lists have no default and must be passed, possibly as null; code defaults to 0, and
 * lastLearnIndex defaults to -1, meaning no course learned.
 */
data class SeriesCourseLevel2CombineBean (
    // 课程列表
    var courseLevel2RelaList: MutableList<SeriesCourseLevel2RelaBean>?,

    /**
     * 层级2对应图片资源
     */
    var bgList: MutableList<SeriesLevel2BgItemBean>?,

    // 错误码
    var code: Int = 0,
    // 内容Item数
    var contentItemCount: Int = 0,

    // 原始数据
    var dataBean: SeriesCourseLevel2DataBean?=null,
    // 最后学习的课程索引(若没有学习过置为-1)
    var lastLearnIndex: Int =-1
)
