/*
 * Hosts a FuShiDetailFragment for one recipe, built from route arguments that ARouter injects. The
 * fragment sits in a container that the base activity also uses for its empty and error status
 * pages. The fragment is found again by its tag, so a retry refreshes it, and closing or pressing
 * back destroys it. The immersion bar is created once and reconfigured as the page changes state:
 * content draws under the status bar, while empty and error fit system windows with dark status
 * text.
 */
package com.ralvavan.fushi.detail

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.yieldtrace.YieldTrace
import com.ralvavan.fushi.databinding.FushiLayoutActivityFushiDetailBinding
import com.ralvavan.nicobox.R

class FuShiDetailActivity : BaseStatusActivity(), FuShiDetailInteraction {

    private var immersionBar: ImmersionBar? = null
    private lateinit var bind: FushiLayoutActivityFushiDetailBinding

    /**
     * ARouter.inject fills these fields in onCreate; until then they hold 0 and empty strings.
     */
    @Autowired
    @JvmField
    var recipeId: Long = 0

    @Autowired
    @JvmField
    var recipeName: String = ""

    @Autowired
    @JvmField
    var referPageName:String= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initDetailFragment, which passes these fields to newInstance.
        // setContentView must come before initMultiStatusPage, whose container comes from bind.
        ARouter.getInstance().inject(this)
        bind = FushiLayoutActivityFushiDetailBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initMultiStatusPage()
        initSystemBar()
        initDetailFragment()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // This enabled callback takes over back presses, so the default back handling does
                // not also run.
                override fun handleOnBackPressed() {
                    finish()
                    YieldTrace.reverseLastNode()
                }

            }
        )
    }

    private fun initSystemBar() {
        // An existing instance is reused, so repeated calls only reconfigure it.
        immersionBar = immersionBar ?: ImmersionBar.with(this)
        immersionBar?.navigationBarEnable(false)?.init()
    }

    private fun initDetailFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val fragment =
            FuShiDetailFragment.newInstance(recipeId, recipeName,referPageName)
        // The tag "fushi" must match the lookups in refreshDetailFragment and
        // destroyDetailFragment. replace drops a fragment restored by the system, which lost the
        // recipe id that newInstance sets.
        transaction.replace(R.id.fl_container, fragment, "fushi")
        transaction.commitAllowingStateLoss()
    }

    /**
     * A retry reloads the current fragment instead of creating a new one.
     */
    override fun getRetryAction(): Runnable {
        return Runnable {
            refreshDetailFragment()
        }
    }

    private fun refreshDetailFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("fushi")
        if (fragment is FuShiDetailFragment) {
            fragment.fresh()
        }
    }

    private fun destroyDetailFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("fushi")
        if (fragment is FuShiDetailFragment) {
            fragment.destroy()
        }
    }


    private fun initMultiStatusPage() {
        initPageManager(true)
        // Both back icons go through closePage, which also destroys the fragment.
        findViewById<ImageView>(R.id.iv_back_base_multi_pager_empty).setOnClickListener {
            closePage()
        }
        findViewById<ImageView>(R.id.iv_back_base_multi_pager_error).setOnClickListener {
            closePage()
        }
        findViewById<TextView>(R.id.base_view_search_empty_notice).text = "文章暂时找不到了"
    }

    override fun generateEmptyLayoutId() = R.layout.base_multi_page_title_style1_empty

    override fun generateRetryLayoutId() = R.layout.base_multi_page_title_style1_error

    override fun isContentAlwaysHolder() = true

    override fun generateMultiStatusPage(): FrameLayout {
        return bind.flContainer
    }

    /**
     * finish does not remove the fragment at once, so the tag lookup in destroyDetailFragment
     * still finds it.
     */
    private fun closePage() {
        finish()
        destroyDetailFragment()
    }

    override fun showContent() {
        super.showContent()
        //设置沉浸式
        immersionBar?.fitsSystemWindows(false)?.init()
    }

    override fun showEmpty() {
        super.showEmpty()
        immersionBar
            ?.fitsSystemWindows(true)
            ?.statusBarDarkFont(true)
            ?.init()
    }

    override fun showError() {
        super.showError()
        immersionBar
            ?.fitsSystemWindows(true)
            ?.statusBarDarkFont(true)
            ?.init()
    }

    override fun onBeforeBackPressed() {
        super.onBeforeBackPressed()
        destroyDetailFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point, the show methods' null-checked calls on immersionBar do nothing.
        immersionBar = null
    }
}
