/*
 * Copies the relaId, contentId and expandCourse extras into a LearnMusicPlayingActivity. Before
 * this runs, those fields hold their initial values.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the activity's routed fields from its intent extras and the router's service registry.
 */
@SuppressWarnings("ALL")
public class LearnMusicPlayingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnMusicPlayingActivity substitute = (LearnMusicPlayingActivity)target;
    // Primitive extras take the field's current value as their default, so a missing key changes
    // nothing.
    substitute.relaId = substitute.getIntent().getLongExtra("relaId", substitute.relaId);
    // The string comes from the extras bundle, which is checked for null first. Both a null bundle
    // and a missing key leave contentId unchanged.
    substitute.contentId = substitute.getIntent().getExtras() == null ? substitute.contentId : substitute.getIntent().getExtras().getString("contentId", substitute.contentId);
    substitute.expandCourse = substitute.getIntent().getBooleanExtra("expandCourse", substitute.expandCourse);
  }
}
