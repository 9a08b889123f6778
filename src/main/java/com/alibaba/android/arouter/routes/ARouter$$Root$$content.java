/*
 * Maps group name content to its group class in the root index; ArouterRegister registers this
 * class by its ARouter$$Root$$ name pattern.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Index entry for group "content".
 */
public class ARouter$$Root$$content implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("content", ARouter$$Group$$content.class);
  }
}
