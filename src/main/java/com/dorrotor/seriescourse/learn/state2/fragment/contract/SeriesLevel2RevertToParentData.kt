package com.dorrotor.seriescourse.learn.state2.fragment.contract

/**
 * 返回父系列课时的传参
 * @param medal 勋章
 */
data class SeriesLevel2RevertToParentData(
    var hasBuy :Int = 0 ,
    var marketingTag :String?=null ,
    var  hasGet:Int =-1 ,
    var  medal:Int =0 );
