/*
 * Contract for registering callbacks and starting the periodic ticks that call them.
 */
package tick;

import java.util.concurrent.TimeUnit;

public interface TickScheduler {
    public void addCallback(TickCallback callback);

    public void startTicking(long initDelay, long period, TimeUnit unit);
}
