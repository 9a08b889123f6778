/*
 * Registers the seven routes of the "ngmmplayer" group into the caller's path-keyed route table:
 * five screens and two provider services. Each put maps a lookup path to a RouteMeta built from
 * route type, target class, stored path, group name, parameter type codes, priority -1 and extra
 * value -2147483648 (Integer.MIN_VALUE). Map.put replaces any entry already stored under the same
 * key, so a path repeated here or in another group would silently overwrite the earlier target.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.lib.audioplayer.arouter.NgmmPlayerServiceImpl;
import com.dorrotor.lib.audioplayer.widget.comment.AudioCourseCommentActivity;
import com.dorrotor.lib.audioplayer.widget.expand.AudioListExpandActivity;
import com.dorrotor.lib.audioplayer.widget.playing.AudioPlayingActivity;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.AudioPlayingActivity2;
import com.dorrotor.lib.dist.OneStepVideoPlayActivity;
import com.dorrotor.lib.lore.NicoLoreLauncher;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ngmmplayer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed-case path while the stored path is lowercased; map lookup by key is
    // case-sensitive, so callers must use the key's exact spelling.
    atlas.put("/ngmmplayer/AudioPlayingActivity", RouteMeta.build(RouteType.ACTIVITY, AudioPlayingActivity.class, "/ngmmplayer/audioplayingactivity", "ngmmplayer", null, -1, -2147483648));
    atlas.put("/ngmmplayer/AudioPlayingActivity2", RouteMeta.build(RouteType.ACTIVITY, AudioPlayingActivity2.class, "/ngmmplayer/audioplayingactivity2", "ngmmplayer", null, -1, -2147483648));
    atlas.put("/ngmmplayer/audioListExpand", RouteMeta.build(RouteType.ACTIVITY, AudioListExpandActivity.class, "/ngmmplayer/audiolistexpand", "ngmmplayer", null, -1, -2147483648));
    // This route declares one injectable extra, "courseDetailBean", with type code 9; the code
    // must keep matching the target's field if either side is changed.
    atlas.put("/ngmmplayer/comment", RouteMeta.build(RouteType.ACTIVITY, AudioCourseCommentActivity.class, "/ngmmplayer/comment", "ngmmplayer", new HashMap<String, Integer>() {{put("courseDetailBean", 9); }}, -1, -2147483648));
    // PROVIDER routes yield a service object instead of starting a screen; this and
    // "/ngmmplayer/service" are the group's two providers.
    atlas.put("/ngmmplayer/lore/launcher", RouteMeta.build(RouteType.PROVIDER, NicoLoreLauncher.class, "/ngmmplayer/lore/launcher", "ngmmplayer", null, -1, -2147483648));
    atlas.put("/ngmmplayer/onestep/play", RouteMeta.build(RouteType.ACTIVITY, OneStepVideoPlayActivity.class, "/ngmmplayer/onestep/play", "ngmmplayer", new HashMap<String, Integer>() {{put("videoUrl", 8); }}, -1, -2147483648));
    atlas.put("/ngmmplayer/service", RouteMeta.build(RouteType.PROVIDER, NgmmPlayerServiceImpl.class, "/ngmmplayer/service", "ngmmplayer", null, -1, -2147483648));
  }
}
