/*
 * Supplies DownloadCommandQueue.pool with a new, empty command queue whenever create is called.
 */
package download.command;

import app.core.factory.ObjectFactory;

public final class QueueFactory extends ObjectFactory<DownloadCommandQueue> {

    @Override
    public DownloadCommandQueue create(Object... args) {
        return new DownloadCommandQueue();
    }
}
