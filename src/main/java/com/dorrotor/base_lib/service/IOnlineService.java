/*
 * ARouter provider contract for the online customer-service module. It covers initialisation split
 * between the Core process and the main process, logout, the notification sound switch, and
 * reading the last message. The service page can be opened with or without a goods card, and both
 * forms take an entrance tag and a click-tracking builder.
 */
package com.dorrotor.base_lib.service;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;

public interface IOnlineService extends IProvider {

    /**
     * Core进程初始化
     */
    void configCoreProcess(Application application);

    /**
     * 全局初始化，Core主进程
     */
    void initMainProcess(Application application);

    void logout();

    boolean isInit();

    void toggleNotification(boolean sound);

    void openOnlineServicePage(String request_entrance, CommonAppElementClickBean.Builder clickBeanBuilder);


    void openOnlineServicePageWithGoodsCard(OnlineGoodsCardVO goodsBean, String request_entrance, CommonAppElementClickBean.Builder clickBeanBuilder);


    LastMessageBean obtainLastMessage();

}
