package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.app.post.result.view.PostResultActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The post screens: the result page (share poster) of a post.
 */
public class ARouter$$Group$$post implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/post/result", RouteMeta.build(RouteType.ACTIVITY, PostResultActivity.class, "/post/result", "post", new HashMap<String, Integer>() {{put("postId", 4); put("authorId", 4); put("fromType", 3); put("postTitle", 8); put("postContent", 8); put("sharePic", 8); put("learnSignResponse", 9); }}, -1, Integer.MIN_VALUE));
  }
}
