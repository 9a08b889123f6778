/*
 * Turns a media-page URL into audio playback. It picks one of four audio providers by looking for
 * a path fragment in the URL, then subscribes to that provider's Observable of an audio list. When
 * the list's first entry is non-null, it hands the whole list to the audio client, starts that
 * first entry and opens the audio playing screen. launch wraps launchInner so that any exception
 * comes back as false. The return value only reports that a provider was found and subscribed to,
 * because playback happens later inside the callback.
 */
package com.dorrotor.lib.lore;

import android.content.Context;

import com.dorrotor.base_lib.service.ILoreLauncher;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.lore.impl.GenduLoreProviderImpl;
import com.dorrotor.lib.lore.impl.KnowledgeLoreProviderImpl;
import com.dorrotor.lib.lore.impl.NicoRadioLoreProviderImpl;
import com.dorrotor.lib.lore.impl.WeekBookLoreProviderImpl;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class NicoLoreLauncher implements ILoreLauncher {

    private final String TAG = "NicoLoreLauncher";

    private final String RADIO_URL = "https://m.media.example/knowledge/momRadio/detail?relaId=3620&sourceId=39219";
    private final String WEEK_URL = "https://m.media.example/weekBook/detail?relaId=1143&courseId=1110&categoryId=1543306622182&categoryName=%E3%80%8A%E9%AD%94%E6%B3%95%E5%B2%81%E6%9C%88%E3%80%8B";

    private final String KNOWLEDGE_URL = "https://m.media.example/knowledge/detail/item?goodsId=10363&relationId=25069";

    private final String GUSHI_URL =  "https://m.media.example/knowledge/follow/detail?relaId=3415&categoryId=1568107463976&courseId=1436";
    private final String GUSHI_URL2 = "https://m.media.example/knowledge/follow/detail?relaId=3148&categoryId=1574154522642&courseId=2912";

    /**
     * Any exception thrown by launchInner is caught here and reported as false, for example the
     * NullPointerException that a null url causes at the first contains call.
     */
    @Override
    public boolean launch(String url) {
        try {
            return launchInner(url);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean launchInner(String url) {

        IAudioLoreProvider audioLoreProvider = null;
        // The fragments are tested in this order and the first match wins. A URL that matches none
        // of them leaves the provider null, so the method returns false.
        if (url.contains("knowledge/momRadio/detail")) {
            audioLoreProvider = new NicoRadioLoreProviderImpl();

        } else if (url.contains("weekBook/detail")) {
            audioLoreProvider = new WeekBookLoreProviderImpl();

        } else if (url.contains("knowledge/detail/item")) {
            audioLoreProvider = new KnowledgeLoreProviderImpl();

        } else if (url.contains("knowledge/follow/detail")) {
            audioLoreProvider = new GenduLoreProviderImpl();
        }


        if (audioLoreProvider != null) {
            Observable<AudioListBean> tmp = audioLoreProvider.getAudioPlayListBean(url);

            // A provider that returns a null Observable is treated the same as an unmatched URL
            // and gives false.
            if (tmp != null) {
                tmp.subscribe(new Consumer<AudioListBean>() {
                    @Override
                    public void accept(AudioListBean audioListBean) throws Exception {
                        // No scheduler is set on the subscription, so this logs whichever thread
                        // the provider's Observable emits on.
                        NLog.info(TAG, Thread.currentThread().getName());

                        // Both checks protect the get(0) calls below. An empty list or a null
                        // first entry is ignored without playback or navigation.
                        if (!CollectionUtils.isEmpty(audioListBean.getData())
                                && audioListBean.getData().get(0) != null) {
                            AudioPlayClient.getInstance().setPlayList(audioListBean);
                            AudioPlayClient.getInstance().startPlayAudio1(audioListBean.getData().get(0));
                            ARouterEx.Content.skipToAudioPlaying().navigation();


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

                // True is returned as soon as the subscription is made, before any item or error
                // arrives. Errors in the stream are only printed by the second consumer.
                return true;
            }
        }


        return false;
    }

    @Override
    public void init(Context context) {

    }
}
