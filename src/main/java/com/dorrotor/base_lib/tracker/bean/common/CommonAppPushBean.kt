/*
 * Builds the tracking JSON for a push event. Each setter stores a value and marks it as set, and
 * build writes only the marked fields under snake_case keys. Fields that were never set are left
 * out of the JSON rather than written as empty strings. If a setter is called twice, the later
 * value wins. The builder can be reused, since build does not reset anything.
 */
package com.dorrotor.base_lib.tracker.bean.common

import org.json.JSONObject

class CommonAppPushBean {
    class Builder {
        /**
         * Each has* flag goes with the field after it and records whether its setter was called.
         */
        private var hasPushStatus = false
        private var pushStatus = ""
        private var hasPushId = false
        private var pushId = ""
        private var hasPushTitle = false
        private var pushTitle = ""
        private var hasPushContent = false
        private var pushContent = ""
        private var hasPushLabel = false
        private var pushLabel = ""
        private var hasPushLabelId = false
        private var pushLabelId = ""
        private var hasPushLink = false
        private var pushLink = ""
        /**
         * This setter's name differs from its key: it writes push_status.
         */
        fun pushState(pushStatus:String):Builder{
            hasPushStatus = true
            this.pushStatus = pushStatus
            return this
        }

        fun pushId(pushId:String):Builder{
            hasPushId = true
            this.pushId = pushId
            return this
        }

        fun pushTitle(pushTitle:String):Builder{
            hasPushTitle = true
            this.pushTitle = pushTitle
            return this
        }

        fun pushContent(pushContent:String):Builder{
            hasPushContent = true
            this.pushContent = pushContent
            return this
        }

        fun pushLabel(pushLabel:String):Builder{
            hasPushLabel = true
            this.pushLabel = pushLabel
            return this
        }

        fun pushLabelId(pushLabelId:String):Builder{
            hasPushLabelId = true
            this.pushLabelId = pushLabelId
            return this
        }

        fun pushLink(pushLink:String):Builder{
            hasPushLink = true
            this.pushLink = pushLink
            return this
        }

        /**
         * Returns a fresh JSONObject on each call, or null if any put throws. The return sits in
         * finally, so it runs on either path.
         */
        fun build(): JSONObject? {
            var jo: JSONObject? = null
            try {
                jo = JSONObject()
                if (hasPushStatus) jo.put("push_status", pushStatus)
                if (hasPushId) jo.put("push_id", pushId)
                if (hasPushTitle) jo.put("push_title", pushTitle)
                if (hasPushContent) jo.put("push_content", pushContent)
                if (hasPushLabel) jo.put("push_label", pushLabel)
                if (hasPushLabelId) jo.put("push_label_id", pushLabelId)
                if (hasPushLink) jo.put("push_link", pushLink)
            } catch (e: Exception) {
                jo = null
            } finally {
                return jo
            }
        }
    }
}
