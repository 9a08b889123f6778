package com.dorrotor.base_lib.bind

/**
 * Holds the screens waiting for the result of a login or phone bind that they started.
 */
object LoginCallbackManager {

    interface Listener {
        fun loginSuccess()

        fun loginFailOrSkip()
    }

    private val listeners = mutableListOf<Listener>()

    fun register(listener: Listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun unRegister(listener: Listener) {
        listeners.remove(listener)
    }
}
