package com.dorrotor.base_lib;

/**
 * Something that wants to know when its activity's window gains or loses focus.
 */
public interface IOnFocusListenable {

    void onWindowFocusChanged(boolean hasFocus);
}
