package com.ralvavan.niangaomama.micropage.blackcardcenter.component

import com.alibaba.android.vlayout.LayoutManagerHelper
import com.alibaba.android.vlayout.layout.ScrollFixLayoutHelper

/**
 * A scroll-fix helper whose item counts as left once it has scrolled under a title bar of
 * topOffset pixels, not only once it is off the screen.
 */
class MicroMemberRightsScrollFixLayoutHelper : ScrollFixLayoutHelper {
    var topOffset: Int = 0

    constructor(x: Int, y: Int) : super(x, y)
    constructor(alignType: Int, x: Int, y: Int) : super(alignType, x, y)

    override fun shouldBeDraw(helper: LayoutManagerHelper, startPosition: Int, endPosition: Int, scrolled: Int): Boolean {
        if (showType == SHOW_ON_LEAVE && topOffset > 0) {
            val view = helper.findViewByPosition(range.lower)
            if (view != null && view !== mFixView && helper.getDecoratedBottom(view) <= topOffset) {
                return true
            }
        }
        return super.shouldBeDraw(helper, startPosition, endPosition, scrolled)
    }
}
