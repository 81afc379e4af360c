/*
 * Returns a new, separate scheduler on every call; callers share nothing.
 */
package tick;

public final class TickSchedulerFactory {
    public static TickScheduler create() {
        return new TickSchedulerImpl();
    }
}
