package com.ralvavan.niangaomama.micropage;

import android.content.Context;

import com.dorrotor.base_lib.bean.MicroPageDataVo;
import com.dorrotor.base_lib.micropage.MicroCouponBean;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.res.FetchCouponRes;
import com.dorrotor.base_lib.net.res.FetchGroupBuyPopupCouponRes;
import com.dorrotor.base_lib.net.res.QueryGroupBuyPopupRes;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;

import java.util.List;

/**
 * A micro page: the presenter loads the page (its components, or a web page for the web app type),
 * claims coupons and runs the group-buy coupon popup; the view shows what it gets.
 */
public interface MicroPageContract {

    interface View {
        Context getViewContext();

        void showMsg(String msg);

        void showContent();

        void showError();

        void showMicroPageData(MicroPageDataVo microPageDataVo);

        void showWebView();

        void finishRefresh();

        /** Whether the list may load more (the feed components ask as their pages come in). */
        void loadMoreEnable(boolean enable);

        void finishLoadMore();

        void onFetchCoupon(MicroCouponBean microCouponBean, BaseResponse<FetchCouponRes> fetchCouponResBaseResponse);

        void onFetchCouponPacks(MicroCouponBean microCouponBean, BaseResponse<List<FetchCouponRes>> fetchCouponResBaseResponse);

        void fetchGroupBuyCoupon(FetchGroupBuyPopupCouponRes couponRes, long groupBuyId);

        void showGroupBuyV2CouponFloorView(long groupBuyId, long couponId, String couponName);

        void hideGroupBuyV2CouponFloorView();

        void setGroupBuyInfo(QueryGroupBuyPopupRes popupGroupBuyInfoRes);

        void setHasGroupBuyV2Coupon(boolean hasGroupBuyV2Coupon);
    }

    interface Presenter {
        void setWebUrl(String url);

        void setAppType(int type);

        void loadData();

        void requestAdaptersAsyncData(List<BaseMicroAdapter> adapters);

        void realTimeData(List<BaseMicroAdapter> adapters);

        void fetchCoupon(MicroCouponBean couponBean);

        boolean isGroupBuyV2Page(String pageId);
    }
}
