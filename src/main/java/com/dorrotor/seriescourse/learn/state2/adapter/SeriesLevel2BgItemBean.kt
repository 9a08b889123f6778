/*
 * Holds the data for one background item: its width, background, shadow and gap resource IDs, an
 * image group, and a left margin for the first image. The margin and gap resource default to zero.
 */
package com.dorrotor.seriescourse.learn.state2.adapter

data class SeriesLevel2BgItemBean(var width: Int,
                                  var bgResId: Int,
                                  var imageItem: SeriesLevel2ImageGroupBean,
                                  var shadowResId: Int,
                                  var iv1MarginLeft: Int = 0,
                                  var gapResId: Int = 0)
