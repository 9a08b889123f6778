/*
 * Top-level accessors on SeriesCourseLevel3VideoPresenter: each getter returns one of its
 * properties and each setter assigns it. They cover the play mode button flag, the seek-back point
 * and the pause item, while the play mode has only a getter.
 */
package com.dorrotor.seriescourse.learn.state3.fragment.coursevideo

import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3SeekBarDot

// The video tab reads and sets the presenter's play state through these calls.

fun SeriesCourseLevel3VideoPresenter.getShowPlayModeButton() = showPlayModeButton

fun SeriesCourseLevel3VideoPresenter.setShowPlayModeButton(show: Boolean) {
    showPlayModeButton = show
}

fun SeriesCourseLevel3VideoPresenter.getPlayMode() = playMode

fun SeriesCourseLevel3VideoPresenter.getSeekBackPoint() = seekBackPoint

fun SeriesCourseLevel3VideoPresenter.setSeekBackPoint(point: Long) {
    seekBackPoint = point
}

fun SeriesCourseLevel3VideoPresenter.getPauseItem() = pauseItem

fun SeriesCourseLevel3VideoPresenter.setPauseItem(item: SeriesCourseLevel3SeekBarDot?) {
    pauseItem = item
}
