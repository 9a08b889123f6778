/*
 * Registers the "notification" group's single route, a PROVIDER that resolves
 * "/notification/service" to a service implementation rather than a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.evaluation.v2.learn.utils.NotificationServiceImpl;

import java.util.Map;

public class ARouter$$Group$$notification implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map is null because the route declares no injectable extras.
    atlas.put("/notification/service", RouteMeta.build(RouteType.PROVIDER, NotificationServiceImpl.class, "/notification/service", "notification", null, -1, -2147483648));
  }
}
