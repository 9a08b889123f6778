/*
 * Holds one course cell and subscribes to taps on its cover once, in the constructor;
 * setGamItemData swaps in the bound tag. The handler reads the tag at tap time, so a recycled
 * holder opens whichever course it was last bound to.
 */
package com.dorrotor.niangaomama.learn.index.course.gam.list.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GamCourseItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivImg;
    /**
     * Null until the first bind, then replaced on every bind.
     */
    private AskListBean.TagBean tagBean;
    public GamCourseItemViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
        // Must come after initView, because the listener subscribes to ivImg.
        initListener();
    }

    private void initListener(){
        // Only the first tap in each second gets through.
        RxView.clicks(ivImg).throttleFirst(1000,TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Taps before any bind are ignored; otherwise the course detail opens with the
                // tag's lore id and title, and false for the flag.
                if(null!=tagBean) {
                    ARouterEx.Learn.skipToGamClassDetail(tagBean.getLoreId(),false,(tagBean.getTitle())).navigation();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    private void initView(){
        ivImg = itemView.findViewById(R.id.iv_gam_course_item_frontcover);
    }

    public void setGamItemData(AskListBean.TagBean tagBean){
        this.tagBean = tagBean;
    }
}
