/*
 * Maps the twelve planet category names to background drawables. getCategoryBg sets a category
 * background directly on an ImageView, and getLearnBg returns the matching learn-screen drawable
 * id for the caller to apply. Both compare the name against the same fixed strings by exact
 * equality.
 */
package com.dorrotor.niangaomama.math.utils;

import android.widget.ImageView;

import com.ralvavan.nicobox.R;

public class CategoryBgHelper {
    /**
     * categoryName must not be null, since equals is called on it. A name that matches none of the
     * twelve strings leaves the image as it was, with only the scale type changed.
     */
    public static void getCategoryBg(ImageView mBg, String categoryName){
        // FIT_XY stretches the drawable to the view's bounds, ignoring its aspect ratio.
        mBg.setScaleType(ImageView.ScaleType.FIT_XY);
        if(categoryName.equals("冰雪星球")){
            mBg.setImageResource(R.drawable.math_bg_category_snow);
        }else if (categoryName.equals("臭美星球")){
            mBg.setImageResource(R.drawable.math_bg_category_beauty);
        }else if (categoryName.equals("动物星球")){
            mBg.setImageResource(R.drawable.math_bg_category_animal);
        }else if (categoryName.equals("果果星球")){
            mBg.setImageResource(R.drawable.math_bg_category_fruit);
        }else if (categoryName.equals("巨人星球")){
            mBg.setImageResource(R.drawable.math_bg_category_giant);
        }else if (categoryName.equals("卡卡星球")){
            mBg.setImageResource(R.drawable.math_bg_category_car);
        }else if (categoryName.equals("绿野星球")){
            mBg.setImageResource(R.drawable.math_bg_category_greenfields);
        }else if (categoryName.equals("迷宫星球")){
            mBg.setImageResource(R.drawable.math_bg_category_maze);
        }else if (categoryName.equals("迷糊星球")){
            mBg.setImageResource(R.drawable.math_bg_category_dimmed);
        }else if (categoryName.equals("魔法星球")){
            mBg.setImageResource(R.drawable.math_bg_category_magic);
        }else if (categoryName.equals("木偶星球")){
            mBg.setImageResource(R.drawable.math_bg_category_puppet);
        }else if (categoryName.equals("甜蜜星球")){
            mBg.setImageResource(R.drawable.math_bg_category_sweet);
        }
    }

    public static int getLearnBg(String categoryName){
        // Null becomes an empty string so the chain below cannot throw; for example,
        // getLearnBg(null) matches nothing and returns math_bg_learn_snow.
        if(categoryName == null){
            categoryName = "";
        }
        if(categoryName.equals("冰雪星球")){
            return R.drawable.math_bg_learn_snow;
        }else if (categoryName.equals("臭美星球")){
            return R.drawable.math_bg_learn_beauty;
        }else if (categoryName.equals("动物星球")){
            return R.drawable.math_bg_learn_animal;
        }else if (categoryName.equals("果果星球")){
            return R.drawable.math_bg_learn_fruit;
        }else if (categoryName.equals("巨人星球")){
            return R.drawable.math_bg_learn_giant;
        }else if (categoryName.equals("卡卡星球")){
            return R.drawable.math_bg_learn_car;
        }else if (categoryName.equals("绿野星球")){
            return R.drawable.math_bg_learn_greenfields;
        }else if (categoryName.equals("迷宫星球")){
            return R.drawable.math_bg_learn_maze;
        }else if (categoryName.equals("迷糊星球")){
            return R.drawable.math_bg_learn_dimmed;
        }else if (categoryName.equals("魔法星球")){
            return R.drawable.math_bg_learn_magic;
        }else if (categoryName.equals("木偶星球")){
            return R.drawable.math_bg_learn_puppet;
        }else if (categoryName.equals("甜蜜星球")){
            return R.drawable.math_bg_learn_sweet;
        }else {
            return R.drawable.math_bg_learn_snow;
        }
    }
}
