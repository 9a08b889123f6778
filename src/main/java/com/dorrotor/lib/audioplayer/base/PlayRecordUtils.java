/*
 * Keeps the player's small records in one private SharedPreferences file, through static methods
 * that hold no state of their own. Play positions are stored per audio, under a key built from its
 * relation and content ids. The speed and the manual-cancel flag use fixed keys, and the learn
 * music and follow-read audio are stored as Gson JSON of the whole AudioBean. Writes use apply, so
 * they reach memory at once and the disk later. Most methods take the context from Utils;
 * saveManualCancelPlay uses the caller's context on the same file.
 */
package com.dorrotor.lib.audioplayer.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrotor.base_lib.utils.Utils;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.google.gson.Gson;

/**
 * The list-audio player's records on this device: how far each audio was played (the player seeks
 * there when the audio is played again), the last play speed, the last learn music, the last
 * follow-read audio, and whether the user closed the player by hand.
 */
public class PlayRecordUtils {

    private static final String SP_NAME = "ngmm_player_play_record";
    private static final String KEY_PERCENT = "percent_";
    private static final String KEY_SPEED = "last_play_speed";
    private static final String KEY_LEARN_MUSIC = "last_learn_music";
    private static final String KEY_READ_AFTER = "last_read_after";
    private static final String KEY_MANUAL_CANCEL = "manual_cancel_play";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(Utils.getContext());
    }

    private static String percentKey(AudioBean audioBean) {
        // Example: relationId 12 and contentId "a1" give "percent_12_a1"; two audios with the same
        // pair share one record.
        return KEY_PERCENT + audioBean.getRelationId() + "_" + audioBean.getContentId();
    }

    public static void saveLastPlayRecord(AudioBean audioBean, float percent) {
        sp().edit().putFloat(percentKey(audioBean), percent).apply();
    }

    /**
     * The saved percentage of this audio, 0 when it was never played past its first seconds.
     */
    public static float getLastPlayRecord(AudioBean audioBean) {
        return sp().getFloat(percentKey(audioBean), 0f);
    }

    public static void saveLastPlayRecordSpeed(float speed) {
        sp().edit().putFloat(KEY_SPEED, speed).apply();
    }

    public static float getLastPlayRecordSpeed() {
        // A speed that was never saved reads as 1.
        return sp().getFloat(KEY_SPEED, 1f);
    }

    public static void saveLastLearnMusicRecord(AudioBean audioBean) {
        // The whole bean is stored, so getLastLearnMusicRecord returns a new object parsed from
        // the JSON, not the one passed here.
        sp().edit().putString(KEY_LEARN_MUSIC, new Gson().toJson(audioBean)).apply();
    }

    public static AudioBean getLastLearnMusicRecord() {
        return read(KEY_LEARN_MUSIC);
    }

    public static void saveReadAfterRecord(AudioBean audioBean) {
        sp().edit().putString(KEY_READ_AFTER, new Gson().toJson(audioBean)).apply();
    }

    /**
     * Each follow-read getter reads and parses the stored JSON again on its own; with no record,
     * they return 0 or an empty string.
     */
    public static int getReadAfterRecordBizType() {
        AudioBean bean = read(KEY_READ_AFTER);
        return bean == null ? 0 : bean.getBizType();
    }

    public static long getReadAfterRecordCategoryId() {
        AudioBean bean = read(KEY_READ_AFTER);
        return bean == null ? 0 : bean.getCategoryId();
    }

    public static String getReadAfterRecordContentId() {
        AudioBean bean = read(KEY_READ_AFTER);
        // A record whose content id is null also gives an empty string, so this getter never
        // returns null.
        return bean == null || bean.getContentId() == null ? "" : bean.getContentId();
    }

    public static long getReadAfterRecordRelationId() {
        AudioBean bean = read(KEY_READ_AFTER);
        return bean == null ? 0 : bean.getRelationId();
    }

    /**
     * Uses the caller's context, but writes to the same file name as the other methods.
     */
    public static void saveManualCancelPlay(Context context, boolean cancel) {
        sp(context).edit().putBoolean(KEY_MANUAL_CANCEL, cancel).apply();
    }

    private static AudioBean read(String key) {
        // No entry gives null, and JSON that Gson cannot read also gives null instead of throwing,
        // so callers treat both as no record.
        String json = sp().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, AudioBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
