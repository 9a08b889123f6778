/*
 * Adds one provider entry keyed by the full name of INotificationService, whose RouteMeta points
 * at NotificationServiceImpl under path /notification/service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorrotor.evaluation.v2.learn.utils.NotificationServiceImpl;

import java.util.Map;

/**
 * Provider index for group "notification": INotificationService is served by /notification/service.
 */
public class ARouter$$Providers$$notification implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The interface and its implementation sit in different packages; a lookup by the interface
    // class finds this entry through the name string alone.
    providers.put("com.dorrotor.lib.audioplayer.client.notification.INotificationService", RouteMeta.build(RouteType.PROVIDER, NotificationServiceImpl.class, "/notification/service", "notification", null, -1, -2147483648));
  }
}
