/*
 * Flies a 24dp cart icon from a clicked view to the cart icon, then fades it out and removes it.
 * showAddGoodsToCartAnim adds the image to flRootView and moves it for 800 ms along points that
 * TwoBezierEvaluator produces between the two window positions. At the end it hands the image to
 * startGONECarAnim, which fades it over 100 ms and then removes it from the same parent.
 */
package com.ralvavan.fushi.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.anim.TwoBezierEvaluator
import com.ralvavan.nicobox.R

class ShoppingCartAnim {

    /**
     * 加入购物车，增加动画
     * */
    companion object {
        fun showAddGoodsToCartAnim(context: Context, flRootView:ViewGroup, onClickView:View, ivCarShopDialog:View) {
            var animView = ImageView(context)
            var params = FrameLayout.LayoutParams(
                ScreenUtils.dp2px(24),ScreenUtils.dp2px(24)
            )
            animView.layoutParams = params
            animView.background = context.let { ContextCompat.getDrawable(context, R.drawable.fushi_solidfood_supermarket_dialog_shopcar)  }
            // Both positions come from getLocationInWindow, so they are the top-left corners of
            // the two views; they are written directly into the image's x and y.
            val onClickLocation = intArrayOf(0, 0)
            onClickView.getLocationInWindow(onClickLocation)
            val startPoint = Point(onClickLocation[0], onClickLocation[1])
            val shopCartLocation = intArrayOf(0, 0)
            ivCarShopDialog.getLocationInWindow(shopCartLocation)
            val endPoint = Point(shopCartLocation[0], shopCartLocation[1])
            // With the click at y=1500 and the cart at y=300, spHeight is 1200, so the control
            // point is (clickX - 100, 900).
            val spHeight = onClickLocation[1] - shopCartLocation[1]
            // The control point is offset 100 px left of the click, which bends the path sideways
            // rather than running straight up.
            val sp =
                Point(onClickLocation[0] - 100, shopCartLocation[1] + spHeight / 2)


            (flRootView as ViewGroup).addView(animView)
            val anim = ValueAnimator.ofObject(TwoBezierEvaluator(sp), startPoint, endPoint)
            anim.setDuration(800)
            anim.setInterpolator(LinearInterpolator())
            // Each frame moves the image to the evaluated point, and the linear interpolator gives
            // even progress over the 800 ms.
            anim.addUpdateListener { valueAnimator ->
                val point = valueAnimator.animatedValue as Point
                animView.x = point.x.toFloat()
                animView.y = point.y.toFloat()
            }
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 飞到购物车后淡出
                    startGONECarAnim(flRootView, animView)
                }
            })
            anim.start()
        }

        /**
         * The view is removed only when the fade ends, so it stays in flRootView for those 100 ms
         * and no image is left behind afterwards.
         */
        fun startGONECarAnim(flRootView: ViewGroup, animView: View){
            val anim = ObjectAnimator.ofFloat(animView, "alpha", 1f, 0f)
            anim.duration = 100L
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    flRootView.removeView(animView)
                }
            })
            anim.start()
        }

    }

}
