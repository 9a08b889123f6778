/*
 * Adds the two activity routes of group seriescourse, audition and post, to the atlas;
 * ARouter$$Root$$seriescourse maps the group name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.seriescourse.audition.SeriesAuditionActivity;
import com.dorrotor.seriescourse.post.SeriesPostActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The series course screens opened by route: the audition page and the post page.
 */
public class ARouter$$Group$$seriescourse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // courseId uses code 4, the long code per the report group, and bizSymbol code 8.
    atlas.put("/seriescourse/audition", RouteMeta.build(RouteType.ACTIVITY, SeriesAuditionActivity.class, "/seriescourse/audition", "seriescourse", new HashMap<String, Integer>() {{put("courseId", 4); put("bizSymbol", 8); }}, -1, Integer.MIN_VALUE));
    // Null param map: this page declares no typed extras.
    atlas.put("/seriescourse/post", RouteMeta.build(RouteType.ACTIVITY, SeriesPostActivity.class, "/seriescourse/post", "seriescourse", null, -1, Integer.MIN_VALUE));
  }
}
