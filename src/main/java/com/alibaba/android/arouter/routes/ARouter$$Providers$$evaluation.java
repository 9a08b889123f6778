/*
 * Adds one entry to the provider index: the key is the interface's full name, the value a PROVIDER
 * RouteMeta for EvaluationServiceImpl at /evaluation/service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dorrotor.evaluation.service.EvaluationServiceImpl;

import java.util.Map;

/**
 * Provider index for group "evaluation": IEvaluationService is served by /evaluation/service.
 */
public class ARouter$$Providers$$evaluation implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // -2147483648 is Integer.MIN_VALUE, the same last argument the group files pass.
    providers.put("com.dorrotor.base_lib.service.IEvaluationService", RouteMeta.build(RouteType.PROVIDER, EvaluationServiceImpl.class, "/evaluation/service", "evaluation", null, -1, -2147483648));
  }
}
