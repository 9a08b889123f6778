/*
 * Copies the "fromType" string extra from the launching intent into the activity's field when
 * ARouter injects it.
 */
package com.ralvavan.nicobox.login.phonebind

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `NicoBoxPhoneBindActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as NicoBoxPhoneBindActivity
		val extras = substitute.intent.extras
		// The current field value is the default, so missing extras or a missing key leave
		// fromType unchanged.
		substitute.fromType = if (null == extras) substitute.fromType else extras.getString("fromType", substitute.fromType)
	}
}
