/*
 * Callback for resuming suspended calls, with one marker object that means the answer comes later.
 */
package coroutines;

/**
 * Receives the outcome of a suspended call. SUSPENDED is returned by a call that answers later.
 */
public interface Resumable {
    /**
     * Identity is what matters: only this instance counts as suspended.
     */
    Object SUSPENDED = new Object();

    void resumeWith(Object result);
}
