/*
 * Hosts the mother-course list screen and acts as the presenter's view. onCreate inflates the
 * layout, sets up the status-page manager, status bar, list and back button, and then starts
 * loading. Results reach the adapter only through showContent. The empty and retry states use the
 * layouts returned here, and the retry action repeats the load.
 */
package com.dorrotor.evaluation.v2.learn.main.mothercourse

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.EducationMotherCourseBean
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationActivityMothercourseBinding
import com.ralvavan.nicobox.R

class MotherCourseActivity : BaseStatusActivity(), ChildEducationMotherCourseContract.IView {
    private var immersionBar: ImmersionBar? = null
    private lateinit var adapter: MotherAdapter
    private lateinit var binding: EvaluationChildEducationActivityMothercourseBinding
    private var motherCoursePresenter: ChildEducationMotherCoursePresenter? = null

    /**
     * Each retry creates a new presenter and replaces the stored one.
     */
    override fun getRetryAction(): Runnable {
        return Runnable { initData() }
    }

    /**
     * The RecyclerView is the view handed to the base class for its status pages.
     */
    override fun generateMultiStatusPage(): View {
        return binding.motherRv
    }

    private fun initData() {
        ChildEducationMotherCoursePresenter(this).also { motherCoursePresenter = it }.loadMotherCourse()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, and it is assigned here before any other method reads it.
        binding = EvaluationChildEducationActivityMothercourseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initPageManager(true)
        initView()
        // initView must run before initData, because showContent uses the lateinit adapter that
        // initView creates.
        initData()
    }

    private fun initView() {
        // The bar is created once per activity instance and released in onDestroy.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this)
        }
        immersionBar?.transparentStatusBar()?.fitsSystemWindows(true)?.statusBarDarkFont(true)?.statusBarColor(R.color.base_transparent)?.init()

        binding.motherRv.layoutManager = LinearLayoutManager(this)

        adapter = MotherAdapter(this)
        binding.motherRv.adapter = adapter

        RxHelper.clickViews(
            Runnable {
                finish()
            },
            binding.imgBack,
        )
    }

    override fun showContent(bean: MutableList<EducationMotherCourseBean>) {
        adapter.setData(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionBar = null
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.evaluation_child_education_data_empty_layout
    }

    override fun generateRetryLayoutId(): Int {
        return R.layout.evaluation_child_education_retry_layout
    }

}
