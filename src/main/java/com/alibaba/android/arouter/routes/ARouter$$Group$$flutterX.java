/*
 * Registers the "flutterX" routes into the map passed to loadInto: six activity pages and one
 * PROVIDER service. None of them declares parameters, and all use priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralvavan.android.flutterx.arouter.FlutterXServiceImpl;
import com.ralvavan.android.flutterx.page.FlutterCommonActivityF;
import com.ralvavan.android.flutterx.page.FlutterLandscapeActivity;
import com.ralvavan.android.flutterx.page.FlutterLandscapeTransitActivity;
import com.ralvavan.android.flutterx.page.FlutterLandscapeTransitActivityV28Low1;
import com.ralvavan.android.flutterx.page.FlutterLandscapeTransitActivityV28Low2;
import com.ralvavan.android.flutterx.page.FlutterSeriesCourseLandscapeActivity;

import java.util.Map;

public class ARouter$$Group$$flutterX implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the capital X ("/flutterX/common"), while both the stored path and the group
    // argument are lowercased to "flutterx". Map lookup matches the key exactly, so callers must
    // use the key's casing.
    atlas.put("/flutterX/common", RouteMeta.build(RouteType.ACTIVITY, FlutterCommonActivityF.class, "/flutterx/common", "flutterx", null, -1, -2147483648));
    atlas.put("/flutterX/landscape", RouteMeta.build(RouteType.ACTIVITY, FlutterLandscapeActivity.class, "/flutterx/landscape", "flutterx", null, -1, -2147483648));
    atlas.put("/flutterX/landscape_transit", RouteMeta.build(RouteType.ACTIVITY, FlutterLandscapeTransitActivity.class, "/flutterx/landscape_transit", "flutterx", null, -1, -2147483648));
    atlas.put("/flutterX/landscape_transit_v28low1", RouteMeta.build(RouteType.ACTIVITY, FlutterLandscapeTransitActivityV28Low1.class, "/flutterx/landscape_transit_v28low1", "flutterx", null, -1, -2147483648));
    atlas.put("/flutterX/landscape_transit_v28low2", RouteMeta.build(RouteType.ACTIVITY, FlutterLandscapeTransitActivityV28Low2.class, "/flutterx/landscape_transit_v28low2", "flutterx", null, -1, -2147483648));
    atlas.put("/flutterX/seriesCourse/landscape", RouteMeta.build(RouteType.ACTIVITY, FlutterSeriesCourseLandscapeActivity.class, "/flutterx/seriescourse/landscape", "flutterx", null, -1, -2147483648));
    // Being a PROVIDER route, resolving "/flutterX/service" yields an instance of the
    // implementation class rather than starting an activity.
    atlas.put("/flutterX/service", RouteMeta.build(RouteType.PROVIDER, FlutterXServiceImpl.class, "/flutterx/service", "flutterx", null, -1, -2147483648));
  }
}
