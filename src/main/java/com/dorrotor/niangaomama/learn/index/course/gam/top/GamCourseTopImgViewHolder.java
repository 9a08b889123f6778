/*
 * Holds the top banner row and, once at construction, sets the banner image height from the screen
 * width; nothing else is bound or wired here.
 */
package com.dorrotor.niangaomama.learn.index.course.gam.top;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.niangaomama.learn.R;

public class GamCourseTopImgViewHolder extends RecyclerView.ViewHolder {
    private ImageView ivChristmas;

    public GamCourseTopImgViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView(){
        ivChristmas = itemView.findViewById(R.id.iv_learn_gamcourse_christmas);
        // The cast needs the image to sit in a LinearLayout. For example, on a 1080 px screen
        // where 23 dp is 69 px, the height is (1080-69)*1062/1050 ≈ 1022 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ivChristmas.getLayoutParams();
        // height keeps the image's aspect ratio
        layoutParams.height =(int)((ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(23))* 1062 *1.0/1050);
    }
}
