/*
 * Copies the video list screen's launch parameters from its intent extras into its fields when the
 * activity calls inject.
 */
package mall.dorrotor.com.content.nico60._2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;

public class VideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoListActivity substitute = (VideoListActivity)target;
    // The route's ten parameters; a missing extra keeps the field's current value.
    android.os.Bundle extras = substitute.getIntent().getExtras();
    // With no extras at all the method returns before touching any field, so every field keeps its
    // default.
    if (extras == null) {
      return;
    }
    substitute.isFilterMode = extras.getBoolean("isFilterMode", substitute.isFilterMode);
    substitute.isIndexMode = extras.getBoolean("isIndexMode", substitute.isIndexMode);
    // Serializable extras are read only when their key is present, since getSerializable has no
    // default value. A present key holding another type makes the cast throw ClassCastException.
    if (extras.containsKey("extraData")) {
      substitute.extraData = (NgmmLoreListRes) extras.getSerializable("extraData");
    }
    // getInt returns the field's current value when the key is absent or holds a different type.
    substitute.extraNextPage = extras.getInt("extraNextPage", substitute.extraNextPage);
    // getString with a default returns the field's current value when the key is missing or maps
    // to null.
    substitute.videoType = extras.getString("videoType", substitute.videoType);
    if (extras.containsKey("singleLoreVO")) {
      substitute.singleLoreVO = (HomeLoreRes.LoreVOListItem) extras.getSerializable("singleLoreVO");
    }
    substitute.extraDataIndex = extras.getInt("extraDataIndex", substitute.extraDataIndex);
    substitute.index = extras.getInt("index", substitute.index);
    substitute.title = extras.getString("title", substitute.title);
    // The last of the ten parameters; its odd name is used as it stands, as both the key and the
    // field.
    substitute.assignA_contentId = extras.getString("assignA_contentId", substitute.assignA_contentId);
  }
}
