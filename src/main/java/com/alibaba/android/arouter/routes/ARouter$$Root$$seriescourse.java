/*
 * Maps group name seriescourse to ARouter$$Group$$seriescourse, which holds the audition and post
 * routes; ArouterRegister registers this root.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Index entry for group "seriescourse".
 */
public class ARouter$$Root$$seriescourse implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("seriescourse", ARouter$$Group$$seriescourse.class);
  }
}
