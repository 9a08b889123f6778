/*
 * Looks up every child view of a show-work row once, when the holder is created, and keeps them in
 * fields. The adapter's bind step can then set images, texts and visibility directly without
 * searching the view tree again. Each id must exist in the inflated layout: a missing one makes
 * construction fail, because the fields are non-null.
 */
package com.dorrotor.seriescourse.learn.state3.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R
import de.hdodenhof.circleimageview.CircleImageView
import io.github.rockerhieu.emojicon.EmojiconTextView

open class SeriesLevel3ShowWorkViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var ivCover: ImageView

    var ivLike: ImageView

    var ivAvatar: CircleImageView

    var tvName: EmojiconTextView

    var medalLay: View

    var tvMedalCount: TextView

    var tvCommentCount: TextView

    var tvLikeCount: TextView

    var tvPostTitle: EmojiconTextView

    var playBtn: ImageView

    /**
     * findViewById takes its type from each field, so the layout's views must match: tvName and
     * tvPostTitle must be EmojiconTextView, and ivAvatar must be a CircleImageView.
     */
    init {
        ivCover = itemView.findViewById(R.id.iv_cover)

        ivLike = itemView.findViewById(R.id.iv_like)

        ivAvatar = itemView.findViewById(R.id.iv_avatar)

        tvName = itemView.findViewById(R.id.tv_name)

        medalLay = itemView.findViewById(R.id.medal_lay)

        tvMedalCount = itemView.findViewById(R.id.tv_medal_count)

        tvCommentCount = itemView.findViewById(R.id.tv_comment_count)

        tvLikeCount = itemView.findViewById(R.id.tv_like_count)

        tvPostTitle = itemView.findViewById(R.id.tv_post_title)

        playBtn = itemView.findViewById(R.id.play_btn)
    }
}
