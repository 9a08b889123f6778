/*
 * Holds the views of one related-music row and sends the like toggle for that row's music.
 * likeMusic works out the target state from music.like and sends it to the knowledge service. Only
 * a response with code 10000 updates the bean, the like icon and the toast. Any other response, or
 * a failure, leaves all of them as they were.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.learn.LikeEarlyMusicReq
import com.dorrotor.base_lib.net.res.VoidResponse
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentMusicControlView
import com.dorrotor.niangaomama.learn.v2.course.common.document.widget.DocumentMusicLyricsView
import com.ralvavan.nicobox.R
import io.reactivex.disposables.Disposable

class TemplateMusicRelatedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val ivArrow: ImageView = itemView.findViewById(R.id.iv_arrow)
    val ivLike: ImageView = itemView.findViewById(R.id.iv_like)
    val viewControl: DocumentMusicControlView = itemView.findViewById(R.id.view_control)
    val flLyrics: FrameLayout = itemView.findViewById(R.id.fl_lyrics)
    val tvLyricsOld: TextView = itemView.findViewById(R.id.tv_lyrics_old)
    val viewLyricsNew: DocumentMusicLyricsView = itemView.findViewById(R.id.view_lyrics_new)

    fun likeMusic(music: LearnMusicBean) {
        //点击收藏按钮之后，收藏之前取反再设置给后端
        val toLike = music.like != 1
        // The request uses 1 for like and 2 for unlike. For example, like == 1 gives toLike false,
        // which sends 2.
        val like = if (toLike) 1 else 2
        val req = LikeEarlyMusicReq(music.courseId, music.relaId, like)
        ServiceFactory.getServiceFactory().knowledgeService
            .earlyLikeMusic(req)
            .compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<VoidResponse>(itemView.context, this.toString() + "likeMusic") {
                override fun success(t: VoidResponse) {
                    // Other response codes are ignored silently: the bean and icon keep their old
                    // state and no message is shown.
                    if (t.code == 10000) {
                        // An unlike is stored locally as 0, not the 2 that was sent. Both read as
                        // not liked on the next tap, so that tap likes again.
                        music.like = if (toLike) 1 else 0
                        // The icon's selected state follows the new like state, so it changes only
                        // after the server confirms.
                        ivLike.isSelected = toLike
                        if (toLike) {
                            ToastUtils.toast("收藏成功，可以到音乐收藏夹听收藏的歌曲啦~")
                        } else {
                            ToastUtils.toast("取消收藏")
                        }
                    }
                }

                override fun fail(throwable: Throwable) {
                    // A failure is only printed, so the row keeps showing its previous like state.
                    throwable.printStackTrace()
                }

                override fun start(d: Disposable) {}
            })
    }
}
