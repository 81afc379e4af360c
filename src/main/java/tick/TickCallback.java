/*
 * Work that TickSchedulerImpl runs on each tick, on its scheduler thread.
 */
package tick;

public abstract class TickCallback {
    public abstract void onTick();
}
