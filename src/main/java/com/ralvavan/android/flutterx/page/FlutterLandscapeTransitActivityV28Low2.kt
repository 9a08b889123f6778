package com.ralvavan.android.flutterx.page

/**
 * A third instance of the transit landscape page, under its own route (see V28Low1).
 */
open class FlutterLandscapeTransitActivityV28Low2 : FlutterLandscapeTransitActivity()
