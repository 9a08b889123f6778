/*
 * Holds a read-only reason, empty by default; equality compares references, not values.
 */
package com.dorrotor.base_lib.net.req

class AccountCancelParams (
    val reason:String = ""
)
