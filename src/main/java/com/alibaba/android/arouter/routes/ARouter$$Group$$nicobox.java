/*
 * Registers the ten routes of the "nicobox" group, nine screens and one fragment, into the
 * caller's route table. Entries follow the same shape as every other group: lookup key, route
 * type, target class, lowercased stored path, group name, an optional map from parameter name to
 * type code, priority -1 and extra Integer.MIN_VALUE. Only the parameter maps differ between
 * otherwise alike entries, and several reuse name and code pairs found in the "person" group, so
 * renaming a parameter means updating both the target and its entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralvavan.nicobox.login.phonebind.NicoBoxPhoneBindActivity;
import com.ralvavan.nicobox.login.phonelogin.NicoBoxPhoneLoginActivity;
import com.ralvavan.nicobox.login.wxlogin.NicoBoxWxLoginActivity;
import com.ralvavan.nicobox.main.NicoBoxMainHomeActivity;
import com.ralvavan.nicobox.main.NicoBoxMainHomeChildActivity;
import com.ralvavan.nicobox.me.NicoboxMineFragment;
import com.ralvavan.nicobox.setting.baby.edit.NicoBoxBabyEditActivity;
import com.ralvavan.nicobox.setting.baby.list.NicoBoxBabyListActivity;
import com.ralvavan.nicobox.setting.bind.NicoBoxBindWxAndPhoneActivity;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$nicobox implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup goes by the mixed-case key, while the stored path is
    // "/nicobox/mainhomechildactivity"; the single extra "selectionTabKey" carries code 8.
    atlas.put("/nicobox/MainHomeChildActivity", RouteMeta.build(RouteType.ACTIVITY, NicoBoxMainHomeChildActivity.class, "/nicobox/mainhomechildactivity", "nicobox", new HashMap<String, Integer>() {{put("selectionTabKey", 8); }}, -1, -2147483648));
    atlas.put("/nicobox/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, NicoBoxSplashActivity.class, "/nicobox/splashactivity", "nicobox", null, -1, -2147483648));
    // Four extras with codes 10, 0, 9 and 0; "isSelected" and "isSeriesBaby" share code 0. The
    // same four name and code pairs appear on "/person/BirthStatusEditActivity", so both screens
    // expect identical extras.
    atlas.put("/nicobox/baby_edit", RouteMeta.build(RouteType.ACTIVITY, NicoBoxBabyEditActivity.class, "/nicobox/baby_edit", "nicobox", new HashMap<String, Integer>() {{put("followBaby", 10); put("isSelected", 0); put("seriesBabyBean", 9); put("isSeriesBaby", 0); }}, -1, -2147483648));
    // Declares the two extras "seriesBabyBean" (9) and "isSeriesBaby" (0), a subset of the
    // baby_edit entry above.
    atlas.put("/nicobox/baby_list", RouteMeta.build(RouteType.ACTIVITY, NicoBoxBabyListActivity.class, "/nicobox/baby_list", "nicobox", new HashMap<String, Integer>() {{put("seriesBabyBean", 9); put("isSeriesBaby", 0); }}, -1, -2147483648));
    // Same extra "loginBindSkip" with code 0 as "/person/bindWxAndPhone", but this entry keeps
    // extra Integer.MIN_VALUE where that one carries 3.
    atlas.put("/nicobox/bindWxAndPhone", RouteMeta.build(RouteType.ACTIVITY, NicoBoxBindWxAndPhoneActivity.class, "/nicobox/bindwxandphone", "nicobox", new HashMap<String, Integer>() {{put("loginBindSkip", 0); }}, -1, -2147483648));
    atlas.put("/nicobox/mainhome", RouteMeta.build(RouteType.ACTIVITY, NicoBoxMainHomeActivity.class, "/nicobox/mainhome", "nicobox", null, -1, -2147483648));
    // FRAGMENT routes give the caller a fragment instance rather than launching a screen; this is
    // the group's only one.
    atlas.put("/nicobox/me", RouteMeta.build(RouteType.FRAGMENT, NicoboxMineFragment.class, "/nicobox/me", "nicobox", null, -1, -2147483648));
    atlas.put("/nicobox/phonebind", RouteMeta.build(RouteType.ACTIVITY, NicoBoxPhoneBindActivity.class, "/nicobox/phonebind", "nicobox", new HashMap<String, Integer>() {{put("fromType", 8); }}, -1, -2147483648));
    atlas.put("/nicobox/phonelogin", RouteMeta.build(RouteType.ACTIVITY, NicoBoxPhoneLoginActivity.class, "/nicobox/phonelogin", "nicobox", null, -1, -2147483648));
    atlas.put("/nicobox/wxlogin", RouteMeta.build(RouteType.ACTIVITY, NicoBoxWxLoginActivity.class, "/nicobox/wxlogin", "nicobox", null, -1, -2147483648));
  }
}
