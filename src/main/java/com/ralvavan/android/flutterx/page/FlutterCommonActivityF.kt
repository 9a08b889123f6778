/*
 * Host activity that always takes FlutterHostActivity's portrait branch, so immersive status-bar
 * styling is applied.
 */
package com.ralvavan.android.flutterx.page

open class FlutterCommonActivityF : FlutterHostActivity() {

    override fun isScreenPortrait(): Boolean {
        return true
    }

}
