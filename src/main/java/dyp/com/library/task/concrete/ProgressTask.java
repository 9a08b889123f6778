package dyp.com.library.task.concrete;

import dyp.com.library.task.VideoTask;

/**
 * Pushes the play progress to the view once a second while it runs.
 */
public class ProgressTask extends VideoTask {

    public ProgressTask(Runnable updateProgress) {
        super(updateProgress, 1000L);
    }
}
