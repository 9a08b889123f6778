/*
 * Shows the music venue index: a list of music with a month indicator bound to the base recycler,
 * and an entry that opens the liked-music page. LearnMusicPresenter loads a MusicVenueIndexBean
 * and a trial flag and reports them to updateMusicList. In trial mode an empty list still shows
 * the content state, and the likes entry is hidden. onRestart only redraws the adapter and sends
 * no new request. A pay-success event for an early-learn trade turns trial off in the presenter
 * and loads the data again.
 */
package com.dorrotor.niangaomama.learn.v2.music.list

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrotor.base_lib.event.buy.PaySuccessEvent
import com.dorrotor.base_lib.net.res.learn.MusicVenueIndexBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.niangaomama.learn.v2.music.base.LearnMusicBaseActivity
import com.dorrotor.niangaomama.learn.v2.music.base.widget.LearnMonthIndicatorView
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 音乐馆页面
 */
class LearnMusicActivity : LearnMusicBaseActivity(), LearnMusicContract.IView {

    private lateinit var backImg: ImageView
    private lateinit var viewMonthIndicator: LearnMonthIndicatorView
    private lateinit var musicContent: FrameLayout
    private lateinit var rlLikeList: RelativeLayout
    private lateinit var tvLikeCount: TextView

    private lateinit var presenter: LearnMusicPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        // generateMultiStatusPage returns musicContent, so this call comes after initView.
        initPageManager(false)

        presenter = LearnMusicPresenter(this)
        presenter.obtainData()
    }

    override fun onRestart() {
        super.onRestart()
        // This redraws the existing rows without fetching again; musicAdapter may be null, and
        // then nothing happens.
        musicAdapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        presenter.loadLikeMusicCount()
    }

    override fun getPageTitle() = "音乐馆"

    override fun getLayoutId() = R.layout.learn_activity_music
    override fun getLocationViewId() = R.id.view_location
    override fun getRecyclerViewId() = R.id.learn_music_list_recycler

    fun initView() {
        backImg = findViewById(R.id.learn_activity_music_playing_back)
        viewMonthIndicator = findViewById(R.id.view_switch_month)
        musicContent = findViewById(R.id.learn_music_list_content)
        rlLikeList = findViewById(R.id.rl_like_list)
        tvLikeCount = findViewById(R.id.tv_like_count)

        backImg.setOnClickListener(View.OnClickListener {
            if (!isFinishing) {
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })

        // Opens the liked-music page through the router and logs the click with this page's title
        // and the label "收藏夹".
        rlLikeList.setOnClickListener(View.OnClickListener {
            LearnTrackerHelper.musicAppClick(getPageTitle(), "收藏夹")
            ARouterEx.Learn.skipToLearnMusicLikes().navigation(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        // Binds the indicator to musicRecycler, which is inherited rather than declared here.
        viewMonthIndicator.attachRecycler(musicRecycler)
    }

    override fun updateMusicList(netSuccess: Boolean, indexBean: MusicVenueIndexBean?, isTrial: Boolean) {
        if (netSuccess) {
            // With a non-trial empty list the empty layout is shown. With a trial empty list,
            // showContent runs with isTrial true. If indexBean is null, the check evaluates null
            // == true, which is false, so showContent runs with a null list.
            if (indexBean?.musicList?.isEmpty() == true && !isTrial) {
                showEmpty()
            } else {
                showContent()
                updateRecyclerView(indexBean?.musicList, isTrial)
            }
        } else {
            showError()
        }
        updateLocationView(indexBean?.musicList)
        // musicList is not declared in this class; it is passed together with the bean's
        // monthPhase, which may be null.
        viewMonthIndicator.updateData(musicList, indexBean?.monthPhase)
        // The month is selected only when monthPhase is present. The selection is posted 500 ms
        // later on the indicator's queue instead of running at once.
        indexBean?.monthPhase?.let{
            viewMonthIndicator.postDelayed({
                viewMonthIndicator.onSelectedMonth(it)
            }, 500)
        }
        // INVISIBLE hides the likes entry but keeps its space in the layout.
        rlLikeList.visibility = if (isTrial) View.INVISIBLE else View.VISIBLE
    }

    override fun updateLikeMusicCount(likeCount: Int) {
    }

    override fun getRetryAction(): Runnable {
        return Runnable {
            showLoading()
            presenter.obtainData()
        }
    }

    override fun generateMultiStatusPage(): View {
        return musicContent
    }

    /**
     * 付款成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event : PaySuccessEvent){
        // Only early-learn trades are handled. Trial is switched off before obtainData, so the
        // reload starts with the trial flag already cleared.
        if(event.isEarlyLearnTrade){//试听转正
            presenter.setTrial(false)
            presenter.obtainData()
        }

    }
}
