/*
 * Hosts the tag list screen. ARouter injects the tagId and tagName route parameters. The screen
 * then records a page view, sets up the system bars and toolbar, and adds a TagListFragment for
 * that tag into the content container.
 */
package com.ralvavan.fushi.tag.list

import android.os.Bundle
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.widget.title.SimpleToolBar
import com.ralvavan.nicobox.R

class TagListActivity : BaseActivity() {
    companion object {
        const val PAGE_NAME: String = "辅食大全列表页"
    }

    private lateinit var toolBar: SimpleToolBar
    private lateinit var flContent: FrameLayout
    private var immersionBar: ImmersionBar? = null

    /**
     * These fields are public and JvmField so that ARouter injection can write them. They hold 0
     * and "" until inject runs.
     */
    @JvmField
    var tagId: Long = 0

    @JvmField
    var tagName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fushi_solidfood_activity_tag_list)
        // inject must run before tracking, the toolbar setup and the fragment setup, because all
        // three read tagId and tagName.
        ARouter.getInstance().inject(this)

        Tracker.App.APPPageView(tagName ?: "", PAGE_NAME)
        initSystemBar()
        initView()
        initToolBar()
        showContentFragment()
    }

    private fun showContentFragment() {
        // Looking up the tag first avoids adding a second fragment when the activity is recreated
        // and the fragment manager restores the old one.
        if (supportFragmentManager.findFragmentByTag("tagListFragment") == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_content_container, TagListFragment.newInstance(tagId, tagName), "tagListFragment")
            // commitAllowingStateLoss lets the add proceed even after state has been saved, but
            // that add may then be lost on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun initSystemBar() {
        // Reuses an existing bar instance if there is one instead of creating another.
        immersionBar = immersionBar ?: ImmersionBar.with(this)
        immersionBar?.titleBar(R.id.toolBar)
            ?.statusBarDarkFont(true)
            ?.navigationBarEnable(false)
            ?.init()
    }

    fun initView() {
        toolBar = findViewById(R.id.simpleToolBar)
        flContent = findViewById(R.id.fl_content_container)
    }

    private fun initToolBar() {
        // A null or empty name shows a blank title.
        toolBar.setTitle(if (tagName.isNullOrEmpty()) "" else tagName)
        toolBar.setBackListener { finishPage() }
    }

    private fun finishPage() {
        finish()
    }
}
