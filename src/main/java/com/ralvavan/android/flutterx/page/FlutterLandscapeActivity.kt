package com.ralvavan.android.flutterx.page

// Flutter横屏页面: the orientation comes from the manifest; the page hides the system bars.
open class FlutterLandscapeActivity : FlutterHostActivity() {

    override fun needHideNavigationBar(): Boolean = true
    override fun needHideStatusBar(): Boolean = true
}
