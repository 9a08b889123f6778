/*
 * ARouter provider contract for setting up, pausing and releasing the audio player, and for
 * creating a DLNA delegate bound to one Activity. The delegate has its own init, play and release
 * calls, and its play call takes a list of URLs.
 */
package com.dorrotor.base_lib.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface INgmmPlayerService extends IProvider {

    void initAudioEnv(Context context);

    void pauseAudioPlayer();

    void releaseAudioPlayer();

    IDLNAHelperDelegate createDLNAHelperDelegate(Activity activity);

    interface IDLNAHelperDelegate {

        void initDLNA();

        void releaseDLNA();

        void startDLNAPlay(List<String> playUrlList);

        void setBusinessAttribute(String type);
    }
}
