/*
 * Builds a row of equal-width bottom tab views from tab beans and tracks which tab is shown as
 * selected. initNavigatorItem must run first. It clears the container, the key-to-view map and the
 * selected key, then adds one view for each bean whose Info is non-null. Each view gets a
 * throttled click stream that calls the listener and logs a tracker event. showTabNavigator uses
 * the same map and selectTabKey to move the selected state, 50 ms later on the container's queue.
 * A click does not change the selection by itself; only showTabNavigator does.
 */
package com.ralvavan.nicobox.utils;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.bean.NicoboxMainHomeConvertTabBean;
import com.ralvavan.nicobox.widget.tabbottom.BottomNavigationItemView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class NicoBoxMainHomeNavigatorHelper {

    private LinearLayout bottomNavContainer;

    /**
     * Maps tab key to view. TreeMap orders entries by key, not by display order. If two tabs share
     * a key, the later view replaces the earlier one in the map, but both views stay in the
     * container.
     */
    public TreeMap<String, BottomNavigationItemView> itemViewMap = new TreeMap<>();

    /**
     * Null means nothing is selected. Every initNavigatorItem call resets it.
     */
    public String selectTabKey = null;

    public void initNavigatorItem(LinearLayout navigatorView,
                           List<NicoboxMainHomeConvertTabBean> navigatorTabList){
        this.bottomNavContainer = navigatorView;
        bottomNavContainer.removeAllViews();
        selectTabKey = null;
        if(itemViewMap != null){
            itemViewMap.clear();
        } else {
            itemViewMap = new TreeMap<>();
        }
        // Beans for which createInfo returns null are dropped, so there can be fewer views than
        // beans. A null or empty list gives an empty bar.
        List<BottomNavigationItemView.Info> infos = new ArrayList<>();
        if(!CollectionUtils.isEmpty(navigatorTabList)){
            for(NicoboxMainHomeConvertTabBean bean: navigatorTabList){
                BottomNavigationItemView.Info info = BottomNavigationItemView.Info.createInfo(bean);
                if(info != null){
                    infos.add(info);
                }
            }
        }

        for(BottomNavigationItemView.Info info: infos){
            BottomNavigationItemView itemView =  new BottomNavigationItemView(bottomNavContainer.getContext());
            itemView.setupItem(info);
            // throttleFirst lets the first click through and ignores the rest for 1000 ms. For
            // example, taps at 0, 400 and 1100 ms produce events at 0 and 1100 only.
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new RxObserver<Object>("tabclick") {
                        @Override
                        public void success(Object o) {

                            // The listener is read when the click happens, so it may be set before
                            // or after init.
                            if(onNavigatorItemSelectedListener != null){
                                onNavigatorItemSelectedListener.onNavigatorItemSelected(itemView.getInfo());
                            }

                            trackBottomItemClick(itemView.getInfo());
                        }

                        @Override
                        public void fail(Throwable e) {

                        }

                        @Override
                        public void start(Disposable d) {

                        }
                    });
            // Width 0 with weight 1 gives every item an equal share of the container width.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            bottomNavContainer.addView(itemView, param);
            itemViewMap.put(info.getTabKey(), itemView);
        }
    }

    public void showTabNavigator(String tabKey){

        if(TextUtils.isEmpty(tabKey)){
            return;
        }

        if(bottomNavContainer == null){
            return;
        }

        // tabKey is captured now, but selectTabKey is read only when the runnable runs. Two quick
        // calls are applied in order, and the later one wins.
        bottomNavContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if(!CollectionUtils.isEmpty(itemViewMap)){
                        // Showing the tab that is already selected does nothing, so its view is
                        // not toggled again.
                        if(!TextUtils.isEmpty(selectTabKey) && TextUtils.equals(selectTabKey, tabKey)){
                            return;
                        }
                        if(!TextUtils.isEmpty(selectTabKey)){
                            BottomNavigationItemView itemView = itemViewMap.get(selectTabKey);
                            if(itemView != null){
                                itemView.switchSelection(false);
                            }
                        }

                        // The key is stored even when no view matches it, so the next call finds
                        // nothing to deselect.
                        selectTabKey = tabKey;
                        BottomNavigationItemView itemView = itemViewMap.get(selectTabKey);
                        if(itemView != null){
                            itemView.switchSelection(true);
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, 50);
    }

    public OnNavigatorItemSelectedListener onNavigatorItemSelectedListener;

    public void setOnNavigatorItemSelectedListener(OnNavigatorItemSelectedListener listener){
        onNavigatorItemSelectedListener = listener;
    }
    public interface OnNavigatorItemSelectedListener{
        void onNavigatorItemSelected(BottomNavigationItemView.Info info);
    }

    /**
     * Tracker failures are caught and printed so a tab click never fails because of logging.
     */
    public void trackBottomItemClick(BottomNavigationItemView.Info info) {
        try {
            Tracker.App.tabClick(info.getText());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
