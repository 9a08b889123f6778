package com.dorrotor.niangaomama.learn.sign.widget.flipper;

/**
 * The words after a barrage entry while the sign tips are active.
 */
public class SignInfoPrefixUtil {

    public static String getTipsSuffix(boolean isShowTipSuffix) {
        return isShowTipSuffix ? "，快来一起打卡吧" : "";
    }
}
