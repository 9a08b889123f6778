/*
 * Registers the three routes of the "pay" group: a cashier screen, a result screen and a provider
 * service. Each entry pairs a lookup path with a RouteMeta holding its route type, target class,
 * group name and the type codes the router uses for the target's extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.base_lib.pay.PayServiceImpl;

import java.util.HashMap;
import java.util.Map;

import mall.dorrotor.com.pay.cashier.PayCashierActivity;
import mall.dorrotor.com.pay.result2.PayResultActivity2;

public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Six extras: "source_from", "card_name" and "from" share code 8, "fqNum" has 3, "tradeId" 4
    // and "isAppBuy" 0.
    atlas.put("/pay/cashier", RouteMeta.build(RouteType.ACTIVITY, PayCashierActivity.class, "/pay/cashier", "pay", new HashMap<String, Integer>() {{put("source_from", 8); put("card_name", 8); put("fqNum", 3); put("from", 8); put("tradeId", 4); put("isAppBuy", 0); }}, -1, -2147483648));
    // "paymentBean" uses code 9 and "hasNextSettlementUrl" code 0.
    atlas.put("/pay/result2", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity2.class, "/pay/result2", "pay", new HashMap<String, Integer>() {{put("paymentBean", 9); put("hasNextSettlementUrl", 0); }}, -1, -2147483648));
    atlas.put("/pay/service", RouteMeta.build(RouteType.PROVIDER, PayServiceImpl.class, "/pay/service", "pay", null, -1, -2147483648));
  }
}
