/*
 * Keeps a list of LogTracker instances and exposes one forwarding LogTracker from getLogTracker.
 * Each of its six calls goes to the listed trackers in the order they were added. Callers register
 * with addTracker and log through the returned forwarder. While no tracker has been added, every
 * call does nothing.
 */
package dyp.com.library.utils.log;

import java.util.ArrayList;
import java.util.List;

import dyp.com.library.player.IVideoToken;

/**
 * One LogTracker for a video view that hands every log on to the trackers added.
 */
public class LogTrackerDispatcher {

    /**
     * Order of addition is the order of delivery, and entries are distinct by equals because
     * addTracker checks contains first.
     */
    private final List<LogTracker> trackers = new ArrayList<>();

    private final LogTracker logTracker = new LogTracker() {
        @Override
        public void track(IVideoToken videoToken, String event, TrackAssistBean assistBean) {
            // Loops over a copy, so a tracker that calls addTracker from inside this call causes
            // no ConcurrentModificationException; the new tracker gets calls from the next one on.
            for (LogTracker tracker : new ArrayList<>(trackers)) {
                tracker.track(videoToken, event, assistBean);
            }
        }

        @Override
        public void track(String contentId, String event, TrackAssistBean assistBean, String title, String businessType) {
            for (LogTracker tracker : new ArrayList<>(trackers)) {
                tracker.track(contentId, event, assistBean, title, businessType);
            }
        }

        @Override
        public void trackLog(String log) {
            for (LogTracker tracker : new ArrayList<>(trackers)) {
                tracker.trackLog(log);
            }
        }

        @Override
        public void click(IVideoToken videoToken, ClickAssistBean clickBean) {
            for (LogTracker tracker : new ArrayList<>(trackers)) {
                tracker.click(videoToken, clickBean);
            }
        }

        @Override
        public void trackEducationSetKey(Object educationBean) {
            for (LogTracker tracker : new ArrayList<>(trackers)) {
                tracker.trackEducationSetKey(educationBean);
            }
        }

        @Override
        public void trackEducationInfo(int playPeriod, int totalPeriod, String playSpeed) {
            for (LogTracker tracker : new ArrayList<>(trackers)) {
                tracker.trackEducationInfo(playPeriod, totalPeriod, playSpeed);
            }
        }
    };

    public LogTracker getLogTracker() {
        return logTracker;
    }

    /**
     * Adds a tracker once; null is ignored.
     */
    public void addTracker(LogTracker tracker) {
        // Refusing the forwarder itself keeps each call from looping back into the same list until
        // the stack overflows.
        if (tracker != null && tracker != logTracker && !trackers.contains(tracker)) {
            trackers.add(tracker);
        }
    }

}
