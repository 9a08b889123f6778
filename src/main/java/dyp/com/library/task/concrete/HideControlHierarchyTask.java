package dyp.com.library.task.concrete;

import dyp.com.library.task.VideoTask;

/**
 * Hides the control layer once, when the delay it was started with has passed.
 */
public class HideControlHierarchyTask extends VideoTask {

    public HideControlHierarchyTask(Runnable hideControl) {
        super(hideControl, 0L);
    }
}
