/*
 * Holds one process-wide exposure configuration and uses it to decide whether views implementing
 * ExViewContract get exposure data attached, and whether exposure and click events are reported
 * through Tracker.MicroPage. setExposureConfig fills the config and the two collect flags; until
 * it is called, every page, component and event is allowed. Each init call re-runs
 * checkPageIsCanTracker, which overwrites the shared isExposurePage flag, so the result follows
 * the most recent page checked. collectViewExposure reports once a view has been in view for
 * longer than exposureTime, and exViewClick reports a click with the seconds since the view's
 * come-in time. For listed users, a per-component counter in hashMap is kept and drawn as a red
 * badge on the view.
 */
package com.dorrotor.base_lib.exposure;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.bean.NativeConvertExBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;
import com.dorrotor.base_lib.exposure.view.debug.ExNumFrameLayout;
import com.dorrotor.base_lib.net.res.exposure.ExAndroidTrackBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class ExposureTracker {
    /**
     * Holder idiom: the instance is created when newInstance first touches this class, and JVM
     * class initialization makes it a single shared object.
     */
    private static final class ExposureTrackerHolder{
        static final ExposureTracker exposureTracker =new ExposureTracker();
    }
    /**
     * All three flags start true, so tracking is fully on until a config or page check narrows it.
     */
    private boolean isExposurePage = true;
    private boolean isCollectExEvent = true;
    private boolean isCollectClickEvent = true;
    private ExAndroidTrackBean exposureDic;
    /**
     * Default minimum time in view, 2000 ms; setExposureConfig can replace it and the area
     * threshold.
     */
    private long exposureTime = 2 * 1000;
    private float exposureArea = 0.5f;
    /**
     * Exposure counts per component key, read by debugExposureAddNumView to draw the badge.
     */
    private final ConcurrentHashMap<String, Integer> hashMap = new ConcurrentHashMap<>();

    public float getExposureArea() {
        return exposureArea;
    }

    public static ExposureTracker newInstance() {
        return ExposureTrackerHolder.exposureTracker;
    }

    /**
     * The argument must be non-null, since its event list is read at once; a null config can only
     * come from never calling this method.
     */
    public void setExposureConfig(ExAndroidTrackBean exposurePageVo){
        exposureDic = exposurePageVo;
        if (exposureDic.event != null && exposureDic.event.size() > 0){
            List<String> eventGroup = new ArrayList<>(exposureDic.event.size());
            for (ExAndroidTrackBean.ExEvent exEvent : exposureDic.event) {
                if (exEvent != null){
                    if ("exposure".equals(exEvent.eventName)){
                        if (exEvent.time > 0){
                            // The configured time is in seconds, e.g. 1.5 gives 1500 ms; values of
                            // 0 or less keep the earlier setting.
                            this.exposureTime = (long)(exEvent.time * 1000);
                        }

                        if (exEvent.area > 0){
                            this.exposureArea = exEvent.area;
                        }
                    }
                    // Every non-null event's name is collected, so one named "click" turns click
                    // reporting on below.
                    eventGroup.add(exEvent.eventName);
                }
            }
            if (eventGroup.size() > 0){
                isCollectExEvent = eventGroup.contains("exposure");
                isCollectClickEvent = eventGroup.contains("click");
            } else {
                // Reached when the list holds only null entries: both kinds of reporting are
                // turned off.
                isCollectExEvent = false;
                isCollectClickEvent = false;
            }
        } else {

            // A missing or empty event list means no restriction, so both kinds are reported.
            isCollectExEvent = true;
            isCollectClickEvent = true;
        }
    }

    /**
     * 判断页面是否可以添加曝光相关的
     * @param isNative 是否原生接口 0 为 老宝通，1为 原生
     */
    private void checkPageIsCanTracker(String pageId, int isNative){
        // Without a config, every flag is reset to true, undoing nothing because none could have
        // been narrowed.
        if (null == exposureDic){
            isExposurePage = true;
            isCollectExEvent = true;
            isCollectClickEvent = true;
        } else {

            // Native pages skip the page filter entirely and always count as exposure pages.
            if (isNative == 1){
                isExposurePage = true;
                return;
            }
            if (exposureDic.page != null && exposureDic.page.size() > 0){
                // A "*" entry accepts every page; otherwise the page id must appear in the list.
                if (exposureDic.page.contains("*")) {
                    isExposurePage = true;
                } else {
                    isExposurePage = exposureDic.page.contains(pageId);
                }
            } else {
                isExposurePage = true;
            }
        }
    }

    /**
     * 埋点页面的曝光
     * @param rootView
     * @param builder
     */
    public void initExposureMicroView(View rootView, MicroPageExposureBean.Builder builder) {
        // Micro pages go through the page filter with isNative 0, keyed by the micro page id.
        checkPageIsCanTracker(builder.getMicro_page_id(), 0);
        if (!isExposurePage) {
            return;
        }
        if (rootView instanceof ExViewContract) {
            // Data is attached only when the component list holds "*" or the builder's component
            // type; with no config or no component list every component gets it.
            if (null != exposureDic && exposureDic.component != null) {
                if (exposureDic.component.contains("*")) {
                    ((ExViewContract) rootView).setViewData(builder);
                } else {
                    String exposureType = builder.getMicro_component_type();
                    if (exposureDic.component.contains(exposureType)) {
                        ((ExViewContract) rootView).setViewData(builder);
                    }
                }
            } else {
                ((ExViewContract) rootView).setViewData(builder);
            }
        }
    }

    /**
     * 迁移原生页面曝光
     * @param rootView
     * @param bean
     */
    public void initExposureNativeView(View rootView, int cIndex, NativeConvertExBean bean){
        // Native pages pass the page check and bypass the component filter, so any contract view
        // gets a builder made from the bean and cIndex.
        checkPageIsCanTracker(bean.getPageId(), 1);
        if (!isExposurePage) {
            return;
        }
        if (rootView instanceof ExViewContract) {
            MicroPageExposureBean.Builder builder = new MicroPageExposureBean.Builder();
            builder.setMicro_page_name(bean.getPageName())
                    .setMicro_page_id(bean.getPageId())
                    .setMicro_cindex(cIndex)
                    .convertExposureBean(bean);
            ((ExViewContract) rootView).setViewData(builder);
        }
    }

    /**
     * 转换微页面的点击事件
     * @param exView
     */
    public void exViewClick(View exView) {
        if (exView instanceof ExViewContract) {
            long comeInTime = ((ExViewContract) exView).getComeInTime();
            // Elapsed time in seconds as a float, e.g. 3500 ms since entry becomes 3.5 and is sent
            // as "3.5".
            float microTime = (System.currentTimeMillis() - comeInTime) / 1000f;
            MicroPageExposureBean.Builder builder = ((ExViewContract) exView).getViewData();
            if (builder == null){
                return;
            }
            builder.setTime_length(String.valueOf(microTime));
            // Goes through the shared instance, where isCollectClickEvent decides whether the
            // click is sent.
            ExposureTracker.newInstance().trackerMicroPageClickData(builder);
        }
    }

    /**
     * 收集曝光事件
     * @param comeInTime
     * @param builder
     */
    public void collectViewExposure(long comeInTime, MicroPageExposureBean.Builder builder) {
        long differ = System.currentTimeMillis() - comeInTime;
        // Strictly greater: with the 2000 ms default, exactly 2000 ms does not count and 2001 ms
        // does.
        if (differ > exposureTime) {
            trackerExData(builder);
            // The debug count rises even when isCollectExEvent has stopped the report itself.
            debugShowExposureNum(builder);
        }
    }

    public long getExposureTime() {
        return exposureTime;
    }

    /**
     * 仅供调试DEBUG显示埋点数量
     */
    private boolean checkIsShowExNumView(){
        boolean isShow = false;
        try {
            if (exposureDic != null && exposureDic.userList != null && exposureDic.userList.size() > 0) {
                long userId = LoginUtils.getUserId();
                // The user id is compared as a string, so the list must hold ids in decimal text
                // form.
                isShow = exposureDic.userList.contains(String.valueOf(userId));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 针对 针对某个 页面 的 第X层级 第Y个组件，N个 曝光 进行清点
     * 若 hashMap 中 已存在 相同Key值的组件 曝光一次，数目+1
     *
     * @param builder
     */
    private void debugShowExposureNum(MicroPageExposureBean.Builder builder) {
        if (builder == null) {
            return;
        }
        if (!checkIsShowExNumView()) {
            return;
        }
        String exposureKey = getKey(builder);
        if (hashMap.containsKey(exposureKey)) {
            Integer exValue = hashMap.get(exposureKey);
            if (exValue != null) {
                hashMap.put(exposureKey, exValue + 1);
            }
        } else {
            hashMap.put(exposureKey, 1);
        }
    }

    public void debugExposureAddNumView(View view, MicroPageExposureBean.Builder builder) {
        if (builder == null) {
            return;
        }
        try {
            if(!checkIsShowExNumView()){
                return;
            }
            // Only containers can host the badge; a component with no exposures yet shows 0.
            if (view instanceof ViewGroup) {
                String exposureKey = getKey(builder);
                Integer exValue = hashMap.get(exposureKey);
                if (exValue == null) {
                    exValue = 0;
                }

                ExNumFrameLayout exNumLayout = new ExNumFrameLayout(view.getContext());

                exNumLayout.setTag("ExNumFrameLayout");
                TextView tvNum = new TextView(view.getContext());
                tvNum.setText(String.format(Locale.CHINA, " · %d ", exValue));
                tvNum.setTextColor(Color.RED);
                tvNum.setBackgroundResource(R.drawable.base_lib_shape_expure_number_bg);
                exNumLayout.addView(tvNum);
                ViewGroup currentParent = (ViewGroup) view;

                /*
                查看最新添加之前，是否有图标存在，若有，移除显示数小的
                 */
                View findNumView = currentParent.findViewWithTag("ExNumFrameLayout");
                // A badge left by an earlier call is removed first so only the newest count is
                // shown.
                if (findNumView != null) {
                    currentParent.removeView(findNumView);
                }
                currentParent.addView(exNumLayout);
                // tvNum's layout params come from exNumLayout, which the cast takes to be
                // FrameLayout params; any exception here is caught and printed below.
                FrameLayout.LayoutParams tvNumLayoutParam = (FrameLayout.LayoutParams) tvNum.getLayoutParams();
                tvNumLayoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNumLayoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNumLayoutParam.setMargins(5, 5, 5, 5);
                tvNum.setLayoutParams(tvNumLayoutParam);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getKey(MicroPageExposureBean.Builder builder) {
        if (builder == null) {
            return "";
        }
        String pageId = builder.getMicro_page_id();
        String exposureName = builder.getExposure_content();
        int sIndex = builder.getMicro_cindex();
        int cIndex = builder.getMicro_component_sindex();
        // Joins content name, component sindex, cindex and page id with no separator, e.g.
        // "banner", 2, 0, "p9" gives "banner20p9".
        return exposureName + cIndex + sIndex + pageId;

    }

    /**
     * 上报显示曝光
     * @param builder
     */
    private void trackerExData(MicroPageExposureBean.Builder builder) {
        if (!isCollectExEvent){
            return;
        }
        // Exposure reports build with tracker(false); clicks use tracker(true).
        Tracker.MicroPage.microPageExposure(builder.tracker(false));
    }

    /**
     * 上报点击事件
     * @param builder
     */
    public void trackerMicroPageClickData(MicroPageExposureBean.Builder builder){
        if (!isCollectClickEvent){
            return;
        }
        Tracker.MicroPage.microPageClick(builder.tracker(true));
    }
}
