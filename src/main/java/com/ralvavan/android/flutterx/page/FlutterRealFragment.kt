/*
 * FlutterFragment subclass that gives each host screen its own engine, app plugin and load-time
 * measurement. The static attachFragment creates it with a new engine and swaps it in under a
 * fixed tag. In onAttach it registers AppPlugin and the generated plugins on that engine. The host
 * then calls the public update methods, which reach the Flutter side through the plugin's
 * commonEventHandler. The time from attach to the first displayed frame is reported once to
 * Tracker.
 */
package com.ralvavan.android.flutterx.page

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.FragmentManager
import com.dorrotor.base_lib.tracker.Tracker
import com.ralvavan.android.flutterx.channel.AppPlugin
import io.flutter.embedding.android.DrawableSplashScreen
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.SplashScreen
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

// Flutter页面
open class FlutterRealFragment : FlutterFragment() {
    /**
     * Set in onAttach and cleared after the first report, so the load time is logged at most once
     * per attach.
     */
    private var onCreateTime: Long? = null
    /**
     * Stays null until onAttach finds both an engine and an activity, so the update methods do
     * nothing before that.
     */
    private var appPlugin: AppPlugin? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Plugins are registered only when both the engine and the host activity exist; otherwise
        // the fragment runs without AppPlugin.
        getEngine()?.run engine@{
            activity?.run {
                onCreateTime = System.currentTimeMillis()
                appPlugin = AppPlugin()
                appPlugin?.registerWith(this, this@engine)
                GeneratedPluginRegistrant.registerWith(this@engine)
            }
        }
    }

    /**
     * Any exception from reading the flutterEngine property is swallowed and becomes null, so
     * callers only need a null check.
     */
    private fun getEngine(): FlutterEngine? {
        return try {
            flutterEngine
        } catch (e: Exception) {
            e.toString()
            null
        }
    }

    fun onLoginStateUpdate() {
        val commonEventHandler = appPlugin?.commonEventHandler
        if (commonEventHandler != null) {
            commonEventHandler.onUserInfoChange()
        }
    }

    /**
     * Baby-info changes are sent to Flutter through the same onUserInfoChange call as login
     * changes.
     */
    fun onBabyStateUpdate() {
        val commonEventHandler = appPlugin?.commonEventHandler
        if (commonEventHandler != null) {
            commonEventHandler.onUserInfoChange()
        }
    }

    /**
     * Example: attach at 1000 ms and first frame at 1450 ms gives flutterPageLoadTime(1000, 1450).
     */
    override fun onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed()

        onCreateTime?.let {
            Tracker.ParentChild.flutterPageLoadTime(it, System.currentTimeMillis())
            onCreateTime = null
        }
    }

    fun onPageAppear() {
        val commonEventHandler = appPlugin?.commonEventHandler
        if (commonEventHandler != null) {
            commonEventHandler.onPageAppear()
        }
    }

    /**
     * A plain white drawable is shown until the first Flutter frame is drawn.
     */
    override fun provideSplashScreen(): SplashScreen {
        return DrawableSplashScreen(ColorDrawable(Color.WHITE))
    }

    override fun onDestroy() {
        // Platform views are told the Flutter view is gone before super.onDestroy. Any failure is
        // caught, so super.onDestroy still runs.
        try {
            getEngine()?.run {
                platformViewsController?.onFlutterViewDestroyed()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Removes any fragment tagged "flutter_fragment" and adds a new one in the same
         * transaction, so a container holds one Flutter page at a time. Returns null if anything
         * throws.
         */
        fun attachFragment(
            fragmentManager: FragmentManager, containerViewId: Int,
            initialRoute: String?, mode: TransparencyMode
        ): FlutterRealFragment? {
            try {
                val oldFragment =
                    fragmentManager.findFragmentByTag("flutter_fragment") as FlutterFragment?
                val fragmentTransaction = fragmentManager.beginTransaction()
                if (oldFragment != null) {
                    fragmentTransaction.remove(oldFragment)
                }
                val newFragment = NewEngineFragmentBuilder(FlutterRealFragment::class.java)
                    .transparencyMode(mode)
                    .initialRoute(initialRoute ?: "/")
                    .build<FlutterFragment>()
                fragmentTransaction.add(containerViewId, newFragment, "flutter_fragment")
                // commitAllowingStateLoss avoids the exception after onSaveInstanceState. The
                // commit is asynchronous, so the returned fragment is not attached yet, and update
                // calls made on it before then are no-ops.
                fragmentTransaction.commitAllowingStateLoss()
                // The builder was given FlutterRealFragment::class.java, so the built instance is
                // of this class and the cast holds.
                return newFragment as FlutterRealFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
