package com.dorrotor.base_lib.net.req.config

class AppConfigReq {
    /**
     * The app's version name: configuration can differ by version.
     */
    var version: String? = null
}
