/*
 * Holds the bottom banner row and does all its work once, in the constructor. It sizes the
 * container from the screen width and subscribes to taps on the image. A tap records a tracking
 * event and then opens a topic page.
 */
package com.dorrotor.niangaomama.learn.index.course.gam.bottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.niangaomama.learn.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GamCourseBottomImgViewHolder extends RecyclerView.ViewHolder {
    private ImageView ivTopic;
    private LinearLayout llTopic;

    public GamCourseBottomImgViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView(){
        ivTopic = itemView.findViewById(R.id.iv_gam_course_topic);
        llTopic = itemView.findViewById(R.id.ll_gam_course_topic);
        // The cast only succeeds when the container carries VirtualLayoutManager params. For
        // example, on a 1080 px screen the height below is about 1080*569/1047 ≈ 587 px plus 20
        // dp, truncated to an int.
        VirtualLayoutManager.LayoutParams layoutParams = (VirtualLayoutManager.LayoutParams) llTopic.getLayoutParams();
        // height follows the image's aspect ratio plus extra spacing
        layoutParams.height =(int)(ScreenUtils.getScreenWidth()*569*1.0/1047+ScreenUtils.dp2px(20));
        // throttleFirst lets only the first tap in each 1000 ms window through, so a quick double
        // tap opens the page once.
        RxView.clicks(ivTopic).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Tracker.Learn.gamAppElementClick("参加评比",
                        "课程-圣诞节",
                        "早教主页");
                // The event is recorded before navigating to the topic with id 190.
                ARouterEx.Topic.skipToTopicPage(190L).navigation();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }
}
