/*
 * Collects startup data from the server and caches it locally before the app moves on.
 * checkRequiredObservable runs the app-config request first, then zips a list of requests for tab
 * settings, the new-user check and series dialogs. For a logged-in user it adds profile, bind
 * config, bind status and baby info. Each request writes its result to preferences, shared app
 * state or the database and maps success or failure to a placeholder Any, so one failure does not
 * stop the others. The shared personRequiredInfo is reset on each call and is the single item the
 * combined stream emits.
 */
package com.ralvavan.nicobox.utils

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.tourist.GuestEngine
import com.dorrotor.base_lib.bean.AppConfigBean
import com.dorrotor.base_lib.bean.AppSeriesDialogBean
import com.dorrotor.base_lib.bean.PersonRequiredInfo
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.database.DBManager
import com.dorrotor.base_lib.model.CouponModel
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.BabyInfoReq
import com.dorrotor.base_lib.net.req.GetBabyInfoReq
import com.dorrotor.base_lib.net.req.QueryUserInfoReq
import com.dorrotor.base_lib.net.req.UserInfoReq
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.net.req.birthstatus.MergeBabyReq
import com.dorrotor.base_lib.net.req.config.AppConfigReq
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.ClipboardMgr
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * App 起服务器数据 管理类
 */
object AppServerDataManager {

    /**
     * Lateinit, so reading it before the first checkRequiredObservable call throws; every call
     * replaces it, so overlapping calls share whichever instance was assigned last.
     */
    lateinit var personRequiredInfo: PersonRequiredInfo

    /**
     * When needCheckNewUser is true, the account-status check runs even if the stored flag says it
     * is not needed.
     */
    fun checkRequiredObservable(needCheckNewUser: Boolean): Observable<PersonRequiredInfo> {
        // None of the requests below writes to this instance; the zip and the error fallback emit
        // it unchanged.
        personRequiredInfo = PersonRequiredInfo()
        // The request observables are built here, but zip only subscribes to them after
        // apolloAppConfig emits.
        val list = arrayListOf(
            appTabSetting(),
            checkNewUserObservable(needCheckNewUser),
            appSeriesDialog()
        )
        // A logged-out user gets three requests; a logged-in user gets seven, and userId is read
        // once for the two requests that need it.
        if (LoginUtils.isLogin()) {
            val userId = LoginUtils.getUserId()
            list.add(userInfoObservable())
            list.add(queryBindConfig())
            list.add(queryBindUserInfo(userId))
            list.add(syncBbyInfoObservable(userId))
        }

        // Runs at call time, before anything is subscribed.
        CodeTrace.initSeriesChannelCodes()
        // apolloAppConfig maps its own errors to a placeholder item, so the zip still runs when
        // the config request fails.
        return apolloAppConfig()
            .flatMap {
                // Zip waits for one item from every source. Every source turns errors into an
                // item, so a failed request does not cancel the rest.
                Observable.zip(list) {
                    personRequiredInfo
                }
            }
            .onErrorReturn {
                it.printStackTrace()
                personRequiredInfo
            }
            .doOnNext {
                SensorsDataMgr.getInstance().registerUserSuperProperties()
            }
            .compose(RxHelper.io2MainThread())
    }

    /**
     * 同步宝宝信息
     */
    private fun syncBbyInfoObservable(userId: Long): Observable<Any> {
        // The branch is chosen when the list is built in checkRequiredObservable, not when the
        // stream is subscribed.
        return when {
            GuestEngine.isOpenGuest -> {
                // For a guest, the chain fetches the baby list, which also sets the current baby,
                // then merges the local guest baby into the account. It fetches again only if the
                // merge returned true; the fetched list itself is discarded.
                guestGetBabyInfoObservable()
                    .flatMap { guestMergeBabyInfoObservable() }
                    .flatMap { if (it) guestGetBabyInfoObservable().map { Any() } else Observable.just(Any()) }
                    .observeOn(Schedulers.io())
                    .onErrorReturn {
                        it.printStackTrace()
                        Any()
                    }
            }

            else -> {
                // Without guest mode, baby info is fetched by user id.
                getBabyInfoObservable(userId)
            }
        }
    }

    /**
     * 宝宝信息
     */
    private fun getBabyInfoObservable(userId: Long): Observable<Any> {
        return ServiceFactory.getServiceFactory().getBabyInfoService()
            .getBabyInfo_Ob(GetBabyInfoReq(userId))
            .map {
                // Only code 10000 saves the baby info; any other code is dropped without an error.
                if (it.code == 10000) {
                    LoginUtils.saveBabyInfo(BaseApplication.get().applicationContext, it.data)
                }
                Any()
            }
            .observeOn(Schedulers.io())
            .onErrorReturn {
                // An error becomes a placeholder, keeping the zip alive.
                it.printStackTrace()
                Any()
            }
    }

    /**
     * The current baby is the entry in babyList whose id equals currentBabyId. Errors become an
     * empty list.
     */
    fun guestGetBabyInfoObservable(): Observable<List<BabyInfo>> {
        return ServiceFactory.getServiceFactory().knowledgeService
            .getUserBabyInfo(BabyInfoReq.generateFilterBornBabyReq(true))
            .compose(RxHelper.handleResult())
            .doOnNext {
                // If the list is null or has no matching id, the shared baby info is left as it
                // was.
                val item = it.babyList?.find { baby ->
                    baby.babyId == it.currentBabyId
                }
                if (item != null) {
                    BaseApplication.get().shareInfo.setBabyInfo(item)
                }
            }
            .map { it.babyList }
            .observeOn(Schedulers.io())
            .onErrorReturn {
                it.printStackTrace()
                emptyList<BabyInfo>()
            }
    }

    /**
     * The result is true only when a merge request was sent and answered. It is false when there
     * is no guest baby or the request failed.
     */
    fun guestMergeBabyInfoObservable(): Observable<Boolean> {
        val babyInfo = BaseApplication.get().shareInfo.babyInfo.value
        if (babyInfo != null && babyInfo.isGuest) {
            val mergeBabyReq = MergeBabyReq().apply {
                sexId = babyInfo.sexId
                // A missing phase becomes -1, which matches neither branch below, so neither
                // birthday nor dueDate is set.
                phaseType = babyInfo.phase ?: -1
                babyHead = babyInfo.babyDp
                babyName = babyInfo.babyName
                // Phase 1 sends the birthday and phase 0 sends the due date; other values send
                // neither.
                when (babyInfo.phase ?: -1) {
                    1 -> {
                        birthday = babyInfo.babyBirthday
                    }
                    0 -> {
                        dueDate = babyInfo.dueDate
                    }
                }
                // birthStatus is false only for the id -999L and true for any other id.
                birthStatus = (babyInfo.babyId == -999L).not()
            }
            return ServiceFactory.getServiceFactory().knowledgeService
                .mergeBaby(mergeBabyReq)
                .doOnNext {
                    // The value is read again when the response arrives and cleared only if it is
                    // still a guest baby, so a non-guest baby set in the meantime is kept.
                    val babyInfo = BaseApplication.get().shareInfo.babyInfo.value
                    if (babyInfo != null && babyInfo.isGuest) {
                        BaseApplication.get().shareInfo.setBabyInfo(null)
                    }
                }
                .map {
                    // The response body is not checked; any emitted response counts as a
                    // successful merge.
                    true
                }
                .observeOn(Schedulers.io())
                .onErrorReturn {
                    it.printStackTrace()
                    false
                }
        }
        // There is no guest baby to merge, so no request is made.
        return Observable.just(false)
    }

    /**
     * 用户信息
     */
    private fun userInfoObservable(): Observable<Any> {
        // On success the avatar and nickname are saved to local login storage.
        return ServiceFactory.getServiceFactory().userService
            .userInfo_Ob(UserInfoReq(true))
            .compose(RxHelper.handleResultOnSourceThread())
            .map {
                LoginUtils.saveUserAvatar(
                    BaseApplication.get().applicationContext,
                    it.userAvatar
                )
                LoginUtils.saveUserNickname(
                    BaseApplication.get().applicationContext,
                    it.userName
                )
                Any()
            }
            .onErrorReturn {
                it.printStackTrace()
                Any()
            }
    }

    /**
     * The check runs when the caller forces it or the stored flag asks for it; otherwise a
     * placeholder is emitted at once.
     */
    private fun checkNewUserObservable(needCheckAppNewUser: Boolean): Observable<Any> {
        return if (needCheckAppNewUser || LoginUtils.isNeedCheckAppNewUser(true)) {
            ServiceFactory.getServiceFactory().accountService
                .accountstatusCheck(VoidReq())
                .compose(RxHelper.handleResult())
                .doOnNext {
                    // A null result is stored as "not a new user".
                    if (it != null) {
                        LoginUtils.saveAppNewUser(it.isAppNew)
                    } else {
                        LoginUtils.saveAppNewUser(false)
                    }
                    // The flag is cleared only after a successful response, so a failed check is
                    // tried again on the next call.
                    LoginUtils.saveneedCheckAppNewUser(false)
                }
                .map { Any() }
                .onErrorReturnItem(Any())
        } else {
            Observable.just(Any())
        }
    }

    /**
     * 查询绑定微信，手机号的相关配置
     */
    private fun queryBindConfig() = ServiceFactory.getServiceFactory().accountService
        .queryConfig(VoidReq())
        .compose(RxHelper.handleResultOnSourceThread())
        .map {
            // The skip-bind settings come from valsBean.
            LoginUtils.setSkipBindStatus(
                BaseApplication.get().applicationContext, it.valsBean
            )
            Any()
        }
        .onErrorReturnItem(Any())

    /**
     * 查询登录方式及微信，手机号的绑定状态
     */
    private fun queryBindUserInfo(userId: Long) =
        ServiceFactory.getServiceFactory().accountService
            .queryUserInfo(
                QueryUserInfoReq(
                    userId,
                    AppUtils.getTerminal(BaseApplication.get().applicationContext)
                )
            )
            .compose(RxHelper.handleResultOnSourceThread())
            .map {
                when {
                    // The checks are case-sensitive, and WECHAT is tested first. A value such as
                    // "WECHAT,PHONE" stores 2, and a value with neither keeps the previously
                    // stored type.
                    it.loginType.contains("WECHAT", false) -> {
                        LoginUtils.saveLoginType(
                            BaseApplication.get().applicationContext,
                            2
                        )
                    }
                    it.loginType.contains("PHONE", false) -> {
                        LoginUtils.saveLoginType(
                            BaseApplication.get().applicationContext,
                            1
                        )
                    }
                }
                // Bind status is saved whatever the login type turned out to be.
                LoginUtils.saveBindSatus(
                    BaseApplication.get().applicationContext,
                    it.isBindWx,
                    it.isBindPhone
                )
                Any()
            }
            .onErrorReturnItem(Any())

    /**
     * App Tab
     */
    private fun appTabSetting(): Observable<Any> = CouponModel.newInstance()
        .getBanner("APP_TABLE_SETTING_NEW")
        .map {
            // The whole banner result is stored as a JSON string.
            SharePreferenceUtils.setAppTabNewStyle(JSONUtils.toJSONString(it))
            Any()
        }
        .onErrorReturnItem(Any())

    /**
     * App Series
     */
    private fun appSeriesDialog(): Observable<Any> = CouponModel.newInstance()
        .getBanner("APP_SERIES_DIALOG")
        .map {
            // The try covers all four saves. If one section is missing, for example MATH,
            // EARLY_LEARNING is still saved but MATH, ASSEMBLING_BLOCKS and ART are not.
            try {
                val dialogBean =
                    JSONUtils.parseObject(it.value, AppSeriesDialogBean::class.java)
                SharePreferenceUtils.setAppEarlyDialogConfig(
                    JSONUtils.toJSONString(dialogBean.data.app.EARLY_LEARNING.dialog)
                )
                SharePreferenceUtils.setAppMathDialogConfig(
                    JSONUtils.toJSONString(dialogBean.data.app.MATH.dialog)
                )
                SharePreferenceUtils.setAppAssemblingDialogConfig(
                    JSONUtils.toJSONString(dialogBean.data.app.ASSEMBLING_BLOCKS.dialog)
                )
                SharePreferenceUtils.setAppArtDialogConfig(
                    JSONUtils.toJSONString(dialogBean.data.app.ART.dialog)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Any()
        }
        .onErrorReturnItem(Any())

    /**
     * App 起配置项
     */
    private fun apolloAppConfig(): Observable<Any> {
        val appConfigReq = AppConfigReq().apply {
            // The app's version name is sent with the config request.
            version = AppUtils.getAppVersionName(BaseApplication.get().applicationContext)
        }
        return ServiceFactory.getServiceFactory().accountService
            .obtainAppConfig(appConfigReq)
            .compose(RxHelper.handleResultOnSourceThread())
            .map { appConfigResponse ->
                val configurations = appConfigResponse.configurations
                // The raw configurations are saved before any parsing, so they stay stored even if
                // a later unguarded step throws. Such a throw skips every remaining field and
                // emits the placeholder.
                LoginUtils.saveAppConfig(configurations)
                val bean = JSONUtils.parseObject(
                    configurations.guest_switch,
                    AppConfigBean.GuestSwitchBean::class.java
                )
                // This guest_switch parse is not wrapped in a try, so a failure here skips
                // everything after it.
                GuestEngine.guestSwitch = bean
                configurations.videoResolutionRatio?.let {
                    // Any value other than "0" turns the setting on; for example, "1" or "" both
                    // give true.
                    SharePreferenceUtils.setVideoResolutionRatio("0" != it)
                }
                configurations.gameClearCache?.let {
                    SharePreferenceUtils.setGameClearCache("0" != it)
                }
                configurations.live_pull_play_mode?.let {
                    // A non-numeric value is ignored, and the stored mode is left unchanged.
                    it.toIntOrNull()?.let { mode ->
                        SharePreferenceUtils.setLivePlayMode(mode)
                    }
                }
                configurations.searchCopywritting?.let {
                    SharePreferenceUtils.saveSearchTips(it)
                }
                configurations.showCourseTabStyle?.let {
                    it.toIntOrNull()?.let { mode ->
                        SharePreferenceUtils.setTabStyle(mode)
                    }
                }
                configurations.appHostReplaceKey?.let {
                    // Only the exact string "on" turns replacement on; "ON" or "1" give false.
                    SharePreferenceUtils.setReplaceApphost("on" == it)
                }
                configurations.appHostReplaceInfo?.let {
                    SharePreferenceUtils.setReplaceApphostInfo(it)
                }
                // The try blocks below each guard only their own field, so a failure does not
                // affect later fields.
                try {
                    configurations.community_photo_check?.let {
                        // toBoolean gives true only for "true", ignoring case.
                        SharePreferenceUtils.Community.saveCommunityPhotoCheck(it.toBoolean())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    configurations.temp_fushi_share_size?.let {
                        it.toIntOrNull()?.let { mode ->
                            SharePreferenceUtils.SolidFood.saveSolidFoodShareSize(mode)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    configurations.flutter_page_config_android?.let {
                        SharePreferenceUtils.setFlutterConfig(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This parse is not wrapped in a try, so a parse failure skips the rest of this
                // map.
                configurations.androidAppLaunch?.let {
                    val androidAppLaunch = JSONUtils.parseObject(
                        it,
                        AppConfigBean.AndroidAppLaunch::class.java
                    )
                    val advertFetchTime = androidAppLaunch.advertFetchTime
                    val advertFrontBackOff = androidAppLaunch.isFrontBackOff
                    SharePreferenceUtils.setAdvertFetchTime(advertFetchTime)
                    SharePreferenceUtils.setAdvertFrontBackOff(advertFrontBackOff)
                }
                configurations.openNewEncyclopedia_ANDROID?.let {
                    SharePreferenceUtils.WIKI.saveWikiConfig(it.toBoolean())
                }
                configurations.grayScale?.let {
                    try {
                        // Only the android part of the gray-page config is saved to the database.
                        JSONUtils.parseObject(it, AppConfigBean.GrayPageConfig::class.java)?.android?.let { android ->
                            DBManager.getInstance().save(android)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                // Null or blank clipboard config is skipped.
                configurations.pasteboard?.takeIf { it.isNotBlank() }?.let {
                    ClipboardMgr.getInstance().handleClipConfig(it)
                }
                // The placeholder tells the flatMap in checkRequiredObservable that config
                // handling is finished.
                Any()
            }
            .onErrorReturnItem(Any())
    }

}
