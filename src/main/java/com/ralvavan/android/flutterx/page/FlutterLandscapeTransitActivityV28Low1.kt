package com.ralvavan.android.flutterx.page

/**
 * The transit landscape page under its own route, so that one caller can open a second instance
 * on Android 9 and lower, where the manifest gives it its own theme.
 */
open class FlutterLandscapeTransitActivityV28Low1 : FlutterLandscapeTransitActivity()
