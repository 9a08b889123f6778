@file:JvmName("MicroBlackCardCenterTitle")

package com.ralvavan.niangaomama.micropage.blackcardcenter

import androidx.fragment.app.Fragment
import com.dorrotor.base_lib.utils.ScreenUtils

/**
 * Height of a member page's title bar, status bar included: the black card home's own bar, else
 * the status bar and a 44dp bar under it.
 */
fun getMicroBlackCardCenterTitleHeight(fragment: Fragment?): Int =
    if (fragment is BlackCardHomeFragment) BlackCardHomeFragment.microNavigationOffset
    else ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(44)

@JvmName("titleHeightOf")
fun Fragment.getMicroBlackCardCenterTitleHeight(): Int = getMicroBlackCardCenterTitleHeight(this)
