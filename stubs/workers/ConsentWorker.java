package workers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the consent SDK's background worker.
 */
public final class ConsentWorker {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
