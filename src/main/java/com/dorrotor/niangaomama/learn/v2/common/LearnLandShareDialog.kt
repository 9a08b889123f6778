/*
 * A bottom-anchored, full-width share sheet: it inflates a container binding, adds a
 * LearnLandShareItemView into it, and forwards that view's item clicks to one optional listener.
 * Callers set the listener and may call showLjItem or showHbItem to reveal those items. The items
 * are wired in the constructor, and the content view is attached in onCreate.
 */
package com.dorrotor.niangaomama.learn.v2.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.dorrotor.base_lib.widget.learn.LearnLandShareItemView
import com.dorrotor.niangaomama.learn.databinding.LearnCommonLandShareItemsBinding
import com.ralvavan.nicobox.R

/**
 * The share panel of the learn pages: WeChat friends and moments, and the poster and copy-link
 * items where a page shows them. The close area dismisses it.
 */
class LearnLandShareDialog(context: Context) : Dialog(context, R.style.BaseFullScreenDialog) {

    private val binding = LearnCommonLandShareItemsBinding.inflate(LayoutInflater.from(context))
    /**
     * The view is inflated against the container without being attached, so it gets the
     * container's layout params; init then adds it.
     */
    private val shareItems = LayoutInflater.from(context)
        .inflate(R.layout.base_learn_land_share_items, binding.learnCommonLandShareItemsContainer, false) as LearnLandShareItemView
    private var listener: OnShareItemClickListener? = null

    init {
        binding.learnCommonLandShareItemsContainer.addView(shareItems)
        // Clicks that arrive before setListener, or after it is set to null, are dropped by the
        // safe calls.
        shareItems.setClickListener(object : LearnLandShareItemView.OnShareItemClickListener {
            override fun onWxClick() {
                listener?.onWxClick()
            }

            override fun onPyClick() {
                listener?.onPyClick()
            }

            override fun onHbClick() {
                listener?.onHbClick()
            }

            override fun onBcClick() {
            }

            override fun onLjClick() {
                listener?.onLjClick()
            }
        })
        binding.learnCommonLandShareItemsCloseContainer.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // These calls come after setContentView and make the window full width, as tall as its
        // content, and pinned to the bottom.
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }

    fun showLjItem() {
        shareItems.showLjItem()
    }

    fun showHbItem() {
        shareItems.showHbItem()
    }

    fun setListener(listener: OnShareItemClickListener?) {
        this.listener = listener
    }

    interface OnShareItemClickListener {
        fun onWxClick()

        fun onPyClick()

        fun onHbClick()

        fun onLjClick()
    }
}
