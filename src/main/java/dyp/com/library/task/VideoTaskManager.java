package dyp.com.library.task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named tasks of one video view ("ProgressTask", "HideControlHierarchyTask").
 */
public class VideoTaskManager {

    private final Map<String, VideoTask> tasks = new LinkedHashMap<>();

    public void addTask(String name, VideoTask task) {
        VideoTask old = tasks.put(name, task);
        if (old != null && old != task) {
            old.cancel();
        }
    }

    /**
     * Runs the named task after delay ms; an unknown name does nothing.
     */
    public void startTask(String name, long delay) {
        VideoTask task = tasks.get(name);
        if (task != null) {
            task.start(delay);
        }
    }

    /**
     * Same as startTask(String, long), for int delays (Kotlin callers pass them as they are).
     */
    public void startTask(String name, int delay) {
        startTask(name, (long) delay);
    }

    public void cancelTask(String name) {
        VideoTask task = tasks.get(name);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Stops every task; they stay registered.
     */
    public void cancelTask() {
        for (VideoTask task : tasks.values()) {
            task.cancel();
        }
    }

    /**
     * Stops and forgets every task.
     */
    public void clearTask() {
        cancelTask();
        tasks.clear();
    }

    public boolean isTaskEmpty() {
        return tasks.isEmpty();
    }
}
