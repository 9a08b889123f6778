/*
 * Fills NicoBoxMainHomeActivity's pushService when ARouter.inject runs: it looks up the
 * IPushService implementation through ARouter and assigns it. The cast means the target must be
 * that activity. It also fetches a SerializationService into its own field.
 */
package com.ralvavan.nicobox.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.service.IPushService

class `NicoBoxMainHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as NicoBoxMainHomeActivity

        substitute.pushService = ARouter.getInstance().navigation(IPushService::class.java)
    }
}
