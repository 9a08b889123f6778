/*
 * Pairs a circle play mode constant with the icon shown for it.
 */
package com.dorrotor.evaluation.v2.learn.view.video

data class PlayModeItem(
    var playMode:Int,
    var iconRes:Int
)
