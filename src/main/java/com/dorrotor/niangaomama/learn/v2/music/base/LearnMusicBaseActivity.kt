/*
 * Serves as the base for music list screens: subclasses give the layout, title, recycler id and
 * location view id. onCreate sets up the recycler with a VirtualLayoutManager, builds a
 * MusicAdapterProvider, attaches the location view to the recycler, registers on the event bus and
 * reports a page view. Data arrives through updateRecyclerView, which builds a fresh
 * DelegateAdapter from the provider on each call. Audio change events delivered on the main thread
 * refresh every row and the location view, and the event bus registration is removed in onDestroy.
 */
package com.dorrotor.niangaomama.learn.v2.music.base

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.base.BaseStatusActivity
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.niangaomama.learn.v2.music.list.recycler.MusicAdapterProvider
import com.dorrotor.niangaomama.learn.v2.music.playing.widget.LearnMusicLocationView
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class LearnMusicBaseActivity : BaseStatusActivity() {
    abstract fun getLayoutId(): Int

    abstract fun getPageTitle(): String
    abstract fun getRecyclerViewId(): Int
    abstract fun getLocationViewId(): Int


    lateinit var musicRecycler: RecyclerView
    private lateinit var viewLocation: LearnMusicLocationView

    lateinit var adapterProvider: MusicAdapterProvider
    lateinit var layoutManager: VirtualLayoutManager
    var musicAdapter: DelegateAdapter? = null
    var musicList: List<LearnMusicBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the findViewById calls below, or they find nothing.
        setContentView(getLayoutId())
        // Paired with the unregister in onDestroy, so events stop once the screen is destroyed.
        EventBusX.register(this)
        LearnTrackerHelper.musicAppView(getPageTitle())
        musicRecycler = findViewById(getRecyclerViewId())
        viewLocation = findViewById(getLocationViewId())

        adapterProvider = MusicAdapterProvider().apply {
            this.setContext(this@LearnMusicBaseActivity)
            this.setPageTitle(this@LearnMusicBaseActivity.getPageTitle())
        }

        layoutManager = VirtualLayoutManager(this)
        musicRecycler.layoutManager = layoutManager
        // Runs after the layout manager is set, so the location view is attached to a recycler
        // that can already lay out items.
        viewLocation.attachRecycler(musicRecycler)
    }

    override fun onRestart() {
        super.onRestart()
        // Rebinds the rows when the screen comes back from stopped, so they show the latest state.
        musicAdapter?.notifyDataSetChanged()
    }

    fun updateRecyclerView(musicList: List<LearnMusicBean>?, isTrial: Boolean) {
        // Kept so that onAudioChange can pass the same list to the location view.
        this.musicList = musicList
        // Stamps each bean with its list position, for example the third bean gets 2; the beans
        // themselves are changed.
        this.musicList?.forEachIndexed { index, musicBean ->
            musicBean.indexInAndroid = index
        }

        // Builds a new adapter on every call and replaces the old one on the recycler.
        musicAdapter = DelegateAdapter(layoutManager)
        // Trial mode and the list must be set before buildAdapters, since the adapters are built
        // from them.
        adapterProvider.setTrial(isTrial)
        adapterProvider.setMusicList(musicList)
        musicAdapter?.addAdapters(adapterProvider.buildAdapters())
        musicRecycler.adapter = musicAdapter
        musicAdapter?.notifyDataSetChanged()
    }

    fun updateLocationView(musicList: List<LearnMusicBean>?) {
        viewLocation.updateLocation(musicList)
    }

    override fun needHideNavigationBar(): Boolean {
        return true;
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBusX.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioChange(event: AudioChangeEvent) {
        // Only playback state changes refresh the list and the location view
        when (event.getAction()) {
            2, 3, 4, 5, 10, 11, 12 -> {
                // Refreshes every row from 0 to itemCount; nothing happens before the first
                // updateRecyclerView, because musicAdapter is still null.
                musicAdapter?.notifyItemRangeChanged(0, musicAdapter?.itemCount ?: 0)

                updateLocationView(musicList)
            }
        }
    }
}
