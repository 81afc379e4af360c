// Stand-in for the outside Halley downloader SDK (com.tencent.halley.downloader), written from
// its callers: the order in which queued tasks start.
package com.tencent.halley.downloader;

public enum DownloaderTaskPriority {
    LOW, NORMAL, HIGH, URGENT
}
