/*
 * Fills the fields of a PostResultActivity from its launching intent and from ARouter. postId,
 * authorId, fromType and the three texts fall back to the field's current value when the extra is
 * absent; the texts also fall back when the intent has no extras at all. The two services are
 * looked up by interface, and inject must run before any of these fields is read.
 */
package com.dorrotor.app.post.result.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.res.learn.LearnSignResponse;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.wx.IWXService;

public class PostResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a PostResultActivity; anything else fails this cast with a
    // ClassCastException.
    PostResultActivity substitute = (PostResultActivity)target;
    substitute.postId = substitute.getIntent().getLongExtra("postId", substitute.postId);
    substitute.authorId = substitute.getIntent().getLongExtra("authorId", substitute.authorId);
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
    substitute.postTitle = substitute.getIntent().getExtras() == null ? substitute.postTitle : substitute.getIntent().getExtras().getString("postTitle", substitute.postTitle);
    substitute.postContent = substitute.getIntent().getExtras() == null ? substitute.postContent : substitute.getIntent().getExtras().getString("postContent", substitute.postContent);
    substitute.sharePic = substitute.getIntent().getExtras() == null ? substitute.sharePic : substitute.getIntent().getExtras().getString("sharePic", substitute.sharePic);
    // Unlike the fields above, there is no fallback here: a missing extra sets the field to null,
    // and a value of another type fails the cast.
    substitute.learnSignResponse = (LearnSignResponse) substitute.getIntent().getSerializableExtra("learnSignResponse");
  }
}
