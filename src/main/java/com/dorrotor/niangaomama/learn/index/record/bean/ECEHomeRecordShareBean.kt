/*
 * Holds two class check-in day counts, both starting at zero.
 */
package com.dorrotor.niangaomama.learn.index.record.bean

class ECEHomeRecordShareBean {
    //连续上课打卡天数
    var consecutiveDays = 0

    //共计上课打卡天数
    var totalDays = 0
}
