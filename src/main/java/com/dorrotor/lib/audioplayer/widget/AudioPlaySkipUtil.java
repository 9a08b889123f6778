package com.dorrotor.lib.audioplayer.widget;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

/**
 * Opens the page that a play list comes from, by the kind of its audio: a knowledge course's
 * column, a week-book's book, the child-care channel, or a follow-read category.
 */
public class AudioPlaySkipUtil {

    public static void openListColumn(AudioListBean listBean) {
        if (listBean == null || CollectionUtils.isEmpty(listBean.getData())) {
            return;
        }
        AudioBean audio = listBean.getData().get(0);
        if (audio.isKnowledge()) {
            ARouterEx.Content.skipToColumnPage(audio.getCourseId()).navigation();
        } else if (audio.isWeekbook()) {
            ARouterEx.Content.skipToBookDetail(audio.getCourseId(), audio.getCategoryId()).navigation();
        } else if (audio.isChildCare()) {
            ARouterEx.Content.skipToChildcarePage().navigation();
        } else if (audio.isFolowRead()) {
            ARouterEx.Content.skipToReadAfterCategoryDetail(audio.getCourseId(), audio.getCategoryId(), "").navigation();
        }
    }
}
