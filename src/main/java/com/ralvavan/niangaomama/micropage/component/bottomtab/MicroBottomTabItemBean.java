/*
 * Describes one bottom-tab item: an image entry plus a highlight flag, a point description and a
 * target page worked out on demand. The page id, channel code and micro-page flag come from the
 * inherited type and data fields the first time getDataPageId or getDataChannelCodeMall is called.
 * getDataIsMicroPage only reads the stored result, so it is false before either of those runs.
 */
package com.ralvavan.niangaomama.micropage.component.bottomtab;

import android.net.Uri;
import android.text.TextUtils;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.micropage.MicroImageBean;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.List;

public class MicroBottomTabItemBean extends MicroImageBean {
    private String isHighLight;

    private String pointDesc;
    private boolean isResolved = false;
    private long dataPageId = -1;
    private String dataChannelCodeMall = "";
    private boolean dataIsMicroPage = false;

    public String getIsHighLight() {
        return isHighLight;
    }

    /**
     * Only the exact string "1" counts as highlighted; null or any other value is false.
     */
    public boolean isHighLightBoolean() {
        return "1".equals(isHighLight);
    }

    public void setIsHighLight(String isHighLight) {
        this.isHighLight = isHighLight;
    }

    public String getPointDesc() {
        return pointDesc;
    }

    public void setPointDesc(String pointDesc) {
        this.pointDesc = pointDesc;
    }

    public long getDataPageId() {
        resolvePageIdAndChannelCodeMall();
        return dataPageId;
    }

    public String getDataChannelCodeMall() {
        resolvePageIdAndChannelCodeMall();
        return dataChannelCodeMall;
    }

    public boolean getDataIsMicroPage() {
        return dataIsMicroPage;
    }

    /**
     * isResolved is set only when execution reaches the end, so the empty-type, PAGE and
     * rejected-LINK returns leave it false and resolution runs again on the next getter call.
     */
    private void resolvePageIdAndChannelCodeMall() {
        if (isResolved) return;
        try {
            if (TextUtils.isEmpty(this.type)) {
                return;
            }
            if ("PAGE".equals(this.type)) {
                // For PAGE the data is the page id itself; text that is not a number throws, is
                // caught, and leaves the id at -1.
                this.dataPageId = Long.parseLong(this.data);
                this.dataIsMicroPage = this.dataPageId > 0;
                return;
            } else if ("LINK".equals(this.type)) {
                //地址格式
                //[host]/page/[pageId]?channelCodeMall=[channelCode]
                String appHost = Uri.parse(AppUrlAddress.getAppHostUrl()).getHost();

                Uri uri = Uri.parse(this.data);
                // Only links on the app's own host count, e.g. [host]/page/123?channelCodeMall=abc
                // gives id 123 and channel code abc; other hosts leave the defaults.
                if (TextUtils.isEmpty(uri.getHost()) || !appHost.equals(uri.getHost())) {
                    return;
                }
                List<String> pathSegments = uri.getPathSegments();
                if (CollectionUtils.isEmpty(pathSegments) || pathSegments.size() != 2 || !pathSegments.get(0).equals("page")) {
                    return;
                }
                // The id segment is parsed as an int, so a value beyond int range throws and the
                // id stays -1.
                this.dataPageId = Integer.parseInt(pathSegments.get(1));
                this.dataIsMicroPage = this.dataPageId > 0;
                // getQueryParameter yields null when the parameter is absent, replacing the
                // empty-string default.
                this.dataChannelCodeMall = uri.getQueryParameter("channelCodeMall");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isResolved = true;
    }
}
