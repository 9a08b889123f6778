package com.dorrotor.niangaomama.search.searchresult;

import android.content.Context;

import com.dorrotor.base_lib.net.res.QueryPwdCouponRes;

/**
 * The search result screen and its presenter: the keyword's password coupon (or link) pop-up.
 */
public interface SearchResultContract {

    interface View {
        Context getViewContext();

        void showPwdPopWindow(QueryPwdCouponRes bean);
    }

    interface Presenter {
        void init(String keyword);
    }
}
