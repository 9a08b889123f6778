/*
 * Registers the twenty-four routes of the "person" group: twenty-two screens and two fragments.
 * Each put keys a RouteMeta by its mixed-case lookup path and stores the lowercased path, group
 * name, optional parameter type codes, priority -1 and an extra value. Unlike the other groups,
 * the extra is not uniform: seven entries carry 3 while the rest carry Integer.MIN_VALUE, and that
 * field is the only one that sets those entries apart. Several parameter maps repeat name and code
 * pairs used by "nicobox" and "person2" routes, so a parameter change has to be made consistently
 * in both places.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.app.person.bind.BindWxAndPhoneActivity;
import com.dorrotor.app.person.birthstatus.edit.BirthStatusEditActivity;
import com.dorrotor.app.person.birthstatus.home.MyBirthStatusActivity;
import com.dorrotor.app.person.collect.CollectListNewActivity;
import com.dorrotor.app.person.integral.IntegralWebViewActivity;
import com.dorrotor.app.person.math.MathLevelSelectActivity;
import com.dorrotor.app.person.me.PersonMeFragment;
import com.dorrotor.app.person.memicro.PersonMeMicroFragment;
import com.dorrotor.app.person.other.activity.PersonAboutUsActivity;
import com.dorrotor.app.person.other.activity.PersonAttentionActivity;
import com.dorrotor.app.person.other.activity.PersonClipboardSettingActivity;
import com.dorrotor.app.person.other.activity.PersonEditInformationActivity;
import com.dorrotor.app.person.other.activity.PersonFansActivity;
import com.dorrotor.app.person.other.activity.PersonFeedbackActivity;
import com.dorrotor.app.person.other.activity.PersonFeedbackNicoBoxActivity;
import com.dorrotor.app.person.other.activity.PersonILikeActivity;
import com.dorrotor.app.person.other.activity.PersonIPublishActivity;
import com.dorrotor.app.person.other.activity.PersonRecommendSwitchActivity;
import com.dorrotor.app.person.other.activity.PersonSettingActivity;
import com.dorrotor.app.person.other.activity.PersonSystemPermissionSettingActivity;
import com.dorrotor.app.person.other.activity.accountcancel.PersonAccountCancelAgreementActivity;
import com.dorrotor.app.person.other.activity.accountcancel.PersonAccountCancelCheckActivity;
import com.dorrotor.app.person.other.activity.accountcancel.PersonAccountCancelReasonActivity;
import com.dorrotor.app.person.wallet.MyWalletActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$person implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Same four extras and codes as "/nicobox/baby_edit": "followBaby" 10, "isSelected" 0,
    // "seriesBabyBean" 9, "isSeriesBaby" 0.
    atlas.put("/person/BirthStatusEditActivity", RouteMeta.build(RouteType.ACTIVITY, BirthStatusEditActivity.class, "/person/birthstatuseditactivity", "person", new HashMap<String, Integer>() {{put("followBaby", 10); put("isSelected", 0); put("seriesBabyBean", 9); put("isSeriesBaby", 0); }}, -1, -2147483648));
    // Declares the same two extras as "/nicobox/baby_list".
    atlas.put("/person/MyBirthStatusActivity", RouteMeta.build(RouteType.ACTIVITY, MyBirthStatusActivity.class, "/person/mybirthstatusactivity", "person", new HashMap<String, Integer>() {{put("seriesBabyBean", 9); put("isSeriesBaby", 0); }}, -1, -2147483648));
    atlas.put("/person/PersonIPublish", RouteMeta.build(RouteType.ACTIVITY, PersonIPublishActivity.class, "/person/personipublish", "person", null, -1, -2147483648));
    atlas.put("/person/aboutUs", RouteMeta.build(RouteType.ACTIVITY, PersonAboutUsActivity.class, "/person/aboutus", "person", null, -1, -2147483648));
    // Both account-cancel entries here declare one extra "reason" with code 8, so a value passed
    // to the agreement screen can be forwarded to the check screen under the same name.
    atlas.put("/person/accountCancelAgreement", RouteMeta.build(RouteType.ACTIVITY, PersonAccountCancelAgreementActivity.class, "/person/accountcancelagreement", "person", new HashMap<String, Integer>() {{put("reason", 8); }}, -1, -2147483648));
    atlas.put("/person/accountCancelCheck", RouteMeta.build(RouteType.ACTIVITY, PersonAccountCancelCheckActivity.class, "/person/accountcancelcheck", "person", new HashMap<String, Integer>() {{put("reason", 8); }}, -1, -2147483648));
    // From here on, some entries carry extra 3 instead of Integer.MIN_VALUE: accountcancelreason,
    // bindWxAndPhone, editInfo, feedback, feedback_nico_box, me and this one. Anything reading a
    // route's extra treats exactly these seven apart.
    atlas.put("/person/accountcancelreason", RouteMeta.build(RouteType.ACTIVITY, PersonAccountCancelReasonActivity.class, "/person/accountcancelreason", "person", null, -1, 3));
    // Declares "loginBindSkip" with code 0, matching "/nicobox/bindWxAndPhone" except for the
    // extra value 3.
    atlas.put("/person/bindWxAndPhone", RouteMeta.build(RouteType.ACTIVITY, BindWxAndPhoneActivity.class, "/person/bindwxandphone", "person", new HashMap<String, Integer>() {{put("loginBindSkip", 0); }}, -1, 3));
    atlas.put("/person/clipboard_setting", RouteMeta.build(RouteType.ACTIVITY, PersonClipboardSettingActivity.class, "/person/clipboard_setting", "person", null, -1, -2147483648));
    atlas.put("/person/collect", RouteMeta.build(RouteType.ACTIVITY, CollectListNewActivity.class, "/person/collect", "person", null, -1, -2147483648));
    atlas.put("/person/editInfo", RouteMeta.build(RouteType.ACTIVITY, PersonEditInformationActivity.class, "/person/editinfo", "person", null, -1, 3));
    // "userName" (8) and "userId" (4) match the pair declared on "/person/praise".
    atlas.put("/person/fans", RouteMeta.build(RouteType.ACTIVITY, PersonFansActivity.class, "/person/fans", "person", new HashMap<String, Integer>() {{put("userName", 8); put("userId", 4); }}, -1, -2147483648));
    atlas.put("/person/feedback", RouteMeta.build(RouteType.ACTIVITY, PersonFeedbackActivity.class, "/person/feedback", "person", null, -1, 3));
    atlas.put("/person/feedback_nico_box", RouteMeta.build(RouteType.ACTIVITY, PersonFeedbackNicoBoxActivity.class, "/person/feedback_nico_box", "person", null, -1, 3));
    // "url" uses code 8, the same code as the other plain-text-style extras such as "reason" and
    // "userName".
    atlas.put("/person/integral", RouteMeta.build(RouteType.ACTIVITY, IntegralWebViewActivity.class, "/person/integral", "person", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    atlas.put("/person/like", RouteMeta.build(RouteType.ACTIVITY, PersonILikeActivity.class, "/person/like", "person", null, -1, -2147483648));
    // "mathSelectBean" uses code 10, like "followBaby" on the birth-status editor.
    atlas.put("/person/mathSelect", RouteMeta.build(RouteType.ACTIVITY, MathLevelSelectActivity.class, "/person/mathselect", "person", new HashMap<String, Integer>() {{put("mathSelectBean", 10); }}, -1, -2147483648));
    // FRAGMENT route carrying extra 3; "/person/meMicro" below is the group's other fragment and
    // keeps Integer.MIN_VALUE.
    atlas.put("/person/me", RouteMeta.build(RouteType.FRAGMENT, PersonMeFragment.class, "/person/me", "person", null, -1, 3));
    // "isMainHomeChild" uses code 0.
    atlas.put("/person/meMicro", RouteMeta.build(RouteType.FRAGMENT, PersonMeMicroFragment.class, "/person/memicro", "person", new HashMap<String, Integer>() {{put("isMainHomeChild", 0); }}, -1, -2147483648));
    atlas.put("/person/myWallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/person/mywallet", "person", null, -1, -2147483648));
    // Adds "titleFixed" (0) to the "userName" and "userId" pair used by "/person/fans".
    atlas.put("/person/praise", RouteMeta.build(RouteType.ACTIVITY, PersonAttentionActivity.class, "/person/praise", "person", new HashMap<String, Integer>() {{put("titleFixed", 0); put("userName", 8); put("userId", 4); }}, -1, -2147483648));
    atlas.put("/person/recommend_switch", RouteMeta.build(RouteType.ACTIVITY, PersonRecommendSwitchActivity.class, "/person/recommend_switch", "person", null, -1, -2147483648));
    atlas.put("/person/setting", RouteMeta.build(RouteType.ACTIVITY, PersonSettingActivity.class, "/person/setting", "person", null, -1, -2147483648));
    atlas.put("/person/system_permission_setting", RouteMeta.build(RouteType.ACTIVITY, PersonSystemPermissionSettingActivity.class, "/person/system_permission_setting", "person", null, -1, -2147483648));
  }
}
