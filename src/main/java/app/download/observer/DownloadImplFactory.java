/*
 * Factory behind DownloadImpl.getInstance; each create call builds a new DownloadImpl and ignores
 * its arguments.
 */
package app.download.observer;

import app.core.factory.ObjectFactory;

public final class DownloadImplFactory extends ObjectFactory<DownloadImpl> {

    @Override
    public DownloadImpl create(Object... args) {
        return new DownloadImpl();
    }
}
