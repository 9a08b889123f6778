/*
 * Runs the home screen's background checks: an app version check, a splash-ad prefetch and a
 * throttled refresh of the pay configuration. checkAppVersion fetches a banner entry at a fixed
 * position, parses its JSON value and passes the nicoBox upgrade info to updateVersion, which may
 * ask the view for an update dialog. refreshHbConfig keeps the only mutable state, the time of the
 * last request, and stores each result through LoginUtils.
 */
package com.ralvavan.nicobox.main

import com.dorrotor.base_lib.advert.AdSplashManager
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.NewAppVersionBean
import com.dorrotor.base_lib.model.CouponModel
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.banner.BannerBean
import com.dorrotor.base_lib.net.res.pay.HbconfigBean
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.LoginUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class NicoBoxMainHomePresenter(private val mView: NicoBoxMainHomeContract.View) : NicoBoxMainHomeContract.Presenter {

    /**
     * Starts at zero, so the first refreshHbConfig call always goes through; it is set just before
     * each request is sent.
     */
    private var lashRefreshTime: Long = 0
    private val refreshDuration = 60 * 60 * 1000L


    override fun checkAppVersion() {
        val timerPosition = "CommonConfiguration_App"
        CouponModel.newInstance().getBanner(timerPosition)
                .subscribe(object : HttpRxObserver<BannerBean>(mView.getViewContext(), this.toString() + "checkAppVersion") {
                    override fun start(d: Disposable) {

                    }

                    override fun success(t: BannerBean) {
                        // The banner's value field holds the whole upgrade config as a JSON
                        // string, and only the android nicoBox entry is used.
                        val value = JSONUtils.parseObject<NewAppVersionBean>(t.value, NewAppVersionBean::class.java)
                        val data = value.data.data
                        val versionInfo = data.andriod.versionUpgradeConfig
                        updateVersion(versionInfo.nicoBox)
                    }

                    override fun fail(throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                })
    }

    override fun checkSplashAd() {
        AdSplashManager.getInstance().fetchAdvertLatestData(null)
    }

    /**
     * 版本升级处理
     */
    fun updateVersion(infoBean: NewAppVersionBean.VersionInfoBean) {
        val updateText = infoBean.updateText
        val updateUrl = infoBean.updateUrl
        val version = infoBean.version
        val force = infoBean.isForce
        // The dialog appears only when comparing the installed version name against the remote
        // version gives a negative result.
        if (AppUtils.compareVersion(AppUtils.getAppVersionName(mView.getViewContext()), version) < 0) {
            //弹窗提示用户升级
            mView.showUpdateVersionDialog(updateText, updateUrl, force, version)
        }
    }

    fun refreshHbConfig() {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // refreshDuration is 3,600,000 ms, so a call 30 minutes after the last request returns
            // here and a call 61 minutes after proceeds.
            if (currentTimeMillis - lashRefreshTime < refreshDuration) {
                return
            }
            lashRefreshTime = currentTimeMillis

            ServiceFactory.getServiceFactory().payService.hbconfig
                .compose(RxHelper.handleResult())
                .subscribe(object : Observer<HbconfigBean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(hbconfigBean: HbconfigBean) {
                        LoginUtils.saveHbconfigBean(hbconfigBean)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
