/*
 * Builds the JSON for a learning sign-in event. It works like the other tracking builders: only
 * fields whose setter was called are written, under the keys action, extra and fromType.
 */
package com.dorrotor.base_lib.tracker.bean.common

import org.json.JSONObject

class CommonLearnSignBean {
    class Builder {
        /**
         * action：操作内容
         */
        var is1 = false
        var action = ""
        var is2 = false
        var extra = ""
        var is3 = false
        var fromType = ""

        fun action(action:String):Builder{
            is1 = true
            this.action = action
            return this
        }

        fun extra(extra:String):Builder{
            is2 = true
            this.extra = extra
            return this
        }

        fun fromType(fromType:String):Builder{
            is3 = true
            this.fromType = fromType
            return this
        }

        /**
         * Returns a new object on each call, or null if any put throws.
         */
        fun build(): JSONObject? {
            var jo: JSONObject? = null
            try {
                jo = JSONObject()
                if (is1) jo.put("action", action)
                if (is2) jo.put("extra", extra)
                if (is3) jo.put("fromType", fromType)
            } catch (e: Exception) {
                jo = null
            } finally {
                return jo
            }
        }
    }
}
