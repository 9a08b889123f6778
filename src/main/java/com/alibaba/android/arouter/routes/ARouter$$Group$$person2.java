/*
 * Registers the two routes of the "person2" group, both screens, into the caller's route table,
 * each keyed by its mixed-case lookup path with a lowercased stored path, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.app.person.personal.PersonalActivity;
import com.dorrotor.app.person.publish.PersonPublishPostActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$person2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "followId" uses code 4, the same code as "userId" and "tradeId" in other groups.
    atlas.put("/person2/personInfo2", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/person2/personinfo2", "person2", new HashMap<String, Integer>() {{put("followId", 4); }}, -1, -2147483648));
    // The publish screen declares no extras, so its parameter map is null.
    atlas.put("/person2/publish", RouteMeta.build(RouteType.ACTIVITY, PersonPublishPostActivity.class, "/person2/publish", "person2", null, -1, -2147483648));
  }
}
