/*
 * Maps group name child_education to its group class in the root index; ArouterRegister registers
 * this class by its ARouter$$Root$$ name pattern.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Index entry for group "child_education".
 */
public class ARouter$$Root$$child_education implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("child_education", ARouter$$Group$$child_education.class);
  }
}
