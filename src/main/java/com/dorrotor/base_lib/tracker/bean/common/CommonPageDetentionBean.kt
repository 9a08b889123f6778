package com.dorrotor.base_lib.tracker.bean.common

import org.json.JSONObject

/** 页面停留时长: how long a page was stayed on and how it was left; only set fields are written. */
class CommonPageDetentionBean {
    class Builder {
        private val json = JSONObject()
        private var entryTime = 0L
        private var leaveTime = 0L

        fun pageName(value: String?) = apply { json.put("page_name", value) }
        fun pageTitle(value: String?) = apply { json.put("page_title", value) }
        fun pageId(value: String?) = apply { json.put("page_id", value) }
        fun leavePageType(value: String?) = apply { json.put("leave_page_type", value) }
        fun pageEntryTime(value: Long) = apply { entryTime = value }
        fun leavePageTime(value: Long) = apply { leaveTime = value }

        /** The stay is leave time minus entry time, in seconds. */
        fun build(): JSONObject = JSONObject(json.toString())
            .put("page_detention_time", (leaveTime - entryTime) / 1000)
    }
}
