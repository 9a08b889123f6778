/*
 * Registers the "library" group into the router's shared route table. Four entries are screens:
 * three activities and one fragment. The other four are PROVIDER entries that name service
 * implementations rather than pages. A PROVIDER route is resolved by ARouter into an object of the
 * class, which it keeps and reuses, instead of an activity start.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralvavan.niangaomama.ali_pay.AliPayServiceImpl;
import com.ralvavan.niangaomama.micropage.NormalMicroPageActivity;
import com.ralvavan.niangaomama.micropage.blackcardcenter.BlackCardHomeFragment;
import com.ralvavan.niangaomama.micropage.blackcardcenter.MicroBlackCardCenterActivity;
import com.ralvavan.niangaomama.online.OnlineServiceImpl;
import com.ralvavan.niangaomama.online.order.OnlineOrderActivity;
import com.ralvavan.niangaomama.push.service.PushServiceImpl;
import com.ralvavan.niangaomama.wxapi.service.WXServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$library implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/library/OnlineOrderActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineOrderActivity.class, "/library/onlineorderactivity", "library", null, -1, Integer.MIN_VALUE));
    // PROVIDER routes carry no parameter map. The class must implement the router's provider
    // interface, because ARouter instantiates it and calls its init.
    atlas.put("/library/alipay", RouteMeta.build(RouteType.PROVIDER, AliPayServiceImpl.class, "/library/alipay", "library", null, -1, Integer.MIN_VALUE));
    atlas.put("/library/blackcardcenter", RouteMeta.build(RouteType.ACTIVITY, MicroBlackCardCenterActivity.class, "/library/blackcardcenter", "library", null, -1, Integer.MIN_VALUE));
    // This fragment is returned as a new instance when navigated to, not started like an activity.
    atlas.put("/library/blackcardhome", RouteMeta.build(RouteType.FRAGMENT, BlackCardHomeFragment.class, "/library/blackcardhome", "library", null, -1, Integer.MIN_VALUE));
    // All five parameters use code 8, so pageId is kept as a String even though it looks like an
    // id. A caller passing a number gets its text form.
    atlas.put("/library/normalmicropage", RouteMeta.build(RouteType.ACTIVITY, NormalMicroPageActivity.class, "/library/normalmicropage", "library", new HashMap<String, Integer>() {{put("channelCodeMall", 8); put("wholeUrl", 8); put("pageId", 8); put("title", 8); put("linkDesc", 8); }}, -1, Integer.MIN_VALUE));
    // The map key keeps its capital S while the stored path is "/library/onlineservice", so
    // lookups must use the key as written.
    atlas.put("/library/onlineService", RouteMeta.build(RouteType.PROVIDER, OnlineServiceImpl.class, "/library/onlineservice", "library", null, -1, Integer.MIN_VALUE));
    atlas.put("/library/push", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/library/push", "library", null, -1, Integer.MIN_VALUE));
    atlas.put("/library/wx", RouteMeta.build(RouteType.PROVIDER, WXServiceImpl.class, "/library/wx", "library", null, -1, Integer.MIN_VALUE));
  }
}
