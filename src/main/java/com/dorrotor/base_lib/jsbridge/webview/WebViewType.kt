/*
 * Creates a web view for the chosen engine: invoking an entry builds the matching agent view,
 * applies its settings class, initialises cookies for the context and returns the view cast to
 * IWebView.
 */
package com.dorrotor.base_lib.jsbridge.webview

import android.content.Context
import android.view.ViewGroup

import com.dorrotor.base_lib.jsbridge.webview.androidagent.AndroidAgentWebSetting
import com.dorrotor.base_lib.jsbridge.webview.androidagent.AndroidAgentWebView
import com.dorrotor.base_lib.jsbridge.webview.x5agent.X5AgentWebSetting
import com.dorrotor.base_lib.jsbridge.webview.x5agent.X5AgentWebView
import com.dorrotor.base_lib.utils.WebViewCookieUtils

enum class WebViewType {
    Android,

    X5;

    operator fun invoke(context: Context): IWebView {
        val group: ViewGroup = when (this) {
            Android -> AndroidAgentWebView(context).apply {
                AndroidAgentWebSetting(this).setting()
            }
            X5 -> X5AgentWebView(context).apply {
                X5AgentWebSetting(this).setting()
            }
        }
        WebViewCookieUtils.initCookie(context)
        // The cast throws ClassCastException if the built view does not implement IWebView.
        return group as IWebView
    }

}
