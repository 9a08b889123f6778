package com.dorrotor.seriescourse.learn.state2.adapter

/**
 * 层级2列表中对应的图片组
 */
data class SeriesLevel2ImageGroupBean (
    var iv1ResId :Int ,
    var iv2ResId :Int
){

}
