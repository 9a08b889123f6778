/*
 * Copies the launch Intent's extras into the fields of NicoBoxBabyListActivity when ARouter's
 * inject is called on it, which the activity does in onCreate before it creates its presenter.
 */
package com.ralvavan.nicobox.setting.baby.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean

class `NicoBoxBabyListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NicoBoxBabyListActivity

        // When the extra is missing, the field's current value is passed as the default, so it
        // stays false.
        substitute.isSeriesBaby = substitute.intent.getBooleanExtra("isSeriesBaby", substitute.isSeriesBaby)
        // When no extra was passed, the cast to the nullable type leaves the field null.
        substitute.seriesBabyBean = substitute.intent.getSerializableExtra("seriesBabyBean") as SeriesBabyBean?
    }
}
