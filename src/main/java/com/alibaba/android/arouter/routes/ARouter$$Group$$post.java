/*
 * Fills ARouter's route atlas with the ten activity pages of group post, keyed by path.
 * ARouter$$Root$$post maps the group name to this class; ArouterRegister's pattern matches that
 * root, not this group class. Each entry passes type, target class, path, group, a map from extra
 * names to type codes or null, then -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.app.post.edit.PostPageEditContentActivity;
import com.dorrotor.app.post.gallery.camera.CameraActivity;
import com.dorrotor.app.post.gallery.index.GalleryActivity;
import com.dorrotor.app.post.gallery.preview.GalleryPreviewActivity;
import com.dorrotor.app.post.learn.formal.LearnSignFormalActivity;
import com.dorrotor.app.post.picktag.PickTagActivity;
import com.dorrotor.app.post.release.view.PostReleaseContentActivity;
import com.dorrotor.app.post.result.view.PostResultActivity;
import com.dorrotor.app.post.tag.PostTagActivity;
import com.dorrotor.app.post.video.index.GalleryVideoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The post screens: the release page, its text editor, its gallery and preview, and the result page (share poster) of a post.
 */
public class ARouter$$Group$$post implements IRouteGroup {
  /**
   * Every key equals its RouteMeta path and starts with /post/, the segment naming the group; a
   * repeated key would replace the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/post/release", RouteMeta.build(RouteType.ACTIVITY, PostReleaseContentActivity.class, "/post/release", "post", null, -1, Integer.MIN_VALUE));
    // Each non-null map is an anonymous HashMap subclass filled in its initializer; focusFlag gets
    // 3, the code the report group gives an int.
    atlas.put("/post/edit", RouteMeta.build(RouteType.ACTIVITY, PostPageEditContentActivity.class, "/post/edit", "post", new HashMap<String, Integer>() {{put("focusFlag", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/post/gallery", RouteMeta.build(RouteType.ACTIVITY, GalleryActivity.class, "/post/gallery", "post", new HashMap<String, Integer>() {{put("galleryStyleParams", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/post/galleryPreview", RouteMeta.build(RouteType.ACTIVITY, GalleryPreviewActivity.class, "/post/galleryPreview", "post", new HashMap<String, Integer>() {{put("galleryStyleParams", 9); put("isFolderOrSelect", 0); put("originPosition", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/post/pickTag", RouteMeta.build(RouteType.ACTIVITY, PickTagActivity.class, "/post/pickTag", "post", new HashMap<String, Integer>() {{put("pickCategory", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/post/tag", RouteMeta.build(RouteType.ACTIVITY, PostTagActivity.class, "/post/tag", "post", null, -1, Integer.MIN_VALUE));
    atlas.put("/post/galleryVideo", RouteMeta.build(RouteType.ACTIVITY, GalleryVideoActivity.class, "/post/galleryVideo", "post", null, -1, Integer.MIN_VALUE));
    // Seven extras: postId and authorId use 4, the long code per the report group, fromType uses
    // 3, and the rest 8 or 9.
    atlas.put("/post/result", RouteMeta.build(RouteType.ACTIVITY, PostResultActivity.class, "/post/result", "post", new HashMap<String, Integer>() {{put("postId", 4); put("authorId", 4); put("fromType", 3); put("postTitle", 8); put("postContent", 8); put("sharePic", 8); put("learnSignResponse", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/post/learnSign", RouteMeta.build(RouteType.ACTIVITY, LearnSignFormalActivity.class, "/post/learnSign", "post", new HashMap<String, Integer>() {{put("learnSignType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/post/camera", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/post/camera", "post", new HashMap<String, Integer>() {{put("coverImg", 8); }}, -1, Integer.MIN_VALUE));
  }
}
