package com.dorrotor.niangaomama.learn.v2.music.base.widget

/** A month of the month indicator was picked. */
interface OnMonthSelectedListener {
    fun onSelectedMonth(month: Int)
}
