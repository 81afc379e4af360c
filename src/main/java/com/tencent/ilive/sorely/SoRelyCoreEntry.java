/*
 * Checks and downloads the dependencies tied to this entry class and returns whatever the
 * downloader's start call reports. It differs from the other two entry classes only in the class
 * passed to withRelyClass.
 */
package com.tencent.ilive.sorely;

import android.content.Context;

import lib.live.app.SoDownloadPaths;
import app.download3.DownloadOptions;
import app.download3.ResultListener;
import app.download3.SoRelyManager;
import app.download.rely.RelyDownloader;

public class SoRelyCoreEntry {

    public static boolean checkRely(Context context, ResultListener listener) {
        SoRelyManager.Builder builder = new SoRelyManager.Builder();
        // The download path comes from the context, and the downloader is the shared instance from
        // SoRelyUtil.
        builder.setDownloadPath(SoDownloadPaths.getDownloadPath(context));

        DownloadOptions downloadOptions = builder.build();
        RelyDownloader relyDownloader = SoRelyManager.getInstance().createRelyDownloader(context, downloadOptions, SoRelyUtil.getDownloader(context));
        relyDownloader.withRelyClass(SoRelyCoreEntry.class);
        return relyDownloader.start(listener);
    }


}
