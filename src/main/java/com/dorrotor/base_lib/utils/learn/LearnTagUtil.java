/*
 * Maps a course-tag label to a shared pair of drawable and text-color resource ids used to style
 * the tag. The label is trimmed and must equal one of five fixed strings; otherwise getRightBean
 * returns null.
 */
package com.dorrotor.base_lib.utils.learn;

import android.text.TextUtils;

import com.ralvavan.nicobox.R;

public class LearnTagUtil {
    /**
     * These are shared instances returned by getRightBean. Their fields are public and mutable, so
     * a caller that edits one changes it for every later caller.
     */
    private static BgResBean GanGuanBean = new BgResBean(R.drawable.base_learn_tag_ganguan, R.color.base_3ACDDE);
    private static BgResBean SiWeiBean = new BgResBean(R.drawable.base_learn_tag_siwei, R.color.base_ffac2d);
    private static BgResBean YinYuBean = new BgResBean(R.drawable.base_learn_tag_yinyue, R.color.base_84A6FF);
    private static BgResBean YiShuBean = new BgResBean(R.drawable.base_learn_tag_siwei, R.color.base_FF6565);
    private static BgResBean YunDongBean = new BgResBean(R.drawable.base_learn_tag_siwei, R.color.base_81B512);


    /**
     * Null, empty and unmatched labels all give null, so callers must null-check. Matching uses
     * the trimmed label, so leading or trailing spaces make no difference.
     */
    public static BgResBean getRightBean(String tagName){

        if (!TextUtils.isEmpty(tagName)){
            if ("感官课".equals(tagName.trim())){
                return GanGuanBean;
            }else if ("运动课".equals(tagName.trim())){
                return YunDongBean;
            }else if ("艺术课".equals(tagName.trim())){
                return YiShuBean;
            }else if ("音乐课".equals(tagName.trim())){
                return YinYuBean;
            }else if ("思维课".equals(tagName.trim())){
                return SiWeiBean;
            }else {
                return null;
            }
        }else {
            return null;
        }
    }



    public static class BgResBean {
        public int bgResId;
        public int textColorId;

        public BgResBean(int bgResId, int textColorId) {
            this.bgResId = bgResId;
            this.textColorId = textColorId;
        }
    }
}
