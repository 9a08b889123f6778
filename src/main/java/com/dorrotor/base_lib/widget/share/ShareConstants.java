/*
 * Maps each share-channel key string to the label and icon shown for that option, through one
 * static map that is filled once when the class loads. Callers such as the share adapter look up
 * an item by key. Any key not in the map gives null.
 */
package com.dorrotor.base_lib.widget.share;

import com.dorrotor.base_lib.widget.share.adapter.ShareItemBean;
import com.ralvavan.nicobox.R;

import java.util.HashMap;
import java.util.Map;

public class ShareConstants {
    public final static String COPYLINK = "copyLink";
    public final static String QQ = "qq";
    /** 微博 */
    public final static String SINA = "sina";
    /** 微信朋友圈 */
    public final static String WX_TIMELINE = "wxTimeline";
    /** 微信会话 */
    public final static String WX_SESSION = "wxSession";
    /** 创建分享图*/
    public final static String CREATE_COVER = "createCover";

    /**
     * The map is public and can be changed. A second put with the same key replaces the earlier
     * ShareItemBean. Keys are the constants above, so lookups must use those exact strings.
     */
    public static Map<String, ShareItemBean> shareItems = new HashMap<>();

    static {
        shareItems.put(COPYLINK, new ShareItemBean("复制链接", R.drawable.base_share_copy_link));
        shareItems.put(QQ, new ShareItemBean("QQ", R.drawable.base_share_qq));
        shareItems.put(SINA, new ShareItemBean("微博", R.drawable.base_share_weibo));
        shareItems.put(WX_TIMELINE, new ShareItemBean("朋友圈", R.drawable.base_share_timeline));
        shareItems.put(WX_SESSION, new ShareItemBean("微信", R.drawable.base_share_session));
        shareItems.put(CREATE_COVER, new ShareItemBean("分享海报", R.drawable.base_share_cover));
    }
}
