/*
 * Takes a nullable channel with no default and a source that defaults to 2.
 */
package com.dorrotor.base_lib.net.req

data class PrivateKeFuConfigReq (val channel:String?, val source:Int = 2)
