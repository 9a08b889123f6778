/*
 * Registers the single "dist" route, an activity that declares itemId and shareParams under two
 * different type codes, with priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.base_lib.dist.OneStepShareActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$dist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dist/oneStepShare", RouteMeta.build(RouteType.ACTIVITY, OneStepShareActivity.class, "/dist/onestepshare", "dist", new HashMap<String, Integer>() {{put("itemId", 4); put("shareParams", 9); }}, -1, -2147483648));
  }
}
