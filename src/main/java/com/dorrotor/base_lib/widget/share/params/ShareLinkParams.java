package com.dorrotor.base_lib.widget.share.params;

import android.graphics.Bitmap;

/**
 * A link to share: title, description, link and thumbnail. With a mini program original id and
 * page, a share to a WeChat chat goes out as a mini program card (thumbnail wxAppThumbBitmap); the
 * link then serves older clients.
 */
public class ShareLinkParams {

    private String shareTitle;
    private String shareDesc;
    private String shareLink;
    private Bitmap shareThumbBitmap;
    /** Whether the sharer is a distributor, so the link carries the distribution. */
    private boolean distribution;

    private String wxAppOriginalID;
    private String wxAppPages;
    private Bitmap wxAppThumbBitmap;

    public ShareLinkParams() {
    }

    public ShareLinkParams(String shareTitle, String shareDesc, String shareLink, Bitmap shareThumbBitmap) {
        this(shareTitle, shareDesc, shareLink, shareThumbBitmap, false);
    }

    public ShareLinkParams(String shareTitle, String shareDesc, String shareLink, Bitmap shareThumbBitmap,
                           boolean distribution) {
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.shareLink = shareLink;
        this.shareThumbBitmap = shareThumbBitmap;
        this.distribution = distribution;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    /**
     * The link, never null: the share SDK rejects a message whose url is null.
     */
    public String getProtectedShareLink() {
        return shareLink == null ? "" : shareLink;
    }

    public Bitmap getShareThumbBitmap() {
        return shareThumbBitmap;
    }

    public void setShareThumbBitmap(Bitmap shareThumbBitmap) {
        this.shareThumbBitmap = shareThumbBitmap;
    }

    public boolean isDistribution() {
        return distribution;
    }

    public String getWxAppOriginalID() {
        return wxAppOriginalID;
    }

    public void setWxAppOriginalID(String wxAppOriginalID) {
        this.wxAppOriginalID = wxAppOriginalID;
    }

    public String getWxAppPages() {
        return wxAppPages;
    }

    public void setWxAppPages(String wxAppPages) {
        this.wxAppPages = wxAppPages;
    }

    public Bitmap getWxAppThumbBitmap() {
        return wxAppThumbBitmap;
    }

    public void setWxAppThumbBitmap(Bitmap wxAppThumbBitmap) {
        this.wxAppThumbBitmap = wxAppThumbBitmap;
    }
}
