package com.dorrotor.niangaomama.learn.v2.music.list.recycler

/** An adapter of the music list that belongs to one month (null: none). */
interface IMonthAdapter {
    fun getMonth(): Int?
}
