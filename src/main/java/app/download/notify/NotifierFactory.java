/*
 * Default DownloadNotifier.factory; each create call returns a new DownloadNotifier and ignores
 * its arguments.
 */
package app.download.notify;

import app.core.factory.ObjectFactory;

public final class NotifierFactory extends ObjectFactory<DownloadNotifier> {
    @Override
    public DownloadNotifier create(Object... args) {
        return new DownloadNotifier();
    }
}
