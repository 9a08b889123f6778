// Stand-in for the Aliyun player SDK's seek thumbnails (not served): prepare() reads the WebVTT
// index at the URL (each cue a time range and "sprite.jpg#xywh=x,y,w,h"); a request for a position
// fetches that cue's sprite (relative to the index) and cuts out the frame. Answers on the main thread.
package com.aliyun.thumbnail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ThumbnailHelper {

    public interface OnPrepareListener {
        void onPrepareSuccess();

        void onPrepareFail();
    }

    public interface OnThumbnailGetListener {
        void onThumbnailGetSuccess(long position, ThumbnailBitmapInfo info);

        void onThumbnailGetFail(long position, String msg);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final List<long[]> times = new ArrayList<>();
    private final List<String> images = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPrepareListener prepareListener;
    private OnThumbnailGetListener thumbnailGetListener;

    public ThumbnailHelper(String url) {
        this.url = url;
    }

    public void setOnPrepareListener(OnPrepareListener listener) {
        this.prepareListener = listener;
    }

    public void setOnThumbnailGetListener(OnThumbnailGetListener listener) {
        this.thumbnailGetListener = listener;
    }

    public void prepare() {
        HttpUrl index = HttpUrl.parse(url);
        if (index == null) {
            main.post(this::prepareFail);
            return;
        }
        CLIENT.newCall(new Request.Builder().url(index).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(ThumbnailHelper.this::prepareFail);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.isSuccessful() && response.body() != null ? response.body().string() : "";
                response.close();
                parse(text);
                main.post(() -> {
                    if (times.isEmpty()) {
                        prepareFail();
                    } else if (prepareListener != null) {
                        prepareListener.onPrepareSuccess();
                    }
                });
            }
        });
    }

    private void prepareFail() {
        if (prepareListener != null) {
            prepareListener.onPrepareFail();
        }
    }

    private synchronized void parse(String text) {
        String[] lines = text.split("\\r?\\n");
        for (int i = 0; i + 1 < lines.length; i++) {
            String[] range = lines[i].split("-->");
            if (range.length != 2) {
                continue;
            }
            long start = millis(range[0].trim());
            long end = millis(range[1].trim());
            String image = lines[i + 1].trim();
            if (start >= 0 && end > start && !image.isEmpty()) {
                times.add(new long[]{start, end});
                images.add(image);
            }
        }
    }

    /** "hh:mm:ss.mmm" or "mm:ss.mmm" in milliseconds, -1 if unreadable. */
    private static long millis(String time) {
        try {
            String[] parts = time.split(":");
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void requestBitmapAtPosition(long position) {
        String image = null;
        synchronized (this) {
            for (int i = 0; i < times.size(); i++) {
                if (position >= times.get(i)[0] && position < times.get(i)[1]) {
                    image = images.get(i);
                    break;
                }
            }
        }
        HttpUrl index = HttpUrl.parse(url);
        if (image == null || index == null) {
            fail(position, "no thumbnail at " + position);
            return;
        }
        int hash = image.indexOf("#xywh=");
        String[] xywh = hash < 0 ? null : image.substring(hash + 6).split(",");
        HttpUrl sprite = index.resolve(hash < 0 ? image : image.substring(0, hash));
        if (sprite == null) {
            fail(position, "bad thumbnail url " + image);
            return;
        }
        CLIENT.newCall(new Request.Builder().url(sprite).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(position, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.isSuccessful() && response.body() != null ? response.body().bytes() : new byte[0];
                response.close();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    fail(position, "thumbnail image unreadable");
                    return;
                }
                try {
                    if (xywh != null && xywh.length == 4) {
                        bitmap = Bitmap.createBitmap(bitmap, Integer.parseInt(xywh[0].trim()),
                                Integer.parseInt(xywh[1].trim()), Integer.parseInt(xywh[2].trim()),
                                Integer.parseInt(xywh[3].trim()));
                    }
                } catch (IllegalArgumentException e) {
                    fail(position, e.getMessage());
                    return;
                }
                ThumbnailBitmapInfo info = new ThumbnailBitmapInfo(bitmap);
                main.post(() -> {
                    if (thumbnailGetListener != null) {
                        thumbnailGetListener.onThumbnailGetSuccess(position, info);
                    }
                });
            }
        });
    }

    private void fail(long position, String msg) {
        main.post(() -> {
            if (thumbnailGetListener != null) {
                thumbnailGetListener.onThumbnailGetFail(position, msg);
            }
        });
    }
}
