/*
 * Reads two JavaScript files from the app assets as text and runs them in a given IWebView in a
 * fixed order, logging each asset name when its evaluation callback fires.
 */
package com.dorrotor.niangaomama.learn.v2.home

import android.content.Context

import com.dorrotor.base_lib.jsbridge.webview.IWebView
import com.dorrotor.base_lib.utils.nlog.NLog

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object LearnHomeGameWeb {
    fun evaluateLocalJs(context: Context, webview: IWebView) {
        try {
            // splash.js is submitted before cocos2d-js-min.js. If the first call throws, the
            // second is skipped and the exception is only printed.
            evaluateLocalJs(context, webview, "splash.js")
            evaluateLocalJs(context, webview, "cocos2d-js-min.js")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun evaluateLocalJs(context: Context, webview: IWebView, assetFileName: String) {
        val string = getString(assetFileName, context)
        if (string != null) {
            webview.agentEvaluateJavascript(string) {
                NLog.info("creator", assetFileName)
            }
        }
    }

    /**
     * Reads the asset line by line and adds '\n' after each line, so a file without a final
     * newline gains one. On IOException it returns whatever was read so far, or an empty string if
     * the asset can't be opened.
     */
    fun getString(fileName: String, context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(
                InputStreamReader(assetManager.open(fileName))
            ).use { bf ->
                var line: String?
                while (null != bf.readLine().also { line = it }) {
                    stringBuilder.append(line).append('\n')
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
