/*
 * Shares a Boolean direction through LiveData; changeDirection uses setValue, so it must run on
 * the main thread.
 */
package com.dorrotor.evaluation.v2.learn.main.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DirectionViewModel : ViewModel() {
    val directionLiveData = MutableLiveData<Boolean>()

    fun changeDirection(direction: Boolean) {
        directionLiveData.setValue(direction)
    }
}
