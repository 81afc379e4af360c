/*
 * Builds the HttpDownloadManager handed out by HttpDownloadManager.getInstance, ignoring any
 * creation arguments.
 */
package app.download.http;

import app.core.factory.ObjectFactory;

final class HttpDownloadTaskFactory extends ObjectFactory<HttpDownloadManager> {

    @Override
    public HttpDownloadManager create(Object... args) {
        return new HttpDownloadManager();
    }
}
