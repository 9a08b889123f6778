/*
 * Fills NicoBoxBabyEditActivity's @Autowired fields for ARouter: inject casts the target to the
 * activity and reads each field from the intent extra with the same name.
 */
package com.ralvavan.nicobox.setting.baby.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean

/**
 *<pre>
 *desc       : Nicobox 编辑宝宝 ARouter参数自动注入
</pre> *
 */
class `NicoBoxBabyEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: NicoBoxBabyEditActivity = target as NicoBoxBabyEditActivity
        // A missing parcelable extra leaves followBaby null, which the activity treats as add
        // mode.
        substitute.followBaby = substitute.getIntent().getParcelableExtra("followBaby") as BabyInfo?
        substitute.isSelected = substitute.getIntent().getBooleanExtra("isSelected", substitute.isSelected)
        // A missing boolean extra keeps the field's current value.
        substitute.isSeriesBaby = substitute.getIntent().getBooleanExtra("isSeriesBaby", substitute.isSeriesBaby)
        // A missing extra gives null, so no series binding is sent.
        substitute.seriesBabyBean = substitute.getIntent().getSerializableExtra("seriesBabyBean") as SeriesBabyBean?
    }
    
}
