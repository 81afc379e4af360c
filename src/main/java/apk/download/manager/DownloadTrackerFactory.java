/*
 * Builds a new DownloadTracker on each create call and ignores any arguments.
 */
package apk.download.manager;

import app.core.factory.ObjectFactory;

public final class DownloadTrackerFactory extends ObjectFactory<DownloadTracker> {
    @Override
    public DownloadTracker create(Object... args) {
        return new DownloadTracker();
    }
}
