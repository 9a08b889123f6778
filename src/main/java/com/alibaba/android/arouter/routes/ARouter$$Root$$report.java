/*
 * Maps group name report to ARouter$$Group$$report, which holds the single /report/index fragment
 * route; ArouterRegister registers this root.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Index entry for group "report".
 */
public class ARouter$$Root$$report implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("report", ARouter$$Group$$report.class);
  }
}
