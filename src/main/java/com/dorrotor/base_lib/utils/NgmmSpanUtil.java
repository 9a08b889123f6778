package com.dorrotor.base_lib.utils;

import com.dorrotor.base_lib.bean.PostDetailBean;

/**
 * Text of posts as the app shows it.
 */
public class NgmmSpanUtil {

    /**
     * The text of a post to show in place of its title: its content, empty when it has none.
     */
    public static String formatStringFromIdToNameByPostDetailBean(PostDetailBean bean) {
        if (bean == null || bean.getContentBak() == null) {
            return "";
        }
        return bean.getContentBak().trim();
    }
}
