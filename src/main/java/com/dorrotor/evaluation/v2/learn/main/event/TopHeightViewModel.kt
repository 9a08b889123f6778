/*
 * Shares an Int top height through LiveData; getTopHeight stores it with setValue, main thread
 * only.
 */
package com.dorrotor.evaluation.v2.learn.main.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TopHeightViewModel : ViewModel() {
    val heightLiveData = MutableLiveData<Int>()

    fun getTopHeight(topHeight: Int) {
        heightLiveData.setValue(topHeight)
    }
}
