/*
 * Fills the router's shared path table with the eight routes of the "fushi" group, pointing five
 * paths at activities and three at fragments. The router calls loadInto with its route map once a
 * path in this group is first needed. After that, lookups read the filled map instead of this
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralvavan.fushi.activity.ChildrenKnowActivity;
import com.ralvavan.fushi.activity.SolidFoodActivity;
import com.ralvavan.fushi.detail.FuShiDetailActivity;
import com.ralvavan.fushi.detail.FuShiDetailFragment;
import com.ralvavan.fushi.home.FuShiAndBaiKeHomeFragment;
import com.ralvavan.fushi.home.food.FuShiHomeFragment;
import com.ralvavan.fushi.kind.FoodKindActivity;
import com.ralvavan.fushi.tag.list.TagListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$fushi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, while the path stored inside RouteMeta is lower-cased, so
    // a lookup by key must match "ChildrenKnowActivity" exactly. The values -1 and
    // Integer.MIN_VALUE are the default priority and extra.
    atlas.put("/fushi/ChildrenKnowActivity", RouteMeta.build(RouteType.ACTIVITY, ChildrenKnowActivity.class, "/fushi/childrenknowactivity", "fushi", null, -1, Integer.MIN_VALUE));
    atlas.put("/fushi/SolidFoodActivity", RouteMeta.build(RouteType.ACTIVITY, SolidFoodActivity.class, "/fushi/solidfoodactivity", "fushi", null, -1, Integer.MIN_VALUE));
    atlas.put("/fushi/channel/index", RouteMeta.build(RouteType.FRAGMENT, FuShiAndBaiKeHomeFragment.class, "/fushi/channel/index", "fushi", null, -1, Integer.MIN_VALUE));
    // Values in the parameter map are the router's type-kind codes: 8 is String and 4 is long. So
    // recipeId is converted to a long, and recipeName and referPageName stay strings.
    atlas.put("/fushi/detail/activity", RouteMeta.build(RouteType.ACTIVITY, FuShiDetailActivity.class, "/fushi/detail/activity", "fushi", new HashMap<String, Integer>() {{put("recipeName", 8); put("referPageName", 8); put("recipeId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/fushi/detail/fragment", RouteMeta.build(RouteType.FRAGMENT, FuShiDetailFragment.class, "/fushi/detail/fragment", "fushi", null, -1, Integer.MIN_VALUE));
    atlas.put("/fushi/food/kind", RouteMeta.build(RouteType.ACTIVITY, FoodKindActivity.class, "/fushi/food/kind", "fushi", null, -1, Integer.MIN_VALUE));
    atlas.put("/fushi/home/fragment", RouteMeta.build(RouteType.FRAGMENT, FuShiHomeFragment.class, "/fushi/home/fragment", "fushi", null, -1, Integer.MIN_VALUE));
    atlas.put("/fushi/tag/list", RouteMeta.build(RouteType.ACTIVITY, TagListActivity.class, "/fushi/tag/list", "fushi", new HashMap<String, Integer>() {{put("tagId", 4); put("tagName", 8); }}, -1, Integer.MIN_VALUE));
  }
}
