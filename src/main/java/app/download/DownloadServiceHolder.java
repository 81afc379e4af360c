/*
 * Static slot for the DownloadService that DownloadRequest.start uses. getService throws until a
 * non-null service is set, and setService accepts null, which makes getService throw again.
 */
package app.download;

import app.download.request.DownloadService;

public class DownloadServiceHolder {

    public static DownloadService service;

    public static DownloadService getService() {
        if (service == null) {
            throw new IllegalStateException("must call DownloadModule.init() first");
        }
        return service;
    }

    public static void setService(DownloadService service) {
        DownloadServiceHolder.service = service;
    }
}
