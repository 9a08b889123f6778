package com.dorrotor.base_lib.vip_profit_track

import android.net.Uri

/**
 * Keeps the member-profit source code (cd2) of the entry the user came through: taken from a
 * link's "cd2" query parameter, or set by the page that leads to the membership purchase.
 */
object VipProfitTracker {

    private const val PARAM_CD2 = "cd2"

    var cd2: String? = null

    /**
     * Takes cd2 from the link when it carries one; otherwise the kept code stays.
     */
    fun handleUrlParam(uri: Uri?) {
        if (uri == null || !uri.isHierarchical) return
        val code = uri.getQueryParameter(PARAM_CD2)
        if (!code.isNullOrBlank()) {
            cd2 = code
        }
    }
}
