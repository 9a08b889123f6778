/*
 * Base screen for search results. onCreate loads the layout, reads the intent extras, creates the
 * presenter, publishes the search key to GlobalSearchKey, then runs initView and initData in that
 * order. initView finds the shared views, wires the back and clear actions, and then calls the
 * subclass's initIndicator to fill the pager. initData asks the presenter to query a password
 * coupon for the key. The presenter answers through showPwdPopWindow, which opens a coupon or link
 * popup at the bottom of the pager; later resume, touch and destroy events adjust or close those
 * popups.
 */
package com.dorrotor.niangaomama.search.searchresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.dorrotor.base_lib.net.res.QueryPwdCouponRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.freecourse.PopupViewBean;
import com.dorrotor.base_lib.tracker.bean.search.GlobalSearchKey;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyFragmentPagerAdapter;
import com.dorrotor.base_lib.widget.viewpager.lazy.LazyViewPager;
import com.dorrotor.niangaomama.search.pwdcoupon.PwdCouponPopWindow;
import com.dorrotor.niangaomama.search.pwdcoupon.PwdLinkPopWindow;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 搜索结果
 */
public abstract class SearchResultBaseActivity extends BaseStatusActivity implements SearchResultContract.View {
    public static final String TAG = "SearchResultActivity";
    /**
     * Result code for leaving through the top bar or the back key; the clear icon sends
     * RESULT_FOR_DELETE instead.
     */
    public static final int RESULT_FOR_BACK = 638;
    public static final int RESULT_FOR_DELETE = 639;
    protected SearchResultPresenter mPresenter ;
    protected MagicIndicator indicator ;
    protected ImageView ivCancel ;
    protected LinearLayout llSearchTop ;
    protected TextView tvSearchText ;
    protected LazyViewPager vpContainer ;
    protected LazyFragmentPagerAdapter adapter ;
    protected String searchKey ;
    protected PwdCouponPopWindow pwdCouponPopWindow;
    protected PwdLinkPopWindow pwdLinkPopWindow;

    /**
     * Tab the screen opens on and, in subclasses that track paging, the tab currently shown. It is
     * returned to the caller on exit.
     */
    protected int fromType ;
    protected RelatedBean relatedData;

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_result_activity);
        // Extras are read before the presenter and views are set up, so searchKey and fromType are
        // ready when initView and initData use them.
        initIntentParams();
        mPresenter = new SearchResultPresenter(this) ;
        // Stored in a static field so that code outside this activity can read the current key.
        GlobalSearchKey.searchKey = this.searchKey;

        // initView runs before initData, so objects made in initIndicator already exist when
        // initData runs.
        initView();
        initData();
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public Context getViewContext() {
        return this ;
    }

    public void initIntentParams() {
        searchKey = getIntent().getStringExtra("searchKey");
        // A missing fromType falls back to the subclass's default, which is 0 in
        // SearchResultActivity and 3 in SearchResultNicoBoxActivity.
        fromType = this.getIntent().getIntExtra("fromType", defaultFromType());
        Serializable object = getIntent().getSerializableExtra("relatedData");
        // An extra that is not a RelatedBean, or no extra at all, leaves relatedData null.
        if (object instanceof RelatedBean) {
            relatedData = (RelatedBean) object;
        }
    }

    public void initView() {
        NLog.info(TAG, "fromType = " + fromType);
        llSearchTop = (LinearLayout) findViewById(R.id.ll_search_top) ;
        tvSearchText = (TextView) findViewById(R.id.tv_search_text) ;
        vpContainer = (LazyViewPager) findViewById(R.id.vp_container) ;
        indicator = (MagicIndicator) findViewById(R.id.indicator) ;
        ivCancel = (ImageView)findViewById(R.id.iv_search_cancel) ;

        // Tapping the search bar returns RESULT_FOR_BACK with the current tab, the same as the
        // back key.
        llSearchTop.setOnClickListener((v) -> {
                    Intent intent = new Intent();
                    intent.putExtra("result_from_type", fromType);
                    setResult(RESULT_FOR_BACK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The clear icon closes the screen with RESULT_FOR_DELETE instead, so the caller can tell
        // the two exits apart.
        ivCancel.setOnClickListener((v) -> {
                    Intent intent = new Intent();
                    intent.putExtra("result_from_type", fromType);
                    setResult(RESULT_FOR_DELETE, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSearchText.setText(searchKey) ;
        // Called last so that subclasses can use searchKey and every view found above.
        initIndicator() ;
    }

    public abstract void initIndicator() ;

    /**
     * 返回键：带回当前 tab 并关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; returning true keeps the event from reaching the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            Intent intent = new Intent();
            intent.putExtra("result_from_type", fromType);
            setResult(RESULT_FOR_BACK, intent);
            finish() ;
            return true ;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initData() {
        // A null or empty key skips the coupon query.
        if (!TextUtils.isEmpty(searchKey)) {
            mPresenter.init(searchKey);
        }
    }

    protected abstract int defaultFromType() ;

    @Override
    public void showPwdPopWindow(QueryPwdCouponRes bean) {
        // The coupon type wins when both flags are set; if neither is set, no popup opens.
        if (bean.isCouponType())
            showCouponPop(bean);
        else if (bean.isH5LinkType())
            showH5LinkPop(bean);
    }

    private void showH5LinkPop(QueryPwdCouponRes bean) {
        try {
            // Skips the popup once the activity is destroyed; any exception while building or
            // showing it is only printed.
            if (ActivityUtils.isDestroy(this))
                return;

            pwdLinkPopWindow = new PwdLinkPopWindow(this, bean);
            pwdLinkPopWindow.showAtLocation(vpContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resume counters. The first onResume only raises them, so popup animations change only from
     * the second resume on.
     */
    protected int count = 0;
    protected int count2 = 0;

    private void showCouponPop(QueryPwdCouponRes bean) {
        try {
            // The position label ends with the tab number, e.g. fromType 2 gives 搜索结果页2; the same
            // label goes to tracking and to the popup.
            String popupPosition = "搜索结果页"+fromType;
            // The show is tracked before the popup is created, so it is logged even if creating or
            // showing the popup throws.
            Tracker.App.popupview(new PopupViewBean.Builder().
                    ad_id(String.valueOf(bean.getId())).popup_position(popupPosition).popup_type("口令红包").build());
            pwdCouponPopWindow = new PwdCouponPopWindow(this, bean,popupPosition);
            pwdCouponPopWindow.showAtLocation(vpContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Example: the first resume sees count 0 and only raises it to 1; the next resume
            // calls changePopAnimStyle if a coupon popup exists.
            if(count >0 && pwdCouponPopWindow != null)
                pwdCouponPopWindow.changePopAnimStyle();
            count++;
            if(count2 >0 && pwdLinkPopWindow != null)
                pwdLinkPopWindow.changePopAnimStyle();
            count2++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new touch clears the coupon popup's handler, and the event is still dispatched
        // normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (pwdCouponPopWindow != null)
                pwdCouponPopWindow.clearHandler();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The coupon popup is dismissed if showing and always released; the link popup is only
        // dismissed.
        if (pwdCouponPopWindow != null) {
            if (pwdCouponPopWindow.isShowing())
                pwdCouponPopWindow.dismiss2();
            pwdCouponPopWindow.release();
        }
        if (pwdLinkPopWindow != null && pwdLinkPopWindow.isShowing())
            pwdLinkPopWindow.dismiss2();
    }
}
