/*
 * Adds one FRAGMENT-type route, /report/index of group report, pointing at ReportPostDialog;
 * ARouter$$Root$$report maps group report to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.base_lib.widget.report.ReportPostDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The report page of a post: postId is a long (4), postType an int (3).
 */
public class ARouter$$Group$$report implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // postId carries code 4 here, as it does on /post/result.
    atlas.put("/report/index", RouteMeta.build(RouteType.FRAGMENT, ReportPostDialog.class, "/report/index", "report", new HashMap<String, Integer>() {{put("postId", 4); put("postType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
