/*
 * Copies four intent extras onto BirthStatusEditActivity: a parcelable followBaby, a serializable
 * seriesBabyBean and two booleans.
 */
package com.dorrotor.app.person.birthstatus.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean

class `BirthStatusEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BirthStatusEditActivity

        // An absent object extra yields null and overwrites any initial value of the field; the as
        // cast throws if the extra has another type.
        substitute.followBaby = substitute.intent.getParcelableExtra("followBaby") as BabyInfo?
        substitute.isSelected = substitute.intent.getBooleanExtra("isSelected", substitute.isSelected)
        // Booleans fall back to the field's current value when the extra is missing.
        substitute.isSeriesBaby = substitute.intent.getBooleanExtra("isSeriesBaby", substitute.isSeriesBaby)
        substitute.seriesBabyBean = substitute.intent.getSerializableExtra("seriesBabyBean") as SeriesBabyBean?
    }
}
