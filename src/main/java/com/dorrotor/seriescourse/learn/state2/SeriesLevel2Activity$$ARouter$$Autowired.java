package com.dorrotor.seriescourse.learn.state2;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean;

/**
 * Fills the level 2 page's fields (and those of the art box page built on it) from its route's
 * extras when it calls inject: level1Bean comes as JSON through the serialization service.
 */
public class SeriesLevel2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeriesLevel2Activity substitute = (SeriesLevel2Activity)target;
    if (null != serializationService) {
      substitute.level1Bean = serializationService.parseObject(substitute.getIntent().getStringExtra("level1Bean"), new TypeWrapper<SeriesCourseLevel1Bean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'level1Bean' in class 'SeriesLevel2Activity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.bizSymbol = substitute.getIntent().getExtras() == null ? substitute.bizSymbol : substitute.getIntent().getExtras().getString("bizSymbol", substitute.bizSymbol);
  }
}
