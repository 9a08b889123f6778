/*
 * Merges locally stored device records into one entry per grouping key and sends them in one
 * request, dated by the earliest timestamp found. All the work runs inside the callback given to
 * DeviceInfoDBManager. On success, that same record list is deleted; on either outcome, the table
 * is trimmed through deleteTooManyData. getSimOperator supplies the grouping key for type "4"
 * records.
 */
package com.dorrotor.privacychecker.devicecache

import com.dorrotor.base_lib.database.DeviceInfoDBManager
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.DeviceInfo
import com.dorrotor.base_lib.net.req.DeviceInfoReqParams
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils

object DeviceInfoUpload {

    fun uploadLocalDeviceInfo() {
        DeviceInfoDBManager.instance.uploadDeviceInfo { deviceBeans ->
            val uploadMap = mutableMapOf<String, DeviceInfo>()
            var minTime = Long.MAX_VALUE
            for (bean in deviceBeans) {
                // Records with a blank type or value are skipped and do not affect minTime, yet
                // they are still in the list deleted after a successful upload.
                if (bean.type.isNotBlank() && bean.value.isNotBlank()) {
                    // the key ends with "+<timestamp>"
                    val timeSplit = bean.key.split("+")
                    // The text after the last '+' must parse as a Long, or toLong throws; for keys
                    // "a+200" and "b+150", minTime ends at 150.
                    val time = timeSplit[timeSplit.size - 1].toLong()
                    if (time < minTime) {
                        minTime = time
                    }

                    // The map key decides merging: type "3" uses "Android" plus the value, type
                    // "4" uses the carrier name so that codes for one carrier merge, and other
                    // types use the raw value. A repeated key increments typeValueCount on the
                    // stored entry instead of adding a new one.
                    when (bean.type) {
                        "3" -> {
                            val type = "Android"
                            if (uploadMap.containsKey(type + bean.value)) {
                                var deviceInfo = uploadMap[type + bean.value]
                                if (deviceInfo == null) {
                                    deviceInfo = DeviceInfo(bean.type, type + bean.value, bean.count)
                                }
                                deviceInfo.typeValueCount++
                            } else {
                                uploadMap[type + bean.value] = DeviceInfo(bean.type, type + bean.value, bean.count)
                            }
                        }
                        "4" -> {
                            val type = getSimOperator(bean.value)
                            if (uploadMap.containsKey(type)) {
                                var deviceInfo = uploadMap[type]
                                if (deviceInfo == null) {
                                    deviceInfo = DeviceInfo(bean.type, type, bean.count)
                                }
                                deviceInfo.typeValueCount++
                            } else {
                                uploadMap[type] = DeviceInfo(bean.type, type, bean.count)
                            }
                        }
                        else -> {
                            if (uploadMap.containsKey(bean.value)) {
                                var deviceInfo = uploadMap[bean.value]
                                if (deviceInfo == null) {
                                    deviceInfo = DeviceInfo(bean.type, bean.value, bean.count)
                                }
                                deviceInfo.typeValueCount++
                            } else {
                                uploadMap[bean.value] = DeviceInfo(bean.type, bean.value, bean.count)
                            }
                        }
                    }
                }
            }

            // With no valid record, no request is sent and nothing is deleted, so the stored rows
            // stay as they are.
            if (uploadMap.isEmpty()) {
                return@uploadDeviceInfo
            }

            val deviceParams = DeviceInfoReqParams(
                uploadMap.values.toTypedArray(),
                TimeFormatterUtils.formatToYYMMDD(minTime)
            )

            ServiceFactory.getServiceFactory().getContentSearchService().uploadDeviceInfo(deviceParams)
                .compose(RxHelper.io2MainThread())
                .subscribe({ response ->
                    if (response.code == 10000) {
                        SharePreferenceUtils.setDeviceInfoUploadTime(System.currentTimeMillis())
                        DeviceInfoDBManager.instance.deleteDbAlreadyUpload(deviceBeans)
                        DeviceInfoDBManager.instance.deleteTooManyData()
                    }
                }, { throwable ->
                    DeviceInfoDBManager.instance.deleteTooManyData()
                    throwable.printStackTrace()
                })
        }
    }

    /**
     * Maps a fixed set of operator codes to a carrier name. Any unlisted code, including an empty
     * one, becomes "unknown", so all such codes share one map entry.
     */
    fun getSimOperator(operator: String): String {
        return when (operator) {
            "46000" -> "中国移动"
            "46001" -> "中国联通"
            "46002" -> "中国移动"
            "46003" -> "中国电信"
            "46004" -> "中国移动"
            "46005","46011" -> "中国电信"
            "46006" -> "中国联通"
            "46007" -> "中国移动"
            "46009" -> "中国联通"
            else -> "unknown"
        }
    }
}
