// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its one caller in the
// tree (downloader/hijackdetect/HijackTask) with only the members it uses.
package com.tencent.halley.downloader.task.url;

/** One of the addresses a task may download from. */
public class DownloadUrl {
    public enum DownloadUrlType { Type_CDN_Ip_Socket_Schedule_Https }

    public String url;
    public int index;
    public DownloadUrlType type;
    public String realVerifyUrl;

    /** The address the verification really requests: realVerifyUrl when set, else url. */
    public String getRealVerifyUrlStr() {
        return realVerifyUrl != null ? realVerifyUrl : url;
    }
}
