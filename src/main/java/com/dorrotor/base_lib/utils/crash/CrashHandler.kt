/*
 * Installs itself as the default handler for uncaught exceptions. On a crash it collects the app
 * version and every static Build field, writes them with the stack traces to a timestamped file
 * under the external cache crash directory, and then kills the process. A hash of the last written
 * trace is kept in hashLog.log, so an identical trace that follows it is not written again. On a
 * later call to handleCrashDir, once the user has agreed to the privacy terms, each crash file is
 * uploaded as a multipart request with signed params and deleted after a success code. init must
 * run before any crash so that application and the previous handler are set.
 */
package com.dorrotor.base_lib.utils.crash

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Log
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.VoidResponse
import com.dorrotor.base_lib.utils.JSONUtils
import com.dorrotor.base_lib.utils.MD5Util
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.io.Writer
import java.lang.reflect.Field
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.random.Random
import kotlin.system.exitProcess
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.apache.commons.io.FileUtils

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private object Holder {
        val instance = CrashHandler()
    }

    /**
     * Handler that was the default before init; crashes that handleException does not handle are
     * passed on to it.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Filled by collectDeviceInfo and written as key=value lines at the top of each crash log; it
     * is a field, so entries stay between calls.
     */
    private val infoList: MutableMap<String, String> = HashMap()
    /**
     * Used both for the time line inside a log and for the crash file name, so names follow the
     * pattern crash-yyyy-MM-dd HH:mm:ss.crash.
     */
    private val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    private var application: Application? = null

    companion object {
        const val TAG = "CrashHandler"

        val instance: CrashHandler = Holder.instance

        const val HASH_LOG_FILE_NAME = "hashLog.log"
    }

    /**
     * Records the current default handler before replacing it with this one, so a crash that is
     * not handled can still reach it.
     */
    fun init(context: Application) {
        this.application = context

        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    @Throws(UnsupportedEncodingException::class)
    fun handleCrashDir() {
        // Nothing is uploaded before privacy consent; the files stay on disk until a later call.
        if (!BaseApplication.get().isUserPrivacyAgree) {
            return
        }

        val file = File(getSavePath())
        if (!file.exists()) {
            return
        }

        val files = file.listFiles()
        if (files != null) {
            for (crashFile in files) {
                // The hash file only tracks the last written trace and is never uploaded.
                if (crashFile.name == HASH_LOG_FILE_NAME) {
                    continue
                }

                // Each file is uploaded on its own request, so one failure does not stop the
                // others.
                uploadCrashFile(crashFile)
            }
        }
    }

    private fun uploadCrashFile(file: File) {
        // The same timestamp goes into the signed params and into the observer's constructor.
        val timestamp = System.currentTimeMillis()
        ServiceFactory.getServiceFactory().crashReportService.uploadCrashFile(
            createMultiPart(file, timestamp)
        ).compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<VoidResponse>(timestamp.toString()) {
                override fun success(t: VoidResponse) {
                    // Only a response code of 10000 removes the local file; any other code or a
                    // failure leaves it for the next handleCrashDir call.
                    if (t.code == 10000) {
                        file.delete()
                    }
                }

                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun start(d: Disposable) {
                }

            })
    }

    /**
     * Builds two parts: the raw file under "file" and the URL-encoded JSON params under
     * "bizparams".
     */
    private fun createMultiPart(file: File, now: Long): List<MultipartBody.Part> {
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePartList: MutableList<MultipartBody.Part> = ArrayList()
        val fileName = file.name
        filePartList.add(MultipartBody.Part.createFormData("file", fileName, body))
        filePartList.add(MultipartBody.Part.createFormData("bizparams", getParamStr(fileName, now)))
        return filePartList
    }

    /**
     * Example: now=1000, rand=-5 and fileName=a.crash give the MD5 of "1000-5a.crash" as secret;
     * rand, secret, timestamp and the default source are turned into JSON, then URL-encoded with
     * the platform default charset.
     */
    private fun getParamStr(fileName: String, now: Long): String {
        val rand = Random.nextLong()
        val secret = MD5Util.md5("" + now + rand + fileName)
        val encode = URLEncoder.encode(
            JSONUtils.toJSONString(
                UploadCrashFileReqParams(rand, secret, timestamp = now)
            ), Charset.defaultCharset().name()
        )
        return encode
    }

    /**
     * 这个是最关键的函数，当程序中有未被捕获的异常，系统将会自动调用#uncaughtException方法
     * thread为出现未捕获异常的线程，ex为未捕获的异常，有了ex我们就可以得到异常信息。
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // A false result hands the crash to the handler saved in init; otherwise the process is
        // killed.
        if (!handleException(ex)) {
            // 如果自定义的没有处理则让系统默认的异常处理器来处理
            mDefaultHandler?.uncaughtException(thread, ex)
        } else {
            exit()
        }
    }

    /**
     * Kills the process first; exitProcess(1) then stops the JVM if the kill has not yet taken
     * effect.
     */
    private fun exit() {
        //退出程序
        Process.killProcess(Process.myPid())

        //退出JVM(java虚拟机)
        exitProcess(1)
    }

    /**
     * 自定义错误处理,收集错误信息
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // Both steps share one try, so an exception here, for example when init was never called,
        // skips saving the file; the finally kills the process in every case.
        try {
            //收集设备信息
            collectDeviceInfo(application!!.applicationContext)
            //保存错误报告文件
            saveCrashInfoFile(ex)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            exit()
        }
        return true
    }

    /**
     * 收集设备参数信息
     */
    private fun collectDeviceInfo(ctx: Context) {
        // A missing package is only logged, and the Build fields are still collected.
        try {
            val pm = ctx.packageManager
            val pi: PackageInfo = pm.getPackageInfo(
                ctx.packageName,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
            )
            pi.let {
                val versionName = it.versionName ?: "null"
                val versionCode = "" + it.longVersionCode
                infoList["versionName"] = versionName
                infoList["versionCode"] = versionCode
            }

        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "an error occured when collect package info", e)
        }
        // Every static field of Build is read through reflection with a null receiver and stored
        // under its field name; null values are skipped, and a field that fails is logged without
        // stopping the loop.
        val fields = Build::class.java.declaredFields
        for (field: Field in fields) {
            try {
                field.isAccessible = true
                field.get(null)?.toString()?.let {
                    infoList[field.name] = it
                }
            } catch (e: Exception) {
                Log.e(TAG, "an error occured when collect crash info", e)
            }
        }
    }

    /**
     * 保存错误信息到文件中
     */
    private fun saveCrashInfoFile(ex: Throwable) {
        // Log layout: a line break, the time, the key=value device lines, then the stack traces.
        val sb = StringBuilder()
        try {
            val time = formatter.format(Date())
            sb.append("\r\n").append(time).append("\n")
            val it: MutableIterator<MutableMap.MutableEntry<String, String>> =
                infoList.entries.iterator()
            while (it.hasNext()) {
                val entry: MutableMap.MutableEntry<String, String> = it.next()
                val key: String = entry.key
                val value: String = entry.value

                sb.append(key).append("=").append(value).append("\n")
            }
            val writer: Writer = StringWriter()
            val printWriter = PrintWriter(writer)
            ex.printStackTrace(printWriter)
            // Each cause in the chain is also printed with its own trace after the top-level one.
            var cause = ex.cause
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            printWriter.flush()
            printWriter.close()
            val result = writer.toString()
            // The hash of the full trace text is compared with the one stored from the previous
            // crash: an equal hash writes nothing, while a different or missing one is stored and
            // the log is written.
            val hashLogFile = File(getHashLogPath())
            var lastHashCode: Int? = null
            if (hashLogFile.exists()) {
                val str = FileUtils.readFileToString(hashLogFile, StandardCharsets.UTF_8.name())
                lastHashCode = str?.toInt()
            }
            val validHashCode = result.hashCode()
            if (lastHashCode == null || lastHashCode != validHashCode) {
                FileUtils.writeStringToFile(
                    hashLogFile,
                    validHashCode.toString(),
                    StandardCharsets.UTF_8.name()
                )
                sb.append(result)
                val crashLog = sb.toString()
                writeFile(crashLog)
            }
        } catch (e: Exception) {
            Log.e(TAG, "an error occured while writing file...", e)
            // If anything fails, the text gathered so far is still written with this note
            // appended.
            sb.append("an error occured while writing file...\r\n")
            writeFile(sb.toString())
        } finally {
            exit()
        }
    }

    private fun writeFile(crashLog: String) {
        val fileName = "crash-" + formatter.format(Date()) + ".crash"
        val dir = File(getSavePath())
        if (!dir.exists()) {
            dir.mkdirs()
        }
        FileUtils.writeStringToFile(
            File(dir.absolutePath + File.separator.toString() + fileName),
            crashLog,
            StandardCharsets.UTF_8.name()
        )
    }

    private fun getSavePath(): String {
        // Both the crash files and hashLog.log live in this directory, which handleCrashDir scans.
        return "${application?.applicationContext?.externalCacheDir?.absolutePath}${File.separator}crash${File.separator}"
    }

    private fun getHashLogPath(): String {
        return getSavePath() + HASH_LOG_FILE_NAME
    }
}
