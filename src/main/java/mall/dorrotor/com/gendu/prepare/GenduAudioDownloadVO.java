/*
 * Tracks one preparation task for the prepare activity, which gives each entry either only
 * ioRunnable for an asset copy or only an AppDownLoadHelper for a download, along with its path,
 * tag and type. The activity's poll sums currentProcess and totalProcess over all entries, so a
 * task counts as finished when its current value equals its share.
 */
package mall.dorrotor.com.gendu.prepare;

import com.dorrotor.base_lib.net.download.AppDownLoadHelper;

public class GenduAudioDownloadVO {
    private AppDownLoadHelper appDownLoadHelper;
    /**
     * Written by the copy runnable or the download listener and read by the activity's 200 ms
     * poll.
     */
    private long currentProcess;
    private long totalProcess;
    private boolean isComplete;
    private String downloadTag;
    /**
     * Copy entries leave it at the default 0, so only downloads match type 1 or 2.
     */
    private int type;//类型 下载伴唱1 原音2
    private String filePath;
    private Runnable ioRunnable;

    public AppDownLoadHelper getAppDownLoadHelper() {
        return appDownLoadHelper;
    }

    public void setAppDownLoadHelper(AppDownLoadHelper appDownLoadHelper) {
        this.appDownLoadHelper = appDownLoadHelper;
    }

    public long getCurrentProcess() {
        return currentProcess;
    }

    public void setCurrentProcess(long currentProcess) {
        this.currentProcess = currentProcess;
    }

    public long getTotalProcess() {
        return totalProcess;
    }

    public void setTotalProcess(long totalProcess) {
        this.totalProcess = totalProcess;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public String getDownloadTag() {
        return downloadTag;
    }

    public void setDownloadTag(String downloadTag) {
        this.downloadTag = downloadTag;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Runnable getIoRunnable() {
        return ioRunnable;
    }

    public void setIoRunnable(Runnable ioRunnable) {
        this.ioRunnable = ioRunnable;
    }
}
