/*
 * Converts between fling velocity and fling distance with the spline decay curve.
 * getSplineFlingDistance turns a velocity into pixels, and getVelocityByDistance inverts the same
 * formula, so feeding one result into the other gives back roughly the starting value.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.res.Resources
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * Distance a fling travels and the velocity a distance needs, by the spline decay that Android's
 * scrollers use.
 */
object ComputeDistance {
    private const val INFLEXION = 0.35
    /**
     * About 2.358, which makes DECELERATION_RATE / (DECELERATION_RATE − 1) about 1.736, the
     * exponent ratio both directions use.
     */
    private val DECELERATION_RATE = ln(0.78) / ln(0.9)
    private val physicalCoeff: Double
        get() = 9.80665 * 39.37 * Resources.getSystem().displayMetrics.density * 160.0 * 0.84
    private val friction: Double = ViewConfiguration.getScrollFriction().toDouble()

    private fun splineDeceleration(velocity: Int): Double =
        ln(INFLEXION * abs(velocity) / (friction * physicalCoeff))

    @JvmStatic
    fun getSplineFlingDistance(velocity: Int): Double {
        val l = splineDeceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        return friction * physicalCoeff * exp(DECELERATION_RATE / decelMinusOne * l)
    }

    @JvmStatic
    fun getVelocityByDistance(distance: Int): Double {
        // Zero or negative distances give 0, since the logarithm below needs a positive argument.
        if (distance <= 0) return 0.0
        val decelMinusOne = DECELERATION_RATE - 1.0
        val l = ln(distance / (friction * physicalCoeff)) * decelMinusOne / DECELERATION_RATE
        return abs(exp(l) * friction * physicalCoeff / INFLEXION)
    }
}
