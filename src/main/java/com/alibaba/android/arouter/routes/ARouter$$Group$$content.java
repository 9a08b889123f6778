/*
 * Registers the routes of group "content" into a path-to-RouteMeta map supplied by the caller.
 * Each put stores a RouteMeta holding the target class, its kind (ACTIVITY or FRAGMENT), a
 * lowercased path, the group name, the typed parameters it declares, a priority and an extra
 * value. Nothing is kept in fields, so repeated calls rebuild the same entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import mall.dorrotor.com.category.CollegeCategoryActivity;
import mall.ngmm365.com.content.detail.audio.KnowledgeAudioDetailActivity;
import mall.ngmm365.com.content.detail.column.KnowledgeColumnDetailActivity;
import mall.ngmm365.com.content.detail.combine.KnowledgeCombineDetailActivity;
import mall.ngmm365.com.content.detail.group.detail.GroupBuyInfoActivity;
import mall.ngmm365.com.content.detail.group.detail.share.GroupBuyInfoPosterActivity;
import mall.ngmm365.com.content.detail.photo.KnowledgePhotoDetailActivity;
import mall.ngmm365.com.content.detail.preview.VideoPreviewActivity;
import mall.ngmm365.com.content.detail.video.KnowledgeVideoDetailActivity;
import mall.dorrotor.com.content.hometab.BoxAppHomeCourseFragment;
import mall.ngmm365.com.content.hometab.BoxAppHomeStudyFragment;
import mall.dorrotor.com.content.hometab.HomeCollegeActivityFragment;
import mall.dorrotor.com.content.hometab.HomeCollegeFragment;
import mall.dorrotor.com.content.hometab.HomeCourseFragment;
import mall.dorrotor.com.content.nico60._1.detail.Nico60DetailActivity;
import mall.dorrotor.com.content.nico60._2.VideoListActivity;
import mall.ngmm365.com.content.poster.FissionPosterActivity;
import mall.dorrotor.com.freecourse.books.detail.BookDetailActivity2;
import mall.dorrotor.com.freecourse.books.shelf.BookshelfActivity1;
import mall.dorrotor.com.freecourse.books.shelf.fragment.MicroBookShelfFragment;
import mall.dorrotor.com.freecourse.childcare.ChildcareActivity;
import mall.dorrotor.com.freecourse.detail.FreeKnowledgeDetailActivity;
import mall.dorrotor.com.freecourse.nicoradio.NicoRadioActivity;
import mall.dorrotor.com.freecourse.nicoradio.NicoRadioFragment;
import mall.dorrotor.com.gendu.compose.GenDuComposeActivity;
import mall.ngmm365.com.gendu.play.GenduPlayingActivity;
import mall.dorrotor.com.gendu.prepare.GenDuPrepareActivity;
import mall.ngmm365.com.gendu.save.GenDuSaveActivity;
import mall.ngmm365.com.gendu.score.GenDuScoreActivity;
import mall.dorrotor.com.gendu.select.GenduSelectActivity;
import mall.dorrotor.com.newcell.NewCellCourseDetailActivity;
import mall.dorrotor.com.purchased.NewPurchasedFragment;
import mall.ngmm365.com.purchased.host.NewPurHomeActivity;
import mall.ngmm365.com.readafter.album.ReadAfterDetailActivity;
import mall.ngmm365.com.readafter.category.ReadAfterCategoryDetailActivity;
import mall.dorrotor.com.readafter.mylist.MyReadAfterListActivity;
import mall.dorrotor.com.readafter.poster.FollowReadSharePosterActivity;
import mall.dorrotor.com.readafter.poster.ReadAfterSharePosterActivity;

/**
 * Holds no state; its only job is to fill the map passed to loadInto, so an instance can be
 * discarded once that call returns.
 */
public class ARouter$$Group$$content implements IRouteGroup {
  /**
   * The caller owns atlas, and put replaces any entry already under the same key, so a path
   * registered twice keeps only its last RouteMeta. Map lookup is exact, so only the mixed-case
   * key, not the lowercased path stored inside RouteMeta, finds an entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Shows the key/path split: key "/content/GroupBuyInfoActivity" stores path
    // "/content/groupbuyinfoactivity". The inline map names each parameter the target declares
    // with the library's type code, so values supplied under these names must fit those codes. The
    // last two arguments are priority -1 and extra Integer.MIN_VALUE, the pair most entries here
    // use.
    atlas.put("/content/GroupBuyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, GroupBuyInfoActivity.class, "/content/groupbuyinfoactivity", "content", new HashMap<String, Integer>() {{put("groupBuyId", 4); put("channelCode", 8); }}, -1, -2147483648));
    // A null parameter map means no typed parameters are declared. Extra 3 instead of
    // Integer.MIN_VALUE makes this route, the next one and the two gendu detail routes read
    // differently by any code that checks a route's extra value.
    atlas.put("/content/NewPurHomeActivity", RouteMeta.build(RouteType.ACTIVITY, NewPurHomeActivity.class, "/content/newpurhomeactivity", "content", null, -1, 3));
    // As a FRAGMENT route, navigating here yields an instance of the class rather than starting an
    // activity.
    atlas.put("/content/NewPurchasedFragment", RouteMeta.build(RouteType.FRAGMENT, NewPurchasedFragment.class, "/content/newpurchasedfragment", "content", null, -1, 3));
    // Each inner map is an anonymous HashMap subclass filled by an instance initializer, so every
    // entry with parameters builds its own map.
    atlas.put("/content/VideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/content/videopreviewactivity", "content", new HashMap<String, Integer>() {{put("coverUrl", 8); put("contentId", 8); put("title", 8); }}, -1, -2147483648));
    // directPosition carries the same code on the audio, column, combine, photo and video routes,
    // so it is passed the same way to all five.
    atlas.put("/content/audio", RouteMeta.build(RouteType.ACTIVITY, KnowledgeAudioDetailActivity.class, "/content/audio", "content", new HashMap<String, Integer>() {{put("directPosition", 3); }}, -1, -2147483648));
    atlas.put("/content/bookDetail", RouteMeta.build(RouteType.ACTIVITY, BookDetailActivity2.class, "/content/bookdetail", "content", new HashMap<String, Integer>() {{put("autoPlay", 0); put("courseId", 4); put("categoryId", 4); }}, -1, -2147483648));
    atlas.put("/content/bookshelf", RouteMeta.build(RouteType.ACTIVITY, BookshelfActivity1.class, "/content/bookshelf", "content", null, -1, -2147483648));
    atlas.put("/content/bookshelffragment", RouteMeta.build(RouteType.FRAGMENT, MicroBookShelfFragment.class, "/content/bookshelffragment", "content", new HashMap<String, Integer>() {{put("channelCodeMall1", 8); put("pageId", 3); }}, -1, -2147483648));
    atlas.put("/content/childcare", RouteMeta.build(RouteType.ACTIVITY, ChildcareActivity.class, "/content/childcare", "content", null, -1, -2147483648));
    // The college, college-activity and courseBoxApp fragments each declare only isMainHomeChild,
    // under one shared code.
    atlas.put("/content/college", RouteMeta.build(RouteType.FRAGMENT, HomeCollegeFragment.class, "/content/college", "content", new HashMap<String, Integer>() {{put("isMainHomeChild", 0); }}, -1, -2147483648));
    atlas.put("/content/collegeCategory", RouteMeta.build(RouteType.ACTIVITY, CollegeCategoryActivity.class, "/content/collegecategory", "content", new HashMap<String, Integer>() {{put("categoryId", 4); }}, -1, -2147483648));
    atlas.put("/content/collegeactivity", RouteMeta.build(RouteType.FRAGMENT, HomeCollegeActivityFragment.class, "/content/collegeactivity", "content", new HashMap<String, Integer>() {{put("isMainHomeChild", 0); }}, -1, -2147483648));
    atlas.put("/content/column", RouteMeta.build(RouteType.ACTIVITY, KnowledgeColumnDetailActivity.class, "/content/column", "content", new HashMap<String, Integer>() {{put("directPosition", 3); }}, -1, -2147483648));
    atlas.put("/content/combine", RouteMeta.build(RouteType.ACTIVITY, KnowledgeCombineDetailActivity.class, "/content/combine", "content", new HashMap<String, Integer>() {{put("directPosition", 3); }}, -1, -2147483648));
    atlas.put("/content/courseBoxApp", RouteMeta.build(RouteType.FRAGMENT, BoxAppHomeCourseFragment.class, "/content/courseboxapp", "content", new HashMap<String, Integer>() {{put("isMainHomeChild", 0); }}, -1, -2147483648));
    atlas.put("/content/courseMainApp", RouteMeta.build(RouteType.FRAGMENT, HomeCourseFragment.class, "/content/coursemainapp", "content", null, -1, -2147483648));
    // freeKnowledgeDetailParams shares code 9 with genduBO, sharePosterParams, extraData and
    // singleLoreVO.
    atlas.put("/content/freeKnowledgeDetail", RouteMeta.build(RouteType.ACTIVITY, FreeKnowledgeDetailActivity.class, "/content/freeknowledgedetail", "content", new HashMap<String, Integer>() {{put("pointPage", 3); put("freeKnowledgeDetailParams", 9); }}, -1, -2147483648));
    // The key has three segments, but the group argument is still "content", matching its first
    // segment.
    atlas.put("/content/gendu/albumdetail", RouteMeta.build(RouteType.ACTIVITY, ReadAfterDetailActivity.class, "/content/gendu/albumdetail", "content", new HashMap<String, Integer>() {{put("courseId", 4); put("channelCode", 8); }}, -1, 3));
    atlas.put("/content/gendu/categorydetail", RouteMeta.build(RouteType.ACTIVITY, ReadAfterCategoryDetailActivity.class, "/content/gendu/categorydetail", "content", new HashMap<String, Integer>() {{put("backKey", 8); put("courseId", 4); put("categoryId", 4); put("channelCode", 8); }}, -1, 3));
    // compose, play, save and score each declare only genduBO, while prepare adds two content-id
    // names beside it.
    atlas.put("/content/gendu/compose", RouteMeta.build(RouteType.ACTIVITY, GenDuComposeActivity.class, "/content/gendu/compose", "content", new HashMap<String, Integer>() {{put("genduBO", 9); }}, -1, -2147483648));
    atlas.put("/content/gendu/mylist", RouteMeta.build(RouteType.ACTIVITY, MyReadAfterListActivity.class, "/content/gendu/mylist", "content", new HashMap<String, Integer>() {{put("courseId", 4); }}, -1, -2147483648));
    atlas.put("/content/gendu/play", RouteMeta.build(RouteType.ACTIVITY, GenduPlayingActivity.class, "/content/gendu/play", "content", new HashMap<String, Integer>() {{put("genduBO", 9); }}, -1, -2147483648));
    atlas.put("/content/gendu/prepare", RouteMeta.build(RouteType.ACTIVITY, GenDuPrepareActivity.class, "/content/gendu/prepare", "content", new HashMap<String, Integer>() {{put("accompanyAudioContentId", 8); put("originalAudioContentId", 8); put("genduBO", 9); }}, -1, -2147483648));
    atlas.put("/content/gendu/save", RouteMeta.build(RouteType.ACTIVITY, GenDuSaveActivity.class, "/content/gendu/save", "content", new HashMap<String, Integer>() {{put("genduBO", 9); }}, -1, -2147483648));
    atlas.put("/content/gendu/score", RouteMeta.build(RouteType.ACTIVITY, GenDuScoreActivity.class, "/content/gendu/score", "content", new HashMap<String, Integer>() {{put("genduBO", 9); }}, -1, -2147483648));
    atlas.put("/content/gendu/select", RouteMeta.build(RouteType.ACTIVITY, GenduSelectActivity.class, "/content/gendu/select", "content", new HashMap<String, Integer>() {{put("relaId", 4); put("courseId", 4); put("categoryId", 4); }}, -1, -2147483648));
    atlas.put("/content/gendu/shareimageposter", RouteMeta.build(RouteType.ACTIVITY, ReadAfterSharePosterActivity.class, "/content/gendu/shareimageposter", "content", new HashMap<String, Integer>() {{put("codeUrl", 8); put("frontCover", 8); }}, -1, -2147483648));
    atlas.put("/content/gendu/shareposter", RouteMeta.build(RouteType.ACTIVITY, FollowReadSharePosterActivity.class, "/content/gendu/shareposter", "content", new HashMap<String, Integer>() {{put("sharePosterParams", 9); }}, -1, -2147483648));
    atlas.put("/content/groupBuyPoster", RouteMeta.build(RouteType.ACTIVITY, GroupBuyInfoPosterActivity.class, "/content/groupbuyposter", "content", new HashMap<String, Integer>() {{put("courseName", 8); put("price", 4); put("imageUrl", 8); put("groupBuyUrl", 8); put("groupBuyId", 4); put("inviteNum", 3); }}, -1, -2147483648));
    atlas.put("/content/newCellCourseDetail", RouteMeta.build(RouteType.ACTIVITY, NewCellCourseDetailActivity.class, "/content/newcellcoursedetail", "content", new HashMap<String, Integer>() {{put("sourceId", 4); put("relaId", 4); put("courseId", 4); }}, -1, -2147483648));
    // The longest parameter list here: ten names over four codes (0, 3, 8, 9).
    atlas.put("/content/nico60/list", RouteMeta.build(RouteType.ACTIVITY, VideoListActivity.class, "/content/nico60/list", "content", new HashMap<String, Integer>() {{put("isFilterMode", 0); put("assignA_contentId", 8); put("isIndexMode", 0); put("extraData", 9); put("videoType", 8); put("index", 3); put("extraNextPage", 3); put("title", 8); put("extraDataIndex", 3); put("singleLoreVO", 9); }}, -1, -2147483648));
    atlas.put("/content/nico60Detail", RouteMeta.build(RouteType.ACTIVITY, Nico60DetailActivity.class, "/content/nico60detail", "content", new HashMap<String, Integer>() {{put("sourceId", 4); put("relaId", 4); }}, -1, -2147483648));
    // Uses the fully qualified name because the simple name VideoListActivity is already imported
    // from another package for "/content/nico60/list". That key differs from this one by a single
    // slash, so the two entries stay separate.
    atlas.put("/content/nico60list", RouteMeta.build(RouteType.ACTIVITY, mall.dorrotor.com.content.nico60._1.list.VideoListActivity.class, "/content/nico60list", "content", null, -1, -2147483648));
    atlas.put("/content/nicoradio", RouteMeta.build(RouteType.ACTIVITY, NicoRadioActivity.class, "/content/nicoradio", "content", null, -1, -2147483648));
    atlas.put("/content/nicoradiofragment", RouteMeta.build(RouteType.FRAGMENT, NicoRadioFragment.class, "/content/nicoradiofragment", "content", null, -1, -2147483648));
    atlas.put("/content/photo", RouteMeta.build(RouteType.ACTIVITY, KnowledgePhotoDetailActivity.class, "/content/photo", "content", new HashMap<String, Integer>() {{put("directPosition", 3); }}, -1, -2147483648));
    // userFission is the only parameter in the group with code 10, while hideTimeline shares code
    // 0 with isMainHomeChild and autoPlay.
    atlas.put("/content/poster", RouteMeta.build(RouteType.ACTIVITY, FissionPosterActivity.class, "/content/poster", "content", new HashMap<String, Integer>() {{put("fissionId", 8); put("hideTimeline", 0); put("userFission", 10); put("fissionName", 8); }}, -1, -2147483648));
    atlas.put("/content/studyBoxApp", RouteMeta.build(RouteType.FRAGMENT, BoxAppHomeStudyFragment.class, "/content/studyboxapp", "content", null, -1, -2147483648));
    atlas.put("/content/video", RouteMeta.build(RouteType.ACTIVITY, KnowledgeVideoDetailActivity.class, "/content/video", "content", new HashMap<String, Integer>() {{put("directPosition", 3); }}, -1, -2147483648));
  }
}
