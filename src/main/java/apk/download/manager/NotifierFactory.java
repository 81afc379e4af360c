/*
 * Builds a new DownloadNotifier on each create call and ignores any arguments.
 */
package apk.download.manager;

import app.core.factory.ObjectFactory;

public final class NotifierFactory extends ObjectFactory<DownloadNotifier> {
    @Override
    public DownloadNotifier create(Object... args) {
        return new DownloadNotifier();
    }
}
