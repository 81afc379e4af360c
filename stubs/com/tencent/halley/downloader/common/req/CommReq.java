// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its one caller in the
// tree (downloader/hijackdetect/HijackTask) with only the members it uses.
package com.tencent.halley.downloader.common.req;

/** Base of the downloader's HTTP requests. */
public class CommReq {
    /** An inclusive byte range of the file. */
    public static class ByteRange {
        public final long start;
        public final long end;

        public ByteRange(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }
}
