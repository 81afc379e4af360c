/*
 * Keeps one priority queue of dialog tasks per activity key. Every method ignores the key -1,
 * which marks a null activity.
 */
package app.dialog.center;

import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

public class DialogTaskQueue {
    private Map<Integer, PriorityQueue<DialogTask>> queues = new HashMap<>();

    public DialogTask pollTask(int key) {
        if (key == -1) {
            return null;
        }
        PriorityQueue<DialogTask> queue = queues.get(key);
        return queue != null ? queue.poll() : null;
    }

    public DialogTask peekTask(int key) {
        if (key == -1) {
            return null;
        }
        PriorityQueue<DialogTask> queue = queues.get(key);
        return queue != null ? queue.peek() : null;
    }

    public void removeQueue(int key) {
        if (key == -1) {
            return;
        }
        // The pending tasks are discarded along with the queue.
        PriorityQueue<DialogTask> queue = queues.remove(key);
        if (queue != null) {
            queue.clear();
        }
    }

}
