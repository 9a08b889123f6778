/*
 * Shows the user's liked music as a list under a title with the liked count.
 * LearnMusicLikesPresenter does the fetching and reports back through updateMusicList and
 * updateLikeMusicCount. onCreate builds the views, creates the presenter and sets up the status
 * page before the first list request. onStart follows both onCreate and onRestart, so the count
 * reloads on every start, and the list is fetched again whenever the user comes back to this
 * screen.
 */
package com.dorrotor.niangaomama.learn.v2.music.like

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.niangaomama.learn.v2.music.base.LearnMusicBaseActivity
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 音乐馆--收藏夹页面
 */
class LearnMusicLikesActivity : LearnMusicBaseActivity(), LearnMusicLikesContract.IView {

    private lateinit var backImg: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var musicContent: FrameLayout

    private lateinit var presenter: LearnMusicLikesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        presenter = LearnMusicLikesPresenter(this)
        // The false argument is passed to the base class unchanged; generateMultiStatusPage hands
        // it musicContent, which initView has already assigned.
        initPageManager(false)
        presenter.obtainData()
    }

    override fun onRestart() {
        super.onRestart()
        presenter.obtainData()
    }

    override fun onStart() {
        super.onStart()
        presenter.loadLikeMusicCount()
    }

    override fun getPageTitle() = "收藏夹页"

    override fun getLayoutId() = R.layout.learn_activity_music_likes
    override fun getLocationViewId() = R.id.view_location
    override fun getRecyclerViewId() = R.id.learn_music_list_recycler

    fun initView() {
        backImg = findViewById(R.id.learn_activity_music_playing_back)
        tvTitle = findViewById(R.id.tv_title)
        musicContent = findViewById(R.id.learn_music_list_content)

        // finish runs only if the activity is not already finishing, but the click is tracked
        // either way.
        backImg.setOnClickListener(View.OnClickListener {
            if (!isFinishing) {
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
    }

    /**
     * musicList is the presenter's own buffer, so after a failure it arrives empty.
     * updateLocationView runs in every case, including error and empty.
     */
    override fun updateMusicList(netSuccess: Boolean, musicList: ArrayList<LearnMusicBean>) {
        if (netSuccess) {
            if (musicList.isNotEmpty()) {
                showContent()
                updateRecyclerView(musicList, false)
            } else {
                showEmpty()
            }
        } else {
            showError()
        }
        updateLocationView(musicList)
    }

    override fun updateLikeMusicCount(likeCount : Int){
        // For example, a count of 3 gives "收藏音乐 · 3", while 0 or below gives the bare title. The
        // presenter sends 0 when the count request fails.
        tvTitle.text = if(likeCount > 0 ) "收藏音乐 · $likeCount" else "收藏音乐"
    }

    /**
     * Retrying shows the loading state and requests the list again; the title count is not
     * reloaded here.
     */
    override fun getRetryAction(): Runnable {
        return Runnable {
            showLoading()
            presenter.obtainData()
        }
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.learn_layout_music_empty
    }

    /**
     * This returns the lateinit musicContent, so it needs initView to have run first.
     */
    override fun generateMultiStatusPage(): View {
        return musicContent
    }
}
