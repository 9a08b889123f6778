/*
 * Base activity for login screens. It keeps a page name and title and attaches them to page-view
 * and element-click tracking events. Call setPageNameTitle before the tracking methods, or both
 * events carry empty strings. Any tracking exception is caught and its stack trace printed, so the
 * screen keeps running.
 */
package com.ralvavan.nicobox.login

import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean

open class NicoBoxLoginBaseActivity : BaseActivity() {
    var pageName = ""
    var pageTitle = ""
    fun setPageNameTitle(name: String, title: String){
        pageName = name
        pageTitle = title
    }

    /**
     * Builds the click event from the stored page fields plus the given element name.
     */
    fun trackElementClick(element_name: String) {
        try {
            Tracker.App.appElementClick(
                CommonAppElementClickBean.Builder()
                    .pageName(pageName)
                    .pageTitle(pageTitle)
                    .elementName(element_name)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun trackPageView() {
        try {
            Tracker.App.appPageView(
                CommonAppPageViewBean.Builder()
                    .pageName(pageName)
                    .pageTitle(pageTitle)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun isObserveBabyAndUserInfo():  Boolean {
        return false
    }

    override fun useDefaultToolBarStyle(): Boolean {
        return true
    }

}
