package com.dorrotor.base_lib.net.seriescourse

/**
 * 系列课试听页: the course, its trial lessons (dataList, one tab, video and outline each), the
 * bottom button and floating resource (a mini program or H5 link), and how many babies joined.
 */
class SeriesAuditionBean {
    var id: Long = 0
    var title: String? = null
    var pageTitle: String? = null
    var bizType: Int = 13
    var bizSymbol: String? = null
    var squareFrontCover: String? = null
    var subscribers: Int = 0
    var dataList: List<RelaBean?>? = null
    var button: ResourceBean? = null
    var resource: ResourceBean? = null

    /** One trial lesson; Serializable, so a lesson page keeps it in its arguments. */
    class RelaBean : java.io.Serializable {
        var courseId: Long = 0
        var relaId: Long = 0
        var sourceId: Long = 0
        var contentId: String? = null
        var outlineId: Long = 0
        var title: String? = null
        var subtitle: String? = null
        var tag: String? = null
        var tryTag: String? = null
        var iconName: String? = null
        var iconTitle: String? = null
        var marketingCorner: String? = null
        var frontCover: String? = null
    }

    /** A button or floating picture leading to a mini program (wxAppId, wxAppLink) or an H5 page. */
    class ResourceBean {
        var content: String? = null
        var imageUrl: String? = null
        var resourceH5Link: String? = null
        var wxAppId: String? = null
        var wxAppLink: String? = null

        fun hasWxApp() = !wxAppId.isNullOrEmpty() && !wxAppLink.isNullOrEmpty()

        fun hasH5() = !resourceH5Link.isNullOrEmpty()
    }
}
