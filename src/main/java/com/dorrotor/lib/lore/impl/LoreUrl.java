package com.dorrotor.lib.lore.impl;

import android.net.Uri;

import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

import java.util.ArrayList;

/**
 * Reads the numbers a lore link carries, and puts a list's linked audio first.
 */
final class LoreUrl {

    private LoreUrl() {
    }

    /** The link's number parameter, 0 when it is missing or not a number. */
    static long getLong(String url, String key) {
        try {
            return Long.parseLong(Uri.parse(url).getQueryParameter(key));
        } catch (Exception e) {
            return 0;
        }
    }

    static String getString(String url, String key) {
        return Uri.parse(url).getQueryParameter(key);
    }

    /** The list with the audio of relationId moved to the front (as it is when none matches). */
    static AudioListBean linkedFirst(AudioListBean list, long relationId) {
        if (list == null) {
            return null;
        }
        ArrayList<AudioBean> data = list.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getRelationId() == relationId) {
                data.add(0, data.remove(i));
                break;
            }
        }
        return list;
    }

    /** A one-audio list of a free course's lesson (bizType 5), by relation and kind. */
    static AudioListBean freeLesson(long relationId, long courseId, int bizTypeExpand1, String name) {
        AudioBean bean = new AudioBean();
        bean.setBizType(AudioBean.BIZ_FREE_KNOWLEDGE);
        bean.setBizTypeExpand1(bizTypeExpand1);
        bean.setRelationId(relationId);
        bean.setCourseId(courseId);
        bean.setName(name);
        AudioListBean list = new AudioListBean();
        list.setName(name);
        ArrayList<AudioBean> data = new ArrayList<>();
        data.add(bean);
        list.setData(data);
        return list;
    }
}
