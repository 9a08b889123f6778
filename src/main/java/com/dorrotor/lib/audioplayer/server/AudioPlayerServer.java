package com.dorrotor.lib.audioplayer.server;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.lib.audioplayer.base.PlayRecordUtils;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;

import java.util.List;
import java.util.Random;

/**
 * The list-audio player: one play list, the audio now playing in it (through one AudioPlayWorker at a
 * time), the play mode and speed. Each change of the worker is posted on the EventBus as an
 * AudioChangeEvent carrying the audio; when an audio completes, the next one follows the play mode:
 * 0 list loop, 1 in order (stops after the last), 2 single loop, 3 random.
 */
public class AudioPlayerServer implements AudioPlayWorker.AudioPlayWorkerListener {

    private static final AudioPlayerServer instance = new AudioPlayerServer();

    private final Random random = new Random();
    private AudioListBean playList;
    private AudioBean currentAudio;
    private AudioPlayWorker worker;
    private int currentPlayMode = 1;
    private int currentAudioStatus;
    private float currentPlaySpeed = -1f;

    private AudioPlayerServer() {
    }

    public static AudioPlayerServer getInstance() {
        return instance;
    }

    public void setPlayList(AudioListBean playList) {
        this.playList = playList;
    }

    public AudioListBean getPlayList() {
        return playList;
    }

    public AudioBean getCurrentAudioInfo() {
        return currentAudio;
    }

    /**
     * Plays the audio from its start, or from the percentage saved when it was last left.
     */
    public void startPlayAudio(AudioBean audioBean) {
        play(audioBean, true);
    }

    /**
     * Loads the audio without playing it; playResume starts it.
     */
    public void preparePlayAudio(AudioBean audioBean) {
        play(audioBean, false);
    }

    private void play(AudioBean audioBean, boolean autoPlay) {
        if (audioBean == null) {
            return;
        }
        if (audioBean.getPlayPercent() <= 0) {
            audioBean.setPlayPercent(PlayRecordUtils.getLastPlayRecord(audioBean));
        }
        if (worker != null) {
            worker.stop();
            AudioPlayWorker.releaseLastPlayerSource();
            worker.setAudioPlayWorkerListener(null);
        }
        currentAudio = audioBean;
        currentAudioStatus = 0;
        worker = AudioPlayWorker.newInstance(BaseApplication.get(), audioBean);
        worker.setAudioPlayWorkerListener(this);
        worker.setAutoPlay(autoPlay);
        if (currentPlaySpeed > 0) {
            worker.setSpeed(currentPlaySpeed);
        }
        worker.execute();
    }

    public void playPause() {
        if (worker != null) {
            worker.pause();
        }
    }

    public void playResume() {
        if (worker == null) {
            startPlayAudio(currentAudio);
            return;
        }
        worker.resume();
        if (currentAudioStatus == 10) {
            onAudioStatusChange(new AudioChangeEvent(11));
        }
    }

    /**
     * The notification's play button: resumes the paused audio, or plays it again once released.
     */
    public void playNotificationResume() {
        playResume();
    }

    /**
     * Pauses only when the given audio is the one playing.
     */
    public void pauseAudio(AudioBean audioBean) {
        if (audioBean != null && audioBean.equals(currentAudio)) {
            playPause();
        }
    }

    public void seekTo(int position) {
        if (worker != null) {
            worker.seekTo(position);
        }
    }

    /**
     * Posts the notification again with the player's current state.
     */
    public void notificationStatusChange() {
        if (worker != null) {
            worker.notificationStatusChange();
        }
    }

    public boolean isPlaying() {
        return worker != null && worker.isPlaying();
    }

    public int getCurrentAudioStatus() {
        return currentAudioStatus;
    }

    public long getCurrentAudioProgress() {
        return worker == null ? 0 : worker.getPlayingPosition();
    }

    public long getCurrentAudioDuration() {
        return worker == null ? 0 : worker.getAudioDuration();
    }

    public float getCurrentPlaySpeed() {
        return currentPlaySpeed > 0 ? currentPlaySpeed : PlayRecordUtils.getLastPlayRecordSpeed();
    }

    public void setCurrentPlaySpeed(float speed) {
        currentPlaySpeed = speed;
        PlayRecordUtils.saveLastPlayRecordSpeed(speed);
        if (worker != null) {
            worker.setSpeed(speed);
        }
    }

    public int getCurrentPlayMode() {
        return currentPlayMode;
    }

    public void setCurrentPlayMode(int currentPlayMode) {
        this.currentPlayMode = currentPlayMode;
    }

    /**
     * Reports how far the current audio was played, when it was played past its first 5 seconds.
     */
    public void uploadAudioPercent() {
        if (worker == null) {
            return;
        }
        long position = worker.getPlayingPosition();
        long duration = worker.getAudioDuration();
        if (position > 5000L && duration > 0) {
            worker.uploadAudioPercent(position * 1.0f / duration);
        }
    }

    public boolean hasNextAudio() {
        int index = currentIndex();
        return index >= 0 && index < size() - 1;
    }

    public boolean hasPreAudio() {
        return currentIndex() > 0;
    }

    public void playNext() {
        int index = currentIndex();
        if (index >= 0 && index < size() - 1) {
            startPlayAudio(audios().get(index + 1));
        }
    }

    public void playPre() {
        int index = currentIndex();
        if (index > 0) {
            startPlayAudio(audios().get(index - 1));
        }
    }

    /**
     * Stops and releases the player (the notification's close button, logout).
     */
    public void releaseListAudio() {
        if (worker != null) {
            AudioPlayWorker.releaseLastPlayerSource();
            worker.setAudioPlayWorkerListener(null);
            worker = null;
        }
        currentAudioStatus = 15;
    }

    private List<AudioBean> audios() {
        return playList == null ? null : playList.getData();
    }

    private int size() {
        List<AudioBean> audios = audios();
        return audios == null ? 0 : audios.size();
    }

    private int currentIndex() {
        List<AudioBean> audios = audios();
        return audios == null || currentAudio == null ? -1 : audios.indexOf(currentAudio);
    }

    @Override
    public void onAudioStatusChange(AudioChangeEvent audioChangeEvent) {
        // The status is the player's state (12 playing, 10 paused, 3 completed, 5 stopped, 4 error,
        // 15 released); prepared, rendering, seek, buffer, upload and progress reports leave it.
        switch (audioChangeEvent.getAction()) {
            case 1:
            case 2:
            case 6:
            case 7:
            case 13:
            case 14:
                break;
            default:
                currentAudioStatus = audioChangeEvent.getAction();
                break;
        }
        audioChangeEvent.setAudioBean(currentAudio);
        EventBusX.post(audioChangeEvent);
    }

    @Override
    public void onCompletion() {
        int index = currentIndex();
        int size = size();
        switch (currentPlayMode) {
            case 0:
                if (size > 0) {
                    startPlayAudio(audios().get(index < size - 1 ? index + 1 : 0));
                }
                break;
            case 2:
                startPlayAudio(currentAudio);
                break;
            case 3:
                if (size > 0) {
                    startPlayAudio(audios().get(random.nextInt(size)));
                }
                break;
            default:
                playNext();
                break;
        }
    }
}
