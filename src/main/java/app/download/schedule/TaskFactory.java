/*
 * Builds a DownloadTask from an executor and its download parameters.
 */
package app.download.schedule;

import download.core.executor.DownloadExecutor;

import download.core.params.DownloadParams;

public interface TaskFactory {
    DownloadTask create(DownloadExecutor client, DownloadParams params);
}
