/*
 * Adapts a DLNAHelper to the player service's delegate interface so that a list of video URLs is
 * cast one after another. initDLNA creates the helper once from the held activity. It also
 * attaches a listener that, on each completion, asks findNexVideo for the following URL and plays
 * it. setBusinessAttribute and startDLNAPlay store their arguments, so either may come before
 * initDLNA. Playback only begins if the helper already exists when startDLNAPlay runs. releaseDLNA
 * tears down the helper and drops the activity reference.
 */
package com.dorrotor.lib.audioplayer.arouter;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.lib.dlna.DLNAHelper;
import com.dorrotor.lib.upnp.facade.DLNAListenerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class DLNAHelperDelegate implements INgmmPlayerService.IDLNAHelperDelegate {

    /**
     * Weak so the delegate does not keep a finished activity alive; initDLNA checks the referent
     * with ActivityUtils.isDestroy before creating the helper.
     */
    private WeakReference<Activity> activityRef;
    private DLNAListenerAdapter dlnaListenerAdapter;
    private String businessAttribute;
    /**
     * Last list handed to startDLNAPlay; findNexVideo walks it to chain playback.
     */
    private List<String> videoPlayUrls;
    public DLNAHelper dlnaHelper;

    public DLNAHelperDelegate(Activity activityContext) {
        activityRef = new WeakReference<>(activityContext);
    }

    @Override
    public void initDLNA() {
        Activity activityContext = activityRef.get();
        // The null check makes repeated calls harmless: the helper is created and the listener
        // registered only while no helper exists.
        if (dlnaHelper == null && !ActivityUtils.isDestroy(activityContext)) {
            dlnaHelper = DLNAHelper.create(activityContext);
            if (dlnaListenerAdapter == null) {
                dlnaListenerAdapter = new DLNAListenerAdapter() {
                    @Override
                    public void onPlayCompleted(String videoPlayUrl) {
                        super.onPlayCompleted(videoPlayUrl);
                        // Continue with the next video in the list once the current one ends
                        String nextVideo = findNexVideo(videoPlayUrl);
                        if (!TextUtils.isEmpty(nextVideo)) {
                            dlnaHelper.updateVideoPlayUrl(nextVideo, true);
                        }
                    }
                };
            }
            dlnaHelper.addDLNAListener(dlnaListenerAdapter);
            // Applies an attribute that was set before the helper existed.
            if (!TextUtils.isEmpty(businessAttribute)) {
                dlnaHelper.setBusinessAttribute(businessAttribute);
            }
        }
    }

    /**
     * Returns the URL after the last occurrence of currentPlayUrl, or an empty string when there
     * is none. With [a, b, c], b gives index 2, so c; c gives 3, not below size 3, so empty. A URL
     * absent from the list gives lastIndexOf -1, index 0, the first URL. A null list throws inside
     * the try and also yields empty.
     */
    public String findNexVideo(String currentPlayUrl) {
        String nextUrl = "";
        try {
            int nextIndex = 1 + videoPlayUrls.lastIndexOf(currentPlayUrl);
            if (nextIndex < videoPlayUrls.size()) {
                nextUrl = videoPlayUrls.get(nextIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nextUrl;
    }

    @Override
    public void setBusinessAttribute(String businessAttribute) {
        this.businessAttribute = businessAttribute;
        if (dlnaHelper != null) {
            dlnaHelper.setBusinessAttribute(businessAttribute);
        }
    }

    @Override
    public void startDLNAPlay(List<String> videoPlayUrls) {
        this.videoPlayUrls = videoPlayUrls;
        // With no helper yet the list is only stored; with an empty or null list nothing starts.
        if (dlnaHelper != null && !CollectionUtils.isEmpty(videoPlayUrls)) {
            dlnaHelper.startPlayVideoUrl(videoPlayUrls.get(0));
        }
    }

    @Override
    public void releaseDLNA() {
        if (dlnaHelper != null) {
            dlnaHelper.onActivityDestroy();
            dlnaHelper = null;
        }
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }
}
