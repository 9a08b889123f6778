/*
 * Contract for objects that record themselves through record().
 */
package com.dorrotor.base_lib.yieldtrace

interface IProxyNode {
    fun record()
}
