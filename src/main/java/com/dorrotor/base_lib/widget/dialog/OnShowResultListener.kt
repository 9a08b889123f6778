package com.dorrotor.base_lib.widget.dialog

/**
 * This is a fun interface so callers can pass a lambda. agree is true for the agree button and
 * false for the disagree button.
 */
fun interface OnShowResultListener {
    fun onAgreementAgree(agree: Boolean)
}
