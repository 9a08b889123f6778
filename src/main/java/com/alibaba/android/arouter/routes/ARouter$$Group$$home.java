/*
 * Registers the ten "home" group routes into the router's shared route table: six activities and
 * four fragments, each tagged with the group name that matches its first path segment. Map.put
 * replaces any entry already stored under the same key, so every path key must be unique across
 * all groups that load into this table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import mall.ngmm365.com.home.find.index.FindIndexFragment;
import mall.ngmm365.com.home.focus.FocusFragment;
import mall.ngmm365.com.home.index.CommunityFragment;
import mall.ngmm365.com.home.post.article.index.view.ArticleDetailActivity;
import mall.ngmm365.com.home.post.comment.CommentDetailActivity;
import mall.ngmm365.com.home.post.like.LikeListActivity;
import mall.ngmm365.com.home.recommend.RecommendFragment;
import mall.dorrotor.com.home.tag.TagListActivity;
import mall.dorrotor.com.home.topic.detail.TopicDetailActivity;
import mall.dorrotor.com.home.topic.list.TopicListActivity;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extra value 3, rather than the Integer.MIN_VALUE default, is an int flag the router
    // carries with the route for whoever reads it. The same value appears on index2 and
    // topic/detail. fromType and postId both use code 4 and arrive as long.
    atlas.put("/home/article/articleDetail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/home/article/articledetail", "home", new HashMap<String, Integer>() {{put("fromType", 4); put("postId", 4); }}, -1, 3));
    atlas.put("/home/article/commentDetail", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/home/article/commentdetail", "home", null, -1, Integer.MIN_VALUE));
    // postType uses code 3 (int) while postId uses 4 (long), so the two numbers are converted to
    // different types.
    atlas.put("/home/article/likeList", RouteMeta.build(RouteType.ACTIVITY, LikeListActivity.class, "/home/article/likelist", "home", new HashMap<String, Integer>() {{put("postType", 3); put("postId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/find/index", RouteMeta.build(RouteType.FRAGMENT, FindIndexFragment.class, "/home/find/index", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/focus", RouteMeta.build(RouteType.FRAGMENT, FocusFragment.class, "/home/focus", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/index", RouteMeta.build(RouteType.FRAGMENT, RecommendFragment.class, "/home/index", "home", null, -1, Integer.MIN_VALUE));
    // Code 0 is boolean, so a URI value for isMainHomeChild is parsed as true or false before it
    // reaches the fragment.
    atlas.put("/home/index2", RouteMeta.build(RouteType.FRAGMENT, CommunityFragment.class, "/home/index2", "home", new HashMap<String, Integer>() {{put("isMainHomeChild", 0); }}, -1, 3));
    // This route has the same parameter names and codes as "/fushi/tag/list" but targets a
    // TagListActivity from a different package, so the two paths open distinct screens.
    atlas.put("/home/tag/list", RouteMeta.build(RouteType.ACTIVITY, TagListActivity.class, "/home/tag/list", "home", new HashMap<String, Integer>() {{put("tagId", 4); put("tagName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/topic/detail", RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity.class, "/home/topic/detail", "home", new HashMap<String, Integer>() {{put("topicId", 4); }}, -1, 3));
    atlas.put("/home/topic/topicList", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/home/topic/topiclist", "home", null, -1, Integer.MIN_VALUE));
  }
}
