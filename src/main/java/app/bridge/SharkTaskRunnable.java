package app.bridge;

/**
 * Runs one task on an executor thread. Tasks with a null or empty pending list are skipped, and
 * exceptions from the manager are swallowed.
 */
public class SharkTaskRunnable implements Runnable {

    public final TaskHandler handler;
    public final SharkManager.SharkTask task;
    public final boolean forceful;

    public SharkTaskRunnable(final TaskHandler taskHandler, final SharkManager.SharkTask sharkTask, final boolean forceful) {
        this.handler = taskHandler;
        this.task = sharkTask;
        this.forceful = forceful;
    }

    @Override
    public void run() {
        if (task.pending != null && task.pending.size() > 0) {
            try {
                handler.manager.runTask(forceful, task);
            } catch (Exception ignored) {
            }
        }
    }
}
