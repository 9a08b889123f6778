/*
 * Holds four lazily created LiveData values that views sharing this ViewModel can observe and set;
 * each starts with no value, so observers get nothing until a value is first set.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MicroMemberRightsViewModel : ViewModel() {

    val microMemberRightsStickyShow: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Tab吸顶后，距离顶部的偏移量
     */
    val microMemberRightsStickyTopOffset: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 是否展示悬浮按钮
     */
    val microMemberRightsHasFloatButton: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val microMemberRightsSlideOnce: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
}
