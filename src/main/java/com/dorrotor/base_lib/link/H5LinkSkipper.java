/*
 * Turns an H5 link string into navigation to a native screen through ARouter, and falls back to a
 * WebView when no rule matches. skip rewrites the host with AppHostReplaceUtils, logs the link,
 * passes its channel code and VIP parameters to the trackers, then hands it to startSkip.
 * startSkip runs a fixed chain of matchers, and the first one that returns true ends dispatch.
 * Most matchers test plain substrings, or the Uri host and path segments, then parse ids from
 * query parameters or the last path segment and navigate from the top Activity. A single instance
 * comes from the holder class, and it gets its injected loreLauncher when it is constructed.
 */
package com.dorrotor.base_lib.link;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.codetrace.CodeTrace;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.education_micro_page_track.EducationMicroPageTracker;
import com.dorrotor.base_lib.service.ILoreLauncher;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.service.post.PostSeriesCourseParams;
import com.dorrotor.base_lib.service.wx.IWXService;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ARouterF;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AppHostReplaceUtils;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NumberUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.vip_profit_track.VipProfitTracker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 该类负责将H5链接分发到对应的原生页面，无法匹配时交给WebView打开
 */
public class H5LinkSkipper implements ILinkSkipper {

    /**
     * Tag for the NLog lines written by skip.
     */
    public static final String TAG = "H5LinkSkipper";

    /**
     * Query key checked by openTabPageFromDeepLink; any URL whose value for this key is non-empty
     * is treated as a home-tab deep link, whatever its host or path.
     */
    public static final String TabParameter  = "tab";

    /**
     * Set by ARouter injection in the constructor; startSkip checks it for null before use, so
     * without a provider the chain starts at the mini-program matcher.
     */
    @Autowired
    ILoreLauncher loreLauncher;

    /**
     * Private so that the holder creates the only instance; injection has to happen here, because
     * no other method fills loreLauncher before startSkip reads it.
     */
    private H5LinkSkipper() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Returns the same holder-created instance on every call, despite the name. The JVM
     * initializes the holder class on first access, so construction and injection happen once,
     * lazily.
     */
    public static H5LinkSkipper newInstance() {
        return H5LinkSkipper.H5LinkSkipperHolder.h5LinkSkipper;
    }

    /**
     * Tries the new group-buy detail link first with the given activity, so that page starts with
     * request code 10028 and its result returns to that activity. Any other URL goes through the
     * single-argument skip. Returns true only when that first branch navigated, because the other
     * overload gives false for every link.
     */
    public boolean skip(String mUrl, Activity activity) {
        if (openNewCollage(mUrl, activity)) {
            return true;
        }

        return skip(mUrl);
    }

    /**
     * Returns false for an empty or null URL without tracking or navigating. Every other URL is
     * tracked and dispatched, and the result is still false, so a caller cannot tell from it
     * whether a native page or a web page opened.
     */
    @Override
    public boolean skip(String mUrl) {
        if (TextUtils.isEmpty(mUrl)) {
            return false;
        }

        NLog.info(TAG,"param url = " + mUrl);

        // The host is rewritten before logging, tracking and matching, so every host comparison
        // below sees the replaced form, not the one the caller passed in.
        mUrl = AppHostReplaceUtils.replaceToAppHost(mUrl);
        try {
            // The decoded form is used only for this log line; mUrl stays encoded for tracking,
            // matching and the web fallback.
            NLog.info(TAG,"url = " + URLDecoder.decode(mUrl, StandardCharsets.UTF_8.name()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // url的跳转埋点需要统一记录
        handleEducationTrackerUrl(mUrl);

        // Dispatch runs after tracking, so the trackers receive the link's parameters even when no
        // rule matches and nothing opens.
        startSkip(mUrl);
        return false;
    }

    /**
     * 实际跳转的分发方法
     */
    private void startSkip(String url) {
        // 1. 交给loreLauncher处理
        if (loreLauncher != null && loreLauncher.launch(url) ){
            // The launcher gets the first try at every URL. A true from launch ends dispatch
            // before any of the matchers below runs, even ones whose patterns would also match.
            return ;
        }

        // 2. 小程序跳转
        if(openWechatMiniProgram(url)) return;

        // 3. 首页tab
        if(openTabPageFromDeepLink(url)) return;
        // Runs after the deep-link matcher, so it only sees black-card home URLs that have no
        // non-empty tab parameter; a URL with one has already opened home with that tab.
        if(openTabPage(url)) return;

        // 4. 微页面跳转
        if(openMicroPage(url)) return;

        // 5. 学习流
        if(openLearnPage(url)) return;

        // 6. 数学流
        if(openMathPage(url)) return;

        // 7. 大学堂流
        if(openCollegePage(url)) return;

        // 8. 系列课
        if(openSeriesCourse(url)) return;

        // 9. 早教
        if(openEarlyEducation(url)) return;

        // 10. 妮可盒
        if(openNicoBoxIndex(url)) return;

        // 11. 个人中心
        if(openPersonMe(url)) return;

        // 12. 商城流
        if(openMallPage(url)) return;

        // 13. 社区流
        if(openCommunityPage(url)) return;

        // 14. 直播流
        if(openLivePage(url)) return;

        // 15. 辅食
        if(openFushiPage(url)) return;

        // 16. 育儿百科
        if(openBaikePage(url)) return;

        // 17. 每周一本
        if(openWeekBook(url)) return;

        // 18. 育儿知识
        if(openChildcareKnowledge(url)) return;

        // 19. nico60
        if(openNico60(url)) return;

        // 20. 妈妈听听
        if(openNicoRadioPage(url)) return;

        // 21. 亲子
        if(openParentChild(url)) return;

        // Last matcher before the web fallback, so a member-center URL that also contains a
        // pattern from an earlier rule is handled by that earlier rule instead.
        if(openBlackCardCenter(url)) return;

        // 跳转给webVIew
        if (isValidUrl(url)) {
            // The web fallback needs a host, as tested by isValidUrl. For example, "/app/page/3"
            // with no scheme or host matches no rule above and nothing opens at all.
            openWeb(url);
        }
    }

    /**
     * Needs two things: the URL contains the black-card home URL string, and it has exactly one
     * path segment. Then home opens on the black-card tab. Parse errors are caught and give false.
     * This navigation call takes no activity, unlike most calls in this class.
     */
    private boolean openTabPage(String url) {
        try {
            Uri uri = Uri.parse(url);
            List<String> pathSegments = uri.getPathSegments();
            if (url.contains(AppUrlAddress.getBlackCardHomeH5Url()) && pathSegments != null && pathSegments.size() == 1) {
                // The tab key is passed as written; it is the id the home activity receives for
                // its tab.
                ARouterEx.App.skipToMainHomeActivity("tab_balckcard").navigation();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean openTabPageFromDeepLink(String url) {
        String tabId = "";
        try {
            Uri uri = Uri.parse(url);
            tabId = uri.getQueryParameter(TabParameter);
            if (tabId != null && !tabId.isEmpty()) {
                // The full URL is stored before navigation starts, so it is already set when the
                // home screen opens.
                DeepLinkManager.getInstance().setTabDeepLink(url);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // Only reached with a non-empty tabId; empty and error cases returned false above.
        ARouterEx.App.skipToMainHomeActivity(tabId).navigation(ActivityUtils.getTopActivity());
        return true;
    }

    private boolean openBlackCardCenter(String url) {
        // Either path fragment anywhere in the URL is enough. The whole URL is passed as the last
        // argument, and the four arguments before it are null.
        if (!url.contains("/pay/memberCenter") && !url.contains("vip/vipDetail")) {
            return false;
        }
        ARouterEx.Base.skipToBlackCardCenter(null, null, null, null, url).navigation(ActivityUtils.getTopActivity());
        return true;
    }

    /**
     * 微页面跳转
     */
    private boolean openMicroPage(String url) {
        //   /app/page/0
        try {
            String home = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String urlhost = uri.getHost();
            // A URL without a host gives a null urlhost, so equals throws and the outer catch
            // returns false.
            if (urlhost.equals(home)) {
                // page/0
                List<String> path0 = uri.getPathSegments();
                if (CollectionUtils.isEmpty(path0)) {
                    return false;
                }
                //  表示path =path0/0
                if (path0.size() != 2) {
                    return false;
                }

                if (!path0.get(0).equals("page")) {
                    return false;
                }

                String pageId = path0.get(1);
                int pageIdInt = -1;
                try {
                    // A non-numeric id, or one outside the int range, throws here and leaves
                    // pageIdInt at -1, which the check below rejects.
                    pageIdInt = TextUtils.isEmpty(pageId) ? -1 : Integer.parseInt(pageId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pageIdInt <= 0) {
                    return false;
                }

                // The original id string is forwarded, not the parsed int, so an id such as "012"
                // passes the check above and is forwarded unchanged.
                ARouterEx.Base.skipToNormalMicroPage(pageId,
                        "",
                        "",
                        uri.getQueryParameter("channelCodeMall"), url)
                        .navigation(ActivityUtils.getTopActivity());
                return true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 微页面
     */
    public static boolean isMicroPage(String url) {
        //   /app/page/0
        try {
            // Applies the same host and path test as openMicroPage without navigating; the two
            // must be edited together, or they will disagree about which URLs count as micro
            // pages.
            String home = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String urlhost = uri.getHost();
            if (urlhost.equals(home)) {
                // page/0
                List<String> path0 = uri.getPathSegments();
                if (CollectionUtils.isEmpty(path0)) {
                    return false;
                }
                //  表示path =path0/0
                if (path0.size() != 2) {
                    return false;
                }

                if (!path0.get(0).equals("page")) {
                    return false;
                }

                String pageId = path0.get(1);
                int pageIdInt = -1;
                try {
                    pageIdInt = TextUtils.isEmpty(pageId) ? -1 : Integer.parseInt(pageId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (pageIdInt <= 0) {
                    return false;
                }

                return true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 微页面
     */
    public static String getMicroPageId(String url) {
        //   /app/page/0
        try {
            // Unlike isMicroPage, the comparison is written as home.equals(urlhost), so a URL with
            // no host returns "" instead of throwing. The second segment is returned without a
            // numeric check: "/page/abc" yields "abc", while any non-match yields "".
            String home = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String urlhost = uri.getHost();
            if (home.equals(urlhost)) {
                // page/0
                List<String> path0 = uri.getPathSegments();
                if (CollectionUtils.isEmpty(path0)) {
                    return "";
                }
                //  表示path =path0/0
                if (path0.size() != 2) {
                    return "";
                }

                if ("page".equals(path0.get(0))) {
                    return path0.get(1);
                }

                return "";

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 学习流
     */
    private boolean openLearnPage(String url) {
        // Learning links are checked in order, and the first branch that navigates returns true.
        // launch is the tab index for learn home; it stays 0 when tabIndex is missing or is not a
        // number.
        int launch = 0;
        if (url.contains("/education/zaojiaoindex")) {
            String experienceType = null;
            String tab = null;
            try {
                Uri uri = Uri.parse(url);
                tab = uri.getQueryParameter("tabIndex");
                experienceType = uri.getQueryParameter("experienceType");
                // experienceType is read before this parse, so it is kept even when a bad tabIndex
                // throws.
                launch = Integer.parseInt(StringUtils.notNullToString(tab));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The zaojiaoindex branch always returns true, even when the parse failed.
            ARouterEx.Learn.skipToLearnHomeActivityFinal(launch,false,experienceType).navigation(ActivityUtils.getTopActivity());
            return true;
        }

        if (url.contains("/education/paymentConfirmation")) {
            ARouterEx.Learn.skipToYearCardH5Activity("").navigation(ActivityUtils.getTopActivity());
            return true;
        }

        // GAM详情
        if (url.contains("education/dydetail")) {
            try {
                Uri uri = Uri.parse(url);
                // The id is parsed as an int and widened to long, so ids outside the int range
                // throw and fall through to the next checks. Only the "early_gam" courseSymbol
                // navigates; any other symbol also falls through.
                long courseId = Integer.parseInt(uri.getLastPathSegment());
                String courseSymbol = uri.getQueryParameter("courseSymbol");
                if ("early_gam".equals(courseSymbol)) {
                    ARouterEx.Learn.skipToGamClassDetail(courseId, false,"").navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 学习详情
        if (url.contains("education/learnCourse")) {
            try {
                Uri uri = Uri.parse(url);
                // "education/learnCourse" is also contained in the newborn and month05 paths, so
                // this branch sees them first. For example,
                // ".../learnCourse/newborn?courseId=1&nodeId=2&sourceId=3" has last segment
                // "newborn", the parse throws, the error is caught, and the newborn branch below
                // handles it.
                long stageId = Long.parseLong(uri.getLastPathSegment());
                String courseIdStr = "";
                if (url.contains("courseId")) {
                    courseIdStr = uri.getQueryParameter("courseId");
                }
                // courseId is optional and stays -1 when absent or empty; a value that is present
                // but not numeric throws and falls through.
                long courseId = -1;
                if (!TextUtils.isEmpty(courseIdStr)) {
                    courseId = Long.parseLong(courseIdStr);
                }
                // A zero or negative stage id is not handled here, and control continues to the
                // checks below.
                if (stageId > 0) {
                    ARouterEx.Learn.skipToLearnCourseDetail(stageId, courseId).navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // 新生学习详情
        if (url.contains("education/learnCourse/newborn")) {
            try {
                // The contains tests only check the text; if any of the three parameters is
                // missing as a real query key, parsing null throws and the catch lets the method
                // go on.
                if (url.contains("courseId") &&
                        url.contains("nodeId") &&
                        url.contains("sourceId")) {
                    Uri uri = Uri.parse(url);
                    long albumId = Long.parseLong(uri.getQueryParameter("courseId"));
                    long nodeId = Long.parseLong(uri.getQueryParameter("nodeId"));
                    long sourceId = Long.parseLong(uri.getQueryParameter("sourceId"));
                    ARouterEx.Learn.skipToLearnCourseNewBorn(albumId, nodeId, sourceId).navigation(ActivityUtils.getTopActivity());
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // month05阶段详情
        if (url.contains("education/learnCourse/month05")) {
            try {
                // Reached only after the learnCourse branch above failed to parse "month05" as a
                // stage id; subjectId must be numeric or the link falls through.
                if (url.contains("subjectId")) {
                    Uri uri = Uri.parse(url);
                    long subjectId = Long.parseLong(uri.getQueryParameter("subjectId"));
                    ARouterEx.Learn.skipToLearnCourse05(subjectId).navigation(ActivityUtils.getTopActivity());

                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (url.contains("education/signActivityNative")) {
            try {
                Uri uri = Uri.parse(url);
                // An activity id of 0 opens the prize activity list. Any other id needs userType
                // and subscriptionId, and userType 1 means the viewer is a parent. A missing or
                // non-numeric parameter throws before navigation and falls through.
                long activityId = Integer.parseInt(uri.getLastPathSegment());
                if (activityId == 0) { //奖品活动列表
                    ARouterEx.Learn.skipToLearnRewardActivityList().navigation(ActivityUtils.getTopActivity());
                } else { //用户活动详情
                    boolean isParent = Integer.parseInt(uri.getQueryParameter("userType")) == 1;
                    long subscriptionId = Long.parseLong(uri.getQueryParameter("subscriptionId"));
                    ARouterEx.Learn.skipToUserActivityDetail(isParent, subscriptionId).navigation(ActivityUtils.getTopActivity());
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //音乐列表
        if (url.contains("education/musicList")) {
            try {
                ARouterEx.Learn.skipToLearnMusicList().navigation(ActivityUtils.getTopActivity());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //第一节早教课专区
        if (url.contains("education/firstClassNative")) {
            try {
                ARouterEx.Learn.skipToLearnFirstClass().navigation(ActivityUtils.getTopActivity());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //300返活动页
        if (url.contains("pay/education-activity")) {
            try {
                // Only this branch returns false when navigation throws; the other branches catch
                // the error and go on to the later checks.
                ARouterEx.Learn.skipTo300BackPage(url).navigation(ActivityUtils.getTopActivity());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * 数学流
     */
    private boolean openMathPage(String url) {
        // 1. 数学课程详情
        if(openMathCourseDetail(url)) return true;

        // 2. 数学游戏落地页
        if(openWebGamePage(url)) return true;

        // 3. 数独等横屏游戏
        if(openWebGame2Page(url)) return true;

        // 4. 数学游戏详情
        if(openMathGameDetailPage(url)) return true;

        // Reached only when none of the four math matchers navigated; each is tried in the order
        // shown, and the first true wins.
        return false;
    }

    /**
     * 数学流--课程详情
     */
    private boolean openMathCourseDetail(String url) {
        // 课程详情
        if (url.contains("payContentDetail")) {
            // Any URL containing "payContentDetail" navigates. courseId stays -1 when the
            // parameter is missing or not numeric, and that -1 is still passed to the loading
            // page.
            long courseId = -1;
            try {
                Uri uri = Uri.parse(url);
                courseId = Integer.parseInt(uri.getQueryParameter("courseId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ARouterEx.Math.skipToLoading(false, courseId).navigation(ActivityUtils.getTopActivity());
            return true;
        }

        // tradeCheck URLs also contain "/mathbox/detail/", so they are tested first; they open as
        // a web page when they have a host, and otherwise end at the final false.
        if (url.contains("/mathbox/detail/tradeCheck")) {
            if (isValidUrl(url)) {
                openWeb(url);
                return true;
            }
        } else if (url.contains("/mathbox/detail/")) {
            try {
                Uri uri = Uri.parse(url);
                List<String> path0 = uri.getPathSegments();
                // The course id is the last path segment, and type is required: a missing type
                // throws and falls through. Type 8 opens the game detail page; every other type
                // opens course detail with the channelCode and experienceType extras.
                long courseId = Long.parseLong(path0.get(path0.size() - 1));
                String channelCode = uri.getQueryParameter("channelCode");
                int type = Integer.parseInt(uri.getQueryParameter("type"));

                if (type == 8) {
                    //数学游戏详情页面
                    ARouterEx.Math.skipToMathGameDetailActivity(courseId).navigation(ActivityUtils.getTopActivity());
                    return true;
                }

                String experienceType= uri.getQueryParameter("experienceType");

                ARouterEx.Math.skipToMathCourseDetailActivity(courseId)
                        .withString("channelCode", channelCode)
                        .withString("experienceType", experienceType)
                        .navigation(ActivityUtils.getTopActivity());

                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.contains("mathbox/index")) {
            // Any "mathbox/index" URL is handed to MicroImageLinkSkipHelper, and the method
            // reports it as handled.
            MicroImageLinkSkipHelper.getInstance().skipMathBoxBoughtPage();
            return true;
        }

        return false;
    }

    /**
     * 数学流
     */
    private boolean openWebGamePage(String url) {
        try {
            // Matches only the web-game host with scene=modeSelectionScene. The current millis are
            // appended as a "time" parameter, so "…?scene=modeSelectionScene&courseId=7" opens
            // game 7 with "&time=<millis>" added. If courseId is missing, the inner catch still
            // returns true and nothing opens.
            String home = Uri.parse(AppUrlAddress.getWebGameHosUrl()).getHost();
            Uri uri = Uri.parse(url);
            String urlHost = uri.getHost();
            if (urlHost.equals(home)) {
                String currentPage = uri.getQueryParameter("scene");
                if ("modeSelectionScene".equals(currentPage)) {
                    try {
                        String newUrl = uri.buildUpon()
                                .appendQueryParameter("time", String.valueOf(System.currentTimeMillis()))
                                .build()
                                .toString();
                        ARouterEx.Math.skipToMathGameWeb(Long.parseLong(uri.getQueryParameter("courseId")), newUrl)
                                .navigation(ActivityUtils.getTopActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 数学游戏
     */
    private boolean openWebGame2Page(String url) {
        try {
            // Any of the four configured hosts opens the link in landscape with a "time" parameter
            // of the current millis appended. A URL with no host makes equals throw, and the catch
            // returns false.
            String host1 = Uri.parse(AppUrlAddress.getSudokuHosUrl()).getHost();
            String host2 = Uri.parse(AppUrlAddress.getHeqgmathHostUrl()).getHost();
            String host3 = Uri.parse(AppUrlAddress.getStaticSudokuHosUrl()).getHost();
            String host4 = Uri.parse(AppUrlAddress.getStaticHeqgmathHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String urlHost = uri.getHost();
            if (urlHost.equals(host1) || urlHost.equals(host2)
                    || urlHost.equals(host3) || urlHost.equals(host4)) {
                //游戏落地页，横屏打开
                String newUrl = uri.buildUpon()
                        .appendQueryParameter("time", String.valueOf(System.currentTimeMillis()))
                        .build()
                        .toString();
                ARouterEx.Base.skipToNormalLandscapeWebPage(newUrl, false, false).navigation(ActivityUtils.getTopActivity());
                return true;
            } else if (url.contains("math-games.example")) {
                // Only URLs that match none of the four hosts but contain this fixed text reach
                // here; they open unchanged in the portrait web page, with the first flag true.
                ARouterEx.Base.skipToNormalWebPage(url, true, false).navigation(ActivityUtils.getTopActivity());
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private boolean openMathGameDetailPage(String url) {

        // The course id is the last path segment, and only type 8 navigates; a missing or bad type
        // stays -1 and returns false.
        if (url.contains("/mathgame/detail/")) {
            try {
                Uri uri = Uri.parse(url);
                List<String> path0 = uri.getPathSegments();
                long courseId = Long.parseLong(path0.get(path0.size() - 1));

                int type = -1;

                try {
                    type = Integer.parseInt(uri.getQueryParameter("type"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (type == 8) {
                    //数学游戏详情页面
                    ARouterEx.Math.skipToMathGameDetailActivity(courseId).navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 大学堂流
     */
    private boolean openCollegePage(String url) {
        // College matchers run in this order. openNewCollage gets a null activity here, so the
        // group-buy page starts from the top activity without a request code.
        if (openCollegeIndex(url)) return true;

        if(openKnowledgeDetail(url)) return true;

        if (openNewCollage(url, null)) return true;

        if (openFollowReadPage(url)) return true;

        return false;
    }

    private boolean openCollegeIndex(String url) {
        // 大学堂首页
        if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext()) && url.contains("/app_college_index")) {
            ARouterEx.App.skipToMainHomeActivity("tab_college").navigation(ActivityUtils.getTopActivity());
            return true;
        }

        //已购课程列表
        if (url.contains("/knowledge/mycourse/list")) {
            ARouterEx.Content.skipToNewPurchasedActivity().navigation(ActivityUtils.getTopActivity());
            return true;
        }

        // 大学堂分类详情
        if (url.contains("knowledge/category/detail")) {
            // The category id is the last path segment; a parse failure leaves it 0, and
            // navigation still happens with 0.
            Uri uri = Uri.parse(url);
            long categoryId = 0;
            try {
                categoryId = Long.parseLong(uri.getLastPathSegment());
            } catch (Exception e) {
                e.printStackTrace();
            }

            ARouterEx.Content.skipToCollegeCategory(categoryId).navigation(ActivityUtils.getTopActivity());
            return true;
        }

        // 大学堂拼团详情页
        if (url.contains("knowledge/groupbuy/detail")) {
            try {
                Uri uri = Uri.parse(url);
                String channelCode = uri.getQueryParameter("channelCode");
                // groupBuyId is required; when it is missing the navigation is skipped, yet the
                // branch still returns true.
                long groupBuyId = Long.parseLong(uri.getQueryParameter("groupBuyId"));
                ARouterEx.Content.skipToGroupBuyInfo().withLong("groupBuyId", groupBuyId)
                        .withString("channelCode", channelCode)
                        .navigation(ActivityUtils.getTopActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
        return false;
    }

    /**
     * 大学堂。跟读流
     */
    private boolean openFollowReadPage(String url) {
        // 跟读
        if (url.contains("knowledge/follow")) {
            // Removes isCoverShare=true from one of three positions before parsing. For example,
            // "…?isCoverShare=true&courseId=5" becomes "…?courseId=5", and "…&isCoverShare=true"
            // loses that suffix. Only the first form found is removed.
            if (url.contains("&isCoverShare=true")) {
                url = url.replace("&isCoverShare=true", "");
            } else if (url.contains("?isCoverShare=true&")) {
                url = url.replace("?isCoverShare=true&", "?");
            } else if (url.contains("?isCoverShare=true")) {
                url = url.replace("?isCoverShare=true", "");
            }
            Uri uri = Uri.parse(url);
            // 首次进入
            if (url.contains("knowledge/follow/first")) {
                try {
                    // "first" takes its course id from the last path segment, while "second" needs
                    // numeric categoryId and courseId query values; a parse failure falls through
                    // to false.
                    long courseId = Long.parseLong(uri.getLastPathSegment());
                    String channeldCode = uri.getQueryParameter("channelCode");
                    ARouterEx.Content.skipToReadAfterDetail(courseId, channeldCode).navigation(ActivityUtils.getTopActivity());
                    return true;

                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (url.contains("knowledge/follow/second")) {
                try {
                    String categoryIdStr = uri.getQueryParameter("categoryId");
                    long categoryId = Long.parseLong(categoryIdStr);
                    long courseId = Long.parseLong(uri.getQueryParameter("courseId"));
                    String channeldCode = uri.getQueryParameter("channelCode");
                    ARouterEx.Content.skipToReadAfterCategoryDetail(courseId, categoryId, channeldCode).navigation(ActivityUtils.getTopActivity());
                    return true;

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return false;
    }

    /**
     * Needs the cell host, "cell/detail", and the text "courseId" and "relaId" in the URL; both
     * ids must also be positive. sourceId is optional and defaults to -1. With an activity, the
     * page starts for result with request code 10028; with null it starts from the top activity.
     */
    private boolean openNewCollage(String url, Activity activity) {
        // 新拼团入口
        int entryRequestCode = 10028;
        try {

            String home = Uri.parse(AppUrlAddress.getCellHost()).getHost();
            Uri uri = Uri.parse(url);
            String urlHost = uri.getHost();
            if (urlHost.equals(home) && url.contains("cell/detail") &&
                    url.contains("courseId") &&
                    url.contains("relaId")) {
                // The contains checks above only test text, so a URL with "relaIdX=1" passes them;
                // getQueryParameter("relaId") then returns null, parsing throws, and the catch
                // returns false.
                long courseId = Long.parseLong(uri.getQueryParameter("courseId"));
                long relaId = Long.parseLong(uri.getQueryParameter("relaId"));
                long sourceId = -1;
                if (url.contains("sourceId")) {
                    sourceId = Long.parseLong(uri.getQueryParameter("sourceId"));
                }
                if (courseId > 0 && relaId > 0) {
                    if (activity != null) {
                        ARouterEx.Content.skipToNewCellCourseDetail(courseId, relaId, sourceId).navigation(activity, entryRequestCode);
                    } else {
                        ARouterEx.Content.skipToNewCellCourseDetail(courseId, relaId, sourceId).navigation(ActivityUtils.getTopActivity());
                    }
                    return true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The course id is the last path segment and the numeric type is required. sourceCode defaults
     * to -1 and directPosition defaults to 0 when missing or not numeric, and the channelCode
     * query value is passed along unchanged.
     */
    private boolean openKnowledgeDetail(String url) {
        try {
            if (url.contains("knowledge/detail")) {
                Uri uri = Uri.parse(url);
                List<String> path0 = uri.getPathSegments();
                long courseId = Long.parseLong(path0.get(path0.size() - 1));
                int courseType = Integer.parseInt(uri.getQueryParameter("type"));
                int sourceType = -1;
                try {
                    sourceType = Integer.parseInt(uri.getQueryParameter("sourceCode"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int directPosition = 0;

                try {
                    directPosition = Integer.parseInt(uri.getQueryParameter("directPosition"));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // 没有sourceCode时，按sourceType的文字值推断
                if (courseType == 1 && sourceType == -1) {
                    // When type is 1 and there is no sourceCode, the source is inferred from the
                    // sourceType text: "audio" gives 2, "video" gives 3, and any other text gives
                    // 1. Without sourceType it stays -1.
                    try {
                        String sourceString = uri.getQueryParameter("sourceType");
                        if (sourceString != null) {
                            String type = sourceString.trim();
                            if (type.equals("audio")) {
                                sourceType = 2;
                            } else if (type.equals("video")) {
                                sourceType = 3;
                            } else {
                                sourceType = 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        sourceType = 1;
                    }
                }

                String channeldCode = uri.getQueryParameter("channelCode");
                // A fixed -1 is passed in the fourth position, after the course id.
                ARouterEx.Content.skipToDirectionPositionCoursePage(courseType, sourceType, courseId, -1, channeldCode, directPosition).navigation(ActivityUtils.getTopActivity());

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 系列课
     * /seriesCourse/audition?id=&bizType=&bizSymbol= ::: 试听
     * /seriesCourse/home?courseId=&bizSymbol= ::: 系列课主页
     * /seriesCourse/detail?courseId=&phaseCourseId=&relaId=&bizSymbol= ::: 系列课课程详情页
     * /seriesCourse/publishPost?publishType=&bizType=&courseId=&phaseCourseId=&relaId=&bizSymbol= ::: 发系列课动态
     * /seriesCourse/presale ::: 预售
     */
    private boolean openSeriesCourse(String url) {
        // haveSkipped is set only after a branch's navigation call, so a parse error earlier in a
        // branch leaves it false and the URL continues down the chain.
        boolean haveSkipped = false;//本方法里是否有跳转逻辑
        try {
            if (url.contains("/seriesCourse/audition")) {
                Uri uri = Uri.parse(url);
                long id = Long.parseLong(uri.getQueryParameter("id"));
                int bizType = Integer.parseInt(uri.getQueryParameter("bizType"));
                String bizSymbol = uri.getQueryParameter("bizSymbol");
                ARouterEx.SeriesCourse.skipAudition(id,bizType,bizSymbol).navigation(ActivityUtils.getTopActivity());
                haveSkipped = true;

            } else if (url.contains("/seriesCourse/home")) {
                Uri uri = Uri.parse(url);
                long courseId = Long.parseLong(uri.getQueryParameter("courseId"));
                String bizSymbol = uri.getQueryParameter("bizSymbol");
                // skipMainLevel1 may return null; then nothing opens, but the branch is still
                // reported as handled.
                Postcard postcard = ARouterEx.SeriesCourse.skipMainLevel1(courseId,bizSymbol);
                if(postcard != null){
                    postcard.navigation(ActivityUtils.getTopActivity());
                }
                haveSkipped = true;

            } else if (url.contains("/seriesCourse/detail")) {
                Uri uri = Uri.parse(url);
                long courseId = Long.parseLong(uri.getQueryParameter("courseId"));
                long phaseCourseId = Long.parseLong(uri.getQueryParameter("phaseCourseId"));
                long relaId = Long.parseLong(uri.getQueryParameter("relaId"));
                String bizSymbol = uri.getQueryParameter("bizSymbol");
                ARouterEx.SeriesCourse.skipMainLevel3(courseId,phaseCourseId,relaId,bizSymbol).navigation(ActivityUtils.getTopActivity());
                haveSkipped = true;

            }else if (url.contains("/seriesCourse/publishPost")) {
                Uri uri = Uri.parse(url);
                int publishType = Integer.parseInt(uri.getQueryParameter("publishType"));
                int bizType = Integer.parseInt(uri.getQueryParameter("bizType"));
                String bizSymbol = uri.getQueryParameter("bizSymbol");
                // These three ids are optional and become -1 when missing or bad; publishType and
                // bizType are required, and a bad value throws out of the whole branch.
                long reviewCourseId = optLongParameter(uri, "courseId");
                long reviewFirstCourseId = optLongParameter(uri, "phaseCourseId");
                long reviewRelaId = optLongParameter(uri, "relaId");
                
                // publishType 0 maps to isbaby 1, and any other value maps to 0.
                PostSeriesCourseParams postSeriesCourseParams = new PostSeriesCourseParams.Builder()
                        .bizType(bizType)
                        .bizSymbol(bizSymbol)
                        .courseId(reviewCourseId)
                        .phaseCourseId(reviewFirstCourseId)
                        .relaId(reviewRelaId)
                        .isbaby(publishType == 0 ? 1 : 0)
                        .build();

                // The series parameters are wrapped in release parameters with bizType 4, and
                // seriesPost starts the post flow.
                new PostReleaseParams.Builder()
                        .bizType(4)
                        .seriesCourse(postSeriesCourseParams)
                        .build()
                        .seriesPost();

                haveSkipped = true;
            } else if (url.contains("/seriesCourse/presale")) {
                ARouterEx.Base.skipToSpecialRouteHandleActivity(url).navigation(ActivityUtils.getTopActivity());
                haveSkipped = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (haveSkipped) {
            // Runs only after a handled branch. The URL is parsed again here because each branch's
            // Uri is local to it. Missing bizSymbol, channelCode or scChannelCode values are
            // passed as null.
            Uri uri = Uri.parse(url);
            CodeTrace.INSTANCE.recordChannelCode(optStringParameter(uri, "bizSymbol"),
                    optStringParameter(uri, "channelCode"));
            CodeTrace.INSTANCE.recodeScChannelCode(optStringParameter(uri, "bizSymbol"),
                    optStringParameter(uri, "scChannelCode"));

        }
        return haveSkipped;
    }

    /**
     * Returns the raw query value, or null when the lookup throws.
     */
    private static String optStringParameter(Uri uri,String key) {
        try{
            return uri.getQueryParameter(key);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns -1 when the key is missing (parseLong on null throws), not numeric, or outside the
     * long range, so a real value of -1 cannot be told apart from an absent one.
     */
    private static long optLongParameter(Uri uri, String key) {
        try{
            return Long.parseLong(uri.getQueryParameter(key));
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 早教
     */
    private boolean openEarlyEducation(String url) {

        // 新版本入口
        try {
            // Only links under "earlyEducation_new" are considered. Mother detail needs courseId;
            // audition detail needs seriesCourseId, courseId and categoryId, with relaId optional
            // and defaulting to -1.
            if (url.contains("earlyEducation_new")) {
                if (url.contains("earlyEducation_new/mother/detail")) {
                    //母乳喂养课程详情
                    Uri uri = Uri.parse(url);
                    long courseId = Long.parseLong(uri.getQueryParameter("courseId"));
                    ARouterEx.ChildEducation.skipToChildEducationMomCourseDetail(courseId).navigation(ActivityUtils.getTopActivity());
                    return true;
                } else  if (url.contains("earlyEducation_new/audition/detail")) {
                    Uri uri = Uri.parse(url);
                    long seriesCourseId = Long.parseLong(uri.getQueryParameter("seriesCourseId"));
                    long courseId = Long.parseLong(uri.getQueryParameter("courseId"));
                    long categoryId = Long.parseLong(uri.getQueryParameter("categoryId"));
                    String relaIdStr = uri.getQueryParameter("relaId");
                    String channelCode = uri.getQueryParameter("channelCode");
                    long relaId = -1;
                    if (!TextUtils.isEmpty(relaIdStr)) {
                        relaId = Long.parseLong(relaIdStr);
                    }
                    ARouterEx.ChildEducation.skipToChildEducationCourseDetail(seriesCourseId,courseId,categoryId,relaId,channelCode).navigation(ActivityUtils.getTopActivity());
                    return true;
                } else  if (url.contains("earlyEducation_new/mother/list")) {
                    ARouterEx.ChildEducation.skipToChildEducationMotherCourse().navigation(ActivityUtils.getTopActivity());
                    return true;
                } else if (url.contains("earlyEducation_new/presale") ||
                         url.contains("earlyEducation_new/audition/list")) {
                    //预售 / 试听列表

                    Uri uri = Uri.parse(url);
                    // Presale links with payType=renew are not handled here and return false, so
                    // they continue down the chain; audition-list links and other presale links
                    // open the special route page.
                    String type = uri.getQueryParameter("payType");

                    if (url.contains("earlyEducation_new/presale") &&
                             type != null && type.equals("renew")) {
                        //续费不在此处处理
                    } else {
                        ARouterEx.Base.skipToSpecialRouteHandleActivity(url).navigation(ActivityUtils.getTopActivity());
                        return true;
                    }
                }else {
                    return false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 直播流
     */
    private boolean openLivePage(String url) {
        // Live links are ignored in the Nicobox app.
        if (AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
            return false;
        }

        // 直播列表
        if (url.contains("live/list")) {
            ARouterEx.Live.skipToPlayList().navigation(ActivityUtils.getTopActivity());
            return true;
        }

        //准备跳转到直播详情
        if (url.contains("/live/detail")) {
            try {
                Uri uri = Uri.parse(url);
                // The live id is the last path segment. Navigation runs inside the GuestEngine
                // callback, and true is returned as soon as the call is made.
                long liveId = Long.parseLong(uri.getLastPathSegment());
                NLog.info("qcl0705", "liveId:" + liveId);
                GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
                    // 直播详情
                    ARouterEx.Live.skipToPlay(liveId).navigation(ActivityUtils.getTopActivity());
                }, true , null);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    private boolean openPersonMe(String url)  {
        try {

            // Only the first group of pages depends on not being the Nicobox app; account binding,
            // profile editing and search below apply in both.
            if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
                // 积分页面
                if (url.contains("/integral/index")) {
                    ARouterEx.Person.skipToIntegralPage(url).navigation(ActivityUtils.getTopActivity());
                    return true;
                }

                // 客服页面
                if (url.contains("/app/onlineservice")) {
                    // Returns true even when no online-service provider is found and nothing
                    // opens.
                    IOnlineService onlineService = ARouter.getInstance().navigation(IOnlineService.class);
                    if (onlineService != null) {
                        onlineService.openOnlineServicePage("我的页面",
                                new CommonAppElementClickBean.Builder()
                                        .elementName("客服入口")
                                        .pageName("我的页面")
                                        .pageTitle("我的"));
                    }
                    return true;
                }

                // 评测
                if (url.contains("/app/evaluation")) {
                    //如果测评完成，进入测评首页
                    //如果测评未完成，进入测评介绍页
                    int evaluationTaskStatus = LoginUtils.getPersonDetailEvaluation(-1);
                    if (evaluationTaskStatus == 1) {
                        ARouterEx.Evaluation.skipToEvaluationHome(-1L).navigation(ActivityUtils.getTopActivity());
                    } else {
                        ARouterEx.Evaluation.skipToEvaluateIntroduction("wode").navigation(ActivityUtils.getTopActivity());
                    }

                    return true;
                }

                // 充值糕点，安卓端不支持
                if (url.contains("/app/coinRecharge")) {
                    // The coin-recharge link only shows a toast and counts as handled, so it never
                    // reaches the web fallback.
                    ToastUtils.toast("抱歉，糕点功能仅限苹果（IOS）用户使用");
                    return true;
                }

                // 意见反馈
                if (url.contains("/app/feedback")) {
                    ARouterEx.Person.skipFeedback().navigation(ActivityUtils.getTopActivity());
                    return true;
                }

                // 手机绑定页面
                if (url.contains("/accountBind/bindPhone")) {
                    ARouterEx.Login.skipToPhoneBindNew("我的订单").navigation(ActivityUtils.getTopActivity());
                    return true;
                }

                //智能推荐开关
                if (url.contains("/app/personalRecommand")) {
                    ARouterEx.Person.skipToPersonRecommendSwitchPage().navigation(ActivityUtils.getTopActivity());
                    return true;
                }

                //收藏
                if (url.contains("/person/collect")) {
                    // The collect page and the follow page call navigation() without an activity,
                    // unlike the other pages here.
                    ARouterEx.Person.skipToPersonCollect().navigation();
                    return true;
                }

                //关注
                if (url.contains("/person/follow")) {
                    String userName = LoginUtils.getUserNickname();
                    long currentUserId = LoginUtils.getUserId();
                    ARouterEx.Person.skipToFollowPage(userName, currentUserId)
                            .withBoolean("titleFixed", true).navigation();
                    return true;
                }
            }

            //账号绑定
            if (url.contains("/accountBind/bindList")) {
                ARouterEx.Person.skipToBindWxAndPhone().navigation(ActivityUtils.getTopActivity());
                return true;
            }

            //编辑个人信息
            if (url.contains("/person/editInfo")) {
                ARouterEx.Person.skipToEditPage().navigation(ActivityUtils.getTopActivity());
                return true;
            }

            //搜索
            if (url.contains("/search/initial")) {
                // Opens the search page with 0 and null as arguments.
                ARouterEx.Search.skipToSearchPage(0,null).navigation();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    private boolean openFushiPage(String url) {
        if (AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
            return false;
        }

        // Parsed outside the try, before any pattern check, and used only by the id-based branches
        // below.
        Uri uri = Uri.parse(url);
        // 辅食首页
        if (url.contains("parentingChannel/fushi/index")) {
            // Both index links open the parent-channel tab when "site=tab" appears anywhere in the
            // URL, and their own pages otherwise. The baike index is handled here because
            // openFushiPage runs before openBaikePage.
            if (url.contains("site=tab")) {
                ARouterEx.App.skipToMainHomeActivity("tab_parentChannel").navigation(ActivityUtils.getTopActivity());
            } else {
                ARouterEx.FuShi.skipToFuShiActivity().navigation(ActivityUtils.getTopActivity());
            }

            return true;
        }

        // 育儿百科
        if (url.contains("parentingChannel/baike/index")) {
            if (url.contains("site=tab")) {
                ARouterEx.App.skipToMainHomeActivity("tab_parentChannel").navigation(ActivityUtils.getTopActivity());
            } else {
                ARouterEx.FuShi.skipToChildrenKnowActivity().navigation(ActivityUtils.getTopActivity());
            }

            return true;
        }

        // 辅食分类
        if (url.contains("fushi/category/index")) {
            ARouterEx.FuShi.skipToFoodKindPaage().navigation(ActivityUtils.getTopActivity());

            return true;
        }

        // 二级分类
        try {
            if (url.contains("fushi/category/detail")) {
                // Both id branches need a non-empty numeric id; empty returns false, and a
                // non-numeric id throws, is caught, and returns false.
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    ARouterEx.FuShi.skipToTagListPage(Long.parseLong(id), "").navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            } else if (url.contains("fushi/detail")) {
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    ARouterEx.FuShi.skipToDetailPage(Long.parseLong(id), "").navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean openBaikePage(String url) {

        if (AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
            return false;
        }

        try {
            // Every branch here uses the last path segment, so a URL without one returns false at
            // once.
            String lastPath = Uri.parse(url).getLastPathSegment();
            if (TextUtils.isEmpty(lastPath)) {
                return false;
            }

            // 二级类目
            if (url.contains("parentingChannel/newBaike/subpage/")) {
                ARouterF.INSTANCE.skipToYuerbaikeCategory(Long.parseLong(lastPath)).navigation(ActivityUtils.getTopActivity());
                return true;
            }

            // 详情
            if (url.contains("parentingChannel/baike/detailV2/")) {
                ARouterF.INSTANCE.skipToYuerbaikeDetail(Long.parseLong(lastPath)).navigation(ActivityUtils.getTopActivity());
                return true;
            }

            // 三级分类列表
            if (url.contains("parentingChannel/baike/subpage")) {
                // categoryId就是lastPath,level3Id可选
                Uri uri = Uri.parse(url);

                // categoryId is the last segment, and level3Id is optional with a default of 0; a
                // non-numeric value throws, and the catch returns false.
                String categoryId = uri.getLastPathSegment();
                String level3Id = uri.getQueryParameter("level3Id");
                if (TextUtils.isEmpty(categoryId)) {
                    return false;
                }
                int level3 = 0;
                if(!TextUtils.isEmpty(level3Id)){
                    level3=Integer.parseInt(level3Id);
                }

                ARouterEx.Parenting.skipToChannelListPage(Long.parseLong(categoryId), level3).navigation(ActivityUtils.getTopActivity());
                return true;
            }


            // 详情
            if (url.contains("parentingChannel/baike/detail")) {
                ARouterEx.Parenting.skipToChannelDetailPage(Long.parseLong(lastPath)).navigation(ActivityUtils.getTopActivity());
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean openWeekBook(String url) {
        try {
            // The index link needs no parameters. List needs categoryId and courseId; detail needs
            // categoryId and relaId. A missing or bad value throws, and the catch returns false.
            if (url.contains("weekBook/index")) {
                ARouterEx.Content.skipToBookshelf().navigation(ActivityUtils.getTopActivity());
                return true;
            } else if (url.contains("weekBook/list")) {
                Uri uri = Uri.parse(url);

                long categoryId = Long.parseLong(uri.getQueryParameter("categoryId"));
                long courseId = Long.parseLong(uri.getQueryParameter("courseId"));

                ARouterEx.Content.skipToBookDetail(courseId, categoryId).navigation(ActivityUtils.getTopActivity());
                return true;
            } else if (url.contains("weekBook/detail")) {
                Uri uri = Uri.parse(url);

                long categoryId = Long.parseLong(uri.getQueryParameter("categoryId"));
                long relaId = Long.parseLong(uri.getQueryParameter("relaId"));

                ARouterEx.Content.skipToWeekBookNodeDetail(relaId, categoryId).navigation(ActivityUtils.getTopActivity());
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean openChildcareKnowledge(String url) {
        try {
            // The detail link needs numeric relaId and sourceId; a missing value returns false
            // through the catch.
            if (url.contains("childCareKnowledge/list")) {
                ARouterEx.Content.skipToChildcarePage().navigation(ActivityUtils.getTopActivity());
                return true;
            } else if (url.contains("childCareKnowledge/detail")) {
                Uri uri = Uri.parse(url);

                long relaId = Long.parseLong(uri.getQueryParameter("relaId"));
                long sourceId = Long.parseLong(uri.getQueryParameter("sourceId"));

                ARouterEx.Content.skipToChildCareDetail(relaId, sourceId).navigation(ActivityUtils.getTopActivity());
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean openNicoRadioPage(String url){
        //妈妈听听
        if (url.contains("knowledge/momRadio/list")){
            ARouterEx.Content.skipToNicoRadioPage().navigation(ActivityUtils.getTopActivity());
            return true;
        }
        return false;
    }

    private boolean openNico60(String url){
        //nico60
        try {
            if (url.contains("gm60Second/list")) {
                // The list and detail links call the same page with the same arguments except the
                // sixth, 1 for list and 0 for detail.
                ARouterEx.Content.skipToNico60Page(true, true, null,0,"",1,null).navigation(ActivityUtils.getTopActivity());
                return true;
            } else if (url.contains("/gm60Second/detail") || url.contains("gm60SecondPortrait/detail")) {
                ARouterEx.Content.skipToNico60Page(true, true, null,0,"",0,null).navigation(ActivityUtils.getTopActivity());
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean openParentChild(String url){
        if (AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
            return false;
        }
        try{
            // Needs the app host and checks exact path segments. Two segments: "parentChild/index"
            // opens the parent-child tab and "parentChild/bedtimestory" opens the story page.
            // Three segments "parentChild/bedtimestory/albumdetail" open the album page when
            // serverId is positive, and otherwise the story page. The whole method is skipped in
            // the Nicobox app.
            String home = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String urlhost = uri.getHost();
            if(urlhost.equals(home)){
                List<String> path0 = uri.getPathSegments();
                if(CollectionUtils.size(path0) == 2){
                    if ("parentChild".equals(path0.get(0))){
                        if("index".equals(path0.get(1))){
                            //亲子首页
                            ARouterEx.App.skipToMainHomeActivity("tab_parentchild").navigation(ActivityUtils.getTopActivity());
                            return true;
                        }
                        if("bedtimestory".equals(path0.get(1))){
                            //亲子睡前故事页
                            ARouterEx.ParentChild.skipToBedTimeSleepStoryPage().navigation(ActivityUtils.getTopActivity());
                            return true;
                        }
                    }
                }else if(CollectionUtils.size(path0) == 3){
                    if("parentChild".equals(path0.get(0)) && "bedtimestory".equals(path0.get(1)) &&
                            "albumdetail".equals(path0.get(2))){
                        //亲子睡前故事专辑
                        long albumId = -1;
                        try {
                            albumId = Long.parseLong(uri.getQueryParameter("serverId"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(albumId > 0) {
                            ARouterEx.ParentChild.skipToAlbumStoryListPage(albumId).navigation(ActivityUtils.getTopActivity());
                        } else {
                            ARouterEx.ParentChild.skipToBedTimeSleepStoryPage().navigation(ActivityUtils.getTopActivity());
                        }
                        return true;
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 将内链跳转到webView
     * @param url
     */
    private void openWeb(String url) {
        // "horizontal" anywhere in the URL, the query included, picks the landscape learning web
        // page; every other URL opens in the portrait web page.
        if (url.contains("horizontal")) {
            // 横版webview
            ARouterEx.Learn.skipToLearnLandWebCommon(url).navigation(ActivityUtils.getTopActivity());
        } else {
            // 竖版webview
            ARouterEx.Base.skipToNormalWebPage(url).navigation(ActivityUtils.getTopActivity());
        }
    }

    private boolean openCommunityPage(String url)  {
        try {
            // The first checks form one else-if chain, so the page=native-community test runs only
            // when none of the substrings before it matched. For postshare and user-index links,
            // the id is the last path segment, and a bad id throws to the outer catch.
            Uri uri = Uri.parse(url);
            if (url.contains("/app/postshare/")) {
                if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
                    // 分享页面
                    List<String> path0 = uri.getPathSegments();
                    long postId = Long.parseLong(path0.get(path0.size() - 1));

                    ARouterEx.Home.skipToArticlePage(postId).navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            } else if (url.contains("/app/topiclist/")) {
                List<String> path0 = uri.getPathSegments();
                long tabId = Long.parseLong(path0.get(path0.size() - 1));

                ARouterEx.Topic.skipToTopicPage(tabId).navigation(ActivityUtils.getTopActivity());
                return true;
            } else if (url.contains("/haohuorecommend")) {
                if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
                    // 好货推荐
                    ARouterEx.App.skipToMainHomeActivity("tab_community").navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            } else if ("native-community".equals((uri.getQueryParameter("page")))) {
                if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
                    ARouterEx.App.skipToMainHomeActivity("tab_community").navigation(ActivityUtils.getTopActivity());
                    return true;
                }

            } else if (url.contains("app/user-index")) {
                // 个人主页
                if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
                    List<String> path0 = uri.getPathSegments();
                    long sociallyPortalId = Long.parseLong(path0.get(path0.size() - 1));
                    ARouterEx.Person.skipToPersonPage(sociallyPortalId).navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            }

            // Reached when the chain above did not return, for example when a postshare link was
            // seen inside the Nicobox app; these page values are also honored only outside that
            // app.
            if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
                try {
                    if ("native-ywbd".equals(uri.getQueryParameter("page"))) {
                        ARouterEx.Parenting.skipToParentingNeedPage().navigation(ActivityUtils.getTopActivity());
                        return true;
                    } else if ("native-qbzs".equals(uri.getQueryParameter("page"))) {
                        ARouterEx.Parenting.skipToKnowledgeActivity(-1L).navigation(ActivityUtils.getTopActivity());
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean openMallPage(String url) {
        if (AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())) {
            return false;
        }

        // 1. 商城首页
        try {
            String home = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();
            Uri uri = Uri.parse(url);
            String urlhost = uri.getHost();
            if(urlhost.equals(home)){
                List<String> path0 = uri.getPathSegments();
                if (CollectionUtils.isEmpty(path0)
                        || (path0.size() == 1 && path0.get(0).equals("index"))) {
                    ARouterEx.App.skipToMainHomeActivity("tab_mall").navigation(ActivityUtils.getTopActivity());
                    return true;
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }


        // 2. 日日新
        try {
            Uri uri = Uri.parse(url);
            // The second check looks at the path, not the full URL, so "dailyNew-list" appearing
            // only in the query does not match; navigation happens only when the parsed
            // clickItemId is zero or more.
            String dailyNew = uri.getPath();

            if (dailyNew != null && dailyNew.contains("dailyNew-list")) {
                long clickItemId = NumberUtils.parseLong(uri.getQueryParameter("clickItemId"));
                String channelCodeMall = uri.getQueryParameter("channelCodeMall");
                if(clickItemId >=0){
                    ARouterEx.Mall.skipToDailyNew(clickItemId, channelCodeMall).navigation(ActivityUtils.getTopActivity());
                    return true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean openNicoBoxIndex(String url){
        // 妮可盒首页
        if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext()) && url.contains("/app_children_index")) {
            ARouterEx.App.skipToMainHomeActivity("tab_box").navigation(ActivityUtils.getTopActivity());
            return true;
        }

        if (AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext()) && url.contains("/app_nicobox_index")) {
            ARouterEx.App.skipToMainHomeActivity("tab_nicobox_course").navigation(ActivityUtils.getTopActivity());
            return true;
        }

        return false;
    }


    public static boolean isValidUrl(String urlString) {

        try {
            if(TextUtils.isEmpty(urlString)){
                return false;
            }
            Uri uri = Uri.parse(urlString);

            // 初步规则校验
            if (uri.getHost() == null) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 微信小程序跳转
    private boolean openWechatMiniProgram(String url) {
        try {
            if (url.contains("app/microProgram/wechat")) {
                Uri uri = Uri.parse(url);

                // liteUrl is decoded once before it is handed to the WeChat service. If the
                // service lookup returns null, this gives false and dispatch goes on.
                String liteUrl = uri.getQueryParameter("liteUrl");
                String appId = uri.getQueryParameter("wxAppId");
                liteUrl = URLDecoder.decode(liteUrl, "UTF-8");

                IWXService wxService = (IWXService) ARouter.getInstance().build("/library/wx")
                        .navigation(ActivityUtils.getTopActivity());
                if (wxService != null) {
                    ToastUtils.debugToast("向微信服务发起跳转");
                    wxService.openMiniProgram(appId,liteUrl);
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Any exception on a WeChat mini-program link still counts as handled. For example, a
            // missing liteUrl makes URLDecoder.decode throw on null, so such links never reach the
            // web fallback.
            if (url.contains("app/microProgram/wechat")) {
                return true;
            }
        }

        return false;
    }

    /**
     * 统一处理跳转url和埋点相关逻辑
     */
    private void handleEducationTrackerUrl(String url) {
        // Runs for every non-empty link before dispatch, so the channel code is replaced, possibly
        // with null, even when the link then opens as a web page. A failure here is caught and
        // does not stop dispatch.
        try {
            Uri uri = Uri.parse(url);

            // 设置跳转的渠道码信息给EducationTracker，只关注channelCodeMall字段即可
            EducationMicroPageTracker.INSTANCE.setChannelCode(uri.getQueryParameter("channelCodeMall"));

            // 交给VipProfitTracker解析URL参数
            VipProfitTracker.INSTANCE.handleUrlParam(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 静态内部类单例
     */
    private final static class H5LinkSkipperHolder {
        /**
         * Created when the holder class is first touched, which is the first call to newInstance.
         */
        public final static H5LinkSkipper h5LinkSkipper = new H5LinkSkipper();
    }

}
