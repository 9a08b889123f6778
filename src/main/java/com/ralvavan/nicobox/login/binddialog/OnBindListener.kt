/*
 * Callbacks a bind dialog implements to receive each bind's result.
 */
package com.ralvavan.nicobox.login.binddialog

import com.dorrotor.base_lib.net.res.BindResultRes

interface OnBindListener {
    fun onBindSuccess(bindResultRes: BindResultRes?)
    fun onBindFail(isDuplicate: Boolean, isBindWx: Boolean)
}
