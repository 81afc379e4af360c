// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its one caller in the
// tree (downloader/hijackdetect/HijackTask) with only the members it uses.
package com.tencent.halley.downloader.task;

/** One download task; the hijack detection only hands it on to its requests. */
public class TaskImpl {
}
