/*
 * Pairs a content id with words text that starts out null.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing

class OssWordsInfo(var contentId: String) {

    var ossWords: String? = null
}
