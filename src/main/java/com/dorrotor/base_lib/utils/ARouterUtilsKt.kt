/*
 * Adds a Postcard.navigation variant that starts activity routes through an ActivityResultLauncher
 * instead of startActivity, so results come back to the launcher's callback. It follows ARouter's
 * navigation steps in order: pretreatment, route completion through LogisticsCenter, lost-route
 * handling, then interceptors unless the postcard is a green channel. _navigation then builds the
 * Intent, or returns the provider or a new instance. The interceptor service is fetched lazily
 * once and shared by all calls.
 */
@file:JvmName("ARouterUtilsKt")

package com.dorrotor.base_lib.utils

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils

/**
 * Resolved by path on first use, so ARouter must be initialised before the first non-green-channel
 * navigation; the cast throws if that path yields no InterceptorService.
 */
private val interceptorService: InterceptorService by lazy {
    ARouter.getInstance().build("/arouter/service/interceptor").navigation() as InterceptorService
}

fun Postcard.navigation(context: Context?, launcher: ActivityResultLauncher<Intent>, callback: NavigationCallback? = null): Any? {
    val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
    // A pretreatment service that returns false cancels navigation with null before any route
    // lookup.
    if (pretreatmentService != null && !pretreatmentService.onPretreatment(context, this)) return null

    // Stored on the postcard because _navigation reads the context back from it after the
    // interceptors have run.
    this.context = context

    try {
        // Fills destination, type, provider and the green-channel flag from the route table, and
        // throws NoRouteFoundException for an unknown path.
        LogisticsCenter.completion(this)
    } catch (ex: NoRouteFoundException) {
        ARouter.logger.warning("ARouter::", ex.message)

        if (ARouter.debuggable()) {
            // Show friendly tips for user.
            ThreadUtils.runOnUiThread {
                Toast.makeText(context, "There's no route matched!\n" + "Path = [" + path + "]\n" + "Group = [" + group + "]", Toast.LENGTH_LONG).show()
            }
        }

        // An explicit callback takes precedence; the global DegradeService is asked only when
        // there is none.
        if (null != callback) callback.onLost(this) else {    // No callback for this invoke, then we use the global degrade service.
            val degradeService = ARouter.getInstance().navigation(DegradeService::class.java)
            degradeService?.onLost(context, this)
        }

        return null
    }

    if (null != callback) callback.onFound(this)

    // When interceptors run, the outcome arrives later through the callback, so this path returns
    // null even for provider or fragment routes. Only green-channel postcards return _navigation's
    // value directly.
    if (!isGreenChannel) {
        interceptorService.doInterceptions(this, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard) {
                _navigation(postcard, launcher, callback)
            }

            override fun onInterrupt(exception: Throwable) {
                // Reports the outer postcard, not the one the interceptors passed on.
                callback?.onInterrupt(this@navigation)
                ARouter.logger.info("ARouter::", "Navigation failed, termination by interceptor : " + exception.message)
            }
        })
    } else return _navigation(this, launcher, callback)

    return null
}

/**
 * Dispatches on the route type, so the caller must already have completed the postcard.
 */
fun _navigation(postcard: Postcard, launcher: ActivityResultLauncher<Intent>, callback: NavigationCallback?): Any? {
    val context = postcard.context

    when (postcard.type) {
        RouteType.ACTIVITY -> {
            // Build intent
            val intent = Intent(context, postcard.destination)
            intent.putExtras(postcard.extras)

            // Set flags.
            val flags = postcard.flags
            // Zero means no flags were set, so the Intent keeps its defaults.
            if (0 != flags) {
                intent.flags = flags
            }

            // Set Action
            val action = postcard.action
            if (!TextUtils.isEmpty(action)) {
                intent.action = action
            }

            // The launch is posted to the UI thread, so this branch returns null. onArrival fires
            // only after launch succeeds, and a launch error is only printed.
            ThreadUtils.runOnUiThread {
                try {
                    launcher.launch(intent)

                    // Needs both animation ids set (not -1) and an Activity context; any other
                    // context skips the transition.
                    if (-1 != postcard.enterAnim && -1 != postcard.exitAnim && context is Activity) {
                        context.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
                    }

                    callback?.onArrival(postcard)
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
        }
        RouteType.PROVIDER -> {
            return postcard.provider
        }
        // Created through the public no-arg constructor. Framework and AndroidX fragments get the
        // extras as arguments, and other types are returned unchanged. Errors are logged and end
        // in null.
        RouteType.BOARDCAST, RouteType.CONTENT_PROVIDER, RouteType.FRAGMENT -> {
            try {
                val instance = postcard.destination.getConstructor().newInstance()
                when (instance) {
                    is Fragment -> {
                        instance.apply { arguments = postcard.extras }
                    }
                    is androidx.fragment.app.Fragment -> {
                        instance.apply {
                            arguments = postcard.extras
                        }
                    }
                }

                return instance
            } catch (ex: Exception) {
                ARouter.logger.error("ARouter::", "Fetch fragment instance error, " + TextUtils.formatStackTrace(ex.stackTrace))
            }
        }
        else -> {
        }
    }

    return null
}
