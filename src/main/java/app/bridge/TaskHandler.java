package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Runs manager messages on the given looper. Cases 0 to 3 first remove queued messages with their
 * own code, so a burst of sends for one code collapses into a single run.
 */
public class TaskHandler extends Handler {

    public final SharkManager manager;

    public TaskHandler(SharkManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    public final void runTask(boolean type, SharkManager.SharkTask sharkTask) {
        TaskExecutor.getInstance().post(new SharkTaskRunnable(this, sharkTask, type), "shark-smt");
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // arg1 1 runs task A non-forceful and arg1 2 runs task B forceful. Any other arg1,
                // or a null task, does nothing.
                SharkManager.getHandler(manager).removeMessages(0);
                if (SharkManager.getTaskA(manager) != null && msg.arg1 == 1) {
                    runTask(false, SharkManager.getTaskA(manager));
                } else if (SharkManager.getTaskB(manager) != null && msg.arg1 == 2) {
                    runTask(true, SharkManager.getTaskB(manager));
                }
                break;
            case 1:
                SharkManager.getHandler(manager).removeMessages(1);
                ConfigStore.ConfigEntry entry = SharkManager.getConfig(manager).getEntry();
                // pending tasks are only sent once both config values are present
                if (!TextUtils.isEmpty(entry.id) && !TextUtils.isEmpty(entry.token)) {
                    // While the manager is busy, only the retrying flag is set and the pending
                    // list is left as is.
                    if (SharkManager.isBusy(manager)) {
                        SharkManager.setRetrying(manager, true);
                        return;
                    }
                    if (!SharkManager.getLimiter(manager).isLimited()) {
                        ArrayList<SharkManager.SharkTask> tasks;
                        // The list is copied and cleared under its own lock, so sending happens
                        // outside the lock. Tasks added meanwhile wait for the next message.
                        synchronized (SharkManager.getPending(manager)) {
                            if (SharkManager.getPending(manager).size() > 0) {
                                tasks = (ArrayList<SharkManager.SharkTask>) SharkManager.getPending(manager).clone();
                                SharkManager.getPending(manager).clear();
                            } else {
                                return;
                            }
                        }
                        for (int i = 0; i < tasks.size(); i++) {
                            SharkManager.SharkTask sharkTask = tasks.get(i);
                            if (sharkTask == null) {
                                continue;
                            }
                            // Tasks from this point in the copy are put back at the front of the
                            // pending list.
                            if (SharkManager.isBusy(manager)) {
                                synchronized (SharkManager.getPending(manager)) {
                                    SharkManager.getPending(manager).addAll(0, tasks.subList(i, tasks.size()));
                                }
                                SharkManager.setRetrying(manager, true);
                                return;
                            }
                            if (sharkTask.urgent) {
                                runTask(false, sharkTask);
                            } else {
                                runTask(true, sharkTask);
                            }
                        }
                    } else {
                        SharkManager.drainRetry(manager);
                    }
                } else {
                    SharkManager.setRetrying(manager, false);
                }
                break;
            case 3:
                SharkManager.getHandler(manager).removeMessages(3);
                TaskExecutor.getInstance().post(new GuidTask(this), "shark-g-guid");
                break;
            case 2:
                SharkManager.getHandler(manager).removeMessages(2);
                TaskExecutor.getInstance().post(new RetryTask(this), "shark-rsa");
                break;
            case 4:
                // Unlike the other cases, this uses execute rather than post.
                TaskExecutor.getInstance().execute(new ReadyNotifyTask(this), "shark-c-guid");
                break;
            case 8:
                SharkManager.getScheduler(manager).start();
                break;
            case 9:
                SharkManager.getScheduler(manager).start(0, false);
                break;
            case 10:
                SharkManager.handleLocalUpload(manager);
                break;
        }
    }
}
