/*
 * Landscape Flutter host whose only difference from its parent is this layout, which must still
 * contain R.id.flutterRoot.
 */
package com.ralvavan.android.flutterx.page

import com.ralvavan.nicobox.R

// Flutter横屏页面
open class FlutterLandscapeTransitActivity : FlutterLandscapeActivity() {
    override fun getFlutterRootId(): Int {
        return R.id.flutterRoot;
    }

    override fun getLayoutId(): Int {
        return R.layout.flutterx_activity_landscape_transit2;
    }
}
