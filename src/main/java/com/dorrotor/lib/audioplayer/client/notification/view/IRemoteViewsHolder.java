package com.dorrotor.lib.audioplayer.client.notification.view;

import android.widget.RemoteViews;

/**
 * The views of a custom notification, rebuilt from the bean of each update.
 */
public interface IRemoteViewsHolder<T> {

    RemoteViews getContentView();

    RemoteViews getBigContentView();

    CharSequence getTickerText();

    void updateRemoteViews(T bean);
}
