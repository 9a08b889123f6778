package com.ralvavan.niangaomama.micropage.component.feedstream.datatrace;

import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.ralvavan.niangaomama.micropage.component.imagelist.MicroImageListBean;

/**
 * Tracks what the user does around the home feed (the entrances of the home's head bar).
 */
public class FeedStreamDataTraceHelper {

    private static final FeedStreamDataTraceHelper INSTANCE = new FeedStreamDataTraceHelper();

    public static FeedStreamDataTraceHelper getInstance() {
        return INSTANCE;
    }

    /** The search entrance of the home's head bar tapped. */
    public void trackSearchEntrance() {
        Tracker.App.appElementClick("搜索入口", "APP首页", "APP首页");
    }

    /** A course bought from a feed's course page: its goods, title and the trade. */
    public void trackCourseBuySuccess(long goodsId, String title, com.dorrotor.base_lib.bean.PayTradeBean trade) {
        trackCourseBuySuccess(goodsId, title, trade == null ? 0L : trade.getTradeId(),
                trade == null ? 0L : trade.getPayment());
    }

    /** A course bought from a feed's course page: its goods, title, order number and amount paid. */
    public void trackCourseBuySuccess(long goodsId, String title, long orderNo, long payment) {
        try {
            org.json.JSONObject properties = new org.json.JSONObject().put("course_id", goodsId)
                    .put("course_title", title).put("order_no", orderNo).put("payment", payment);
            com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr.getInstance().track("courseBuySuccess", properties);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /** An image of a micro page image list tapped: the image's title on the component's name. */
    public void trackImageListCourse(MicroImageListBean component, MicroImageBean item) {
        if (component == null || item == null) {
            return;
        }
        Tracker.App.appElementClick(item.getTitle(), "微页面", component.getComponentNameAlias());
    }

    /** An icon of the home's icon table tapped: the icon's title on the component's name. */
    public void trackMainHomeIcon(com.dorrotor.base_lib.micropage.BaseMicroComponentBean component, MicroImageBean item) {
        if (component == null || item == null) {
            return;
        }
        Tracker.App.appElementClick(item.getTitle(), "APP首页", component.getComponentNameAlias());
    }

    /** An image of a micro page image list (by user group) tapped: as {@link #trackImageListCourse}. */
    public void trackImageListCourseV2(com.ralvavan.niangaomama.micropage.component.imagelist.v2.MicroImageListBeanV2 component,
                                       MicroImageBean item) {
        if (component == null || item == null) {
            return;
        }
        Tracker.App.appElementClick(item.getTitle(), "微页面", component.getComponentNameAlias());
    }

    /** A card of the home feed tapped: the user group the feed is shown to. */
    public void trackFeedUserGroupName(com.dorrotor.base_lib.micropage.BaseMicroComponentBean component) {
        if (component instanceof com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean) {
            Tracker.App.appElementClick(((com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean) component)
                    .getUserGroupName(), "APP首页", "信息流");
        }
    }

    /** A card of the home feed as a node of the page's exposure, at the card's index. */
    public void recordFeedItemExposure(int sindex, com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter adapter,
                                       com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean item, android.view.View view, long algoId) {
        adapter.initExposure(sindex, com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil
                .createMicroFeedStreamNode(item, adapter.getData(), algoId), view);
    }
}
