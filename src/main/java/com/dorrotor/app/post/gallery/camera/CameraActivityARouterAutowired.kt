/*
 * Copies the coverImg extra into CameraActivity when ARouter injects it in onCreate.
 */
package com.dorrotor.app.post.gallery.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CameraActivity$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService;
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute = `object` as CameraActivity

        // Keeps the current value when the intent has no extras or lacks the key.
        substitute.coverImg = if (substitute.intent.getExtras() == null) substitute.coverImg else substitute.intent.extras!!.getString("coverImg", substitute.coverImg)
    }

}
