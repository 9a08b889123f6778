package com.dorrotor.niangaomama.learn.index;

import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.learn.CurrentPromotionResponse;

/**
 * Operation content of the learn home: the resource slot (pop-up and float) and the current
 * promotion.
 */
public class OperationData {
    private GetPlaceHolderRes placeHolderBean;
    private CurrentPromotionResponse userActivityData;

    public GetPlaceHolderRes getPlaceHolderBean() { return placeHolderBean; }
    public void setPlaceHolderBean(GetPlaceHolderRes placeHolderBean) { this.placeHolderBean = placeHolderBean; }
    public CurrentPromotionResponse getUserActivityData() { return userActivityData; }
    public void setUserActivityData(CurrentPromotionResponse userActivityData) { this.userActivityData = userActivityData; }
}
