/*
 * A one-field request carrying a nullable bizSymbol; data class equality compares only that field.
 */
package com.dorrotor.base_lib.net.seriescourse

data class SeriesChannelCodeReq(var bizSymbol: String?)
