/*
 * A class card with a cover image, a title and a duration label, filled through simple setters.
 * Taps anywhere on the card go through FilterClickListener and are forwarded to an optional
 * OnItemClickListener, which SocialActivityClassViewHolder installs.
 */
package com.dorrotor.niangaomama.learn.social.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class SocialActivityClassItemView extends RelativeLayout {

    private ImageView mBgImg;
    private TextView mName;
    private TextView mTime;
    public OnItemClickListener mItemClickListener;
    public SocialActivityClassItemView(Context context) {
        this(context,null);
    }

    public SocialActivityClassItemView(Context context, AttributeSet attrs) {
        this(context,attrs,-1);
    }

    public SocialActivityClassItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child lookups wait for onFinishInflate because the children are added during inflation,
        // after the constructor runs.
        mBgImg = findViewById(R.id.learn_social_class_item_view_bg);
        mName = findViewById(R.id.learn_social_class_item_view_name);
        mTime = findViewById(R.id.learn_social_class_item_view_time);

        setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                // With no listener set, the tap is ignored.
                if (mItemClickListener != null){
                    mItemClickListener.onItemClick();
                }
            }
        });

    }


    public void setBgUrl(String bgUrl){
        // Glide loads the image asynchronously with this view's context; a recycled card starts a
        // new load for the new URL into the same ImageView.
        Glide.with(getContext()).load(bgUrl).into(mBgImg);
    }
    public void setName(String name){
        mName.setText(name);
    }
    public void setTime(String time){
        mTime.setText(time);
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener){
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick();
    }
}
