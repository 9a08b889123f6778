/*
 * Watches for new screenshots by making one FileObserver per screenshot folder under external
 * storage, each listening only for CREATE, and passing the new file's full path to the callback
 * set at that moment. Start builds the observers once, stop tears them down and clears the array
 * so a later start rescans the folders, and release also drops the callback. FileObserver calls
 * onEvent on its own background thread, so the callback does not run on the UI thread.
 */
package com.dorrotor.base_lib.utils;

import android.os.Environment;
import android.os.FileObserver;

import java.io.File;

/**
 * Watches the screenshot folders while a screen is resumed and tells the callback of each new
 * picture in them.
 */
public class FileObserverUtils {

    public interface ISnapShotCallBack {
        void snapShotTaken(String filePath);
    }

    private static final String[] FOLDERS = {Environment.DIRECTORY_PICTURES + "/Screenshots", Environment.DIRECTORY_DCIM + "/Screenshots"};

    private ISnapShotCallBack snapShotCallBack;
    private FileObserver[] observers;

    public FileObserverUtils setSnapShotCallBack(ISnapShotCallBack callBack) {
        this.snapShotCallBack = callBack;
        return this;
    }

    public void startSnapshotWatching() {
        // A second start while observers exist does nothing; call stop first to pick up folders
        // created since.
        if (observers != null) {
            return;
        }
        File root = Environment.getExternalStorageDirectory();
        // Slots for missing folders stay null, which stop skips.
        observers = new FileObserver[FOLDERS.length];
        for (int i = 0; i < FOLDERS.length; i++) {
            File folder = new File(root, FOLDERS[i]);
            // A folder that is not there holds no screenshots yet.
            if (!folder.isDirectory()) {
                continue;
            }
            final String dir = folder.getAbsolutePath();
            observers[i] = new FileObserver(dir, FileObserver.CREATE) {
                @Override
                public void onEvent(int event, String path) {
                    // Read once into a local so a release on another thread between the check and
                    // the call cannot null it.
                    ISnapShotCallBack callBack = snapShotCallBack;
                    if (path != null && callBack != null) {
                        // The event path is relative to the watched folder, e.g. "a.png" becomes
                        // dir + "/a.png".
                        callBack.snapShotTaken(dir + File.separator + path);
                    }
                }
            };
            observers[i].startWatching();
        }
    }

    public void stopSnapshotWatching() {
        if (observers == null) {
            return;
        }
        for (FileObserver observer : observers) {
            if (observer != null) {
                observer.stopWatching();
            }
        }
        // Nulling lets the next start build fresh observers.
        observers = null;
    }

    public void release() {
        stopSnapshotWatching();
        snapShotCallBack = null;
    }
}
