package com.dorrotor.app.person.other.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.widget.FollowButton;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class PersonAttentionViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView headPortraits;
    public EmojiconTextView name;
    public TextView babyinfo;
    public ImageView ivTalentTag;
    public FollowButton viewFollow;

    public PersonAttentionViewHolder(View itemView) {
        super(itemView);
        // These lookups run once per holder. When RecyclerView recycles the row, the adapter binds
        // new data into these same references.
        headPortraits = (CircleImageView) itemView.findViewById(R.id.civ_person_attention_head_portraits);
        name = (EmojiconTextView) itemView.findViewById(R.id.tv_person_attention_name);
        babyinfo = (TextView) itemView.findViewById(R.id.tv_person_babyinfo);
        ivTalentTag = (ImageView) itemView.findViewById(R.id.iv_talent_tag);
        viewFollow = (FollowButton) itemView.findViewById(R.id.view_follow);
    }
}
