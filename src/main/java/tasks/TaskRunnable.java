/*
 * Runs a deferred action chosen by its task code: code 4 asks the target presenter to schedule its
 * ad, and every other code returns at once.
 */
package tasks;

import app.ui.AdPresenter;

/**
 * The body of AdPresenter.thread: task 4 schedules the presenter's first ad load.
 */
public final class TaskRunnable implements Runnable {
    public final int task;
    public final Object target;

    public TaskRunnable(int task, Object target) {
        this.task = task;
        this.target = target;
    }

    @Override
    public final void run() {
        if (task == 4) {
            ((AdPresenter) target).scheduleAd();
        }
    }
}
