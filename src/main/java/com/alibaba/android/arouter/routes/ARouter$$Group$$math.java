/*
 * Registers the seven "math" group routes, all activities, into the router's shared route table.
 * Every route declares typed parameters that the router converts from URI query text: 4 means
 * long, 3 means int, 8 means String and 0 means boolean.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.niangaomama.math.category.MathCategoryActivity;
import com.dorrotor.niangaomama.math.course.MathCourseDetailActivity;
import com.dorrotor.niangaomama.math.game.MathGameCourseDetailActivity;
import com.dorrotor.niangaomama.math.gameweb.MathGameLandscapeWebViewActivity;
import com.dorrotor.niangaomama.math.home.MathHomeActivity;
import com.dorrotor.niangaomama.math.learn.MathLearnActivity;
import com.dorrotor.niangaomama.math.loading.MathLoadingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$math implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // position is an int (3), while topicId, courseId and categoryId are longs (4).
    atlas.put("/math/category", RouteMeta.build(RouteType.ACTIVITY, MathCategoryActivity.class, "/math/category", "math", new HashMap<String, Integer>() {{put("topicId", 4); put("position", 3); put("courseId", 4); put("categoryId", 4); }}, -1, Integer.MIN_VALUE));
    // experienceType and channelCode are strings, and courseId is a long.
    atlas.put("/math/courseDetail", RouteMeta.build(RouteType.ACTIVITY, MathCourseDetailActivity.class, "/math/coursedetail", "math", new HashMap<String, Integer>() {{put("experienceType", 8); put("courseId", 4); put("channelCode", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/math/home", RouteMeta.build(RouteType.ACTIVITY, MathHomeActivity.class, "/math/home", "math", new HashMap<String, Integer>() {{put("courseNodeId", 4); put("courseId", 4); }}, -1, Integer.MIN_VALUE));
    // Six parameters are declared. For example,
    // levelPosition=2&bgPosition=1&relaId=7&courseId=9&categoryId=3&categoryName=x yields two ints
    // (2, 1), three longs (7, 9, 3) and one string.
    atlas.put("/math/learn", RouteMeta.build(RouteType.ACTIVITY, MathLearnActivity.class, "/math/learn", "math", new HashMap<String, Integer>() {{put("levelPosition", 3); put("relaId", 4); put("bgPosition", 3); put("courseId", 4); put("categoryName", 8); put("categoryId", 4); }}, -1, Integer.MIN_VALUE));
    // isBuy uses code 0, so it is parsed as a boolean next to the two long ids.
    atlas.put("/math/loading", RouteMeta.build(RouteType.ACTIVITY, MathLoadingActivity.class, "/math/loading", "math", new HashMap<String, Integer>() {{put("isBuy", 0); put("courseNodeId", 4); put("courseId", 4); }}, -1, Integer.MIN_VALUE));
    // This is the only math route whose extra is 3 instead of the Integer.MIN_VALUE default. The
    // router carries that int with the route for code that reads it.
    atlas.put("/math/mathGame", RouteMeta.build(RouteType.ACTIVITY, MathGameCourseDetailActivity.class, "/math/mathgame", "math", new HashMap<String, Integer>() {{put("courseId", 4); put("channelCode", 8); }}, -1, 3));
    // url is a String (8) and must be URI-encoded when passed as a query value.
    atlas.put("/math/mathGameWeb", RouteMeta.build(RouteType.ACTIVITY, MathGameLandscapeWebViewActivity.class, "/math/mathgameweb", "math", new HashMap<String, Integer>() {{put("isBuy", 0); put("courseId", 4); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
