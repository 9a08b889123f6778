/*
 * Keeps one looping MediaPlayer per content id and lets a single item play at a time. getPlayer
 * either reuses a cached player or requests a play URL, and then initPlayer creates the player and
 * prepares it asynchronously. The listener receives the player once it is prepared. currentId is
 * shared state: getPlayer, start(id) and getCurrentPlayer set it, and start() and pause() act on
 * it. After release the map is null, so later calls find no players and do nothing.
 */
package com.dorrotor.evaluation.v2.learn.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.PlayAuthBean
import com.dorrotor.base_lib.net.req.GetSourcePlayAuthReq
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.lib.audioplayer.client.notification.INotificationService
import com.dorrotor.lib.audioplayer.server.model.AliMediaModel
import com.ralvavan.nicobox.R
import io.reactivex.disposables.Disposable

/**
 * @field :音频播放帮助类
 */
class EssenceAudioHelper {

    /**
     * Keyed by content id; becomes null after release, which turns every map access into a no-op.
     */
    private var playerMap:MutableMap<String, EssenceAudioItem>? = mutableMapOf()
    private var currentId: String? = null // 当前播放音频的id

    /**
     * 获取播放器
     * @param context
     * @param contentId
     * @param listener
     */
    fun getPlayer(context: Context,contentId: String,listener: OnPlayerSelectListener?){
        // Set before the asynchronous fetch, so a later start() already targets this id.
        currentId = contentId
        // An uncached id triggers the network fetch, and the listener gets the player only after
        // it is prepared; a null map skips both branches.
        if (playerMap != null && !playerMap!!.containsKey(contentId)){
             getPlayUrl(context,contentId, listener)
             return
        }
        //复用已缓存的播放器
        playerMap?.get(contentId)?.let {
            // An existing listener is kept, and the passed one is used only when the cached item
            // has none; the player is handed over at once with no prepare wait.
            if (it.listener == null)
                it.listener = listener
            it.listener?.onSelectPlayer(it.mp)//设置播放器
        }
    }

    /**
     * 获取播放地址
     */
    private fun getPlayUrl(context: Context,contentId: String,listener: OnPlayerSelectListener?){
        val getSourcePlayAuthReq = GetSourcePlayAuthReq(contentId)
        val playAuth = AliMediaModel.getPlayAuth(getSourcePlayAuthReq)
        playAuth.subscribe(object : HttpRxObserver<PlayAuthBean>(context, "getPlayUrl$this") {
            override fun success(t: PlayAuthBean) {
                // A blank play URL is ignored silently: no player, no toast and no listener call.
                if (t.getPlayUrl().isNullOrBlank()) {
                    return
                }

                // 初始化player
                initPlayer(contentId,t.getPlayUrl(),listener)
            }

            // On failure the user sees a toast and the message is logged, but the listener is
            // never called.
            override fun fail(throwable: Throwable) {
                ToastUtils.toast("音频播放地址获取失败，请稍候再试~")
                NLog.info("zxm", throwable.message)
            }

            override fun start(d: Disposable) {
            }
        })
    }

    fun initPlayer(contentId: String,playUrl:String?,listener: OnPlayerSelectListener?){
        //1.创建player
        val player = MediaPlayer()//多次创建并使用会导致不断的创建实例
        //2.设置数据源
        //3.设置监听相关
        //3.1 设置监听
        player.setOnPreparedListener{
            // Uses the listener captured at creation, not whatever the cached item's listener is
            // later changed to.
            listener?.onSelectPlayer(player)//设置播放器
        }
        player.isLooping = true // 循环播放
        player.setDataSource(BaseApplication.get().getApplicationContext(), Uri.parse(playUrl))

        // put returns any previous item for the same id, and that item's player is released so
        // re-initialising replaces it instead of keeping two.
        playerMap?.put(contentId, EssenceAudioItem(listener,player))?.mp?.release()
        //4.准备播放
        player.prepareAsync()
    }

    /**
     * 启动播放
     */
    fun start(contentId: String?){
        // Toggles the requested player and pauses every other playing one. For example, with a
        // playing and b paused, start("b") pauses a (onAudioStop) and starts b (onAudioStart). Any
        // thrown error is printed and swallowed.
        try {
            // currentId is updated even when one of the following checks returns early.
            currentId = contentId
            if (playerMap?.isEmpty() == true) return
            if (contentId.isNullOrBlank()) return
            playerMap?.forEach {
                if (contentId == it.key){
                    if (it.value.mp.isPlaying){
                        it.value.mp.pause()
                        it.value.listener?.onAudioStop()
                    }else{
                        it.value.mp.start()
                        it.value.listener?.onAudioStart()
                    }
                }else{
                    if (it.value.mp.isPlaying){
                        it.value.mp.pause()
                        it.value.listener?.onAudioStop()
                    }
                }
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    /**
     * 启动播放
     */
    fun start(){
        // Same toggle as start(contentId), applied to the stored currentId.
        try {
            if (playerMap?.isEmpty() == true) return
            if (currentId.isNullOrBlank()) return
            playerMap?.forEach {
                if (currentId == it.key){
                    if (it.value.mp.isPlaying){
                        it.value.mp.pause()
                        it.value.listener?.onAudioStop()
                    }else{
                        it.value.mp.start()
                        it.value.listener?.onAudioStart() // 播放中,动画
                    }
                }else{
                    if (it.value.mp.isPlaying){
                        it.value.mp.pause()
                        it.value.listener?.onAudioStop() // 暂停,取消动画
                    }
                }
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }


    /**
     * 删除mediaplayer
     */
    fun remove(contentId:String?){
        // Releases the player and drops its entry; an unknown or blank id is ignored.
        if (contentId.isNullOrBlank()) return
        playerMap?.let {
            if (playerMap!!.containsKey(contentId)){
                it.remove(contentId)?.mp?.release()
            }
        }
    }


    /**
     * 全部释放
     */
    fun release(){
        // Stops players that are playing, releases every player, detaches their listeners and
        // clears the map. Setting the map to null means this helper cannot create or play audio
        // again.
        try {
            if (playerMap?.isEmpty() == false) {
                playerMap?.forEach {
                    if (it.value.mp.isPlaying) {
                        it.value.mp.stop()
                    }
                    it.value.mp.release()
                    it.value.listener = null
                }
                playerMap?.clear()
            }
            playerMap = null
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }


    /**
     * 页面不可用,比如滑动错误tab,切换到其他的音频或视频tab.
     */
    fun pause(){
        // Pauses only the current item, and only if it is playing; other players are left
        // untouched.
        try {
            if (currentId.isNullOrBlank()) return
            var item = playerMap?.get(currentId)
            item?.let {
                if (item.mp.isPlaying) {
                    item.mp.pause()
                    item.listener?.onAudioStop() // 取消动画.
                }
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }


    /**
     * 当前播放器
     */
    fun getCurrentPlayer(
        contentId: String?,
        listener: OnPlayerSelectListener?
    ){
        // Rebinds a cached item to the caller's listener, hands over the player with a false flag,
        // then syncs the animation to the playing state. Uncached ids change nothing, including
        // currentId.
        try {
            // 开启滑动遇到音频的时候需要重新赋值listener
            if (contentId.isNullOrBlank()) return
            var item = playerMap?.get(contentId)
            item?.let {
                currentId = contentId
                it.listener = listener // 更新当前页面的listener,用于动画同步
                it.listener?.onSelectPlayer(item.mp, false)//设置播放器

                // 滑动遇到音频的时候,动画同步, 开始播放动画
                if (item.mp.isPlaying) {
                    item.listener?.onAudioStart()
                }else {
                    item.listener?.onAudioStop()
                }
            }
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Shared instance slot; nothing in this class assigns it.
         */
        var helper: EssenceAudioHelper? = null
        var notificationServiceImpl: INotificationService? = null

        /**
         * 开启音频通知
         */
        fun bindNotificationService(isPlaying: Boolean, title: String?) {
            // Looks up the service through ARouter on every call and replaces the stored reference
            // before sending the notification.
            notificationServiceImpl = ARouter.getInstance()
                .build("/notification/service")
                .navigation() as INotificationService
            notificationServiceImpl?.notifyAudio(isPlaying, title, R.drawable.audio_control_card_bg1)
        }

        /**
         * 关闭音频通知
         */
        fun unBindNotificationService() {
            // Clears the notification and drops the reference; errors are printed and swallowed.
            try {
                notificationServiceImpl?.clearNotify()
                notificationServiceImpl = null
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }
}
