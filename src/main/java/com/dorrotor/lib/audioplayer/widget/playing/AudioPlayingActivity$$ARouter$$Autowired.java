/*
 * Fills the playing page's globalService field with the IGlobalService provider that ARouter looks
 * up by interface.
 */
package com.dorrotor.lib.audioplayer.widget.playing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

/**
 * Fills the audio playing page's global service when it calls inject.
 */
public class AudioPlayingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioPlayingActivity substitute = (AudioPlayingActivity)target;
    // The lookup runs on each inject, so the page must call inject before it uses globalService.
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
