/*
 * Fills the caller's map with the "evaluation" group: five activity routes and one PROVIDER route,
 * keyed by mixed-case paths such as "/evaluation/reportResult" that store lowercased paths. Only
 * babyId and reportId are declared parameters, both under one code. Every entry uses priority -1
 * and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorrotor.evaluation.about.EvaluationIntroductionActivity;
import com.dorrotor.evaluation.home.EvaluationHomeActivity;
import com.dorrotor.evaluation.poster.EvaReportPosterActivity;
import com.dorrotor.evaluation.report.EvaluationReportActivity;
import com.dorrotor.evaluation.service.EvaluationServiceImpl;
import com.dorrotor.evaluation.step.EvaStepActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$evaluation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/evaluation/home", RouteMeta.build(RouteType.ACTIVITY, EvaluationHomeActivity.class, "/evaluation/home", "evaluation", new HashMap<String, Integer>() {{put("babyId", 4); }}, -1, -2147483648));
    atlas.put("/evaluation/introduction", RouteMeta.build(RouteType.ACTIVITY, EvaluationIntroductionActivity.class, "/evaluation/introduction", "evaluation", null, -1, -2147483648));
    atlas.put("/evaluation/poster", RouteMeta.build(RouteType.ACTIVITY, EvaReportPosterActivity.class, "/evaluation/poster", "evaluation", null, -1, -2147483648));
    atlas.put("/evaluation/reportResult", RouteMeta.build(RouteType.ACTIVITY, EvaluationReportActivity.class, "/evaluation/reportresult", "evaluation", new HashMap<String, Integer>() {{put("reportId", 4); }}, -1, -2147483648));
    // A PROVIDER route resolves to a service object rather than a screen: the router instantiates
    // the implementation class and returns that instance instead of launching anything.
    atlas.put("/evaluation/service", RouteMeta.build(RouteType.PROVIDER, EvaluationServiceImpl.class, "/evaluation/service", "evaluation", null, -1, -2147483648));
    atlas.put("/evaluation/step", RouteMeta.build(RouteType.ACTIVITY, EvaStepActivity.class, "/evaluation/step", "evaluation", null, -1, -2147483648));
  }
}
