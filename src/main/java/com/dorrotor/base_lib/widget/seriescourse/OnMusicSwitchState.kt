package com.dorrotor.base_lib.widget.seriescourse

/**
 * Told when the user turns the background music switch on or off.
 */
interface OnMusicSwitchState {
    fun onMusicOn()

    fun onMusicOff()
}
