package com.dorrotor.base_lib.resource;

import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;

/**
 * Tracking beans of a resource (ad popup) shown on a page: its type is the resource terminal, its
 * ad id the campaign id, its link the detail's url.
 */
public class ResourceTracker {

    public static CommonPopupClickBean.Builder popupClick(String terminal, AdPopupHo ad, AdPopupDetailHo detail) {
        return new CommonPopupClickBean.Builder()
                .popupType(terminal)
                .adId(ad == null ? "" : String.valueOf(ad.getId()))
                .adLink(detail == null ? "" : ResourceManager.newInstance().getResourceUrl(detail));
    }

    public static CommonPopupViewBean.Builder popupView(String terminal, AdPopupHo ad, AdPopupDetailHo detail) {
        return new CommonPopupViewBean.Builder()
                .popupType(terminal)
                .adId(ad == null ? "" : String.valueOf(ad.getId()))
                .adLink(detail == null ? "" : ResourceManager.newInstance().getResourceUrl(detail));
    }
}
