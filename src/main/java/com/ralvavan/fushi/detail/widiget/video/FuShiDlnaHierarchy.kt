/*
 * Supplies a DLNA hierarchy that differs from its parent only in the layout resource it inflates.
 */
package com.ralvavan.fushi.detail.widiget.video

import com.dorrotor.lib.video.hierarchy.NicoDLNAHierarchy
import com.ralvavan.nicobox.R

class FuShiDlnaHierarchy : NicoDLNAHierarchy() {

    override fun getLayoutId(): Int {
        return R.layout.fushi_video_hierarchy_dlna
    }

}
