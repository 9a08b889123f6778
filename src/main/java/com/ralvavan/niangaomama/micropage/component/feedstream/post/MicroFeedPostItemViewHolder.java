/*
 * Holds the avatar, author-name and cover views of one post row, found once in the inflated row so
 * binding needs no further lookups.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MicroFeedPostItemViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView ivAuthorAvatar;
    public TextView tvAuthorName;
    public ImageView ivPostImage;

    public MicroFeedPostItemViewHolder(@NonNull View itemView) {
        super(itemView);
        // The avatar is a CircleImageView, so the loaded image is drawn clipped to a circle.
        ivAuthorAvatar = itemView.findViewById(R.id.iv_base_micro_post_list_authorAvatar);
        tvAuthorName = itemView.findViewById(R.id.tv_base_micro_post_list_title);
        ivPostImage = itemView.findViewById(R.id.iv_base_micro_post_list_postImage);
    }

}
