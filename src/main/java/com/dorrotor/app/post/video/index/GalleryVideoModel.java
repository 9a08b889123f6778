/*
 * Lists the device's videos by querying MediaStore for id, path, duration and size, sorted by
 * date_added descending, on an io thread. It then hands the whole list to the listener on the main
 * thread. Each loadVideo call starts a new query, and errors are only printed, so the listener
 * gets nothing when a query fails.
 */
package com.dorrotor.app.post.video.index;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dorrotor.base_lib.bean.VideoItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The device's videos from the media store, newest first, read off the main thread and handed to
 * the listener on it.
 */
public class GalleryVideoModel {

    private final Context context;
    private OnLoadVideoListener listener;

    public GalleryVideoModel(Context context) {
        // Keeps the application context, so the model does not hold an activity alive while a
        // query runs.
        this.context = context.getApplicationContext();
    }

    public void setOnLoadVideoListener(OnLoadVideoListener listener) {
        this.listener = listener;
    }

    public void loadVideo() {
        Observable.fromCallable(this::query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videos -> {
                    if (listener != null) listener.onLoadVideo(videos);
                }, Throwable::printStackTrace);
    }

    private List<VideoItem> query() {
        List<VideoItem> videos = new ArrayList<>();
        // The cursor is read by position, so the indexes passed to getLong and getString below
        // must follow this order.
        String[] columns = {"_id", "_data", "duration", "_size"};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, "date_added DESC")) {
            // A null cursor from the resolver gives an empty list; try-with-resources closes the
            // cursor when it is not null.
            while (cursor != null && cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                item.setVideoId(cursor.getLong(0));
                item.setVideoPath(cursor.getString(1));
                item.setVideoUri(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.getVideoId()).toString());
                item.setDuration(cursor.getLong(2));
                item.setSize(cursor.getLong(3));
                videos.add(item);
            }
        }
        return videos;
    }

    public interface OnLoadVideoListener {
        void onLoadVideo(List<VideoItem> videos);
    }
}
