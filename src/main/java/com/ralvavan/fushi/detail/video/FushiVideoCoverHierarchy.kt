/*
 * Supplies an IVideoCoverHierarchy implementation for this package by overriding onRelease, two
 * show overloads, setCoverListener, onCreateView and init.
 */
package com.ralvavan.fushi.detail.video

import android.content.Context
import android.view.View

import dyp.com.library.nico.view.hierachy.IVideoCoverHierarchy

class FushiVideoCoverHierarchy : IVideoCoverHierarchy {
    override fun onRelease() {
        TODO("not implemented")
    }

    override fun show(isShow: Boolean) {
        TODO("not implemented")
    }

    override fun show(isShow: Boolean, isShowPlay: Boolean) {
        TODO("not implemented")
    }

    /**
     * The parameter type allows a null listener.
     */
    override fun setCoverListener(coverListener: IVideoCoverHierarchy.CoverListener?) {
        TODO("not implemented")
    }

    /**
     * The context may be null, but the declared View return type is non-null.
     */
    override fun onCreateView(context: Context?): View {
        TODO("not implemented")
    }

    override fun init() {
        TODO("not implemented")
    }

}
