package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The tab bar of the member rights' sticky bar: one title per right, the selected one marked by
 * the indicator.
 */
class MicroMemberRightsNavigator(context: Context) : CommonNavigator(context)
