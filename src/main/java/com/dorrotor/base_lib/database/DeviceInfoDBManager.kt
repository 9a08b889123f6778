/*
 * Counts how often a logged-in user sees each tracked device value (brand, model, OS release, SIM
 * operator, network type) and keeps those counts in a local database until they are uploaded. Each
 * read goes through getValueFromCache or netWorkNoHookAndAddCount and is queued on one
 * single-thread executor, where updateDbCache edits the in-memory dbCache map. The map is loaded
 * from the database before the first update and written back when the app goes to the background
 * or before uploaded rows are deleted. Keys join method name, user id, value and the day's start
 * time, so each combination gets one row per day.
 */
package com.dorrotor.base_lib.database

import com.didiglobal.booster.instrument.ShadowExecutors
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.live.FloatVideoAppBackgroundEvent
import com.dorrotor.base_lib.greendao.DaoMaster
import com.dorrotor.base_lib.greendao.DeviceInfoBeanDao
import com.dorrotor.base_lib.greendao.NgmmDaoHelper
import com.dorrotor.base_lib.greendao.bean.DeviceInfoBean
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import java.util.Date
import java.util.concurrent.ExecutorService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Singleton whose only instance is reached through instance; register must be called before
 * background events can trigger a flush.
 */
class DeviceInfoDBManager private constructor(){

    /**
     * 需要获取的信息
     */
    companion object {
        /**
         * 使用的网络
         */
        const val netWorkName = "NetworkType"

        /**
         * 是否已经从数据库加载过缓存
         */
        @Volatile
        var hasDbCache = false

        /**
         * 为了防止短时间内频繁反射获取
         */
        val onlyValueCache = hashMapOf<String, String>()

        /**
         * 缓存需要上报的数据（methodFullName+登录id+值+时间）--> bean
         */
        val dbCache = hashMapOf<String, DeviceInfoBean>()

        /**
         * 1 、2、 3、 4 不需要记录具体的值，onlyValueCache保留用于不让应用频繁去反射所以即使我上报记录具体的值也可以正常
         * 5 需要具体的值，但是5的值是离线和在线，这种一般变化的很少, 当前5只认为是需要上报具体的值，但是6小时返回多一次
         */
        val deviceMap: Map<String, DeviceInfo> = mapOf(
            "android.os.Build.BRAND" to DeviceInfo("1"),
            "android.os.Build.MODEL" to DeviceInfo("2"),
            "android.os.Build\$VERSION.RELEASE" to DeviceInfo("3"),
            "android.telephony.TelephonyManager.getSimOperator" to DeviceInfo("4"),
            /**
             * 这里的如果
             * realValue = true，则以上者为准；
             * realValue = false, 则以onlyValueCache为准
             */
            netWorkName to DeviceInfo("5", realValue = true,
                        /**
                         * 网络变化性很少，所以6个小时之内的忽略掉
                         */
                        countTimeInterval = 21600000L)
        )

        val instance by lazy { DeviceInfoDBManager() }
    }

    /**
     * 独立数据库，需要解决频繁读取和会对主线程造成卡顿存在的问题
     */
    private val mDeviceInfoBeanDao: DeviceInfoBeanDao = DaoMaster(
        NgmmDaoHelper(BaseApplication.get().applicationContext, "ngmm.db")
            .writableDb
    ).newSession().deviceInfoBeanDao

    // 单一线程池就能确保执行返回的结果顺序是执行的顺序
    private val executorService: ExecutorService =
        ShadowExecutors.newOptimizedSingleThreadExecutor("\u200bcom.dorrotor.base_lib.database.DeviceInfoDBManager")

    /**
     * 设置访问的具体唯一的key， 也就是方法名+登录id+值+时间的封装
     */
    private fun getDbKey(methodFullName: String, nowValue: String): String {
        // A key has the form method + "+" + userId + "+" + value + "+" + dayStart;
        // uploadDeviceInfo reads the user id back as the second "+"-separated part, which works
        // because no deviceMap method name contains "+".
        return methodFullName + "+" + LoginUtils.getUserId() + "+" + nowValue + "+" + getInnerTimeKey()
    }

    /**
     * 当天零点的时间
     */
    private fun getInnerTimeKey(): String {
        // A new day yields a new suffix, so the same method, user and value start a fresh row with
        // count 1.
        return TimeFormatterUtils.getZeroTime(System.currentTimeMillis()).toString()
    }

    /**
     * APP 进入后台时，将缓存写入数据库
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun appStatusChanged(event: FloatVideoAppBackgroundEvent?, ) {
        // A null event or a foreground event does nothing.
        event?.let {
            if (it.isAppIsBackGround) {
                // app不在前台，将数据信息全部写入到数据库
                synchronizeToDb()
            }
        }
    }

    fun unregister() {
        EventBusX.unregister(this)
    }


    fun register() {
        EventBusX.register(this)
    }

    /**
     * 这个能拿到正常的数据，所以直接记录网络相关情况
     */
    fun netWorkNoHookAndAddCount(value: String) {
        // Network type is a realValue entry, so each distinct value is tracked separately.
        synchronizeToDbCache(netWorkName, value)
    }

    /**
     * For realValue entries the callback runs on every call; for all other entries it runs once
     * per process and onlyValueCache serves later calls. In both cases a null result becomes "0",
     * and the value is queued for counting before it is returned.
     */
    fun getValueFromCache(methodFullName: String, reflectCallback: () -> Any?): String {
        if(deviceMap[methodFullName]?.realValue == true) {
            val value = (reflectCallback.invoke() ?: "0").toString()
            // 只对真实值进行储存，储存之后再返回
            synchronizeToDbCache(methodFullName, value)
            return value
        } else {
            var value = onlyValueCache[methodFullName]

            if(value == null) {
                value = (reflectCallback.invoke() ?: "0").toString()
                onlyValueCache[methodFullName] = value
            }

            // 并且对这些数据进行存储到缓存
            synchronizeToDbCache(methodFullName, value)
            return value
        }
    }

    /**
     * 将缓存中的数据完全上传到数据库进行储存
     */
    private fun synchronizeToDb() {
        // Queued behind any pending updates, so the flush includes them.
        executorService.submit {
            dbCache.keys.forEach {
                mDeviceInfoBeanDao.insertOrReplace(dbCache[it])
            }
        }
    }

    /**
     * 存储到缓存进行临时储存，最后再提交到数据库
     */
    private fun synchronizeToDbCache(methodFullName: String, nowValue: String) {
        try {
            // When no user is logged in, nothing is recorded.
            if(LoginUtils.isLogin()) {
                // Before the first load, the load and the update are queued together so the update
                // sees existing rows. After that, the update is queued on its own.
                if(hasDbCache) {
                    executorService.submit { updateDbCache(methodFullName, nowValue) }
                } else {
                    executorService.submit {
                        // Checked again on the executor because several loading tasks may be
                        // queued before the first one sets the flag.
                        if(!hasDbCache) initDbCache()
                        updateDbCache(methodFullName, nowValue)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while queuing are printed and ignored, so the caller still gets its value.
            e.printStackTrace()
        }
    }

    private fun initDbCache() {
        // The map is cleared before reloading so rows deleted from the database do not stay in
        // memory.
        dbCache.clear()
        mDeviceInfoBeanDao.queryBuilder().list().forEach {
            dbCache[it.key] = it
        }
        // Set only after the load; every update runs on the executor.
        hasDbCache = true
    }

    private fun updateDbCache(methodFullName: String, nowValue: String) {
        val key = getDbKey(methodFullName, nowValue)
        var data = dbCache[key]
        val nowTime = System.currentTimeMillis()
        if(data == null) {
            data = DeviceInfoBean()
            data.apply {
                /**
                 * 唯一键是 方法名+登录id+值+时间的封装
                 */
                this.key = key
                this.time = nowTime.toString()
                this.count = 1

                /**
                 * 补充参数，type and value
                 */
                this.type = deviceMap[methodFullName]?.type ?: ""
                this.value = nowValue
            }
        } else {
            val time = data.time.toLong()
            val timeInterval = nowTime - time
            // Example: network type has an interval of 21600000 ms (6 h). A row last counted 7 h
            // ago has its count raised and its time reset, while one counted 5 h ago is left
            // unchanged. A method missing from deviceMap compares against Long.MAX_VALUE and is
            // never recounted.
            if(timeInterval > (deviceMap[methodFullName]?.countTimeInterval ?: Long.MAX_VALUE)) {
                data.count += 1
                data.time = nowTime.toString()
            }
        }
        dbCache[key] = data
    }

    fun uploadDeviceInfo(block: (List<DeviceInfoBean>) -> Unit) {
        // Uploads only happen when a user is logged in and the privacy agreement is accepted.
        if(LoginUtils.isLogin() && BaseApplication.get().isUserPrivacyAgree) {
            //1 判断不是同一天
            val beforeTime = Date(SharePreferenceUtils.getDeviceInfoUploadTime())
            val nowTime = System.currentTimeMillis()
            val nowDate = Date(nowTime)

            // Runs at most once per calendar day, judged by the stored upload time.
            if(!TimeFormatterUtils.isSameDay(beforeTime, nowDate)) {
                val nowInnerKey = getInnerTimeKey()
                executorService.submit {
                    //2.1 查询登录id的
                    val nowLoginId = LoginUtils.getUserId().toString()
                    //2 走线程查询不是这一天的
                    val list = mDeviceInfoBeanDao.queryBuilder().list().filter {
                        // 筛选同一个用户且不是今天的数据
                        it.key.split("+").getOrNull(1) == nowLoginId && !it.key.contains(nowInnerKey)
                    }

                    // 非空才把数据上传
                    if(list.isNotEmpty()) {
                        //2 回调出去上传服务器
                        block.invoke(list)
                    }
                }
            }
        }
    }

    /**
     * 删除已经上传到服务器的数据
     */
    fun deleteDbAlreadyUpload(list: List<DeviceInfoBean>) {
        executorService.submit {
            //1 同步缓存并删除已上传的数据
            dbCache.values.forEach {
                // The cache is written out first so counts held only in memory are saved before
                // deletion.
                mDeviceInfoBeanDao.insertOrReplace(it)
            }
            list.forEach {
                mDeviceInfoBeanDao.delete(it)
            }

            //2 并且初始化数据库缓存【因为有之前的被删除了，所以需要初始化】
            initDbCache()
        }
    }

    fun deleteTooManyData() {
        executorService.submit {
            val tooManyCount = 1000
            // If the table has more than 1000 rows, every row is deleted. dbCache is not cleared
            // here, so the next flush writes the cached rows back.
            if(mDeviceInfoBeanDao.queryBuilder().list().size > tooManyCount) {
                mDeviceInfoBeanDao.deleteAll()
            }
        }
    }
}
