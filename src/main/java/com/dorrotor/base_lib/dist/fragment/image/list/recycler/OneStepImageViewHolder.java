/*
 * Shows one image in a list row and keeps the loaded Bitmap so a long-press handler can read it.
 * Each URL update cancels the previous Glide request for this holder before starting a new one, so
 * a recycled holder never keeps a bitmap from an earlier row.
 */
package com.dorrotor.base_lib.dist.fragment.image.list.recycler;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralvavan.nicobox.R;

public class OneStepImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView postImage;
    /**
     * Written by the Glide callbacks below and read by getBitMap.
     */
    public Bitmap bitMap = null;
    private CustomTarget<Bitmap> target;

    public OneStepImageViewHolder(@NonNull View itemView) {
        super(itemView);
        postImage = itemView.findViewById(R.id.base_one_step_image_layout_img);
    }

    public void updateImageUrl(String url) {
        // Clearing the old target cancels its load and runs onLoadCleared, which resets bitMap
        // before the new request starts.
        if (target != null) {
            Glide.with(itemView.getContext()).clear(target);
        }
        target = Glide.with(itemView.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                postImage.setImageDrawable(new BitmapDrawable(itemView.getResources(), resource));
                bitMap = resource;
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                postImage.setImageDrawable(placeholder);
                bitMap = null;
            }
        });
    }

    /**
     * Null until the first load completes or once the load is cleared; otherwise the last bitmap delivered.
     */
    public Bitmap getBitMap() {
        return this.bitMap;
    }
}
