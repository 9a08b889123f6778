/*
 * Operations shared by exposure-tracking views: manual focus control, reporting, the start time
 * and the attached exposure data builder.
 */
package com.dorrotor.base_lib.exposure.view.contract;

import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;

public interface ExViewContract {

    void changeFocusManual(boolean isFocus);

    void disableWindowsFocusChangeListener();

    /**
     * isTab true reports regardless of visibility.
     */
    void collectViewData(boolean isTab);

    void setComeInTime();

    void setViewData(MicroPageExposureBean.Builder data);

    MicroPageExposureBean.Builder getViewData();

    long getComeInTime();
}
