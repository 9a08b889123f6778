/*
 * A clickable strip that cycles through group-buy participants inside a CustomFlipperView, with
 * one MicroGroupBuyBarrageItemView per user. updateBarrageList replaces the items and starts an Rx
 * interval on the main thread that calls showNext every 5 seconds while the window has focus. That
 * subscription is disposed when the list is replaced or the view detaches. A click opens appLink
 * and reports a click event. trackerClick and trackerView send analytics only after setTrackerBean
 * has been called. The window-focus flag is kept current by a ViewTreeObserver listener that is
 * added on attach and removed on detach.
 */
package com.ralvavan.niangaomama.micropage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.micropage.groupbuy.GroupBuyUserBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;
import com.dorrotor.base_lib.widget.CustomFlipperView;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MicroGroupBuyBarrageView extends ConstraintLayout {

    public static String POSITION_MALL_HOME = "电商首页";
    public static String POSITION_MALL_INNER = "电商二级页";

    /**
     * This is a private copy of the caller's list; updateBarrageList clears and refills it on
     * every call.
     */
    private final List<GroupBuyUserBean> groupBuyList = new ArrayList<>();
    public CustomFlipperView mCustomFlipperView;
    public Disposable mFlipperDisposable;
    public String appLink;
    /**
     * Set on detach and cleared on attach. Once it is true, takeWhile ends any flipping
     * interval at its next emission.
     */
    private boolean onDetachedFromWindow = false;
    private final LayoutInflater mLayoutInflater;

    private TrackerBean mTrackerBean;

    public MicroGroupBuyBarrageView(Context context) {
        this(context, null);
    }

    public MicroGroupBuyBarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroGroupBuyBarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mLayoutInflater = LayoutInflater.from(context);
        setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                H5LinkSkipper.newInstance().skip(appLink);
                trackerClick();
            }
        });

        // The listener is built in the constructor because the field is final. It only records the
        // focus state, which the interval reads on each emission.
        focusChangeListener = hasWindowFocus -> {
            this.hasWindowFocus = hasWindowFocus;
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCustomFlipperView = findViewById(R.id.library_micro_widget_group_buy_barrage_flipper);
    }

    public void updateData(String appLink) {
        this.appLink = appLink;
    }

    public void updateBarrageList(List<GroupBuyUserBean> list) {

        // The previous interval is disposed so that two intervals never advance the flipper
        // together.
        if ((mFlipperDisposable != null) && !mFlipperDisposable.isDisposed()) {
            mFlipperDisposable.dispose();
        }

        groupBuyList.clear();
        // list must be non-null, because addAll throws on null.
        groupBuyList.addAll(list);

        mCustomFlipperView.removeAllViews();
        // With no users the strip is hidden and no interval is started.
        if (groupBuyList.size() == 0) {
            setVisibility(GONE);
            return;
        }
        for (GroupBuyUserBean item : groupBuyList) {
            mCustomFlipperView.addView(generateItemView(item, mCustomFlipperView));
        }

        // The initial delay of 0 makes the first emission happen at once, then one every 5
        // seconds. Emissions arrive on the main thread, so views can be touched in success.
        Observable.interval(0, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .takeWhile(emit -> !onDetachedFromWindow)
                .subscribe(new RxObserver<Long>(getContext(), MicroGroupBuyBarrageView.this + "updateBarrageList") {
                    @Override
                    public void start(Disposable disposable) {
                        // The disposable is kept so that the next updateBarrageList call or a
                        // detach can stop this interval.
                        mFlipperDisposable = disposable;
                    }

                    @Override
                    public void success(Long emit) {
                        // While the window lacks focus, emissions are skipped and the interval
                        // keeps running, so flipping resumes when focus returns.
                        if (hasWindowFocus) {
                            mCustomFlipperView.showNext();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * The default of true lets flipping work before the first focus callback arrives.
     */
    public boolean hasWindowFocus = true;

    private View generateItemView(GroupBuyUserBean bean, ViewGroup parent) {
        MicroGroupBuyBarrageItemView itemView =
                (MicroGroupBuyBarrageItemView) mLayoutInflater.inflate(R.layout.library_micro_widget_group_buy_barrage_flipper_item, parent, false);
        itemView.updateBean(bean);
        return itemView;
    }

    public void setTrackerBean(TrackerBean trackerBean) {
        this.mTrackerBean = trackerBean;
    }

    /**
     * This does nothing without a TrackerBean. Any exception from building or sending the event is
     * caught, so tracking failures cannot break the click handling.
     */
    public void trackerClick() {
        if (mTrackerBean != null) {
            try {
                Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                        .popupType("电商拼团滚动栏")
                        .elementName("去拼团")
                        .popupPosition(mTrackerBean.getPosition())
                        .pageTitle(mTrackerBean.getPageTitle())
                        .microPageId(mTrackerBean.getMicroPageId())
                        .adLink(mTrackerBean.getAdLink()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void trackerView() {
        if (mTrackerBean != null) {
            try {
                // Unlike the click event, the view event carries no ad link.
                Tracker.App.popupView(new CommonPopupViewBean.Builder()
                        .popupType("电商拼团滚动栏")
                        .popupPosition(mTrackerBean.getPosition())
                        .pageTitle(mTrackerBean.getPageTitle())
                        .microPageId(mTrackerBean.getMicroPageId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onDetachedFromWindow = false;
        // Removing before adding keeps repeated attaches from registering the listener twice.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is set as well as disposing the subscription, so an interval started later
        // still ends at its first emission while the view is detached.
        onDetachedFromWindow = true;
        if (mFlipperDisposable != null){
            mFlipperDisposable.dispose();
        }
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
    }

    /**
     * A mutable holder that trackerClick and trackerView read on every call, so setter changes
     * made after setTrackerBean affect later events.
     */
    public static class TrackerBean {

        /**
         * 弹窗位置
         */
        private String position;
        /**
         * 页面名称
         */
        private String pageTitle;
        /**
         * id
         */
        private String microPageId;
        /**
         * 对应的app端跳转地址
         */
        private String adLink;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getMicroPageId() {
            return microPageId;
        }

        public void setMicroPageId(String microPageId) {
            this.microPageId = microPageId;
        }

        public String getAdLink() {
            return adLink;
        }

        public void setAdLink(String adLink) {
            this.adLink = adLink;
        }
    }

}
