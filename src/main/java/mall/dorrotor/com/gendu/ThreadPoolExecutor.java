package mall.dorrotor.com.gendu;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Worker pool of the prepare page for copying the game's assets.
 */
public class ThreadPoolExecutor {
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static ThreadPoolExecutor newInstance() {
        return new ThreadPoolExecutor();
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void shutdown() {
        executor.shutdown();
    }
}
