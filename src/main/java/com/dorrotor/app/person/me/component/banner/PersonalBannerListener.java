package com.dorrotor.app.person.me.component.banner;

/**
 * A tap on a banner page: its H5 url, its mini program url, the mini program path and the ad id.
 */
public interface PersonalBannerListener {

    void clickCover(String h5Url, String microUrl, String liteUrl, String adId);
}
