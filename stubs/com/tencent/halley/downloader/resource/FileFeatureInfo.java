// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its one caller in the
// tree (downloader/hijackdetect/HijackTask) with only the members it uses.
package com.tencent.halley.downloader.resource;

/** A feature segment of the file: length bytes from offset, whose MD5 the server gives. */
public class FileFeatureInfo {
    public long offset;
    public long length;
}
