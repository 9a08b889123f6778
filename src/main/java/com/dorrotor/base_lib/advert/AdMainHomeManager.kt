/*
 * Decides which in-app popup ad, if any, the home screen shows, and keeps a per-material show
 * history in local storage. checkPopAd fetches the remote activities and maps them through
 * processData. processData first prunes stale history via updateAdRecordForHome, then checks
 * activities and their materials against time windows, per-interval caps and launch cycles. When a
 * material qualifies, prepareShow builds the AdInfoBean and blocks while Glide downloads its
 * picture. recordPopupAdForHome writes the count and last show time that the next decision reads.
 */
package com.dorrotor.base_lib.advert

import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.constant.AdConstant
import com.dorrotor.base_lib.model.AdResourceModel
import com.dorrotor.base_lib.net.res.ad.AdInfoBean
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import io.reactivex.Observable

class AdMainHomeManager private constructor() : AdBaseManager() {

    companion object {
        private val ourInstance = AdMainHomeManager()

        @JvmStatic
        val instance: AdMainHomeManager
            get() = ourInstance
    }

    override fun recordPopupAd(time: Long, id: Long) {}

    fun checkPopAd(terminal: String): Observable<AdInfoBean?> {
        // The mapping runs where the remote data is emitted, and prepareShow blocks there on a
        // download.
        return AdResourceModel.getInstance().getMainPosterData(terminal)
            .map { data -> processData(data) }
    }

    fun processData(adPopupHos: List<AdPopupHo>?): AdInfoBean? {
        if (adPopupHos == null || adPopupHos.isEmpty()) return null
        //筛选出来APP内部弹出的广告
        val packageAdPopupHos = adPopupHos.filter { type -> type.flag != AdConstant.PLATFORM_TYPE_H5 }
        //获取弹窗广告活动ID列表
        val adIdList = packageAdPopupHos.map { data -> data.id }
        //清理过期投放的活动
        val map = updateAdRecordForHome(adIdList)
        // Current time of day in the form getTimestampHHMMSS returns, compared with each
        // material's startTime and endTime.
        val spendHHMMSS = TimeFormatterUtils.getTimestampHHMMSS(System.currentTimeMillis())

        for (item in packageAdPopupHos) {
            val listItems = item.publicPopUpDetailVO
            if (CollectionUtils.isEmpty(listItems)) continue
            if (System.currentTimeMillis() !in item.startTime..item.endTime) continue
            val adMaterials = map[item.id]

            for (item2 in listItems) {
                if (!(spendHHMMSS >= item2.startTime && spendHHMMSS <= item2.endTime)) continue
                // Looks the material up by id in this activity's history; with no entry it is
                // returned at once with count 1.
                val justCount = adMaterials?.firstOrNull { data -> data.id == item2.id }

                if (justCount == null) return prepareShow(item2, 1, item.id, item2.launchCycle)

                val intervalDays = TimeFormatterUtils.getInterval(justCount.lastShowTime,System.currentTimeMillis())

                // Order matters. When intervalDays is 0, the material shows again while count plus
                // one stays within upcount, for example upcount 3 and count 2 gives count 3. When
                // intervalDays minus 1 reaches launchCycle, the count restarts at 1, so
                // launchCycle 2 needs an interval of 3.
                if (intervalDays == 0L && justCount.count+1 <= item2.upcount)
                    return prepareShow(item2, justCount.count+1, item.id, item2.launchCycle)
                if (intervalDays-1 >= item2.launchCycle)
                    return prepareShow(item2, 1, item.id, item2.launchCycle)
                // Reaching the cap ends the whole search with null. An interval from 1 up to
                // launchCycle just moves on to the next material.
                if (intervalDays == 0L && justCount.count+1 > item2.upcount) return null
            }
        }

        return null
    }

    /**
     * 组装广告数据，并预先下载广告图片
     */
    private fun prepareShow(
        adPopupDetailHo: AdPopupDetailHo,
        count: Int,
        activityId: Long,
        launchCycle: Int
    ): AdInfoBean? {
        val adInfoBean = parseToAdInfoBean(adPopupDetailHo, count, activityId, launchCycle)
        // submit().get() blocks the calling thread until the picture is cached. Any failure is
        // only printed, and the bean is still returned.
        try {
            Glide.with(BaseApplication.get().applicationContext)
                .downloadOnly()
                .load(adPopupDetailHo.picture)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return adInfoBean
    }

    fun recordPopupAdForHome(adInfoBean: AdInfoBean) {
        // Reads the whole stored map and adds or updates this material under its activity. The
        // whole map is then written back under the key processData reads.
        val hashMap = getPopupAdRecordInnerCycle()
        val adMaterials = hashMap[adInfoBean.activityId]
        if (adMaterials != null) {
            val justCount = adMaterials.firstOrNull { data -> data.id == adInfoBean.id }
            if (justCount == null) {
                adMaterials.add(
                    AdMaterial(
                        System.currentTimeMillis(),
                        adInfoBean.id,
                        adInfoBean.count,
                        adInfoBean.launchCycle
                    )
                )
            } else {
                // The bean's count replaces the stored one, because processData already computed
                // the next count.
                justCount.count = adInfoBean.count
                justCount.lastShowTime = System.currentTimeMillis()
                justCount.launchCycle = adInfoBean.launchCycle
            }
        } else {
            val arrayList = arrayListOf(
                AdMaterial(
                    System.currentTimeMillis(),
                    adInfoBean.id,
                    adInfoBean.count,
                    adInfoBean.launchCycle
                )
            )
            hashMap[adInfoBean.activityId] = arrayList
        }

        LoginUtils.setAdRecord(
            "key_MainHome_PopupAd_Record_Cicyle",
            JSONUtils.toJSONString(hashMap)
        )
    }

    /**
     * 移除过期以及不存在的投放记录
     */
    private fun updateAdRecordForHome(remoteData: List<Long>): HashMap<Long, MutableList<AdMaterial>> {
        var localData = HashMap<Long, MutableList<AdMaterial>>()

        try {
            if (remoteData.isNotEmpty()) {
                //获取本地弹窗广告记录
                localData = getPopupAdRecordInnerCycle()
                // Only activities absent from the remote list are pruned; records for listed
                // activities come back untouched.
                val nowTime = System.currentTimeMillis()

                //广告活动id已移除
                val keys = localData.keys
                val recordsADActIdRemove = arrayListOf<Long>()
                for (item in keys) {
                    if (!remoteData.contains(item)) {
                        val adMaterials = localData[item]
                        if (adMaterials == null || adMaterials.isEmpty())
                            continue

                        // Filters a copy and writes it back under an existing key, which is not a
                        // structural change, so iterating keys stays valid.
                        val copyAdMaterials = ArrayList(adMaterials)
                        val iterator = copyAdMaterials.iterator()
                        while (iterator.hasNext()){
                            val item = iterator.next()
                            val days = TimeFormatterUtils.getInterval(item.lastShowTime, nowTime)
                            // A material is dropped once its interval exceeds launchCycle; for
                            // example, launchCycle 2 removes it at 3.
                            if (days > item.launchCycle)
                                iterator.remove()
                        }

                        if (copyAdMaterials.isEmpty()) recordsADActIdRemove.add(item)
                        else localData[item] = copyAdMaterials
                    }
                }

                // Keys are removed after the loop, because removing them while iterating would
                // throw ConcurrentModificationException.
                for (item in recordsADActIdRemove) {
                    localData.remove(item)
                }

                LoginUtils.setAdRecord(
                    "key_MainHome_PopupAd_Record_Cicyle",
                    JSONUtils.toJSONString(localData)
                )
            }
        } catch (e: Exception) {
            // On any failure the map is emptied, as it is for empty remoteData, so processData
            // treats every material as never shown.
            localData.clear()
        }

        return localData
    }

    /**
     * 获取记录投放记录
     * 对于周期内弹窗的广告
     */
    private fun getPopupAdRecordInnerCycle(): HashMap<Long, MutableList<AdMaterial>> {
        val localStr = LoginUtils.getAdRecord("key_MainHome_PopupAd_Record_Cicyle")
        val type = object : TypeToken<HashMap<Long, List<AdMaterial>>>() {}.type
        // A null parse result becomes an empty map, so callers never get null.
        return JSONUtils.parseObject(localStr, type) ?: HashMap()
    }

    /**
     * History per material: last show time in millis, the show count, and launchCycle copied from
     * the bean.
     */
    data class AdMaterial(
        var lastShowTime: Long = -1,
        var id: Long = -1,
        var count: Int = 0,
        var launchCycle: Int = 0
    ) {
        override fun toString(): String {
            return "AdMaterials(lastShowTime=$lastShowTime, id=$id, count=$count)"
        }
    }
}
