package com.dorrotor.base_lib.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the series course pages offer to other parts (the Flutter pages among them): the buy
 * dialog, the click sounds, the background music switch and the share panel.
 */
public interface ISeriesService extends IProvider {

    void showBuyAlertDialog(Activity activity, long courseId, String bizSymbol, String pageTitle, String popupPosition, String scChannelCode);

    void playAudio(String type);

    void changeBackgroundMusicState(Context context, String state);

    void showShareDialog(Context context, String url, String title, String content, Bitmap bitmap, String businessLine, String pictureName, String page);
}
