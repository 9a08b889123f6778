/*
 * The Builder sets path, url, tag and listener, and execute runs one download. It registers the
 * helper with AppDownLoadManager, calls onStart, and enqueues the request on the shared client; in
 * OkHttp's callback thread it streams the body into the file while reporting progress. On success
 * the helper is removed from the manager before onCompleted. Every failure path goes through fail,
 * which removes it and posts onError to the main thread.
 */
package com.dorrotor.base_lib.net.download;

import android.os.Handler;
import android.os.Looper;

import com.dorrotor.base_lib.net.core.OkHttpClientFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a file, telling its listener the progress (errors on the main thread); registered with
 * AppDownLoadManager under its tag while it runs.
 */
public class AppDownLoadHelper {
    private String path;
    private String url;
    private String tag;
    private AppProgressListener listener;
    private Call call;

    public String getTag() {
        return tag;
    }

    /**
     * Registration comes first, so cancelling by tag can reach this helper even before call is
     * set; setCancel then finds call null and stops nothing.
     */
    public void execute() {
        AppDownLoadManager.getInstance().add(this);
        if (listener != null) {
            listener.onStart();
        }
        try {
            // A malformed or null url makes the request builder throw; the exception is caught
            // here and reported through fail instead of leaving execute.
            call = OkHttpClientFactory.getDefaultOkClient().newCall(new Request.Builder().url(url).build());
        } catch (Exception e) {
            fail(String.valueOf(e.getMessage()));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call c, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // an unsuccessful code.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A 404 answer, for example, reports "HTTP 404" and never opens the file.
                        fail("HTTP " + response.code());
                        return;
                    }
                    write(body);
                    AppDownLoadManager.getInstance().remove(AppDownLoadHelper.this);
                    if (listener != null) {
                        listener.onCompleted();
                    }
                } catch (IOException e) {
                    fail(String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private void write(ResponseBody body) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the folder can't be made, the FileOutputStream
        // below throws and the IOException reaches fail.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // contentLength is -1 when the server sends no length; then size > 0 is false and no
        // update is sent, though the file is still written.
        long size = body.contentLength();
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (listener != null && size > 0) {
                    // done == size marks the last chunk: with size 20000 and full 8192-byte reads,
                    // updates come at 8192, 16384 and 20000, and only the last carries true.
                    listener.update(done, size, done == size);
                }
            }
        }
    }

    /** Errors reach the listener on the main thread, as they usually close a page. */
    private void fail(String error) {
        AppDownLoadManager.getInstance().remove(this);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
        }
    }

    public void cancel() {
        setCancel(true);
    }

    /** Cancelling stops the running call; its listener hears onError. */
    public void setCancel(boolean cancel) {
        // cancel(false) does nothing, and a call that has already finished is unaffected.
        if (cancel && call != null) {
            call.cancel();
        }
    }

    public static class Builder {
        /**
         * Setters write straight into this one helper, so create returns the same object each time
         * it is called.
         */
        private final AppDownLoadHelper helper = new AppDownLoadHelper();

        public Builder setPath(String path) {
            helper.path = path;
            return this;
        }

        public Builder setUrl(String url) {
            helper.url = url;
            return this;
        }

        public Builder setTag(String tag) {
            helper.tag = tag;
            return this;
        }

        public Builder setDownLoadListener(AppProgressListener listener) {
            helper.listener = listener;
            return this;
        }

        public AppDownLoadHelper create() {
            return helper;
        }
    }
}
