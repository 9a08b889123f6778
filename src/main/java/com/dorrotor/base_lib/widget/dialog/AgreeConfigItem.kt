/*
 * Plain data holder for a nullable app name, an integer pop value and a long version.
 */
package com.dorrotor.base_lib.widget.dialog

data class AgreeConfigItem(
        var appName:String?, var isPop:Int, var version:Long
)
