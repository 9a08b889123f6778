/*
 * Maps group name person2 to its group class in the root index; a separate group from person, with
 * its own class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Index entry for group "person2".
 */
public class ARouter$$Root$$person2 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("person2", ARouter$$Group$$person2.class);
  }
}
