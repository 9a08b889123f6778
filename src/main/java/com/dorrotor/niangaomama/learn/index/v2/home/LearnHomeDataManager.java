/*
 * One process-wide instance caches two server results that screens read later. initData starts
 * both requests and returns at once, so each getter holds null until its own response arrives. The
 * two requests run independently and either may finish first.
 */
package com.dorrotor.niangaomama.learn.index.v2.home;

import android.content.Context;

import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.EducationCommonSettingReq;
import com.dorrotor.base_lib.net.req.GetPlaceHolderReq;
import com.dorrotor.base_lib.net.res.GetPlaceHolderRes;
import com.dorrotor.base_lib.net.res.learn.LearnHomeSocialBean;
import com.dorrotor.base_lib.utils.JSONUtils;

/**
 * Holds the data that the home pages read after they open: the home placeholder (pop-up and
 * floating entry) and the social activity titles. initData fetches both; a failed fetch leaves null.
 */
public class LearnHomeDataManager {
    private static LearnHomeDataManager instance;

    private GetPlaceHolderRes learnHomePlaceHolderRes;
    private LearnHomeSocialBean learnHomeSocialBean;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls all get the same
     * object.
     */
    public static synchronized LearnHomeDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new LearnHomeDataManager();
        }
        return instance;
    }

    public void initData() {
        // An error sets the field to null even if an earlier call had loaded a value, so calling
        // initData again can drop data that was already there.
        LearnModel.getHomePagePlaceHolder(GetPlaceHolderReq.LEARN_PAGE)
                .subscribe(res -> learnHomePlaceHolderRes = res, e -> learnHomePlaceHolderRes = null);
        // A result rejected by handleResult and a parse that throws both reach the error handler
        // and leave the field null.
        ServiceFactory.getServiceFactory().getEducationService()
                .getCommonSetting(EducationCommonSettingReq.EcehomeSocial)
                .compose(RxHelper.handleResult())
                .map(json -> JSONUtils.parseObject(json, LearnHomeSocialBean.class))
                .subscribe(bean -> learnHomeSocialBean = bean, e -> learnHomeSocialBean = null);
    }

    /**
     * Null before the first response and after a failed one, so callers must handle null.
     */
    public GetPlaceHolderRes getLearnHomePlaceHolderRes() {
        return learnHomePlaceHolderRes;
    }

    public LearnHomeSocialBean getLearnHomeSocialBean() {
        return learnHomeSocialBean;
    }
}
