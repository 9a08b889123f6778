/*
 * Registers the four "messages" group activities into the router's shared route table. None of
 * them declares parameters, so each passes null for the type map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.app.messages.community.CommunityMessageActivity;
import com.dorrotor.app.messages.index.MessageCenterActivity;
import com.dorrotor.app.messages.setting.MessageSettingActivity;
import com.dorrotor.app.messages.wealth.MessageWealthActivity;

import java.util.Map;

public class ARouter$$Group$$messages implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/messages/center", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/messages/center", "messages", null, -1, Integer.MIN_VALUE));
    // The community and wealth routes set extra to 3 instead of the Integer.MIN_VALUE default. Any
    // code that reads this flag from a resolved route sees it only on those two paths.
    atlas.put("/messages/community", RouteMeta.build(RouteType.ACTIVITY, CommunityMessageActivity.class, "/messages/community", "messages", null, -1, 3));
    atlas.put("/messages/setting", RouteMeta.build(RouteType.ACTIVITY, MessageSettingActivity.class, "/messages/setting", "messages", null, -1, Integer.MIN_VALUE));
    atlas.put("/messages/wealth", RouteMeta.build(RouteType.ACTIVITY, MessageWealthActivity.class, "/messages/wealth", "messages", null, -1, 3));
  }
}
