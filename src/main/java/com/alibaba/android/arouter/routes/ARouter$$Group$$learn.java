/*
 * Registers the twenty-four "learn" group routes, all activities, into the router's shared route
 * table. Each entry records the path, the target class, the group, and a map from parameter name
 * to type-kind code that the router uses to convert URI query values or inject fields. Routes
 * without declared parameters pass null instead of a map. The same parameter name can carry a
 * different type on different routes, because each route's map is read on its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.niangaomama.learn.detail.learn.LearnCourseDetailActivity;
import com.dorrotor.niangaomama.learn.detail.preview.CoursePreviewActivity;
import com.dorrotor.niangaomama.learn.family.InvitedFamilyActivity;
import com.dorrotor.niangaomama.learn.index.ECEHomeActivity;
import com.dorrotor.niangaomama.learn.index.ask.askdetail.AskDetailActivity;
import com.dorrotor.niangaomama.learn.index.v2.home.ECEHomeActivityV2;
import com.dorrotor.niangaomama.learn.rebuild.LearnHomeTransitActivity;
import com.dorrotor.niangaomama.learn.rebuild.trial.LearnHomeTrialActivity;
import com.dorrotor.niangaomama.learn.share.LearnShareActivity;
import com.dorrotor.niangaomama.learn.sign.CrashBackWebViewActivity;
import com.dorrotor.niangaomama.learn.sign.SignCertificateActivity;
import com.dorrotor.niangaomama.learn.sign.v2.detail.SignActivityDetailActivity;
import com.dorrotor.niangaomama.learn.sign.v2.list.SignActivityListActivity;
import com.dorrotor.niangaomama.learn.social.SocialActivityListActivity;
import com.dorrotor.niangaomama.learn.trade.LearnTradeListActivity;
import com.dorrotor.niangaomama.learn.v2.common.LearnLandWebCommonActivity;
import com.dorrotor.niangaomama.learn.v2.course.combine.LearnCourseCombineActivity;
import com.dorrotor.niangaomama.learn.v2.course.firstclass.LearnCourseFirstActivity;
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeGameActivity;
import com.dorrotor.niangaomama.learn.v2.month05.month.LearnCourse05Activity;
import com.dorrotor.niangaomama.learn.v2.month05.newborn.LearnCourseNewBornActivity;
import com.dorrotor.niangaomama.learn.v2.music.like.LearnMusicLikesActivity;
import com.dorrotor.niangaomama.learn.v2.music.list.LearnMusicActivity;
import com.dorrotor.niangaomama.learn.v2.music.playing.LearnMusicPlayingActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$learn implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The lower-cased path inside RouteMeta differs from the CamelCase key, so callers must
    // navigate with the key's exact spelling.
    atlas.put("/learn/CoursePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, CoursePreviewActivity.class, "/learn/coursepreviewactivity", "learn", null, -1, Integer.MIN_VALUE));
    atlas.put("/learn/CrashBackWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, CrashBackWebViewActivity.class, "/learn/crashbackwebviewactivity", "learn", null, -1, Integer.MIN_VALUE));
    // This route declares the same three parameters as "/learn/home": fromType as String (8),
    // evaluationBabyId as long (4) and tabIndex as int (3). A type change on one activity's field
    // needs the matching code changed here, or the value is converted to the wrong type.
    atlas.put("/learn/ECEHomeActivityV2", RouteMeta.build(RouteType.ACTIVITY, ECEHomeActivityV2.class, "/learn/ecehomeactivityv2", "learn", new HashMap<String, Integer>() {{put("fromType", 8); put("evaluationBabyId", 4); put("tabIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/learn/LearnCourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LearnCourseDetailActivity.class, "/learn/learncoursedetailactivity", "learn", null, -1, Integer.MIN_VALUE));
    atlas.put("/learn/SocialActivityListActivity", RouteMeta.build(RouteType.ACTIVITY, SocialActivityListActivity.class, "/learn/socialactivitylistactivity", "learn", null, -1, Integer.MIN_VALUE));
    // The key "/learn/activityList" points at SignActivityListActivity, so the path name does not
    // follow the class name.
    atlas.put("/learn/activityList", RouteMeta.build(RouteType.ACTIVITY, SignActivityListActivity.class, "/learn/activitylist", "learn", null, -1, Integer.MIN_VALUE));
    // Four parameters are declared: courseTitle and courseSymbol as String, isPlaying as boolean
    // (0), and loreId as long (4).
    atlas.put("/learn/askDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AskDetailActivity.class, "/learn/askdetailactivity", "learn", new HashMap<String, Integer>() {{put("courseTitle", 8); put("isPlaying", 0); put("courseSymbol", 8); put("loreId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/learn/course/combine", RouteMeta.build(RouteType.ACTIVITY, LearnCourseCombineActivity.class, "/learn/course/combine", "learn", new HashMap<String, Integer>() {{put("courseId", 4); put("subjectId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/learn/course/first", RouteMeta.build(RouteType.ACTIVITY, LearnCourseFirstActivity.class, "/learn/course/first", "learn", null, -1, Integer.MIN_VALUE));
    atlas.put("/learn/course/month05", RouteMeta.build(RouteType.ACTIVITY, LearnCourse05Activity.class, "/learn/course/month05", "learn", null, -1, Integer.MIN_VALUE));
    atlas.put("/learn/course/newborn", RouteMeta.build(RouteType.ACTIVITY, LearnCourseNewBornActivity.class, "/learn/course/newborn", "learn", null, -1, Integer.MIN_VALUE));
    // This is the same parameter set as ECEHomeActivityV2, which lets both home screens read a URI
    // built for either one.
    atlas.put("/learn/home", RouteMeta.build(RouteType.ACTIVITY, ECEHomeActivity.class, "/learn/home", "learn", new HashMap<String, Integer>() {{put("fromType", 8); put("evaluationBabyId", 4); put("tabIndex", 3); }}, -1, Integer.MIN_VALUE));
    // The transit route takes the same three parameters plus experienceType, also a String (8).
    atlas.put("/learn/home/transit", RouteMeta.build(RouteType.ACTIVITY, LearnHomeTransitActivity.class, "/learn/home/transit", "learn", new HashMap<String, Integer>() {{put("fromType", 8); put("evaluationBabyId", 4); put("tabIndex", 3); put("experienceType", 8); }}, -1, Integer.MIN_VALUE));
    // Only fromType is declared here, as a String. Any other query value passed in is not
    // type-converted by the router.
    atlas.put("/learn/home/trial", RouteMeta.build(RouteType.ACTIVITY, LearnHomeTrialActivity.class, "/learn/home/trial", "learn", new HashMap<String, Integer>() {{put("fromType", 8); }}, -1, Integer.MIN_VALUE));
    // onTrail is declared as int (3), not boolean, so a URI value such as "1" is parsed as a
    // number.
    atlas.put("/learn/homeGame", RouteMeta.build(RouteType.ACTIVITY, LearnHomeGameActivity.class, "/learn/homegame", "learn", new HashMap<String, Integer>() {{put("onTrail", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/learn/invite_family", RouteMeta.build(RouteType.ACTIVITY, InvitedFamilyActivity.class, "/learn/invite_family", "learn", null, -1, Integer.MIN_VALUE));
    // url is a String (8). A full URL passed as a query value must be encoded so its own "?" and
    // "&" do not split the outer query.
    atlas.put("/learn/landWeb/common", RouteMeta.build(RouteType.ACTIVITY, LearnLandWebCommonActivity.class, "/learn/landweb/common", "learn", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/learn/music/likes", RouteMeta.build(RouteType.ACTIVITY, LearnMusicLikesActivity.class, "/learn/music/likes", "learn", null, -1, Integer.MIN_VALUE));
    atlas.put("/learn/music/list", RouteMeta.build(RouteType.ACTIVITY, LearnMusicActivity.class, "/learn/music/list", "learn", null, -1, Integer.MIN_VALUE));
    // contentId is declared as String (8) while relaId is long (4), and expandCourse is boolean
    // (0).
    atlas.put("/learn/music/playing", RouteMeta.build(RouteType.ACTIVITY, LearnMusicPlayingActivity.class, "/learn/music/playing", "learn", new HashMap<String, Integer>() {{put("expandCourse", 0); put("contentId", 8); put("relaId", 4); }}, -1, Integer.MIN_VALUE));
    // Here fromType is int (3), whereas the home routes above declare fromType as String (8).
    // Callers must send whichever type this route expects.
    atlas.put("/learn/share", RouteMeta.build(RouteType.ACTIVITY, LearnShareActivity.class, "/learn/share", "learn", new HashMap<String, Integer>() {{put("fromType", 3); put("relationName", 8); put("relationId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/learn/signActivityDetail", RouteMeta.build(RouteType.ACTIVITY, SignActivityDetailActivity.class, "/learn/signactivitydetail", "learn", new HashMap<String, Integer>() {{put("isOwner", 0); put("subscriptionId", 4); }}, -1, Integer.MIN_VALUE));
    // Six parameters are declared. For example, bgresId=5&fromType=2&isSuccess=true converts to
    // int 5, int 2 and boolean true, while iconUrl, name and desc stay strings.
    atlas.put("/learn/signCertificate", RouteMeta.build(RouteType.ACTIVITY, SignCertificateActivity.class, "/learn/signcertificate", "learn", new HashMap<String, Integer>() {{put("bgresId", 3); put("iconUrl", 8); put("name", 8); put("desc", 8); put("fromType", 3); put("isSuccess", 0); }}, -1, Integer.MIN_VALUE));
    // tabIndex is int (3) here as well, matching its type on the home routes.
    atlas.put("/learn/trade", RouteMeta.build(RouteType.ACTIVITY, LearnTradeListActivity.class, "/learn/trade", "learn", new HashMap<String, Integer>() {{put("tabIndex", 3); }}, -1, Integer.MIN_VALUE));
  }
}
