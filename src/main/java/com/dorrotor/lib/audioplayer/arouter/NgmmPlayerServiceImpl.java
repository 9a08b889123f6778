package com.dorrotor.lib.audioplayer.arouter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.server.service.PhoneService;

/**
 * The player module as the app sees it (/ngmmplayer/service): at start it sets up the list audio's
 * surroundings (PhoneService pauses it for calls and other apps' audio); the account screens pause
 * or release the list audio; video pages get a casting helper each.
 */
public class NgmmPlayerServiceImpl implements INgmmPlayerService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void initAudioEnv(Context context) {
        try {
            context.startService(new Intent(context, PhoneService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseAudioPlayer() {
        AudioPlayClient.getInstance().playPause();
    }

    @Override
    public void releaseAudioPlayer() {
        AudioPlayClient.getInstance().loginOutRelease();
    }

    @Override
    public IDLNAHelperDelegate createDLNAHelperDelegate(Activity activity) {
        return new DLNAHelperDelegate(activity);
    }
}
