// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its one caller in the
// tree (downloader/hijackdetect/HijackTask) with only the members it uses.
package com.tencent.halley.common.base;

/** Cancels a running piece of work. */
public interface ICanceler {
    void cancel();
}
