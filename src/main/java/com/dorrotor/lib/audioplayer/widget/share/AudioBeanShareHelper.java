/*
 * Opens a share dialog for the playing audio with three share targets. The link comes from
 * getAudioShareUrl, which joins the app host with the audio's course id, relation id and biz type.
 * The title is a fixed prefix plus the audio name. The description is the list name, or the
 * audio's subtitle when there is no list name.
 */
package com.dorrotor.lib.audioplayer.widget.share;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.widget.share.ShareConstants;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

/**
 * Shares the playing audio from the audio playing pages: a link to the audio's page under its
 * course, titled with the audio and its list.
 */
public class AudioBeanShareHelper {

    private static final AudioBeanShareHelper INSTANCE = new AudioBeanShareHelper();

    public static AudioBeanShareHelper getInstance() {
        return INSTANCE;
    }

    private AudioBeanShareHelper() {
    }

    /** The link of one audio: its course, relation and kind. */
    public static String getAudioShareUrl(AudioBean audioBean) {
        // Needs a non-null audio. For course 3, relation 7 and biz type 1, the part after the host
        // is audio/share?courseId=3&relationId=7&bizType=1.
        return AppUrlAddress.getAppHostUrl() + "audio/share?courseId=" + audioBean.getCourseId()
                + "&relationId=" + audioBean.getRelationId() + "&bizType=" + audioBean.getBizType();
    }

    public void showAudioPlayingDialog(Activity activity, AudioBean audioBean, AudioListBean listBean) {
        // The call returns without showing anything when the activity is missing or destroyed, or
        // when there is no audio.
        if (activity == null || ActivityUtils.isDestroy(activity) || audioBean == null) {
            return;
        }
        String listName = listBean == null ? null : listBean.getName();
        String title = "跟我一起听：" + audioBean.getName();
        // TextUtils.isEmpty covers both a null list and a list with an empty name, so either case
        // falls back to the subtitle.
        String desc = TextUtils.isEmpty(listName) ? audioBean.getSubtitle() : listName;
        new ShareDialog.Builder(activity)
                .setShareItems(ShareConstants.WX_SESSION, ShareConstants.WX_TIMELINE, ShareConstants.COPYLINK)
                .setShareLinkParams(new ShareLinkParams(title, desc, getAudioShareUrl(audioBean), null))
                .build()
                .show();
    }
}
