/*
 * Resolves an incoming deep link to a final link, hands it to H5LinkSkipper, and separately holds
 * a pending tab deep link for home tabs. realLinkObservable tries three sources in order: a post
 * link built from postid, then an encodeUrl parameter, then a short-key lookup over the network.
 * Only the last of these sends a request. getTabChannelCodeMall clears the tab link once it yields
 * a channel code, so each link that is set gives a code at most once.
 */
package com.dorrotor.base_lib.link;

import android.net.Uri;
import android.text.TextUtils;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.MainHomeTabKey;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.shortlink.GetTargetUrlReq;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.AppUtils;

import io.reactivex.Observable;

public class DeepLinkManager {
    public static final String TAG = "DeepLinkManager";

    private DeepLinkManager() {
    }

    public static DeepLinkManager getInstance() {
        return DeepLinkManagerHolder.ourInstance;
    }


    private String suspendDeepLink;

    public String getSuspendDeepLink() {
        return suspendDeepLink;
    }

    public void setSuspendDeepLink(String suspendDeepLink) {
        this.suspendDeepLink = suspendDeepLink;
    }

    public void handleDeepLink(String deepLink) {
        // Tracking runs only for a non-empty link, and its failure is caught so it never blocks
        // the resolution below.
        if (!TextUtils.isEmpty(deepLink)) {
            try {
                Tracker.Link.trackDeepLinkParams(deepLink);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Resolution runs even for an empty link. On the short-key path every error has already
        // become "" through onErrorReturnItem, so success can receive an empty string instead of
        // fail being called.
        realLinkObservable(Uri.parse(deepLink)).subscribe(new HttpRxObserver<String>(null) {
            @Override
            public void success(String realLink) {
                H5LinkSkipper.newInstance().skip(realLink);
            }

            @Override
            public void fail(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });
    }

    public Observable<String> realLinkObservable(Uri uri) {
        // 帖子详情链接
        String postUrl = urlFromPost(uri);
        if (!TextUtils.isEmpty(postUrl)) {
            return Observable.just(postUrl);
        }

        // 编码短链
        String encodeUrl = urlFromEncodeUrl(uri);
        if (!TextUtils.isEmpty(encodeUrl)) {
            return Observable.just(encodeUrl);
        }

        // 其他短链
        return Observable.just(uri).flatMap(uri1 -> {
            // The key is the "c" parameter only for the two oia hosts. For any other host the
            // request is still sent, with an empty key.
            String shortKey = "oia.dorrotor.com".equals(uri1.getHost()) || "oia.ngmm001.com".equals(uri1.getHost())
                    ? uri1.getQueryParameter("c")
                    : "";
            return ServiceFactory.getServiceFactory().getShortService().getLinkByShortKey(new GetTargetUrlReq(shortKey));
        }).map(getTargetUrlResponseBaseResponse -> {
            // A null response or null data maps to "" rather than to an error.
            if (getTargetUrlResponseBaseResponse != null && getTargetUrlResponseBaseResponse.getData() != null) {
                return getTargetUrlResponseBaseResponse.getData().getUrl();
            }

            return "";
        }).compose(RxHelper.io2MainThread())
                .onErrorReturnItem("");
    }

    /**
     * Which branch can match depends on whether the running app is the nicobox app, so only one
     * scheme/host pair is accepted per install. Any exception, such as getQueryParameter on a
     * non-hierarchical URI, is caught and gives "".
     */
    private static String urlFromEncodeUrl(Uri uri) {
        try {
            // 非 nicobox 应用：ralvavan 协议带 encodeUrl 参数
            if (!AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())
                    && "ralvavan".equals(uri.getScheme())
                    && "www.ralvavan.com".equals(uri.getHost())) {
                // getQueryParameter already decodes once, and Uri.decode decodes a second time, so
                // a value encoded twice comes back plain.
                String encodeUrl = Uri.decode(uri.getQueryParameter("encodeUrl"));
                if (!TextUtils.isEmpty(encodeUrl)) {
                    return encodeUrl;
                }
            }

            // nicobox 应用：nicobox 协议带 encodeUrl 参数
            if (AppUtils.isNicoboxApp(BaseApplication.get().getApplicationContext())
                    && "nicobox".equals(uri.getScheme())
                    && "www.nicobox.com".equals(uri.getHost())) {
                String encodeUrl = Uri.decode(uri.getQueryParameter("encodeUrl"));
                if (!TextUtils.isEmpty(encodeUrl)) {
                    return encodeUrl;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private static String urlFromPost(Uri uri) {
        try {
            // ralvavan 协议带 postid 与 posttype 参数
            if ("ralvavan".equals(uri.getScheme()) && "www.ralvavan.com".equals(uri.getHost())) {
                String postId = uri.getQueryParameter("postid");
                String postType = uri.getQueryParameter("posttype");
                // posttype must be present, but its value is not used. A postid such as "abc"
                // makes Long.parseLong throw; the exception is caught, "" is returned, and the
                // encodeUrl check runs next.
                if (!TextUtils.isEmpty(postId) && !TextUtils.isEmpty(postType)) {
                    return AppUrlAddress.getSharePostH5Url(Long.parseLong(postId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private static final class DeepLinkManagerHolder {
        public static final DeepLinkManager ourInstance = new DeepLinkManager();
    }


    // ------------tab深链---------
    private String tabDeepLink = "";

    public String getTabDeepLink() {
        if (tabDeepLink == null) {
            tabDeepLink = "";
        }
        return tabDeepLink;
    }

    public void setTabDeepLink(String tabDeepLink) {
        this.tabDeepLink = tabDeepLink;
    }


    /**
     * Example: with tabDeepLink "...?tab=K&channelCodeMall=abc" and a tabType whose key is K, the
     * call returns "abc" and clears the link, and a second call returns "". If the link matches
     * but has no channelCodeMall parameter, null is returned and the link is kept.
     */
    public String getTabChannelCodeMall(int tabType, boolean isColumn, String columnId) {
        String channelCodeMall = "";
        try {
            if (!getTabDeepLink().isEmpty()) {  // 有指定tab的深链
                Uri uri = Uri.parse(tabDeepLink);
                // A positive tabType matches on the app tab key. Zero or a negative value matches
                // only a column whose micro page id equals columnId. An exception from either
                // lookup is caught, and "" is returned.
                if (tabType > 0 && MainHomeTabKey.getTabKeyByAppType(tabType).equals(uri.getQueryParameter("tab"))) {    // app栏目tab匹配
                    channelCodeMall = uri.getQueryParameter("channelCodeMall");
                } else if (tabType <= 0 && isColumn && H5LinkSkipper.getMicroPageId(tabDeepLink).equals(columnId)) {  // 栏目微页面匹配
                    channelCodeMall = uri.getQueryParameter("channelCodeMall");
                }

                if (channelCodeMall != null && !channelCodeMall.isEmpty()) {
                    tabDeepLink = "";   // 当前次主动使用完释放
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelCodeMall;
    }
}
