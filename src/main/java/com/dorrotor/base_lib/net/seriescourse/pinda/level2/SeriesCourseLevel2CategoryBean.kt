/*
 * A title plus a nullable list whose entries may themselves be null.
 */
package com.dorrotor.base_lib.net.seriescourse.pinda.level2

/**
 * 阶段中的一个分类 and its lessons.
 */
class SeriesCourseLevel2CategoryBean {
    var title: String? = null
    var relaList: List<SeriesCourseLevel2RelaBean?>? = null
}
