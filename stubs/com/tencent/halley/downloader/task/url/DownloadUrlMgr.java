// Stand-in for the outside Halley downloader SDK (com.tencent.halley), written from its one caller in the
// tree (downloader/hijackdetect/HijackTask) with only the members it uses.
package com.tencent.halley.downloader.task.url;

import com.tencent.halley.downloader.resource.FileFeatureInfo;

import java.util.ArrayList;
import java.util.List;

/** The addresses of a task, the file's feature segments and the addresses that passed verification. */
public class DownloadUrlMgr {
    public List<FileFeatureInfo> fileFeatures = new ArrayList<>();
    public String fileFeaturesMd5;
    public final List<DownloadUrl> verifySuccUrls = new ArrayList<>();

    public List<FileFeatureInfo> getFileFeatures() {
        return fileFeatures;
    }

    public String getFileFeaturesMd5() {
        return fileFeaturesMd5;
    }

    public synchronized void addVerifySuccUrl(DownloadUrl url) {
        if (!verifySuccUrls.contains(url)) {
            verifySuccUrls.add(url);
        }
    }

    public synchronized int getVerifySuccUrlSize() {
        return verifySuccUrls.size();
    }
}
