/*
 * Shows a floating small video window over the decor view, with a close button, a
 * tap-for-full-screen area and a progress bar. Call setLocation and saveRenderListener first, then
 * showSmallVideo. That call adds the window once, attaches a texture view carrying the saved
 * listener, and calls switchSurface(false) on the video view. removeSmallVideo hides the window
 * and calls switchSurface(true). release drops the callback, listener and texture view and
 * releases the video view.
 */
package com.dorrotor.base_lib.smallvideo

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorrotor.base_lib.databinding.BaseNicoVideoSmallVideoBinding
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ScreenUtils
import dyp.com.library.nico.view.NicoVideoView
import dyp.com.library.nico.view.hierachy.impl.render.textureView.NicoTextureView

class SmallVideoViewContainer(context: Context, var decorView: ViewGroup, private var videoView1: NicoVideoView) : FrameLayout(context) {


    /**
     * Defaults to 200dp wide; the height stays 0 until setLocation sets it.
     */
    private var containerWidth: Int = ScreenUtils.dp2px(context, 200)
    private var containerHeight = 0


    private var marginTop = 0
    private var marginRight = 0

    // 阴影的宽度
    private var shadowPx = 0

    private val binding: BaseNicoVideoSmallVideoBinding =
        BaseNicoVideoSmallVideoBinding.inflate(LayoutInflater.from(context), this, true)

    private var textureView: NicoTextureView? = null
    /**
     * Makes sure the window is added to decorView only once; it is never removed, only hidden.
     */
    private var hasAddSelf = false
    /**
     * True while the window is showing; this stops the texture view from being set up again on
     * repeated show calls.
     */
    private var hasSmallVideo = false
    private var aspectRatio = 0f
    private var listener: TextureView.SurfaceTextureListener? = null

    private var smallVideoCallback: SmallVideoCallback? = null

    init {
        // The close button hides the window and reports close to the callback.
        RxHelper.clickViews({
            removeSmallVideo()
            smallVideoCallback?.close()
        }, binding.imgClose)
        // Tapping the video area hides the window and asks the callback for full screen.
        RxHelper.clickViews({
            removeSmallVideo()
            smallVideoCallback?.clickFullScreen()
        }, binding.container)
    }

    fun release() {
        smallVideoCallback = null
        listener = null
        videoView1.release()
        textureView?.setSurfaceTextureListener(null)
        textureView = null
    }

    fun setSmallVideoCallback(smallVideoCallback: SmallVideoCallback) {
        this.smallVideoCallback = smallVideoCallback
    }

    /**
     * Height keeps the aspect ratio, rounded. For example, a width of 300 with ratio 1.5 gives
     * 300/1.5+0.5 = 200. The window's layout params are read only on the first show, so later
     * calls do not move an added window.
     */
    fun setLocation(aspectRatio: Float, width: Int, marginTop: Int, marginRight: Int) {
        this.aspectRatio = aspectRatio
        containerWidth = width + shadowPx
        containerHeight = (width / aspectRatio + 0.5f).toInt() + shadowPx
        this.marginTop = marginTop
        this.marginRight = marginRight - shadowPx
    }

    fun showSmallVideo(isPlaying: Boolean, changeOrientation: Boolean) {
        if (isPlaying) {
            if (!hasAddSelf) {
                hasAddSelf = true
                val lp = LayoutParams(containerWidth, containerHeight)
                // The left margin is chosen so the window's right edge sits marginRight from the
                // screen's right edge. The top margin is measured below the status bar.
                lp.setMargins(
                    ScreenUtils.getScreenWidth(
                        context
                    ) - containerWidth - marginRight,
                    ScreenUtils.getStatusBarHeight(context) + marginTop,
                    0,
                    0
                )
                decorView.addView(this, lp)
            }
            if (!hasSmallVideo) {
                // After an orientation change, the old texture view is removed so a new one is
                // created in its place.
                if (changeOrientation) {
                    binding.videoContainer.removeView(textureView)
                    textureView = null
                }
                if (textureView == null) {
                    textureView = NicoTextureView(binding.videoContainer.context)
                    binding.videoContainer.addView(textureView)
                }
                // Uses the listener stored by saveRenderListener, which may be null if none was
                // saved.
                textureView?.setSurfaceTextureListener(listener)
                hasSmallVideo = true
                setVisibility(View.VISIBLE)
                videoView1.switchSurface(false)
            }
        }
    }

    /**
     * Does nothing unless the window is showing, so repeated calls switch the surface back only
     * once.
     */
    fun removeSmallVideo() {
        if (hasSmallVideo) {
            hasSmallVideo = false
            setVisibility(
                View.GONE
            )
            videoView1.switchSurface(true)
        }
    }

    /**
     * 更新小窗内的进度条进度
     *
     * @param progress 进度
     */
    fun updateProgress(progress: Double) {
        // The fractional part is dropped before it is set on the progress bar.
        binding.videoProgress.setProgress(progress.toInt())
    }

    fun saveRenderListener(listener: TextureView.SurfaceTextureListener?) {
        this.listener = listener
    }

}
