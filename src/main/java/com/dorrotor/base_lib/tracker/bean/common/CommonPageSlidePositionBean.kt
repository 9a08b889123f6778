package com.dorrotor.base_lib.tracker.bean.common

import org.json.JSONObject

/** 页面滑动位置: where a page was left and how far down it was scrolled; only set fields are written. */
class CommonPageSlidePositionBean {
    class Builder {
        private val json = JSONObject()

        fun pageName(value: String?) = apply { json.put("page_name", value) }
        fun pageTitle(value: String?) = apply { json.put("page_title", value) }
        fun pageId(value: String?) = apply { json.put("page_id", value) }
        fun componentName(value: String?) = apply { json.put("component_name", value) }
        fun finalHeight(value: String?) = apply { json.put("final_height", value) }
        fun maxHeight(value: String?) = apply { json.put("max_height", value) }

        fun build(): JSONObject = JSONObject(json.toString())
    }
}
